/*
 * Shows a loading dialog with a spinning image and a text only if it is still wanted half a second
 * after show(). show records startTime and posts message 1 delayed by 500 ms. hide records
 * hideTime and dismisses a dialog already on screen. When the message arrives, the handler
 * compares the two timestamps and opens the dialog only if no hide came at or after the latest
 * show, so short operations never flash a dialog.
 */
package app.util2;

import app.util3.DensityUtil;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;

import logging.ErrorLogger;

import java.util.concurrent.atomic.AtomicInteger;

public class ProgressDialog2 {
    public Context context;
    public Dialog dialog;
    public int viewId;
    public static final AtomicInteger idGenerator = new AtomicInteger(1);
    /**
     * Handler(Callback) binds to the Looper of the thread that builds this object, so the delayed
     * check and dialog.show run on that thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    ErrorLogger.info("进度条校验后打开 " + (hideTime - startTime)
                            + " startime [" + startTime + "], hidetime [" + hideTime + "].");
                    // 上下文已释放时不再显示
                    if (context == null) {
                        return false;
                    }

                    //如果startTime为0，则不弹进度条 特殊判断
                    if (startTime == 0) {
                        ErrorLogger.info("starttime为0，不做处理");
                        return false;
                    }

                    // Example: show at 1000 and hide at 1200 gives hideTime > startTime, so the
                    // check at 1500 skips. Show at 1000 with hideTime still 0, or left from an
                    // earlier cycle, falls through to the last branch and shows. Both "hide later"
                    // branches return without showing; they differ only in the log text.
                    if (hideTime > startTime && (hideTime - startTime) > 500) {
                        ErrorLogger.info("进度条500毫秒后检测进度有问题，不做处理");
                        return false;
                    } else if (hideTime > startTime && (hideTime - startTime) <= 500) {
                        ErrorLogger.info("进度条展示前已经有关闭操作要求了，且在500毫秒以内");
                        return false;
                    } else if (hideTime == startTime) {
                        ErrorLogger.info("开始时间和结束时间相同，不做处理");
                        return false;
                    } else if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }


            return false;
        }
    });
    /**
     * startTime stays 0 until show is called, and the handler treats 0 as no show requested.
     */
    public long startTime = 0, hideTime = 0;

    /**
     * Milliseconds show waits before the handler decides whether to open the dialog.
     */
    public final int dismissDelay = 500;

    public ProgressDialog2(Context context, String tips) {
        this.context = context;
        // spaceV is 5 dp in pixels. The image box is 30 dp square with 5 dp margins, and the text
        // gets 10 dp on the left and 35 dp on the right.
        int spaceV = DensityUtil.dip2px(context, 5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params2_box = new LinearLayout.LayoutParams(spaceV * 6, spaceV * 6);
        LinearLayout dialogcontentLayout = new LinearLayout(context);
        dialogcontentLayout.setBackgroundColor(0x00000000);
        dialogcontentLayout.setOrientation(LinearLayout.HORIZONTAL);
        params.setMargins(spaceV * 2, 0, spaceV * 7,
                0);
        params2_box.setMargins(spaceV * 1, spaceV * 1, spaceV * 1,
                spaceV * 1);

        dialogcontentLayout.setGravity(Gravity.CENTER);
        ImageView loadingImage = new ImageView(context);
        loadingImage.setImageResource(R.drawable.green_loading);

        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText("请稍候...");
        // A generated id lets setMessage find this TextView again through dialog.findViewById.
        viewId = newViewId();
        textView.setId(viewId);

        Animation LoadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        loadingImage.startAnimation(LoadingAnimation);// 开始动画

        // Null or empty tips keep the default text.
        if (tips != null && !"".equals(tips)) {
            textView.setText(tips);
        }


        dialog = new Dialog(context, R.style.noneblackbg_dialog);
        dialog.setCancelable(true);
        dialogcontentLayout.addView(loadingImage, params2_box);
        dialogcontentLayout.addView(textView, params);
        // The content view reuses the text's WRAP_CONTENT params, margins included.
        dialog.setContentView(dialogcontentLayout, params);
    }

    public void setMessage(String message) {
        if (dialog != null) {
            TextView textView = (TextView) dialog.findViewById(viewId);
            if (textView != null) {
                textView.setText(message);
            }
        }
    }

    public void hide() {
        try {
            ErrorLogger.info("进度条隐藏 " + System.currentTimeMillis());
            // hideTime is set before the context check, so a pending show is still suppressed when
            // the context is null.
            hideTime = System.currentTimeMillis();
            if (context == null) {
                return;
            }
            // A hide within 500 ms finds the dialog not yet showing. The timestamp alone then
            // stops the pending show.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public void show() {
        try {
            ErrorLogger.info("进度条打开 " + System.currentTimeMillis());
            startTime = System.currentTimeMillis();
            // Each call posts another message, and every pending check compares against the latest
            // startTime.
            handler.sendEmptyMessageDelayed(1, dismissDelay);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public static int newViewId() {
        return View.generateViewId();
    }

    public void setCancelable2(boolean cancelable) {
        // Overrides the cancelable default of true set in the constructor.
        dialog.setCancelable(cancelable);
    }
}
