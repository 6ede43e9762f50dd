/*
 * Lets a click through only when no click was accepted in the last 420 ms, logging and rejecting
 * repeats in between.
 */
package app.steplist.view;

import android.os.Handler;
import android.os.Message;

import logging.ErrorLogger;

public class ClickGuard {

    public boolean ready = true;

    public ClickGuard() {
        this.ready = true;
    }

    public boolean tryClick(){
        if(!ready){
            //用户连续点击了
            ErrorLogger.debug("检测到重复点击了");
            return false;
        }
        ready = false;
        // The message is removed before it is re-posted, so at most one re-enable is pending. The
        // Handler is built on the constructing thread's Looper, so ready is reset on that thread.
        handler.removeMessages(420);
        handler.sendEmptyMessageDelayed(420, 420);
        return true;
    }

    public Handler handler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 420:
                    try {
                        ready = true;
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    }
                    break;
            }
        }
    };

}
