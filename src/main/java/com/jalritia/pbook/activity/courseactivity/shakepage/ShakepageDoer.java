/*
 * Drives the shake step. init requests the step's models, and onSuccessAfterNet groups them into
 * beans of left picture, right picture and audio, shuffles them and sets loaded. Each shake shows
 * the left picture of the first bean not yet fully shown. The next shake shows its right picture
 * with the hint and a playable sound icon. Once every bean has shown both halves, the list is
 * reshuffled and the flags are reset. Pictures load through ImageLoader and appear after 100 ms
 * via imageHandler. isRightShown and animFrame are shared by the show methods, the sound click and
 * the icon animation.
 */
package com.jalritia.pbook.activity.courseactivity.shakepage;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.shakepage.ShakePageBean;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.solravan.SpringAnimator;
import app.util3.StringUtils;
import toast.ToastUtils;
import app.radio.playback2.AudioBtnDelegate;
import logging.ErrorLogger;

public class ShakepageDoer extends BaseDoer implements INetinfoListener {

    /**
     * Built once per successful response. The order is shuffled at load and again after each full
     * pass; each bean's two flags record which halves have been shown.
     */
    public List<ShakePageBean> beans;
    /**
     * Stays false until a response carries non-empty data, so shakes before then, or after a
     * failed request, do nothing.
     */
    public boolean loaded = false;
    /**
     * The bean shown last; the sound click plays its audio.
     */
    public ShakePageBean currentBean;
    public NetAskAnsDoer netDoer;
    public ShakepageView view;
    public Ans4Stepmodel answer;

    public ShakepageDoer(ShakepageView context) {
        super(context);
        this.view = context;
        netDoer = new NetAskAnsDoer(this);
    }

    public void onShake() {
        if (!loaded) {
            return;
        }
        if (beans == null || beans.size() <= 0) {
            return;
        }

        // Every accepted shake vibrates for 220 ms before the next picture is chosen.
        view.getVibrator().vibrate(220);

        if (view.getInitLayout().getVisibility() != View.INVISIBLE) {
            view.getInitLayout().setVisibility(View.INVISIBLE);
        }
        currentBean = null;
        // A bean whose left half is shown but right is not is picked again, so the next shake
        // shows its right half. With beans A and B, shakes show A left, A right, B left, B right,
        // then a reshuffle.
        for (ShakePageBean bean : beans) {
            if (!bean.isleftshaked || !bean.isrightshaked) {
                currentBean = bean;
                break;
            }
        }
        // Reached only when every bean has both flags set.
        if (currentBean == null) {
            //beans全部执行完了，随机更改次序并清空标示位
            Collections.shuffle(beans);
            for (ShakePageBean bean : beans) {
                bean.isrightshaked = false;
                bean.isleftshaked = false;
            }
            currentBean = beans.get(0);//开始下一组数据
        }
        // showLeft and showRight set the flags at once, not when the image finishes loading, so a
        // quick second shake still moves on.
        if (!currentBean.isleftshaked) {
            showLeft(currentBean);
        } else {
            showRight(currentBean);
        }
    }

    /**
     * Buckets models by model_group in order of first appearance; the map holds each group's index
     * in listGroup. Groups g1, g2, g1 give [[item0, item2], [item1]]. Keys use equals and
     * hashCode, and a null group forms one bucket, since HashMap accepts a null key.
     */
    public final List<List<Stepmodelinfo>> groupModels(List<Stepmodelinfo> rltData) {
        List<List<Stepmodelinfo>> listGroup = new ArrayList<>();
        Map<Object, Integer> maps = new HashMap<>();
        for (int i = 0; i < rltData.size(); i++) {
            Stepmodelinfo info = rltData.get(i);
            if (maps.containsKey(info.getModel_group())) {
                int index = maps.get(info.getModel_group());
                listGroup.get(index).add(info);
            } else {
                int index = listGroup.size();
                maps.put(info.getModel_group(), index);
                List<Stepmodelinfo> smlistinfos = new ArrayList<>();
                smlistinfos.add(info);
                listGroup.add(smlistinfos);

            }
        }
        return listGroup;
    }

