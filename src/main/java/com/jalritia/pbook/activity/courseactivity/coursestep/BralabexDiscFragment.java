/*
 * Shows one disc picture in a fragment and spins or stops it when broadcasts arrive. newInstance
 * packs the disc bean and page position into the arguments. onCreateView reads them back, creates
 * the receiver and loads the bean's picture into the ImageView in the background. onResume
 * registers the receiver for the stop and end actions, and onDestroy unregisters it. The receiver
 * drives startAnimation and pauseAnimation, and the rotation field carries the last angle from one
 * animator to the next, so a restart continues from where the disc stopped.
 */
package com.jalritia.pbook.activity.courseactivity.coursestep;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.DiscAniBean;
import com.jalritia.pbook.bean.course.BralabexBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;


import logging.ErrorLogger;

public class BralabexDiscFragment extends Fragment {
    public static final String KEY_PAGE_NUMBER = "pageNumber";
    public Bitmap bitmap;//现在唱片的图片
    public static final String TAG = "BralabexDiscFragment";
    public ImageView discImage;
    public AniReceiver receiver;
    public final static String EXTRA_ANI_KEY = "BralabexDiscFragment.BROADCAST_ANI_KEY";
    public final static String ACTION_ANI_END = "BralabexDiscFragment.BROADCAST_ANI_END";
    public final static String ACTION_ANI_STOP = "BralabexDiscFragment.BROADCAST_ANI_STOP";
    public BralabexBean bean;
    public String fragmentNum;//第几个碟片页面
    /**
     * 当前的碟片旋转角度
     * 动画每次更新时都记录
     */
    public float rotation = 0;

