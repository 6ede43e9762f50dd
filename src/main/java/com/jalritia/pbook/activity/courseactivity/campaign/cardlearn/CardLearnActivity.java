/*
 * Lists the training periods of a training as cards and opens the step list for a tapped card.
 * initData reads the optional TrainingDescIntentBean, wires retry, pull-to-refresh and the list,
 * and then calls onRefresh. onRefresh clears the list, shows the empty view and requests the
 * periods. CardLearnAdapter.toAdapterItems turns the response into AdapterItems, which go into the
 * shared items list. When the user returns after SteplistActivity has raised its static
 * needRefresh flag, onResume sets a result for the caller and reloads.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardlearn;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.SteplistActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.jalritia.pbook.bean.activity.trainging.traingingperiod.Ans4TraingingperiodBean;
import com.jalritia.pbook.bean.activity.trainging.traingingperiod.Ask4TraingingperiodBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

import java.util.ArrayList;
import java.util.List;

import login.LoginNavigator;

import app.helper.AppUtils;

public class CardLearnActivity extends MvpBaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    public UIBean uiBean;
    public List<AdapterItem> items = new ArrayList<>(5);
    public CardLearnAdapter adapter;
    public TrainingDescIntentBean trainingIntent;


    public static void start(Activity activity, TrainingDescIntentBean trainingDescIntentBean) {
        // If the user is not logged in, LoginNavigator.checkLogin decides what happens and nothing
        // is started here. The activity is started for result with request code 16, the same
        // number setForeResult uses as its result code.
        if (!LoginNavigator.checkLogin(activity)) return;
        Intent intent = new Intent(activity, CardLearnActivity.class);
        if (trainingDescIntentBean != null) {
            intent.putExtra("bean", trainingDescIntentBean);
        }
        activity.startActivityForResult(intent, 16);
    }

    /**
     * Same as start, but the fragment starts the activity, so the result is delivered to the
     * fragment's onActivityResult.
     */
    public static void startFromFragment(Fragment fragment, TrainingDescIntentBean trainingDescIntentBean) {
        if (!LoginNavigator.checkLogin(fragment.getActivity())) return;
        Intent intent = new Intent(fragment.getActivity(), CardLearnActivity.class);
        if (trainingDescIntentBean != null) {
            intent.putExtra("bean", trainingDescIntentBean);
        }
        fragment.startActivityForResult(intent, 16);
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_cardlearn_layout);
        uiBean = new UIBean(this);

        // The extra is optional. Without it, trainingIntent stays null and the request is sent
        // without a training id.
        if (getIntent().hasExtra("bean")) {
            trainingIntent = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");
        } else {
            trainingIntent = null;
        }

        animateViewIn(uiBean.get(401));


        //重试
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        //刷新监听
        uiBean.srlay(501).setOnRefreshListener(this);
        //adapter
        uiBean.list(601).init();
        adapter = new CardLearnAdapter(getThis(), items);
        uiBean.list(601).getRecyclerView().setAdapter(adapter);
        // isFirstOnly(false) replays the load animation whenever a row comes into view, not only
        // the first time. The adapter's startAnim staggers the first rows.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        adapter.setPreLoadNumber(5);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions beyond the data list, so only real items open the step list.
                if (position < items.size()) {
                    final AdapterItem item = items.get(position);
                    //进入对应的阶段
                    Intent intent = new Intent(getThis(), SteplistActivity.class);
                    Intent2SteplistBean bean = new Intent2SteplistBean();
                    // The keys come from toAdapterItems, which leaves out blank fields, so any of
                    // these may be null. lessonid is always empty.
                    bean.courseid = item.get("course_id");
                    bean.lessonid = "";
                    bean.period_pic = item.get("period_pic");
                    bean.periodname=item.get("period_name");
                    bean.coursename=item.get("course_name");
                    bean.periodid = item.get("period_id");
                    bean.downLoadType= item.get("isdownload");

                    bean.training_id = item.get("training_id");
                    bean.training_name = item.get("training_name");

                    intent.putExtra("GEC_INTENT_KEY", bean);
                    // Uses request code 14. This class's onActivityResult only passes results on
                    // to the superclass, so reloading after the step list relies on onResume and
                    // needRefresh.
                    getThis().startActivityForResult(intent, 14);
                }
            }
        });
        onRefresh();

    }


    @Override
    public void onRefresh() {
        try {
            // The list is cleared before the request and the empty view shown, so it stays empty
            // if the request throws or fails.
            items.clear();
            showEmptyView();
            uiBean.srlay(501).setRefreshing(true);
            Ask4TraingingperiodBean ask4TraingingperiodBean = new Ask4TraingingperiodBean();
            if (trainingIntent != null) {
                if (trainingIntent.trainingId != null) {
                    ask4TraingingperiodBean.setTraining_id(trainingIntent.trainingId);
                }
            }

            AppUtils.appSettings.requestWithLoadingNoTag(getThis(),
                    ask4TraingingperiodBean,
                    new INetinfoOnlySuccessListener() {
                        @Override
                        public void onAfterNet(Response rs, Object paramobj) {
                            // A failed response returns early, which leaves the cleared list and
                            // the empty view in place.
                            if (!AppUtils.isResponseOk(rs)) {
                                return;
                            }
                            final Ans4TraingingperiodBean bean = (Ans4TraingingperiodBean) rs;
                            // Items are swapped in only when the response has at least one row. An
                            // empty result shows the empty view again through checkEmptyState.
                            final List<AdapterItem> nitems = adapter.toAdapterItems(bean);
                            if (nitems != null && nitems.size() > 0) {
                                items.clear();
                                items.addAll(nitems);
                                //列表刷新
                                adapter.setNewData(items);
                            } else {
                                checkEmptyState(CardLearnActivity.this);
                            }
                        }


                    });


        } catch (Exception e) {
            AppUtils.logException(e);
        }
        uiBean.srlay(501).setRefreshing(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        //中断后回来,刷新状态与列表
        if (SteplistActivity.needRefresh) {
            // The flag is static and is cleared before reloading, so one raise of the flag
            // triggers one refresh.
            SteplistActivity.needRefresh = false;
            setForeResult();
            onRefresh();
        }
    }

    public final void showEmptyView() {
        try {
            // Acts only when there are no items; with data present the call does nothing.
            if (items.size() <= 0) {
                adapter.setNewData(null);
                View v = uiBean.list(601).createEmptyView(getThis(), "你还没有学习任务");
                //emptyview只针对datasize->0
                adapter.setEmptyView(v);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Result code 16 with the extra "foresult" is returned to the caller when this activity
     * finishes.
     */
    public final void setForeResult() {
        try {
            Intent intent = new Intent();
            intent.putExtra("foresult", "foresult");
            setResult(16, intent);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Static helper through which the anonymous network listener reaches showEmptyView on the
     * activity instance.
     */
    public static void checkEmptyState(CardLearnActivity activity) {
        activity.showEmptyView();
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