    /**
     * Only groups of exactly three models become beans, and position decides the role: 0 is the
     * left picture, 1 the right picture and 2 the audio. The group id comes from the first model.
     * Groups of any other size are dropped, so beans can be empty even when data arrived, and
     * onShake then returns early.
     */
    public final List<ShakePageBean> buildBeans(List<List<Stepmodelinfo>> listGroup) {
        List<ShakePageBean> bs = new ArrayList<>();
        for (List<Stepmodelinfo> m : listGroup) {
            if (m.size() == 3) {
                ShakePageBean bean = new ShakePageBean();
                Stepmodelinfo music = m.get(2);
                bean.audio_url = music.getModel_audio();
                Stepmodelinfo stepModel0 = m.get(0);
                bean.leftimg = stepModel0.getModel_pic();
                Stepmodelinfo stepModel1 = m.get(1);
                bean.rightimg = stepModel1.getModel_pic();
                bean.groupid = stepModel0.getModel_group();
                bs.add(bean);
            }
        }
        return bs;
    }

    @Override
    public void init() {
        List<Object> orgList = new ArrayList<>();
        // The request carries a single parameter, the current step's id.
        orgList.add(view.getStepInfo4().getStep_id());
        view.showLoading();
        netDoer.netInfo(orgList, "/course/stepmodel.json");
        view.getSoundImage().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Audio plays only while a right picture is shown and the bean has a non-empty
                // audio url. Resetting animFrame makes the icon animation start at its first
                // frame.
                if (isRightShown) {
                    if (currentBean != null && StringUtils.isNotEmpty(currentBean.audio_url)) {
                        ShakepageDoer.this.view.getSoundImage().setProgram(currentBean.audio_url, 6, false);
                        ShakepageDoer.this.view.getSoundImage().playCurrent();
                        animFrame = 1;
                        ShakepageDoer.this.view.getSoundImage().onStart();
                    }
                }
            }
        });
        // start and stop show the first animation frame while a right picture is up, and the
        // hidden icon otherwise; stop also rewinds animFrame.
        view.getSoundImage().setOnShowListener(new AudioBtnDelegate() {

            @Override
            public void start() {
                if (isRightShown) {
                    view.getSoundImage().imageView.setImageResource(R.drawable.shake_sound_ani_1);
                } else {
                    view.getSoundImage().imageView.setImageResource(R.drawable.shake_sound_hide);
                }
            }

            @Override
            public void stop() {
                if (isRightShown) {
                    view.getSoundImage().imageView.setImageResource(R.drawable.shake_sound_ani_1);
                } else {
                    view.getSoundImage().imageView.setImageResource(R.drawable.shake_sound_hide);
                }
                animFrame = 1;
            }

            // 切换到下一帧图片，返回下一帧的间隔毫秒数
            @Override
            public long getPosition() {
                try {
                    ImageView imageView = view.getSoundImage().imageView;

                    // Cycles frames 1 to 4 and back to 1, 250 ms each. Any other animFrame value
                    // changes no image and still returns 250.
                    if (animFrame == 1) {
                        imageView.setImageResource(R.drawable.shake_sound_ani_1);
                        animFrame = 2;
                        return 250;
                    } else if (animFrame == 2) {
                        imageView.setImageResource(R.drawable.shake_sound_ani_2);
                        animFrame = 3;
                        return 250;
                    } else if (animFrame == 3) {
                        imageView.setImageResource(R.drawable.shake_sound_ani_3);
                        animFrame = 4;
                        return 250;
                    } else if (animFrame == 4) {
                        imageView.setImageResource(R.drawable.shake_sound_ani_4);
                        animFrame = 1;
                        return 250;
                    }

                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
                return 250;
            }

        });
    }

    public int animFrame = 1;

    /**
     * Hiding both images first clears the previous pair. The left image becomes visible only after
     * its load completes and a further 100 ms pass.
     */
    public final void showLeft(final ShakePageBean bean) {
        view.getRightImage().setVisibility(View.INVISIBLE);
        view.getLeftImage().setVisibility(View.INVISIBLE);

        ImageLoader.getInstance().loadImage(bean.leftimg,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ShakepageDoer.this.view.getLeftImage().setImageBitmap(loadedImage);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = ShakepageDoer.this.view.getLeftImage();
                        // The target ImageView travels in msg.obj, so one handler serves both
                        // sides.
                        imageHandler.sendMessageDelayed(message, 100);
                    }
                });

        view.getSoundImage().imageView.setImageResource(R.drawable.shake_sound_hide);
        // With isRightShown false, sound clicks are ignored and start/stop keep the icon hidden
        // until the right half appears.
        isRightShown = false;
        view.getHintText().setVisibility(View.INVISIBLE);
        bean.isleftshaked = true;
    }

    /**
     * True from showRight until the next showLeft; it gates the sound click and picks the icon in
     * start and stop.
     */
    public boolean isRightShown = false;

    public Handler imageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    ImageView imageView = (ImageView) msg.obj;
                    imageView.setVisibility(View.VISIBLE);
                    ErrorLogger.debug("IMAGE left " + imageView.getLeft() + " top " + imageView.getTop());
                    // The view's position is read after it becomes visible. SpringAnimator gets
                    // its current left as both x values, with 0 and its current top as the y
                    // values.
                    SpringAnimator.moveView(
                            imageView, imageView.getLeft(), 0, imageView.getLeft(), imageView.getTop());
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }

            }
        }
    };

    /**
     * The left picture stays on screen. The right picture is loaded and revealed through the same
     * delayed handler path.
     */
    public final void showRight(final ShakePageBean bean) {
        if (view.getLeftImage().getVisibility() == View.VISIBLE) {
            view.getLeftImage().setVisibility(View.INVISIBLE);
            view.getLeftImage().setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().loadImage(bean.rightimg,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ShakepageDoer.this.view.getRightImage().setImageBitmap(loadedImage);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = ShakepageDoer.this.view.getRightImage();
                        imageHandler.sendMessageDelayed(message, 100);
                    }
                });
        // The first animation frame replaces the hidden icon, marking the sound as playable; the
        // hint text appears with it.
        view.getSoundImage().imageView.setImageResource(R.drawable.shake_sound_ani_1);
        isRightShown = true;
        view.getHintText().setVisibility(View.VISIBLE);
        bean.isrightshaked = true;
    }

    @Override
    public void onFailuerAfterNet(String urlString, String code, String msg,
                                  Object okData) {
        view.hideLoading();
        // Loading is dismissed and a toast is shown; loaded stays false, so shakes have no effect.
        ToastUtils.show(jjBaseContext, "\u7f51\u7edc\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    @Override
    public void onSuccessAfterNet(String urlString, Object ret, Object okData) {
        // Only the step model request is handled; any other url is ignored.
        switch (urlString) {
            case "/course/stepmodel.json":
                view.hideLoading();
                answer = (Ans4Stepmodel) ret;
                // Empty or missing data returns with loaded still false.
                if (answer == null || answer.getRlt_data() == null || answer.getRlt_data().size() <= 0) {
                    return;
                }
                List<List<Stepmodelinfo>> listGroup = groupModels(answer.getRlt_data());
                if (listGroup != null) {
                    beans = buildBeans(listGroup);
                    // Shuffled here so the first pass already runs in random order.
                    Collections.shuffle(beans);
                    loaded = true;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Implemented by ShakepageActivity. The doer reaches all widgets, the vibrator, the loading
     * dialog and the step info through it.
     */
    public interface ShakepageView extends IBaseListener {

        ImageView getLeftImage();

        ImageView getRightImage();

        AudioBtnManager getAudioBtnManager();

        Stepinfo getStepInfo4();

        AudioImageView getSoundImage();

        TextView getHintText();

        void showLoading();

        void hideLoading();

        LinearLayout getInitLayout();

        Vibrator getVibrator();
    }

}