    /**
     * The argument keys written here must match the ones read back in onCreateView. The bean goes
     * under KEY_PAGE_NUMBER, and the position is stored as a string under "FragmentNUM".
     */
    public static BralabexDiscFragment newInstance(int position, BralabexBean bean) {
        BralabexDiscFragment fragment = new BralabexDiscFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PAGE_NUMBER, bean);//当前播放的碟片信息
        args.putString("FragmentNUM", String.valueOf(position));//碟片页面的次序
        fragment.setArguments(args);
        return fragment;
    }

    public ObjectAnimator rotateAnimator;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bralabex_disc_fragment_layout, container, false);

        try {
            receiver = new AniReceiver();
            Bundle args = getArguments();
            // The receiver is created before this read, so it exists even if reading the arguments
            // throws. Any such failure is caught and logged, and the view is still returned.
            bean = (BralabexBean) args.getSerializable(KEY_PAGE_NUMBER);
            fragmentNum = args.getString("FragmentNUM");

            discImage = (ImageView) rootView.findViewById(R.id.circlediscimg);
            ErrorLogger.debug("GXR", "开始加载图片 [" + fragmentNum + "]");
            // loadImage returns at once, and the callback sets the bitmap field and the image
            // later. The animator can therefore start turning an ImageView that has no picture
            // yet.
            ImageLoader.getInstance().loadImage(bean.pic, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    try {
                        ErrorLogger.debug("GXR", "加载图片完毕 [" + fragmentNum + "]");
                        bitmap = loadedImage;
                        discImage.setImageBitmap(loadedImage);
                    } catch (Exception e) {
                        ErrorLogger.error("GXR", e.toString());
                    }
                }
            });
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ErrorLogger.debug("关闭播放页面");
            // This pairs with the registration in onResume. If the receiver was never registered,
            // unregisterReceiver throws, and the catch only logs it.
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Builds a one-line log text that says whether the image view, its view animation and the
     * rotate animator exist, and whether the animator is running. Both startAnimation and
     * pauseAnimation log it before and after they act.
     */
    public final String describeState() {
        StringBuffer sb = new StringBuffer(128);
        sb.append("图片 [").append((discImage == null ? "空]" : "不空]"));
        sb.append("    ");

        if (discImage != null) {
            sb.append("图片动画 [").append((discImage.getAnimation() == null ? "空]" : "不空]"));
            sb.append("    ");
        }
        sb.append("objAnim [").append((rotateAnimator == null ? "空]" : "不空]"));
        sb.append("    ");
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning()) {
                sb.append("objAnim动画 [" + "运行]");
                sb.append("    ");
            } else {
                sb.append("objAnim动画 [" + "不运行]");
                sb.append("    ");
            }
        }
        return sb.toString();
    }

    /**
     * 停止动画
     */
    public final void pauseAnimation() {
        try {
            ErrorLogger.debug(TAG, "动画暂停前  次序 [" + fragmentNum + "].  " + describeState());
            if (rotateAnimator != null) {
                // cancel leaves the view at its current angle. The update listener has already
                // stored that angle in rotation, so the next startAnimation resumes from it.
                rotateAnimator.cancel();
            } else {
                ErrorLogger.debug(TAG, "动画暂停异常 [" + rotateAnimator + "], [" + discImage + "].");
            }

            ErrorLogger.debug(TAG, "动画暂停后  次序 [" + fragmentNum + "].  " + describeState());
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * 开启动画
     */
    public final void startAnimation() {
        try {
            ErrorLogger.debug(TAG, "动画开启前  次序 [" + fragmentNum + "].  " + describeState());
            if (discImage != null) {
                // A new animator is built only when none exists or the current one is not running.
                // This keeps two animators from driving the same view at once.
                if (!(null != rotateAnimator && rotateAnimator != null && rotateAnimator.isRunning())) {
                    // The animation runs from rotation minus 360 to rotation. For example, with
                    // rotation 90 it goes from -270 to 90, which is one full turn. Its start is
                    // the same visual angle as the saved one, so the disc does not jump when it
                    // restarts.
                    rotateAnimator = ObjectAnimator.ofFloat(discImage,
                            "Rotation", rotation - 360f, rotation);
                    // One linear turn takes 15 seconds and repeats forever until it is cancelled.
                    rotateAnimator.setDuration(15000);
                    rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                    rotateAnimator.setInterpolator(new LinearInterpolator());
                    rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Records each frame's angle so that a later restart can begin from
                            // it.
                            BralabexDiscFragment.this.rotation = (float) animation.getAnimatedValue();
                        }
                    });
                    rotateAnimator.start();
                } else {
                    ErrorLogger.debug(TAG, "动画开启 不需要开启]");
                }
            } else {
                ErrorLogger.debug(TAG, "动画开启 不需要开启]");
            }


            ErrorLogger.debug(TAG, "动画开启后  次序 [" + fragmentNum + "].  " + describeState());
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ANI_STOP);
        filter.addAction(ACTION_ANI_END);
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        ErrorLogger.debug(TAG, "onpause " + describeState());
        // Only an animator that is not running is cancelled here, so a spinning disc keeps turning
        // while the fragment is paused.
        if (null != rotateAnimator)
            if (!rotateAnimator.isRunning()) {
                rotateAnimator.cancel();
            }
    }


    public class AniReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ErrorLogger.debug(TAG, "listendiscfragment接受的消息信息: %s" + intent.getAction() + "  次序 [" + fragmentNum + "].");
            try {
                // The stop action pauses every disc fragment whatever its url. Any other action
                // reads a DiscAniBean and acts only when its url equals this bean's url: isAni
                // true starts the spin and false pauses it. A missing extra throws inside the try
                // and is only logged.
                if (intent.getAction().equals(ACTION_ANI_STOP)) {
                    BralabexDiscFragment.this.pauseAnimation();
                } else {
                    DiscAniBean disk = (DiscAniBean) intent.getSerializableExtra(EXTRA_ANI_KEY);
                    if (disk.isAni && disk.url.equals(bean.url)) {//判断url 一致就介入
                        BralabexDiscFragment.this.startAnimation();
                    }
                    if (!disk.isAni && disk.url.equals(bean.url)) {//判断url 一致就介入
                        BralabexDiscFragment.this.pauseAnimation();
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }
}
