/*
 * Home learn tab that lists the user's classes and courses and shows an empty placeholder when
 * neither has anything to show. Views are bound in onCreateView and released in onDestroyView.
 * Both lists are requested from the HomeDataLoader presenter on every onResume and after a
 * pull-to-refresh. The presenter answers through showClassHome, showCourseList, showLoading and
 * showError. Each of these shows or hides a section and then calls updateEmptyView, which decides
 * the placeholder from the four section views alone.
 */
package com.jalritia.pbook.activity.home.learn.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.learn.adapter.HomeClassAdapter;
import com.jalritia.pbook.activity.home.learn.adapter.HomeCourseAdapter;
import com.jalritia.pbook.activity.home.scan.ScanCourseV2Activity;
import com.jalritia.pbook.bean.classmanage.ClassHomeResultInfo;
import com.jalritia.pbook.bean.course.mycourselist2.Mycourselist2ItemBean;
import com.jalritia.pbook.bean.course.mycourselist2.Mycourselist2RltDataBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseFragment;
import com.jalritia.pbook.widget.NoScrollListView;
import com.jalritia.pbook.widget.TryRefreshableView;

import toast.ToastUtils;

import app.course.HomeDataLoader;

import app.classhome.view.ClassHomeView;

import java.util.Date;
import java.util.List;

import app.util2.PreferenceCache;

import app.util3.StringUtils;

import app.helper.AppUtils;

public class LearnFragment extends MvpBaseFragment<HomeDataLoader, ClassHomeView> implements ClassHomeView, TryRefreshableView.OnHeaderRefreshListener {

    @BindView(R.id.tv_institution_name)
    public TextView tvInstitutionName;
    @BindView(R.id.refresh)
    public TryRefreshableView refresh;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.lv_class)
    public NoScrollListView lvClass;
    @BindView(R.id.ll_my_class)
    public LinearLayout llMyClass;
    @BindView(R.id.lv_course)
    public NoScrollListView lvCourse;
    @BindView(R.id.ll_my_course)
    public LinearLayout llMyCourse;

    /**
     * Captured in onCreateView. The adapters, the network check, toasts and the scan screen all
     * use it.
     */
    public Context context2;
    public Unbinder unbinder;
    public View rootView;
    public HomeClassAdapter classAdapter;
    public HomeCourseAdapter courseAdapter;

    /**
     * Member info as last read in onResume. It may be null when nothing is cached.
     */
    public LoginBackVo loginInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_learn, container, false);
        // Binding must come before initViews, which uses refresh, lvClass and lvCourse.
        unbinder = ButterKnife.bind(this, rootView);

        // Set before initViews so the adapters are built with this context.
        context2 = getContext();

        initViews();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields, which is why the delayed refresh task checks refresh for
        // null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both lists every time the fragment resumes, including the first time it is
        // shown.
        refreshData();

        LoginBackVo loginInfo = PreferenceCache.getMemberInfo();
        this.loginInfo = loginInfo;
        // Without cached member info, the institution label keeps its previous text.
        if (loginInfo != null) {
            tvInstitutionName.setText(loginInfo.getOrg_name());
        }
    }

    public final void refreshData() {
        // Offline, no request is sent and the placeholder is hidden. The section views stay as
        // they were, so earlier data stays visible under the error toast.
        if (StringUtils.isNetworkConnected(context2)) {
            presenter.loadClassHome();
            presenter.loadMyCourses();
        } else {
            llEmpty.setVisibility(View.GONE);
            ToastUtils.show(context2, getResources().getString(R.string.net_error1));
        }
    }

    public final void initViews() {
        refresh.setOnHeaderRefreshListener(this);
        refresh.setLastUpdated(new Date().toLocaleString());
        refresh.refreshing = false;

        // The adapters start with no list, so both report zero rows until the presenter delivers
        // data.
        classAdapter = new HomeClassAdapter(context2);
        lvClass.setAdapter(classAdapter);
        courseAdapter = new HomeCourseAdapter(context2);
        lvCourse.setAdapter(courseAdapter);
    }

    @Override
    public void showClassHome(ClassHomeResultInfo info) {
        if (info != null) {
            List<ClassHomeResultInfo.ListBean> infoList = info.getList();
            // An empty list counts as no data: the section is hidden, and the adapter keeps its
            // previous list.
            if (infoList != null && infoList.size() > 0) {
                llMyClass.setVisibility(View.VISIBLE);
                lvClass.setVisibility(View.VISIBLE);
                classAdapter.setData(infoList);
            } else {
                llMyClass.setVisibility(View.GONE);
                lvClass.setVisibility(View.GONE);
            }
        } else {
            llMyClass.setVisibility(View.GONE);
            lvClass.setVisibility(View.GONE);
        }

        updateEmptyView();
    }

    /**
     * Hides only the course section; the class section is left as it is.
     */
    @Override
    public void showLoading() {
        llMyCourse.setVisibility(View.GONE);
        lvCourse.setVisibility(View.GONE);

        updateEmptyView();
    }

    /**
     * Hides only the class section; the course section is left as it is.
     */
    @Override
    public void showError() {
        llMyClass.setVisibility(View.GONE);
        lvClass.setVisibility(View.GONE);

        updateEmptyView();
    }

    @Override
    public void showCourseList(Mycourselist2RltDataBean bodyBean) {
        if (bodyBean != null) {
            List<Mycourselist2ItemBean> infoList = bodyBean.getList();
            if (infoList != null && infoList.size() > 0) {
                llMyCourse.setVisibility(View.VISIBLE);
                lvCourse.setVisibility(View.VISIBLE);
                courseAdapter.setData(infoList);
            } else {
                llMyCourse.setVisibility(View.GONE);
                lvCourse.setVisibility(View.GONE);
            }
        } else {
            llMyCourse.setVisibility(View.GONE);
            lvCourse.setVisibility(View.GONE);
        }

        updateEmptyView();
    }

    public final void updateEmptyView() {
        // The placeholder shows only when all four views are GONE; INVISIBLE does not count. For
        // example, with classes loaded and no courses, lvClass is visible, so the placeholder
        // stays hidden.
        if (llMyClass.getVisibility() == View.GONE
                && lvClass.getVisibility() == View.GONE
                && lvCourse.getVisibility() == View.GONE
                && llMyCourse.getVisibility() == View.GONE) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public HomeDataLoader createPresenter() {
        return new HomeDataLoader();
    }

    /**
     * Attached to iv_scan through the click listener set in LearnFragment_ViewBinding.
     */
    @OnClick(R.id.iv_scan)
    public void onViewClicked() {
        AppUtils.startActivityWithArgs(context2, ScanCourseV2Activity.class);
    }

    @Override
    public void onHeaderRefresh(TryRefreshableView view) {
        // Waits one second before stamping the update time and reloading. The task can run after
        // onDestroyView has nulled refresh, and in that case it returns without reloading.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refresh == null) {
                    return;
                }
                refresh.setUpdateTime("更新于:" + new Date().toLocaleString());
                LearnFragment.this.refreshData();
            }
        }, 1000);
    }
}
