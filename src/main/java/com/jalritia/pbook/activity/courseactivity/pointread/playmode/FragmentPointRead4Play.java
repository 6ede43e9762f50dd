/*
 * Runs one page of a listen-and-tap exercise: it lays the page's item images over the screen,
 * plays a shuffled item's audio, and waits for the user to tap the matching picture. onCreateView
 * builds the play list, then either wires the home page's read/play buttons or loads the first
 * image. That image's size sets the scale and origin that layoutItems gives every other item; then
 * the ImageViews are added and playNext starts. Touches go through onImageTouch, which tests
 * bitmap transparency and hands taps on clear pixels to lower items via findItemAt; accepted taps
 * reach onTextClicked. Timing runs through handler messages, and currentItem, isPlaying and
 * userVisible are shared by all these steps.
 */
package com.jalritia.pbook.activity.courseactivity.pointread.playmode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.bean.activity.englishpointread.PointLocationBean;
import com.jalritia.pbook.util.IGxtConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppUtils;
import app.util2.ImageLoader2;
import logging.ErrorLogger;
import app.util3.StringUtils;

public class FragmentPointRead4Play extends Fragment implements IGxtConstants {
    /**
     * Mirrors the pager's visibility hint; playNext, sendCurrentProgram and onItemFinished do
     * nothing while it is false, so hidden pages stay silent.
     */
    public boolean userVisible;
    public String logTag = "GXT";
    public EnglishPointReadActivity pointReadActivity;
    public PointItemBean pointItem;
    public FrameLayout imageContainer;

    public View rootView;
    public LinearLayout homeLayout;
    public RelativeLayout readLayout;
    public RelativeLayout playLayout;

    public int screenWidth;

    public int screenHeight;
    /**
     * Maps each item key to its ImageView; addImageView fills it and findItemAt uses it to reach
     * the views beneath a touched image.
     */
    public Map<String, ImageView> imageViews = new HashMap<>(5);

    /**
     * Holds the items whose validity is "1" and whose audioUrl is non-blank, in shuffled order;
     * each item's played flag marks it as answered.
     */
    public List<PointLocationBean> playList = new ArrayList<>(5);

    /**
     * Holds the item whose audio playNext last started; taps are compared against it.
     */
    public PointLocationBean currentItem = null;
    public PointLocationBean previousItem = null;

    public int playDelay = 5000;

    /**
     * Turns true 300 ms after playNext starts an item (message 6), and false after a correct tap
     * or when the page is hidden; onTextClicked ignores taps while it is false.
     */
    public boolean isPlaying = false;

