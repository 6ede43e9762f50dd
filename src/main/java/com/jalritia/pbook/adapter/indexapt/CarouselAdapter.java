/*
 * Pages through a list of ready-made ImageViews in a ViewPager, one view per page, and runs one
 * shared action when any page is tapped. The page object is the view itself. That is why
 * isViewFromObject compares by identity and destroyItem removes the object as a View.
 */
package com.jalritia.pbook.adapter.indexapt;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CarouselAdapter extends PagerAdapter {

    public List<ImageView> images;
    public Runnable clickAction;

    public CarouselAdapter(List<ImageView> images) {
        this.images = images;
    }
    public void setImages(List<ImageView> images) {
        this.images = images;
        // After the swap, the notify call makes the pager ask getItemPosition about each page. The
        // answer is always POSITION_NONE, so every page is rebuilt from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view itself is added to the pager, and a view can have only one parent. So the same
        // ImageView must not appear twice in the list.
        View view = images.get(position);
        ((ViewPager) container).addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is read when the tap happens, so setClickAction also applies to pages
                // already on screen.
                if (clickAction != null) {
                    clickAction.run();
                }
            }
        });
        return view;
    }

    public void setClickAction(Runnable clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

}
