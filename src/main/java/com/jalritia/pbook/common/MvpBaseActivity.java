/*
 * Base activity for MVP screens. onCreate builds the presenter from createPresenter, attaches the
 * activity as its view, creates the ImmersionBar, injects annotated views, registers with the
 * app-wide activity manager and then calls the initData hook; onDestroy detaches the presenter.
 * setLayout can wrap the content in a title bar, and the header setters act only when that bar
 * exists. The back key, a back press and the header-left click all go through reload, which hands
 * the activity to the activity manager. The other members are shared helpers for loading and
 * message dialogs, toasts, EventBus, status-bar styling, time parsing and full app exit.
 */
package com.jalritia.pbook.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.ViewUtils;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.newlogin.LoginActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.global.UI;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.RadioPlayback2Service;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import app.config2.AppCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import base.BasePresenter;

import app.base.view.BaseView;

import android.app.AlertDialog;
import app.util2.ProgressDialog2;
import app.util2.PreferenceCache;

import app.helper.AppUtils;

import app.callback2.ActivityHost;

import org.greenrobot.eventbus.EventBus;

import titlebar.TitleBar;

import audio.AudioPlayHelper;

import toast.ToastUtils;

public class MvpBaseActivity<P extends BasePresenter, V extends BaseView> extends AppCompatActivity implements ActivityHost, View.OnClickListener, AppCallback, IGxtConstants, UI {
    /**
     * Created lazily by showLoadingDialog() and replaced by showLoadingDialog(String); the dismiss
     * and update methods check it for null first.
     */
    public ProgressDialog2 loadingDialog;
    /**
     * Only hidden here, by dismissDialog, which does nothing while it is null.
     */
    public AlertDialog dialog;
    public final String loadingText="请稍等...";
    /**
     * Set in onCreate from createPresenter; stays null when a subclass does not override that
     * hook.
     */
    public P presenter;
    /**
     * Non-null only after addTitleBar has run, so the header setters below silently do nothing on
     * screens laid out without a title bar.
     */
    public TitleBar titleBar;
    public ImageLoader imageLoader;
    /**
     * Null until onCreate, so the status-bar helpers return early if they are called before it.
     */
    public ImmersionBar immersionBar;
    public MvpBaseActivity(){
        // Taken at construction, before onCreate; it is the same instance that exitApp later
        // clears.
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Shuts the app down in order: playback service and audio stopped, log and image caches
     * cleared, every tracked activity finished, analytics told the process is ending, then this
     * activity finished. An exception at any step is logged and skips the steps after it.
     */
    public void exitApp() {
        try {
            stopServiceByClass(RadioPlayback2Service.class);
            AudioPlayHelper.stop(ApplicationController.getInstance());
            clearLogCache();
            ImageLoader il = ImageLoader.getInstance();
            il.clearDiskCache();
            il.clearMemoryCache();
            ApplicationController app = ApplicationController.getInstance();
            app.getWsofTActivityManager().finishAll();
            MobclickAgent.onKillProcess(this);
            finish();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }

    }

    /**
     * Wraps the content in activity_base_container: the title bar goes on top at public_space_96px
     * height and the content fills the rest.
     */
    public final View addTitleBar(View view) {
        // Inflated without a parent, so the layout params passed to each addView below are the
        // ones that take effect.
        LinearLayout baseContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_base_container, null);
        titleBar = new TitleBar(this);
        // The left title-bar button finishes this activity directly rather than going through
        // reload.
        bindTitleBarBack(titleBar);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.public_space_96px));
        baseContainer.addView(titleBar.getView(), headerParams);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        baseContainer.addView(view, contentParams);
        return baseContainer;
    }

    public void bindTitleBarBack(TitleBar titleBar) {
        titleBar.setLeftClickListener(v->finishActivity(v));
    }

    private void finishActivity(View view) {
        finish();
    }

    public void goToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 获取登录信息
     */
    public LoginBackVo getLoginInfo() {
        return PreferenceCache.getMemberInfo();
    }

    /**
     * 处理消息
     */
    public void handleMessage2(Message msg) {
    }

    /**
     * Does nothing when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN, or when no
     * view has focus, since the window token is taken from the focused view.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() == null) {
                return;
            }
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Hides rather than dismisses, so the same dialog object can be shown again; skipped once the
     * activity is finishing.
     */
    public void dismissDialog() {
        if (getThis().isFinishing()) {
            return;
        }
        if (dialog == null) {
            return;
        }
        dialog.hide();
    }

    /**
     * Same guards as dismissDialog, but any exception from hiding is logged as a message instead
     * of propagating.
     */
    public void dismissLoadingDialog() {
        try {
            if (getThis().isFinishing()) {
                return;
            }
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.hide();
        } catch (Exception e) {
            AppUtils.logErrorMessage(e.toString());
        }

    }

    /**
     * False when there is no active network at all; otherwise whatever the active NetworkInfo
     * reports as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null ? info.isAvailable() : false;
    }

    /**
     * Closes the screen by handing this activity to the app-wide activity manager's
     * finishActivity. The back press, the back key and the header-left click all end up here. It
     * is synchronized on this instance.
     */
    @Override
    public synchronized void reload() {
        ApplicationController app = ApplicationController.getInstance();
        app.getWsofTActivityManager().finishActivity(this);
    }
    /**
     * Builds a message carrying only what and passes it straight to handleMessage2 on the calling
     * thread; no Handler or queue is involved.
     */
    public void sendMessage2(int what) {
        Message msg = new Message();
        msg.what = what;
        handleMessage2(msg);
    }
    /**
     * With applyTitleBar the layout is inflated without a parent and wrapped by addTitleBar, which
     * also sets titleBar; without it titleBar keeps whatever value it had.
     */
    public void setLayout(int layoutResID, boolean applyTitleBar) {
        if (applyTitleBar) {
            setContentView(addTitleBar(getLayoutInflater().inflate(layoutResID, null)));
        } else {
            setContentView(layoutResID);
        }
    }

    /**
     * Looks up header_text in the current content, so the layout must contain that id or setText
     * throws a NullPointerException. Unlike setHeaderText, it does not go through titleBar.
     */
    public void setHeaderTitle(String title) {
        TextView headerText = findViewById(R.id.header_text);
        headerText.setText(title);
    }

    public void setHeaderImage(Bitmap bitmap) {
        if (titleBar != null)
            titleBar.setImage(bitmap);
    }

    public void setHeaderIcon(Drawable icon) {
        if (titleBar != null)
            titleBar.setIcon(icon);
    }

    public void setHeaderIconRes(int iconRes) {
        if (titleBar != null)
            titleBar.setIconResource(iconRes);
    }

    public void setHeaderClickListener(View.OnClickListener listener) {
        if (titleBar != null)
            titleBar.setLeftClickListener(listener);
    }

    public void setHeaderVisible(boolean visible) {
        if (titleBar != null)
            titleBar.setLeftVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes the value to setRightIcon exactly as setHeaderRightIconRes does.
     */
    public void setHeaderRightIcon(int icon) {
        if (titleBar != null)
            titleBar.setRightIcon(icon);
    }

    public void setHeaderRightIconRes(int iconRes) {
        if (titleBar != null)
            titleBar.setRightIcon(iconRes);
    }

    public void setHeaderText(CharSequence text) {
        if (titleBar != null)
            titleBar.setTitle(text);
    }

    /**
     * getText keeps any styling in the string resource, which setHeaderText accepts as a
     * CharSequence.
     */
    public void setHeaderTextRes(int strRes) {
        setHeaderText(getText(strRes));
    }

    public void setHeaderTextColor(int color) {
        if (titleBar != null)
            titleBar.setTitleColor(color);
    }

    public void setHeaderRightVisible(boolean visible) {
        if (titleBar != null)
            titleBar.setRightVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires a LinearLayout with id header_left in the current content; if the id is missing,
     * this throws.
     */
    public void showHeaderLeft() {
        LinearLayout layoutLeft = (LinearLayout) findViewById(R.id.header_left);
        layoutLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getThis() {
        return MvpBaseActivity.this;
    }
    /**
     * Does nothing once the activity is finishing; otherwise the fragment is added through the
     * support fragment manager under its own getDialogTag.
     */
    public void showDialogFragment(HFXDialogFragment dialog) {
        if (isFinishing()) {
            return;
        }
        dialog.show(getSupportFragmentManager(), dialog.getDialogTag());
    }

    /**
     * Reuses one dialog with the fixed loadingText and shows it only when it is not already
     * showing, so repeated calls leave a single visible dialog.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog2(getThis(),loadingText);
        }
        if (!loadingDialog.dialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Always builds a new dialog with the given text and shows it. The previous instance is
     * hidden before it is replaced.
     */
    public void showLoadingDialog(String msg) {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
        loadingDialog = new ProgressDialog2(getThis(), msg);
        loadingDialog.show();
    }

    /**
     * Uses the application context, whereas showToast2 passes this activity.
     */
    public void showToast3(String message) {
        ToastUtils.show(getApplication(), message);
    }
    public void showToast2(String message) {
        ToastUtils.show(this, message);
    }
    public void showToastRes(int strRes) {
        ToastUtils.show(getApplication(), getString(strRes));
    }
    /**
     * Every call resets the resources' configuration to Configuration defaults (setToDefaults
     * gives a font scale of 1) before returning them. This includes the dimension read for the
     * title bar height in addTitleBar.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
    /**
     * Same styling as applyImmersionBar(View) but without making the status bar transparent;
     * returns early before onCreate or for a null view.
     */
    public void animateViewIn(View view) {
        if (immersionBar == null || view == null) {
            return;
        }
        immersionBar.titleBar(view).statusBarDarkFont(true, 0.2f).init();
    }
    /**
     * Builds the intent on the application context, so any screen can stop any service class
     * through it.
     */
    public final void stopServiceByClass(Class noteClass) {
        Intent stopIntent = new Intent(ApplicationController.getInstance(), noteClass);
        ApplicationController.getInstance().stopService(stopIntent);
    }
    /**
     * Parses "yyyy-MM-dd HH:mm" in the device's default time zone and returns whole seconds since
     * the epoch. Because the pattern stops at minutes, the millisecond value is a multiple of
     * 60000, and dividing by 1000 gives an exact multiple of 60. Unparseable text is printed and
     * yields 0.
     */
    public long parseTimeToSeconds(String timeString) {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm");

        Date date = null;
        long timeInSeconds = 0;

        try {
            date = formatter.parse(timeString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            long timeInMillis = cal.getTimeInMillis();
            timeInSeconds = timeInMillis / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeInSeconds;
    }

    /**
     * Makes the status bar transparent and gives ImmersionBar the view with this id as the title
     * bar; does nothing before onCreate.
     */
    public void applyImmersionBar(@IdRes int viewId) {
        if (immersionBar == null) {
            return;
        }
        immersionBar.transparentStatusBar().titleBar(viewId).init();
    }

    /**
     * Transparent status bar, the given view as title bar, and dark status-bar font with alpha
     * 0.2f; same result as applyImmersionBarForView.
     */
    public void applyImmersionBar(View view) {
        if (immersionBar == null || view == null) {
            return;
        }
        immersionBar.transparentStatusBar().titleBar(view).statusBarDarkFont(true, 0.2f).init();
    }

    public void applyImmersionBarForView(View view) {
        if (immersionBar == null || view == null) {
            return;
        }
        immersionBar.transparentStatusBar().titleBar(view).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Starts the activity from the given context, which need not be this activity.
     */
    public void openActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * The loading dialog is hidden first, then the default back handling runs, and then reload
     * also hands this activity to the activity manager.
     */
    @Override
    public void onBackPressed() {
        dismissLoadingDialog();
        super.onBackPressed();
        reload();
    }
    /**
     * The header_left id closes the screen through reload; every other id goes to the
     * onViewClicked2 hook.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.header_left) {
            reload();
        } else {
            onViewClicked2(viewId);
        }
    }
    /**
     * The presenter is attached before initData runs, so the hook can use it. The cast requires
     * subclasses to implement BaseView whenever createPresenter returns non-null. An exception
     * from view injection skips the activity-manager registration and initData, and is only
     * printed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=createPresenter();
        if(presenter!=null){
            presenter.attachView((BaseView) this);
        }
        immersionBar = ImmersionBar.with(this);
        try {
            ViewUtils.inject(this);

            ApplicationController app = ApplicationController.getInstance();
            app.getWsofTActivityManager().pushActivity(this);
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches with the same cast as onCreate, after the framework teardown, then requests a
     * garbage collection.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter!=null){
            presenter.detachView((BaseView) this);
        }
        System.gc();
    }

    /**
     * Back is consumed without calling super.onKeyDown: the loading dialog is hidden and reload
     * closes the screen. All other keys return false and also skip super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismissLoadingDialog();
                reload();
                return true;
            default:
                return false;
        }
    }
    /**
     * Pairs with onResume to report page sessions to the analytics agent.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Hook for clicks routed through onClick; it receives the view id and is never called for
     * header_left.
     */
    public void onViewClicked2(int resId) {
    }


    /**
     * The default returns null, so no presenter is attached and onDestroy skips detaching.
     */
    public P createPresenter() {
        return null;
    }

    /**
     * Changes the text only while the dialog is showing; otherwise the call is dropped.
     */
    public void updateLoadingMessage(String message) {
        if (loadingDialog == null || !loadingDialog.dialog.isShowing()) {
            return;
        }
        loadingDialog.setMessage(message);
    }

    /**
     * Checks registration first, so it can be called on objects that were never registered.
     */
    public void unregisterEventBus(Object obj) {
        if (EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().unregister(obj);
        }
    }
    public void initData() {
    }
    /**
     * Not guarded like unregisterEventBus; greenrobot EventBus throws if the same subscriber is
     * registered twice.
     */
    public void registerEventBus(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }
    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
    public final void clearLogCache() {
        AppUtils.configHolder.clearCache();
    }
    /**
     * Single-button dialog that cannot be cancelled, with the exit_ok_btn text and no click
     * listener.
     */
    public void showSimpleDialog(CharSequence message) {
        showDialogFragment(new CustomDialog.Builder()
                .setMessage(message)
                .setRightButton(getString(R.string.exit_ok_btn), null)
                .setCancelable(false)
                .build());
    }
    public void showOneButtonDialog(CharSequence message, CharSequence buttonText) {
        showDialogFragment(new CustomDialog.Builder()
                .setMessage(message)
                .setRightButton(buttonText, null)
                .setCancelable(false)
                .build());
    }
    /**
     * Cannot be cancelled; the listener is attached to the right button.
     */
    public void showButtonDialog(CharSequence message, CharSequence buttonText, View.OnClickListener btnListener) {
        showDialogFragment(new CustomDialog.Builder()
                .setMessage(message)
                .setRightButton(buttonText, btnListener)
                .setCancelable(false)
                .build());
    }

    public void showCustomDialog(CharSequence title, CharSequence description, boolean cancel, CharSequence leftBtnText
            , View.OnClickListener btnLeftListener, CharSequence rightBtnText, View.OnClickListener btnListener) {
        showDialogFragment(new CustomDialog.Builder()
                .setTitle(title)
                .setMessage(description)
                .setLeftButton(leftBtnText, btnLeftListener)
                .setRightButton(rightBtnText, btnListener)
                .setCancelable(cancel)
                .build());
    }
    /**
     * Title and description are wrapped in font color tags and parsed with Html.fromHtml, so any
     * markup inside either string is rendered as well.
     */
    public void showHtmlDialog(CharSequence title, CharSequence description, boolean cancel, CharSequence leftBtnText
            , View.OnClickListener btnLeftListener, CharSequence rightBtnText, View.OnClickListener btnListener
            , int descriptionTextSize,int descriptionTextColor,String descriptionSpecialColor,int rightButtonTextSize,String rightButtonTextColor) {
        Spanned title2 = Html.fromHtml("<font color='" + descriptionSpecialColor + "'>" + title + "</font>");
        Spanned description2 = Html.fromHtml("<font color='" + rightButtonTextColor+ "'>" + description + "</font>");
        showDialogFragment(new CustomDialog.Builder()
                .setTitle(title2)
                .setMessage(description2)
                .setMessageTextSize(descriptionTextSize)
                .setMessageTextColor(descriptionTextColor)
                .setRightButtonTextSize(rightButtonTextSize)
                .setLeftButton(leftBtnText, btnLeftListener)
                .setRightButton(rightBtnText, btnListener)
                .setCancelable(cancel)
                .build());
    }

    /**
     * Always cannot be cancelled, unlike showConfirmDialog, which passes its cancel flag through.
     */
    public void showTwoButtonDialog(CharSequence title, CharSequence description, CharSequence leftBtnText, View.OnClickListener leftClickListener, CharSequence rightBtnText, View.OnClickListener rightClickListener) {
        showCustomDialog(title, description, false, leftBtnText, leftClickListener, rightBtnText, rightClickListener);
    }

    public void showConfirmDialog(CharSequence title, CharSequence description, boolean cancel, CharSequence leftBtnText, View.OnClickListener btnLeftListener, CharSequence rightBtnText, View.OnClickListener btnListener) {
        showCustomDialog(title, description, cancel, leftBtnText, btnLeftListener, rightBtnText, btnListener);
    }

    /**
     * getText keeps any styling from the string resource.
     */
    public void showMessageDialogRes(int messageRes) {
        showSimpleDialog(getText(messageRes));
    }
}