    /**
     * Cancels only pending message 1; pending next-item and replay messages are cancelled by
     * stopPlayback instead.
     */
    public final void stopAutoPlay() {
        handler.removeMessages(1);
    }


    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the fragment. Codes: 1 onItemFinished, 2 playNext, 3 replay the current item, 4 switch the
     * activity to read mode, 5 the activity's next page, 6 enable answering. An exception thrown
     * by any action is logged and dropped.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {

                    case 1:
                        onItemFinished();
                        break;
                    case 2:
                        playNext();
                        break;
                    case 3:
                        sendCurrentProgram();
                        break;
                    case 4:
                        pointReadActivity.switchToReadMode();
                        break;
                    case 5:
                        pointReadActivity.nextPage();
                        break;
                    case 6:
                        isPlaying = true;
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);

            }
        }
    };


    public static Fragment newInstance(int page, PointItemBean pointItem) {
        Fragment fragment = new FragmentPointRead4Play();

        // The bean is stored under "GEC_INTENT_KEY", and onCreateView reads it back from the same
        // key.
        Bundle args = new Bundle();
        args.putSerializable("GEC_INTENT_KEY", pointItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after pointReadActivity is set, because it copies the screen size that
     * computeItemBounds fits images to. Items that fail either filter are still laid out and
     * drawn, but playNext never chooses them.
     */
    public final void initPlayList() {
        this.screenWidth = pointReadActivity.screenWidth;
        this.screenHeight = pointReadActivity.screenHeight;

        for (int i = 0; i < pointItem.getItemList().size(); i++) {
            PointLocationBean theLoc = pointItem.getItemList().get(i);
            if (AppUtils.isNotBlank(theLoc.validity) && theLoc.validity.equals("1")) {
                if (AppUtils.isNotBlank(theLoc.audioUrl)) {
                    playList.add(theLoc);
                }
            }
        }
        if (playList.size() > 0) {
            Collections.shuffle(playList);
        }
    }

    /**
     * The view is added to the container before binding so that bindImageView finds layout params
     * to copy. When the item's size is still -1, its bitmap is loaded first to learn the width and
     * height. Bounds are then recomputed with the scale that layoutItems already set, and that
     * bitmap is shown directly.
     */
    public final void addImageView(final PointLocationBean theLoc) {

        final ImageView imageView = new ImageView(getActivity());
        this.imageContainer.addView(imageView);
        this.imageViews.put(theLoc.key, imageView);
        if (theLoc.width != -1 && theLoc.height != -1) {
            bindImageView(imageView, theLoc, null);
        } else {
            ImageLoader.getInstance().loadImage(theLoc.imageUrl, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bm) {
                    theLoc.width = bm.getWidth();
                    theLoc.height = bm.getHeight();
                    computeItemBounds(theLoc);
                    bindImageView(imageView, theLoc, bm);
                }
            });
        }
    }

    /**
     * Stops both sound sources and removes pending messages 2 and 3, so a queued next item or
     * replay cannot start after the stop.
     */
    public final void stopPlayback() {
        pointReadActivity.stopSound();
        handler.removeMessages(3);
        handler.removeMessages(2);
        if (pointReadActivity.audioManager != null) {
            if (pointReadActivity.audioManager.isPlaying()) {
                pointReadActivity.audioManager.stopPlayback();
            }
        }
    }

    /**
     * Sizes the view to scaledWidth x scaledHeight and places it by its left/top margins inside
     * the FrameLayout, so computeItemBounds must have run first. Only ACTION_DOWN reaches
     * onImageTouch; its return value decides whether the touch is consumed, and a thrown exception
     * leaves the touch unconsumed.
     */
    public final void bindImageView(final ImageView imageView, final PointLocationBean theBean, final Bitmap bitmap) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(params);
        marginLayoutParams.width = theBean.scaledWidth;
        marginLayoutParams.height = theBean.scaledHeight;
        marginLayoutParams.setMargins(theBean.left, theBean.top, theBean.left + theBean.scaledWidth, theBean.top + theBean.scaledHeight);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(marginLayoutParams);
        imageView.setLayoutParams(layoutParams);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            ImageLoader2.display(imageView, theBean.imageUrl);
        }
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean result = false;
                try {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        result = FragmentPointRead4Play.this.onImageTouch(theBean, imageView, motionEvent);
                    }
                } catch (Exception e) {
                    AppUtils.logError(logTag, e.getMessage());

                }
                return result;
            }
        });
    }


    // Checks whether the raw touch point falls on a non-transparent pixel of the given item's image.
    public final boolean hitTestPixel(ImageView view, float rawX, float rawY, int index) {
        boolean isTouched = false;
        try {
            int[] location1 = new int[2];
            view.getLocationInWindow(location1);
            // Converts the raw point into the view's own coordinates; a point left of or above the
            // view cannot hit it.
            int x = (int) (rawX - location1[0]);
            int y = (int) (rawY - location1[1]);
            if (x < 0 || y < 0) {
                return false;
            }
            PointLocationBean theBean = pointItem.getItemList().get(index);
            AppUtils.logDebug(logTag, "穿透点击--->" + theBean.name);
            Bitmap bitmap = null;
            Drawable mDrawable = view.getDrawable();
            bitmap = ((BitmapDrawable) mDrawable).getBitmap();
            // Scale is bitmap pixels per screen pixel, so view coordinates are multiplied by it;
            // for example, x=100 with scale 1.5 reads bitmap column 150. A point past the bitmap
            // edge, or a drawable that is not a BitmapDrawable, throws, and the catch turns that
            // into a miss.
            int pixel = bitmap.getPixel((int) (Math.ceil(x * theBean.scale)), (int) (Math.ceil(y * theBean.scale)));
            if (pixel != Color.TRANSPARENT) {

                isTouched = true;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        return isTouched;
    }

    /**
     * Computes bounds for the first item, then gives each later item the first item's scale and
     * top-left corner before its own bounds are computed, so all items share one frame. An item is
     * computed only when its left or top is negative.
     */
    public final void layoutItems() {
        int baseLeft = 0;
        int baseTop = 0;
        float scale = 0;
        for (int i = 0; i < pointItem.getItemList().size(); i++) {
            // This assignment comes before the bounds step, so later items are placed in the first
            // item's frame; index 0 keeps its own scale.
            if (i > 0) {
                pointItem.getItemList().get(i).scale = scale;
                pointItem.getItemList().get(i).baseLeft = baseLeft;
                pointItem.getItemList().get(i).baseTop = baseTop;
            }
            PointLocationBean theBean = pointItem.getItemList().get(i);
            if (theBean.left < 0 || theBean.top < 0) {
                computeItemBounds(theBean);
            }
            if (i == 0) {
                float s = pointItem.getItemList().get(i).scale;
                scale = s;
                baseLeft = pointItem.getItemList().get(i).left;
                baseTop = pointItem.getItemList().get(i).top;
            }

        }
    }

    /**
     * With a positive scale, the item is placed relative to baseLeft/baseTop, and its size and
     * offsets are divided by the scale. Otherwise the image is fitted to the screen using the
     * larger of its width and height ratios, then centred.
     */
    public final void computeItemBounds(PointLocationBean theBean) {
        if (theBean.scale > 0) {
            theBean.scaledWidth = (int) Math.ceil(theBean.width / theBean.scale);
            theBean.scaledHeight = (int) Math.ceil(theBean.height / theBean.scale);
            theBean.left = theBean.baseLeft + (int) Math.ceil(theBean.offsetX / theBean.scale);
            theBean.top = theBean.baseTop + (int) Math.ceil(theBean.offsetY / theBean.scale);

        } else {
            if (theBean.width <= screenWidth && theBean.height <= screenHeight) {
                float s = Math.max(theBean.width / (float) screenWidth, theBean.height / (float) screenHeight);
                theBean.scaledWidth = (int) Math.ceil(theBean.width / s);
                theBean.scaledHeight = (int) Math.ceil(theBean.height / s);
                theBean.scale = s;
            } else {
                float s = Math.max(theBean.width / (float) screenWidth, theBean.height
                        / (float) screenHeight);
                theBean.scaledWidth = (int) Math.ceil(theBean.width / s);
                theBean.scaledHeight = (int) Math.ceil(theBean.height / s);
                theBean.scale = s;
            }
            // Example: a 1500x1000 image on a 1000x800 screen gives s = max(1.5, 1.25) = 1.5. The
            // scaled size is 1000x667, left is 0 and top is (800-667)/2 = 66.
            theBean.left = (theBean.scaledWidth == screenWidth ? 0 : (screenWidth - theBean.scaledWidth) / 2);
            theBean.top = (theBean.scaledHeight == screenHeight ? 0 : (screenHeight - theBean.scaledHeight) / 2);
        }
    }

    /**
     * Replays the current item's audio; message 3 runs this 4 seconds after a wrong tap.
     */
    public final void sendCurrentProgram() {
        if (!userVisible) {
            return;
        }
        if (AppUtils.configHolder.isActivityAlive(getActivity())) {
            if (currentItem != null) {
                String id = currentItem.audioUrl;
                Program program = new Program(id, 6);
                program.key = currentItem.key;
                program.pagePos = pointItem.getPagePos();
                pointReadActivity.audioManager.playProgram(program);
            }
        } else {
            AppUtils.logGxt("activity已经销毁");
        }
    }

    /**
     * Replays the current item only when previousItem and currentItem share a key, and then clears
     * pending message 1.
     */
    public final void onItemFinished() {
        if (!userVisible) {
            return;
        }
        if (AppUtils.configHolder.isActivityAlive(getActivity())) {

            if (previousItem != null && currentItem != null && previousItem.key.equals(currentItem.key)) {
                String id = currentItem.audioUrl;
                Program program = new Program(id, 6);
                program.key = currentItem.key;
                program.pagePos = pointItem.getPagePos();
                pointReadActivity.audioManager.playProgram(program);

            }
            stopAutoPlay();
        } else {
            AppUtils.logGxt("activity已经销毁");
        }

    }


    /**
     * Takes the first unplayed item in the shuffled list. When every item is played, it shows a
     * toast, and restartPlayList reshuffles and calls back here; that second call always finds an
     * item because all flags were just cleared. isPlaying is set false on each path that starts
     * nothing.
     */
    public final void playNext() {
        if (!userVisible) {
            isPlaying = false;
            return;
        }
        if (AppUtils.configHolder.isActivityAlive(getActivity())) {
            if (userVisible && playList.size() > 0) {
                currentItem = null;
                for (int i = 0; i < playList.size(); i++) {
                    PointLocationBean theItem = playList.get(i);
                    if (!theItem.played) {
                        currentItem = theItem;
                        break;
                    }
                }
                if (currentItem == null) {
                    AppUtils.showToast("全部播放完毕");
                    restartPlayList();
                    return;
                }
                previousItem = currentItem;
                stopAutoPlay();
                String id = currentItem.audioUrl;
                Program program = new Program(id, 6);
                program.key = currentItem.key;
                program.pagePos = pointItem.getPagePos();
                pointReadActivity.audioManager.playProgram(program);
                // isPlaying, which a correct tap clears, turns true again through message 6, 300
                // ms after the audio starts.
                handler.sendEmptyMessageDelayed(6, 300);
            } else {
                isPlaying = false;
            }
        } else {
            AppUtils.logGxt("activity已经销毁");
            isPlaying = false;
        }
    }

    /**
     * Clears every played flag so the next round asks for all items again, in a new order.
     */
    public final void restartPlayList() {
        if (playList.size() > 0) {
            Collections.shuffle(playList);
            for (int i = 0; i < playList.size(); i++) {
                PointLocationBean theItem = playList.get(i);
                theItem.played = false;
            }

            playNext();
        }
    }


    public class ItemSlot {
        public int index;
        public int count;
        public String label;

        public ItemSlot(String label, int index, int count) {
            this.label = label;
            this.index = index;
            this.count = count;
        }
    }

    // Passes a touch on a transparent area down to the items drawn beneath the touched image.
    public final void findItemAt(String imageUrl, float rawx, float rawy) {
        // Finds the last item with the same image URL and starts from the item below it; for
        // example, a tap on item 3 checks items 2, 1 and 0. If no URL matches, only item 0 is
        // checked, and a tap on item 0 checks nothing.
        int index = 0;
        for (int i = pointItem.getItemList().size() - 1; i >= 0; i--) {
            String theImageUrl = pointItem.getItemList().get(i).imageUrl;
            if (theImageUrl != null && theImageUrl.equals(imageUrl)) {
                index = i - 1;
                break;
            }
        }
        // The first item with an opaque pixel under the point ends the search, even when it has no
        // audio, so the tap goes no deeper.
        for (int i = index; i >= 0; i--) {
            String key = pointItem.getItemList().get(i).key;
            ImageView view = imageViews.get(key);
            PointLocationBean theBean = pointItem.getItemList().get(i);
            if (hitTestPixel(view, rawx, rawy, i)) {
                if (AppUtils.isNotBlank(theBean.audioUrl)) {
                    onTextClicked(theBean);
                }
                break;
            }
        }
    }


    /**
     * Ignores taps until an item is playing and answering is enabled. A tap matches when the audio
     * URLs, or the texts, are non-empty on both sides and equal.
     */
    public final void onTextClicked(PointLocationBean theLoc) {
        if (currentItem != null && isPlaying) {
            boolean isSameUrl = (StringUtils.isNotEmpty(currentItem.audioUrl) && StringUtils.isNotEmpty(theLoc.audioUrl)) ? currentItem.audioUrl.equals(theLoc.audioUrl) : false;
            boolean isSameModelTxt = (StringUtils.isNotEmpty(currentItem.text) && StringUtils.isNotEmpty(theLoc.text)) ? currentItem.text.equals(theLoc.text) : false;
            AppUtils.logGxt("点击txt " + theLoc.text + " 当前txt " + currentItem.text + " isSameUrl " + isSameUrl + " isSameModelTxt " + isSameModelTxt);
            if (isSameUrl || isSameModelTxt) {
                // Correct tap: marks the item played, plays the yes prompt, and after 2 s message
                // 2 moves on; isPlaying stays false meanwhile, so further taps are ignored.
                currentItem.played = true;
                isPlaying = false;
                stopPlayback();
                pointReadActivity.playYesPrompt();
                handler.sendEmptyMessageDelayed(2, 2000);
            } else {
                // Wrong tap: plays the no prompt and replays the current item after 4 s. Because
                // stopPlayback first removes any pending replay, repeated wrong taps restart the 4
                // s wait.
                stopPlayback();
                pointReadActivity.playNoPrompt();
                handler.sendEmptyMessageDelayed(3, 4000);
                stopAutoPlay();
            }
        }

    }


    /**
     * A tap on an item without audio, or on a transparent pixel of its bitmap, goes to the items
     * beneath via findItemAt. Returns false only when the drawable has no bitmap, which leaves the
     * touch unconsumed; otherwise returns true.
     */
    public final boolean onImageTouch(PointLocationBean theLoc, ImageView imageView, MotionEvent motionEvent) {

        AppUtils.logInfo(logTag, "rawx " + motionEvent.getRawX() + "--->" + motionEvent.getRawY());


        AppUtils.logDebug(logTag, "触摸" + theLoc.name);
        if (StringUtils.isEmpty(theLoc.audioUrl)) {
            AppUtils.logDebug(logTag, "触摸" + theLoc.name + " 的URL为空");
            findItemAt(theLoc.imageUrl, motionEvent.getRawX(), motionEvent.getRawY());
            return true;
        }
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        if (bitmap == null) {
            return false;
        }
        AppUtils.logInfo(logTag, "rawx " + motionEvent.getX() + "--->" + motionEvent.getY());
        // getX/getY are already view-local, so they are scaled into bitmap pixels the same way as
        // in hitTestPixel.
        int pixel = bitmap.getPixel((int) (Math.ceil(motionEvent.getX() * theLoc.scale)), (int) (Math.ceil(motionEvent.getY() * theLoc.scale)));
        if (pixel == Color.TRANSPARENT) {
            AppUtils.logInfo(logTag, "透明区域");
            findItemAt(theLoc.imageUrl, motionEvent.getRawX(), motionEvent.getRawY());
            return true;
        } else {
            AppUtils.logInfo(logTag, "实体区域");
            if (AppUtils.isNotBlank(theLoc.audioUrl)) {
                onTextClicked(theLoc);
            }
            return true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        AppUtils.logGxt("当前是否可视 " + this.userVisible);
        updateIndicator();
        playNext();
    }

    /**
     * On a visible page, the activity's indicator is hidden on the home page and shown otherwise,
     * with img3 hidden on the last page. On a hidden page, it clears isPlaying and stops playback.
     */
    public final void updateIndicator() {
        if (userVisible && pointItem != null) {
            if (pointItem.isHomePage()) {
                pointReadActivity.indicator_lay.setVisibility(View.GONE);
                updateModeBackground();
            } else {
                pointReadActivity.indicator_lay.setVisibility(View.VISIBLE);
                int maxIndex = pointReadActivity.playItems.size() - 1;
                int pos = pointReadActivity.getCurrentPage();
                if (pos == maxIndex) {
                    pointReadActivity.img3.setVisibility(View.INVISIBLE);
                } else {
                    pointReadActivity.img3.setVisibility(View.VISIBLE);
                }
            }
        }
        if (!userVisible && pointItem != null) {
            isPlaying = false;
            stopPlayback();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reads the bean and builds the play list before inflating; any exception is logged, and
        // rootView is returned even if it was never inflated.
        Bundle args = getArguments();
        try {
            this.pointReadActivity = (EnglishPointReadActivity) getActivity();
            this.pointItem = (PointItemBean) args.getSerializable("GEC_INTENT_KEY");
            initPlayList();
            rootView = inflater.inflate(R.layout.fragment_epr_homepage, container, false);
            homeLayout = rootView.findViewById(R.id.home_lay);
            readLayout = rootView.findViewById(R.id.lay_read);
            playLayout = rootView.findViewById(R.id.lay_play);
            imageContainer = rootView.findViewById(R.id.laylay);
            setupView();
        } catch (Exception e) {
            AppUtils.logException(e);

        }
        return rootView;
    }

    /**
     * Home page: a read tap highlights its own button and after 600 ms switches the activity to
     * read mode; a play tap plays a prompt, highlights its own button and turns the page after 1
     * s. Other pages load their images instead.
     */
    public final void setupView() {
        updateIndicator();
        if (pointItem.isHomePage()) {
            homeLayout.setVisibility(View.VISIBLE);
            readLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readLayout.setBackgroundResource(R.drawable.epr_circle);
                    playLayout.setBackgroundResource(0);
                    handler.sendEmptyMessageDelayed(4, 600);
                }
            });
            playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pointReadActivity.playPlayPrompt();
                    readLayout.setBackgroundResource(0);
                    playLayout.setBackgroundResource(R.drawable.epr_circle);
                    handler.sendEmptyMessageDelayed(5, 1000);
                }
            });
        } else {
            homeLayout.setVisibility(View.GONE);
            loadFirstImage();
        }
    }

    /**
     * The first bitmap's size must be known before layoutItems runs, because its fit-to-screen
     * scale and corner become every other item's frame. Views are added only after layout, and
     * playback starts last. Needs a non-empty item list.
     */
    public final void loadFirstImage() {
        final PointLocationBean theLoc = pointItem.getItemList().get(0);
        String firstImageUrl = theLoc.imageUrl;

        ImageLoader.getInstance().loadImage(firstImageUrl, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bm) {
                theLoc.width = bm.getWidth();
                theLoc.height = bm.getHeight();
                layoutItems();
                addAllImageViews();
                playNext();
            }
        });
    }

    public final void addAllImageViews() {
        for (PointLocationBean theLoc : pointItem.getItemList()) {
            addImageView(theLoc);
        }
    }

    /**
     * viewMode 2 highlights the read button and viewMode 1 the play button; other values leave
     * both backgrounds unchanged.
     */
    public final void updateModeBackground() {
        if (playLayout != null && readLayout != null) {
            if (pointReadActivity.viewMode == 2) {
                readLayout.setBackgroundResource(R.drawable.epr_circle);
                playLayout.setBackgroundResource(0);
            }
            if (pointReadActivity.viewMode == 1) {
                playLayout.setBackgroundResource(R.drawable.epr_circle);
                readLayout.setBackgroundResource(0);
            }
        }
    }

    public final void checkUrl(PointLocationBean theBean) {
        if (theBean != null && StringUtils.isEmpty(theBean.imageUrl)) {

        }
    }

    @Override
    public void onDestroy() {
        AppUtils.logGxt("onDestroy");
        if (handler != null) {
            handler.removeMessages(1);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // As in onDestroy, only pending message 1 is removed here.
            handler.removeMessages(1);
        }
        AppUtils.logGxt("onPause");
    }
}
