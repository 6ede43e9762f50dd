/*
 * Base fragment for the MVP screens: it creates a presenter in onCreate, attaches itself as that
 * presenter's view, and detaches it in onDestroy. Each message and dialog helper forwards to the
 * host activity, but only when that host is an MvpBaseActivity; otherwise the call silently does
 * nothing. Thin EventBus wrappers post events and unregister subscribers. A title-bar retry click
 * is routed to the overridable onRetry hook.
 */
package com.jalritia.pbook.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalritia.pbook.activity.newlogin.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import titlebar.TitleBar;

import base.BasePresenter;

import app.base.view.BaseView;

/**
 * V is the presenter type returned by createPresenter. A subclass that supplies a presenter must
 * also implement BaseView, because onCreate and onDestroy cast this fragment to BaseView.
 */
public class MvpBaseFragment<V extends BasePresenter,T extends BaseView> extends Fragment {

    public Context context;
    public Activity hostActivity;
    /**
     * Taken from the runtime class, so each subclass gets its own simple name rather than this
     * base class's.
     */
    public final String tag = this.getClass().getSimpleName();
    public V presenter;

    /**
     * Forwards to the activity's showMessageDialogRes, not to a toast.
     */
    public void showToastRes(@StringRes int resId) {
        MvpBaseActivity activity = getBaseActivity();
        if (activity!=null) {
            activity.showMessageDialogRes(resId);
        }
    }

    public void showMessage(CharSequence str) {
        MvpBaseActivity activity = getBaseActivity();
        if(activity!=null)
            activity.showSimpleDialog(str);
    }

    public void showDialog(CharSequence dialogTitle, CharSequence dialogText) {
        MvpBaseActivity activity = getBaseActivity();
        if(activity!=null)
            activity.showOneButtonDialog(dialogTitle,dialogText);
    }

    public void showDialogWithAction(CharSequence dialogTitle, CharSequence dialogText,
                                     View.OnClickListener listener) {
        MvpBaseActivity activity = getBaseActivity();
        if(activity!=null)
            activity.showButtonDialog(dialogTitle,dialogText,listener);
    }

    /**
     * All arguments, isForce included, are passed to the activity unchanged.
     */
    public void showConfirmDialog(CharSequence dialogTitle, CharSequence dialogText, boolean isForce,
                                  CharSequence positiveButton, View.OnClickListener actionForPositive,
                                  CharSequence negativeButton, View.OnClickListener actionForNegative)
    {
        MvpBaseActivity activity = getBaseActivity();
        if(activity!=null)
            activity.showConfirmDialog(dialogTitle,dialogText,isForce,
                    positiveButton,actionForPositive,negativeButton,actionForNegative);
    }

    /**
     * The third argument to showHtmlDialog is always true here, so callers of this helper cannot
     * change it.
     */
    public void showFullDialog(CharSequence dialogTitle, CharSequence dialogText,
                               CharSequence positiveButton, View.OnClickListener actionForPositive,
                               CharSequence negativeButton, View.OnClickListener actionForNegative,
                               int iconRes, int dialogHeight, String html,
                               int loadingIconRes, String tip) {
        MvpBaseActivity activity = getBaseActivity();
        if(activity!=null)
            activity.showHtmlDialog(dialogTitle,dialogText, true,positiveButton
                    ,actionForPositive,negativeButton,actionForNegative,iconRes
                    ,dialogHeight,html,loadingIconRes,tip);
    }

    public void showDialogWithTwoActions(CharSequence dialogTitle, CharSequence dialogText,
                                         CharSequence button1Text, View.OnClickListener listener1,
                                         CharSequence button2Text,View.OnClickListener listener2) {
        MvpBaseActivity activity = getBaseActivity();
        if(activity!=null)
            activity.showTwoButtonDialog(dialogTitle,dialogText,button1Text,listener1,button2Text,listener2);
    }

    /**
     * Returns null while detached or when the host is some other FragmentActivity, which is why
     * every helper checks the result before using it.
     */
    public final MvpBaseActivity getBaseActivity(){
        FragmentActivity activity = getActivity();
        if(activity instanceof MvpBaseActivity) return (MvpBaseActivity)activity;
        else return null;
    }

    public  void  startLoginActivity(){
        startActivity(new Intent(getContext(), LoginActivity.class));
    };

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Both fields point to the same activity and are only filled once the fragment is
        // attached.
        this.hostActivity = getActivity();
        this.context = getActivity();
    }

    /**
     * Returning null means no presenter, and onCreate and onDestroy then skip attaching and
     * detaching.
     */
    public V createPresenter(){
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance, before any view exists, and stays
        // attached until onDestroy.
        presenter=createPresenter();
        if(presenter!=null)
            presenter.attachView((BaseView)this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The view is detached before super.onDestroy, so the presenter stops referring to this
        // fragment as it is destroyed.
        if(presenter!=null)
            presenter.detachView((BaseView)this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 发送一个事件（消息）
     * @param event 事件
     * @return void
     */
    public void postEvent(Object event){
        EventBus.getDefault().post(event);
    }
    /**
     * 发送一个粘性事件（消息）
     * @param event 粘性事件
     * @return void
     */
    public void postStickyEvent(Object event){
        // EventBus keeps the latest sticky event of each type and also delivers it to subscribers
        // that register later.
        EventBus.getDefault().postSticky(event);
    }
    /**
     * 注销事件订阅（仅在已注册时）
     * @param subscriber 订阅者
     * @return void
     */
    public void unregisterEventBus(Object subscriber) {
        // The isRegistered check lets this be called for a subscriber that was never registered,
        // or called twice.
        if(EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Forwards to the activity's showToastRes.
     */
    public void showErrorRes(@StringRes int resId){
        MvpBaseActivity activity = getBaseActivity();
        if (activity!=null) {
            activity.showToastRes(resId);
        }
    }

    public  void showTip(String message){
        MvpBaseActivity activity=getBaseActivity();
        if(activity!=null){
            // Only shown while hosted by an MvpBaseActivity, like the other helpers.
            activity.showToast3(message);
        }
    }

    /**
     * Retry clicks on the given title bar are routed to onRetry, so subclasses only override that
     * hook.
     */
    public void bindRetryListener(TitleBar titleBar) {
        titleBar.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });
    }

    /**
     * Empty by default, so a retry click does nothing unless a subclass overrides this.
     */
    public void onRetry() {
    }

    /**
     * Opens the device's main settings screen, not this app's detail page.
     */
    public void openSystemSettings() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }
}
