/*
 * Feeds a ViewPager one inflated ImageView per card, each showing the card's model picture. The
 * page view itself is the key that instantiateItem returns. That is why isViewFromObject compares
 * by identity and destroyItem removes the object directly.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.util.List;

import app.helper.AppUtils;

/**
 * The role cards of the role choice, one picture a page.
 */
public class RoleCardPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * The list is held by reference. As with any PagerAdapter, changing it needs
     * notifyDataSetChanged before the pager sees the change.
     */
    public final List<Stepmodelinfo> cards;

    public RoleCardPagerAdapter(Context context, List<Stepmodelinfo> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The item layout's root must be an ImageView or this cast fails. It is inflated
        // unattached because addView below adds it.
        ImageView card = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_role_card, container, false);
        AppUtils.loadImageWithTypes(context, card, cards.get(position).getModel_pic(), -1);
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
