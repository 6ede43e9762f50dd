/*
 * Shows the radio classes as a horizontal strip above a pager that holds one list page per class.
 * Both adapters are built on classPresenter.paperClassList, so one refill feeds both. initData
 * wires the views and adapters and then requests the class list; onRequestResult parses the list,
 * marks the first class selected and refreshes both adapters. Selection flows both ways: tapping a
 * class moves the pager, and a page change moves the highlight and scrolls the strip, with
 * classAdapter.selectedPosition and classPresenter.lastPosition as the shared state.
 */
package com.jalritia.pbook.fragment.fragmentradio.radiolist;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursestep2.CourseStepPresenter;
import com.jalritia.pbook.activity.courseactivity.coursestep2.IDAA;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.helper.AppUtils;

/**
 * Screen of radio lists: a horizontal strip of classes on top kept in step with a pager holding
 * one list page per class; both adapters share classPresenter.paperClassList.
 */
public class FmRadioListActivity extends MvpBaseActivity implements CourseStepPresenter.PlayerCallback, IDAA {

    @ViewInject(R.id.recyclerView)
    public RecyclerView recyclerView;
    @ViewInject(R.id.back)
    public ImageView backView;
    @BindView(R.id.pager)
    public ViewPager pager;
    public kg.PaperClassPresenter classPresenter;
    public RadioListPagerAdapter pagerAdapter;
    public RadioClassListAdapter classAdapter;

    @Override
    public void handleMessage2(Message msg) {

    }


    @Override
    public void initData() {
        setContentView(R.layout.activity_fm_radiolist);
        ButterKnife.bind(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        pager = (ViewPager) findViewById(R.id.pager);
        backView = (ImageView) findViewById(R.id.back);
        classPresenter = new kg.PaperClassPresenter( this, this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // Created before the class list is requested, so pages appear only once onRequestResult
        // calls notifyDataSetChanged.
        pagerAdapter = new RadioListPagerAdapter(classPresenter.paperClassList, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    //修改分类适配器的展示内容
                    selectClass(position);

                    //改变recyclerview的滚动位置
                    if (position > classPresenter.lastPosition) {
                        int to = position + 3;
                        if (to < classPresenter.paperClassList.size()) {
                            recyclerView.scrollToPosition(to);
                        } else {
                            recyclerView.scrollToPosition(classPresenter.paperClassList.size() - 1);
                        }
                    } else {
                        int to = position - 3;
                        if (to >= 0) {
                            recyclerView.scrollToPosition(to);
                        } else {
                            recyclerView.scrollToPosition(0);
                        }
                    }

                    // Stored after scrolling so that the next page change is compared against this
                    // page to choose the direction.
                    classPresenter.lastPosition = position;
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        classAdapter = new RadioClassListAdapter( classPresenter.paperClassList);
        // convert reads activity for colours and image loading, so it must be set before the
        // adapter is attached.
        classAdapter.activity = this;
        classAdapter.isFirstOnly(false);
        classAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations turned off above, notifyItemChanged in selectClass redraws a row
        // in place instead of cross-fading it.
        recyclerView.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectClass(position);
                // When the page actually changes, this fires onPageSelected, which runs
                // selectClass again for the same index and scrolls the strip.
                pager.setCurrentItem(position);
            }
        });
        classAdapter.setPreLoadNumber(8);
        classPresenter.requestClassList();
    }

    /**
     * Clears isSelected on the row at selectedPosition, sets it on position and redraws just those
     * two rows; both indices must lie inside the adapter's data.
     */
    public final void selectClass(int position){
        classAdapter.getItem(classAdapter.selectedPosition).isSelected = false;
        classAdapter.notifyItemChanged(classAdapter.selectedPosition);
        classAdapter.getItem(position).isSelected = true;
        classAdapter.selectedPosition = position;
        classAdapter.notifyItemChanged(position);
    }

    @Override
    public void onRequestResult(boolean success, String method, String res) {
        if(!success){
            return;
        }

        try {
            switch (method) {
                case "Daa_PaperClass_list":
                    classPresenter.parseClassList();
                    // Matches selectedPosition's starting value of 0. An empty list throws here;
                    // the exception is logged and both adapters are left unrefreshed.
                    classPresenter.paperClassList.get(0).isSelected = true;
                    classAdapter.setNewData(classPresenter.paperClassList);
                    pagerAdapter.notifyDataSetChanged();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }



}
