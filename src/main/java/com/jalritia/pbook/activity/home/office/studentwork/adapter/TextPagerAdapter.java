/*
 * Pages through a homework's step models, one text view per page filled with that model's text.
 * Pages are inflated when the ViewPager asks for them and removed when it drops them. The page's
 * root view is also its key.
 */
package com.jalritia.pbook.activity.home.office.studentwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.ItemTextBinding;

import java.util.List;

/**
 * One page per step model of a homework, showing the model's text (the sentence the student read).
 */
public class TextPagerAdapter extends PagerAdapter {
    public Context context;
    public List<Stepmodelinfo> steps;

    public TextPagerAdapter(Context context, List<Stepmodelinfo> steps) {
        this.context = context;
        this.steps = steps;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a crash.
        return steps == null ? 0 : steps.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, so the view is added exactly once below; the root is the
        // text view itself.
        ItemTextBinding binding = ItemTextBinding.inflate(LayoutInflater.from(context), container, false);
        binding.getRoot().setText(steps.get(position).getModel_text());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
