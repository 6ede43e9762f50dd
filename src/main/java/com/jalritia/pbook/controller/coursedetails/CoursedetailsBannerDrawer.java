/*
 * Drives the course-detail image carousel. init takes the ViewPager and dot container from the
 * host and installs the adapter, page listener, click action and a Handler. It must run before
 * loadBanners and startAutoScroll, which use those objects. loadBanners collects the non-empty
 * picture URLs and rebuilds one image and one dot per banner. A background timer advances
 * currentIndex and posts it to the Handler, which moves the pager on the Handler's thread. The
 * page listener updates the dots.
 */
package com.jalritia.pbook.controller.coursedetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.course.ui.ViewPagerListener;

import app.util2.ImageLoader2;

import app.util3.StringUtils;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.foundactivity.ActiveDetailActivity;
import com.jalritia.pbook.adapter.indexapt.CarouselAdapter;
import com.jalritia.pbook.bean.Banners;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.controller.netinfo.CourseNetInfoDoer;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.InsideViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import attention.AttentionPresenter;

/**
 * 课详轮播图
 */
public class CoursedetailsBannerDrawer extends BaseDoer implements IGxtConstants {

    public static final int    INITIAL_CAPACITY    = 4;
    /**
     * The only message code BannerHandler acts on; other codes are ignored.
     */
    public final static int    MSG_SCROLL          = 1;

    public Activity                hostActivity;
    public ViewPagerListener       host;
    public InsideViewPager         viewPager;
    public LinearLayout            indicatorLayout;        // 轮播图小圆点
    public List<ImageView>         indicatorViews          =new ArrayList<ImageView>(INITIAL_CAPACITY);  // 滑动圆点
    public List<Banners>           banners                 =new ArrayList<>(INITIAL_CAPACITY);           //轮播图图片映射
    public List<ImageView>         bannerViews             =new ArrayList<>(INITIAL_CAPACITY);           // 轮播图图片imageViews
    public ScheduledExecutorService scheduler;             //图片轮播定时器
    public CarouselAdapter         carouselAdapter;        //轮播图Adapter
    public AttentionPresenter      imageLoader;
    public CourseNetInfoDoer       netInfoDoer;

    public CoursedetailsBannerDrawer(@NonNull ViewPagerListener host) {
        super(host);
        this.host = host;
        imageLoader = new AttentionPresenter(host.onGetContext());
    }

    /**
     * Empty URLs are skipped, so banners holds only pictures that exist, with everything but the
     * URL left at its default.
     */
    public final void addBanner(String appBannerI){
        if(StringUtils.isEmpty(appBannerI)) return;
        Banners banner=new Banners();
        banner.setBanner_pic_url(appBannerI);
        banners.add(banner);
    }

    /**
     * Up to three pictures are appended to whatever banners already holds, then all image and dot
     * views are rebuilt.
     */
    public void loadBanners(Ans4Coursedetails courseInfo) {
        // 对轮播图进行赋值
        addBanner(courseInfo.getRlt_data().getCourse_detail_pic());
        addBanner(courseInfo.getRlt_data().getCourse_detail_pic2());
        addBanner(courseInfo.getRlt_data().getCourse_detail_pic3());
        refreshBannerViews();
    }

    /**
     * 刷新图片和位置点
     */
    public final void refreshBannerViews() {
        // With no banners the method returns early, leaving the adapter and dots as they were.
        if(banners==null || banners.size()==0) return;
        int size=banners.size();
        List<ImageView> bannerViewList=new ArrayList<>(size);
        List<ImageView> indicatorViewList=new ArrayList<>(size);

        // 添加小图标
        indicatorLayout.removeAllViewsInLayout();
        indicatorViews.clear();
        int i=0;
        for (Banners banner:banners) {
            ImageView imageView = new ImageView(ApplicationController.getInstance());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader2.display(imageView, banner.getBanner_pic_url());

            // 将生成图片添加到图片数组
            bannerViewList.add(imageView);

            // 添加指示点
            ImageView indicator = new ImageView(ApplicationController.getInstance());
            // Only the first dot starts selected; i serves just to mark the first pass.
            if (i == 0){
                currentIndex = 0;
                indicator.setImageResource(R.drawable.circle_select_coursedetails);// 选中第一个
                i++;
            }
            else
                indicator.setImageResource(R.drawable.mylesson_circle);
            this.indicatorLayout.addView(indicator);
            indicatorViewList.add(indicator);
        }
        currentIndex = 0;
        // Replacing bannerViews also changes the count that AutoScrollTask wraps around.
        bannerViews = bannerViewList;
        carouselAdapter.setImages(bannerViewList);

        indicatorViews = indicatorViewList;

        // Page 0 matches the reset currentIndex and the selected first dot.
        viewPager.setCurrentItem(0);
    }

