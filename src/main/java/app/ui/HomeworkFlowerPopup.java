/*
 * Shows a full-screen dimmed popup playing an animated GIF, which closes itself 1900 ms later
 * through a delayed handler message, or sooner when the user taps above the popup content. Setup
 * errors are logged and not rethrown.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.jalritia.pbook.R;

import app.helper.AppUtils;

import pl.droidsonroids.gif.GifDrawable;

public class HomeworkFlowerPopup extends PopupWindow
{
    public View rootView;
    public ImageView flowerImage;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the popup; only messages with what == 100, the code posted in the constructor, close it.
     */
    public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                dismiss();
            }
        }
    };

    @SuppressWarnings("deprecation")
    public HomeworkFlowerPopup(Activity context) {
        super(context);

        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.homeworkflower_popwindow, null);
            flowerImage = (ImageView) rootView.findViewById(R.id.img);


            // Decodes the GIF from a resource; if this throws, the catch below skips all later
            // setup, including the timer, content view, size and touch handling.
            GifDrawable gifDrawable = new GifDrawable(
                    context.getResources(), R.drawable.homeworkflower);
            flowerImage.setImageDrawable(gifDrawable);
            AppUtils.logGxt("花速  " + 1900);
            // 1900 毫秒后自动关闭
            dismissHandler.sendEmptyMessageDelayed(100, 1900);


            // 设置弹出窗体的布局
            setContentView(rootView);
            // 设置弹出窗体的宽
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体的高
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体可点击
            setFocusable(true);
            // 设置半透明背景
            setBackgroundDrawable(new ColorDrawable(0x73000000));

            // A finger lifted above the top of lay_popup closes the popup early; all touches are
            // consumed.
            rootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height = rootView.findViewById(R.id.lay_popup)
                            .getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
