/*
 * Shows and hides a loading overlay that is looked up through the host by view id each time it is
 * needed. showLoading makes the overlay visible, sets a frame animation as the image background
 * and starts it on a posted runnable; hideLoading only sets the overlay to gone.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkrecord;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalritia.pbook.R;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

public class LoadingAnimDoer extends BaseDoer {
    public LoadingHost host;
    public LinearLayout bgLayout;
    public LinearLayout contentLayout;
    public ImageView loadingImage;
    public AnimationDrawable animation;

    public LoadingAnimDoer(LoadingHost host) {
        super(host);
        this.host = host;
    }

    /**
     * 隐藏加载中的动画
     **/
    public void hideLoading () {
        // Looked up again on every call, so hiding works even if showLoading never ran.
        bgLayout =  (LinearLayout) host.findView(R.id.default_anim_bg);
        bgLayout.setVisibility(View.GONE);
    }

    /**
     *  显示加载中的动画
     **/
    public void showLoading () {
        loadingImage = (ImageView) host.findView(R.id.loadingIv);
        bgLayout =  (LinearLayout) host.findView(R.id.default_anim_bg);
        bgLayout.setVisibility(View.VISIBLE);
        loadingImage.setBackgroundResource(R.drawable.frame2);
        // The cast requires the frame2 drawable to be an animation list.
        animation = (AnimationDrawable) loadingImage.getBackground();
        // Posting runs the start on the view's message queue after the current pass, when the view
        // is attached.
        loadingImage.post(new Runnable() {
            @Override
            public void run() {
                animation.start();
            }
        });
    }

    @Override
    public void init() {

    }

    public interface LoadingHost extends IBaseListener {
        View findView(int id);
    }

}
