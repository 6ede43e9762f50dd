/*
 * Backs a ViewPager with one StepFragment per Stepinfo, each built from its position and its step.
 */
package com.jalritia.pbook.adapter.indexapt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.courseactivity.StepFragment;
import com.jalritia.pbook.bean.course.Stepinfo;

import java.util.ArrayList;
import java.util.List;

public class SteplistAdapter extends FragmentStatePagerAdapter {

    public List<Stepinfo> steps = new ArrayList<>();

    /**
     * Starts with an empty list, so the pager shows no pages until steps is replaced.
     */
    public SteplistAdapter(FragmentManager fm) {
        super(fm);
    }
    public SteplistAdapter(List<Stepinfo> steps, FragmentManager fm) {
        super(fm);
        this.steps = steps;
    }

    @Override
    public Fragment getItem(int position) {
        return StepFragment.newInstance(position, steps.get(position));
    }

    @Override
    public int getCount() {
        return steps.size();
    }//获取列表的长度

    @Override
    public int getItemPosition(Object object) {
        // Always returning POSITION_NONE makes every page get dropped and rebuilt after
        // notifyDataSetChanged. So a replaced steps list also takes effect on pages already shown.
        return POSITION_NONE;
    }
}