    /**
     * 开启轮播图
     */
    public void startAutoScroll() {
        // Each call creates a new executor, because one that stopAutoScroll has shut down cannot
        // run again. The first tick comes after 1 second, then one every 7 seconds.
        scheduler= Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new AutoScrollTask(),1,7, TimeUnit.SECONDS);
    }

    public void stopAutoScroll(){
        // shutdown stops later ticks; a tick already running still posts its message.
        if(scheduler!=null)scheduler.shutdown();
    }

    @Override
    public void init() {
        hostActivity = host.onGetContext();
        viewPager=host.getViewPager();
        indicatorLayout = host.getContainer();
        carouselAdapter = new CarouselAdapter(bannerViews);
        viewPager.setAdapter(carouselAdapter);
        viewPager.setOnPageChangeListener(new MyPageChangeListener(currentIndex));
        // 设置listener
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Taps open ActiveDetailActivity only for a type 1 banner with a non-empty detail id,
        // passed as the "activityId" extra.
        carouselAdapter.setClickAction(new Runnable() {
            @Override
            public void run() {
                int size=banners.size();
                // Guards against a tap before banners load or while currentIndex points past the
                // list.
                if(size==0 || currentIndex>=size) return;
                Banners banner=banners.get(currentIndex);
                if(banner.getType()==1){
                    if (StringUtils.isNotEmpty(banner.getBanner_detail_id())) {
                        Intent intent = new Intent(hostActivity, ActiveDetailActivity.class);
                        intent.putExtra("activityId", banner.getBanner_detail_id());
                        hostActivity.startActivity(intent);
                    }
                }
            }
        });
        // The Handler binds to the looper of the thread running init, which is where
        // setCurrentItem will run.
        scrollHandler = new BannerHandler(host.onGetContext(),netInfoDoer,viewPager);
    }

    /**
     * Written by both the timer thread and the page listener.
     */
    public int currentIndex=0;
    public Handler scrollHandler = null;

    public class MyPageChangeListener implements  ViewPager.OnPageChangeListener{
        public int lastPosition=0;

        public MyPageChangeListener(int currentIndex) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int index) {
            // Ignores pages without a matching banner, which also keeps the dot lookups in range.
            if(index>=banners.size())  return;
            currentIndex=index;
            Banners banner=banners.get(currentIndex);
            // 状态更新
            indicatorViews.get(lastPosition).setImageResource(R.drawable.circle);// 取消圆点选中
            indicatorViews.get(currentIndex).setImageResource(R.drawable.circle_select_coursedetails);// 圆点选中
            lastPosition = currentIndex;
        }
    }

    public class AutoScrollTask implements Runnable {

        @Override
        public void run() {
            synchronized (viewPager) {
                // Wraps to the first page, so with three views index 2 becomes 0. With no banner
                // views the modulo divides by zero, and the exception ends the periodic task.
                currentIndex=(currentIndex+1)% bannerViews.size();
                // The index is passed by message because the timer thread must not touch the
                // ViewPager.
                Message msg=new Message();
                msg.what=MSG_SCROLL;
                msg.arg1=currentIndex;
                scrollHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Static, holding the activity only weakly, so queued messages do not keep the activity alive.
     */
    public static class BannerHandler extends Handler {
        public final WeakReference<Activity> activityRef;
        public InsideViewPager viewPager;
        public int currentPage;

        public BannerHandler(Activity activity){
            activityRef = new WeakReference<Activity>(activity);
        }

        public BannerHandler(Activity activity,CourseNetInfoDoer netInfoDoer
                ,InsideViewPager viewPager){
            activityRef = new WeakReference<Activity>(activity);
            this.viewPager=viewPager;
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected are dropped.
            if(activityRef.get() ==null){
                return;
            }
            switch (msg.what) {
                case MSG_SCROLL:
                    currentPage=msg.arg1;
                    viewPager.setCurrentItem(currentPage);
                    break;
                default:
                    break;
            }
        }
    }
}
