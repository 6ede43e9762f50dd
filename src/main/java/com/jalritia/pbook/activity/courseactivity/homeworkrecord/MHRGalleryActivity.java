/*
 * Shows a full-screen, swipeable gallery of photos handed in through the intent, with a
 * "current/total" counter in the header. initData reads an HMRGalleryBean extra for the photo list
 * and start index, then initGalleryPager builds one zoomable PhotoView per photo and hands them to
 * PhotoPagerAdapter. The page-change listener and the pager setup both write currentIndex and
 * refresh the header text, so the counter follows swipes. The back button finishes the activity.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkrecord;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.homeworkrecord.HCBean;
import com.jalritia.pbook.bean.course.homeworkrecord.HMRGalleryBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.bm.library.PhotoView;
import com.jalritia.pbook.widget.multiphotoselecter.zoom.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import app.util2.ImageLoader2;
import logging.ErrorLogger;
import app.helper.AppUtils;

public class MHRGalleryActivity extends MvpBaseActivity {

    /**
     * Zero-based index of the photo on screen. It starts from the bean's loc value, and the
     * page-change listener overwrites it through setCurrentIndex on every selection.
     */
    public int currentIndex = 0;
    /**
     * 选择的图片的路径集合
     */
    public List<HCBean> photoList = new ArrayList<>(5);

    /**
     * One view per entry of photoList, in the same order, so a pager position maps straight to a
     * photo. It is created only if null, and initGalleryPager then appends to it.
     */
    public ArrayList<View> pageViews = null;
    public PhotoPagerAdapter pagerAdapter;
    /**
     * Only onPageSelected does work. It stores the new index and rewrites the counter. For
     * example, selecting position 2 of 5 photos shows "3/5".
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        public void onPageSelected(int arg0) {
            MHRGalleryActivity.setCurrentIndex(MHRGalleryActivity.this, arg0);
            AppUtils.logDebug("GXT", "当前图片值 " + MHRGalleryActivity.getCurrentIndex(MHRGalleryActivity.this));
            headerText.setText(MHRGalleryActivity.getCurrentIndex(MHRGalleryActivity.this) + 1 + "/" + photoList.size());
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }
    };
    @ViewInject(R.id.left_img)
    public ImageView backButton;
    @ViewInject(R.id.header_text)
    public TextView headerText;
    @ViewInject(R.id.gallery01)
    public ViewPagerFixed galleryPager;

    @Override
    public void initData() {
        setContentView(R.layout.homeworkrecord_camera_gallery);
        // Fills the @ViewInject fields from the layout just set; the listeners below need those
        // fields, so this must come first.
        ViewUtils.inject(this); // 注入view和事件

        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    finish();
                }
            });
            galleryPager.setOnPageChangeListener(pageChangeListener);
            // Both values come from the same serializable extra. A missing extra or an object of
            // another type throws here, the catch logs it, and the pager is never filled.
            photoList = ((HMRGalleryBean) (getIntent().getSerializableExtra("INTENT_VALUE"))).list;
            currentIndex = ((HMRGalleryBean) (getIntent().getSerializableExtra("INTENT_VALUE"))).loc;
            initGalleryPager();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    private void initGalleryPager() {
        if (pageViews == null) {
            pageViews = new ArrayList<>();
        }
        for (int i = 0; i < photoList.size(); i++) {
            // Each page is a zoomable view on a black background that fills the pager, with the
            // image loaded from the HCBean path.
            PhotoView img = new PhotoView(this);
            img.setBackgroundColor(0xff000000);
            ImageLoader2.display(img, photoList.get(i).getPath());
            img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            pageViews.add(img);
        }

        // The adapter gets the finished list, and it caches the size at construction, so every
        // view must be added before this line.
        pagerAdapter = new PhotoPagerAdapter(pageViews);
        galleryPager.setAdapter(pagerAdapter);
        galleryPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.public_space_20px));
        // The counter is also written directly here, so it is correct before any page-change
        // callback arrives.
        galleryPager.setCurrentItem(currentIndex);
        // Both branches give the same text for index 0, "1/N". For loc 3 with 5 photos the header
        // reads "4/5".
        if (currentIndex != 0) {
            headerText.setText(currentIndex + 1 + "/" + photoList.size());
        } else {
            headerText.setText(1 + "/" + photoList.size());
        }
    }

    @Override
    public void handleMessage2(Message msg) {
    }

    /**
     * 图片浏览页面的适配器
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        public ArrayList<View> pages;
        public int count;

        /**
         * count is fixed when the adapter is built, and it is 0 for a null list. Changes to the
         * list later are not seen until setPages is called.
         */
        public PhotoPagerAdapter(ArrayList<View> pages) {
            this.pages = pages;
            this.count = pages == null ? 0 : pages.size();
        }

        public void setPages(ArrayList<View> pages) {
            this.pages = pages;
            this.count = pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page object returned by instantiateItem is the view itself, so identity is
            // enough to match them.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPagerFixed) container).removeView(pages.get(position % count));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            try {
                ((ViewPagerFixed) container).addView(pages.get(position % count), 0);
            } catch (Exception e) {
            }
            // The modulo keeps the lookup inside the list. The returned view is the key that
            // isViewFromObject compares against.
            return pages.get(position % count);
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged and rebuild it.
            return POSITION_NONE;
        }
    }

    public static int getCurrentIndex(MHRGalleryActivity activity) {
        return activity.currentIndex;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static int setCurrentIndex(MHRGalleryActivity activity, int currentIndex) {
        activity.currentIndex = currentIndex;
        return currentIndex;
    }

}
