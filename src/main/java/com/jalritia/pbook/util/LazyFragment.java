/*
 * Base fragment that runs loadData() only once its view exists and it is visible to the user.
 * onCreateView inflates getLayoutId(), marks the view created, builds the loading helper, runs
 * initView and then tries lazyLoad. setUserVisibleHint records visibility, then either tries
 * lazyLoad or calls onInvisible. Whichever of the two events comes second triggers the load, and
 * each later visible hint repeats it while the view exists.
 */
package com.jalritia.pbook.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.steplist.view.LoadingDialogHelper;

public abstract class LazyFragment extends Fragment implements IGxtConstants {

    // 加载对话框辅助类
    public LoadingDialogHelper loadingHelper;
    // 标志View是否已经初始化完成
    public boolean viewCreated = false;
    // 标志当前是否可见
    public boolean userVisible = false;

    /**
     * onCreateView() 中获取布局的方法
     *
     * @return 布局id
     */
    public abstract int getLayoutId();


    /**
     * onCreateView() 中初始化视图的方法
     *
     * @param view
     */
    public abstract void initView(View view);

    /**
     * fragment加载数据的方法
     */
    public abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // 标志位，View已经初始化完成。
        viewCreated = true;
        // Rebuilt on every view creation and before initView, so subclasses can already use it
        // there.
        loadingHelper = new LoadingDialogHelper(getActivity());
        initView(view);
        // 加载数据
        lazyLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a visibility hint arriving while no view exists does not call loadData.
        viewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            userVisible = true;
            lazyLoad();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    public void lazyLoad() {
        if (isLoadReady())
            loadData();
    }

    public void onInvisible() {
    }

    // 获取加载状态
    public boolean isLoadReady() {
        return viewCreated && userVisible;
    }
}
