/*
 * Turns a network error bean into an optional toast and reports whether there was an error to
 * handle.
 */
package app.helper;

import android.content.Context;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;

import toast.ToastUtils;

public class NetErrorHandler {
    /**
     * 处理网络请求的错误
     *
     * @param showToast 是否提示错误信息
     */
    public final boolean handleError(NetErrorBean msg, boolean showToast) {
        // True means a non-null error was seen, whether or not a toast was shown; a blank message
        // falls back to fixed generic text.
        if (msg == null) return false;
        if (showToast) {
            Context context = ApplicationController.getInstance().getApplicationContext();
            if (AppUtils.isNotBlank(msg.msg)) {
                ToastUtils.show(context, msg.msg);
            } else {
                ToastUtils.show(context, "网络异常，请稍后再试");
            }
        }
        return true;
    }

    /**
     * 不显示异常信息
     */
    public boolean handleErrorSilently(NetErrorBean msg){
        return handleError(msg,false);
    }

}
