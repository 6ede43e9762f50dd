/*
 * Lazily builds one ProgressDialog2 for the stored context and reuses it across show, update and
 * hide calls. Any exception raised while showing or hiding is logged rather than thrown.
 */
package app.steplist.view;

import android.content.Context;

import app.util2.ProgressDialog2;
import app.helper.AppUtils;

/**
 * 加载对话框助手 - 处理加载进度 Dialog 的显示与隐藏
 */
public class LoadingDialogHelper {
    public Context context;
    public ProgressDialog2 dialog;
    public String message = "请稍等...";

    public LoadingDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * 显示加载对话框（使用默认消息）
     */
    public void showDialog() {
        try {
            if (dialog == null) {
                // The message is read only here, so once the dialog exists its text changes only
                // through updateDialogMessage.
                dialog = new ProgressDialog2(context, message);
            }
            if (!dialog.dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 显示加载对话框（使用自定义消息）
     */
    public void showDialogWithMessage(String message) {
        this.message = message;
        this.showDialog();
    }

    /**
     * 更新已显示的对话框文本
     */
    public void updateDialogMessage(String message) {
        // Does nothing before the first showDialog call or while the dialog is hidden.
        if (dialog != null && dialog.dialog.isShowing()) {
            dialog.setMessage(message);
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void dismissDialog() {
        try {
            if (context == null) return;
            if (dialog == null) return;
            dialog.hide();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
