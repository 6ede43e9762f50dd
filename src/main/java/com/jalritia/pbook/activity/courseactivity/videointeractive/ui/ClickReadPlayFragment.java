/*
 * Shows an exercise as a background picture with item pictures stacked over it in a FrameLayout,
 * plays an audio prompt for one item at a time, and checks which item the user taps against it.
 * The ExerciseInfo argument becomes a list whose index 0 is the background; once that picture's
 * size is known, every item is scaled and placed relative to it, its ImageView is added, and
 * playNext starts the round. Taps are tested against pixel transparency, falling through to lower
 * pictures on a clear pixel, then judged in onItemClicked. A Handler drives delayed replays,
 * advancing, re-enabling taps and idle reminders, with canClick, currentBean and lastActionTime
 * shared between these paths. When every prompted item is matched the activity plays a success
 * sound and moves to the next page.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.databinding.FragmentClickReadPlayBinding;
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
import app.util3.FormatUtils;
import app.util3.StringUtils;

/**
 * 视频互动：点读点播
 */
public class ClickReadPlayFragment extends VIFragment implements IGxtConstants {
    public FragmentClickReadPlayBinding binding;
    public VideoInteractiveActivity activity;

    // 当前 Fragment 是否对用户可见
    public boolean userVisible;

    // 布局用 Map，key 由 PointLocationBean.id 控制，是每个点/控件的 id，value 保存对应 ImageView
    public Map<String, ImageView> imageViews = new HashMap<>(5);
    /**
     * Holds the item list built by buildItems; stays null when the arguments carry no
     * ExerciseInfo, and stopIfHidden relies on that null check.
     */
    public PointItemBean pointItem;

    /**
     * Filled from the display metrics in initScreenAndClickables and used by computeLayout to fit
     * the background on screen.
     */
    public int screenWidth, screenHeight;
    /**
     * Items that take part in the prompt round: answerType "1" with a non-blank audio URL, in
     * random order.
     */
    public List<PointLocationBean> clickableBeans = new ArrayList<>(5);
    /**
     * Item whose audio is being prompted; null before the first round and after all items are
     * matched, and onItemClicked ignores taps while it is null.
     */
    public PointLocationBean currentBean = null;
    public PointLocationBean targetBean = null;

    // 空闲状态延迟时间
    public int idleDelay = 8100;

    // 上次互动的时间
    public long lastActionTime = 0;

    // 是否允许互动
    public boolean canClick = true;

    // 空闲消息
    private static final int MSG_IDLE = 1;
    // 答对后播放下一项
    private static final int MSG_WMEM_NO = 2;
    // 答错后重播当前音频
    private static final int MSG_ERROR = 3;
    // 延迟将点播设置为可点击
    private static final int MSG_CLICKABLE = 6;

    /**
     * Empty body, so calls made through the VIFragment type do nothing here.
     */
    @Override
    public void playSpeakerAnimation(boolean play) {

    }


    /**
     * Each message code maps to one delayed step; removeMessages by code is how cancelMessages,
     * resetIdleTimer, onPause and onDestroy withdraw pending steps. An exception in a step is
     * logged instead of propagated.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case MSG_IDLE:
                        checkIdle();
                        break;
                    case MSG_WMEM_NO:
                        playNext();
                        break;
                    case MSG_ERROR:
                        playCurrentAudio();
                        break;
                    case MSG_CLICKABLE:
                        // Reopens taps after the delay set by playNext (300 ms) or onItemClicked
                        // (2300 or 4300 ms).
                        canClick = true;
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    public String tag = "GXT";


    /**
     * The back button leaves through the activity's exit animation.
     */
    private void onCenterClick(View view) {
        activity.exitWithAnimation();
    }


    /**
     * Order matters: loadInteractiveInfo must build pointItem before initScreenAndClickables reads
     * its list, and setupViews then loads the first picture, which starts layout and play
     * asynchronously.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentClickReadPlayBinding.inflate(inflater, container, false);
        activity = (VideoInteractiveActivity) getActivity();

        // 加载数据
        loadInteractiveInfo();

        // 初始化屏幕和可点击的项目
        initScreenAndClickables();

        // 设置控件
        setupViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Only the idle reminder is withdrawn here; other queued steps such as MSG_WMEM_NO stay in
        // the queue.
        if (handler != null) {
            handler.removeMessages(MSG_IDLE);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeMessages(MSG_IDLE);
        }
    }

    public final void loadInteractiveInfo() {
        // The arguments must hold an ExerciseInfo under the key "InteractiveInfo"; if it is absent
        // pointItem is left null.
        ExerciseInfo info = (ExerciseInfo) getArguments().getSerializable("InteractiveInfo");
        if (info != null) {
            pointItem = new PointItemBean();
            pointItem.setItemList(buildItems(info));
            pointItem.setPlayMode(true);
        }
    }

    /**
     * 初始化屏幕和可点击的项目
     */
    public final void initScreenAndClickables() {
        // 获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // 初始化可点击区域
        for (int i = 0; i < pointItem.getItemList().size(); i++) {
            // Only items with answerType "1" and an audio URL are prompted; buildItems gives the
            // background answerType "0", so it is never one of them.
            if (AppUtils.isNotBlank(pointItem.getItemList().get(i).answerType) && pointItem.getItemList().get(i).answerType.equals("1") && AppUtils.isNotBlank(pointItem.getItemList().get(i).audioUrl)) {
                clickableBeans.add(pointItem.getItemList().get(i));
            }
        }

        // 随机排序
        if (clickableBeans.size() > 0) {
            Collections.shuffle(clickableBeans);
        }
    }

    /**
     * 设置视图
     */
    public final void setupViews() {
        // Runs before the first picture loads, so if the page is not yet visible taps start
        // disabled and nothing queued plays.
        stopIfHidden();
        loadFirstImage();

        binding.ivBack.setOnClickListener(this::onCenterClick);
    }

    /**
     * 加载第一张图片
     */
    public final void loadFirstImage() {
        // Index 0 is the background added first by buildItems; its size sets the scale for every
        // other item, so layout waits for this load.
        final PointLocationBean bean = pointItem.getItemList().get(0);
        final String url = bean.imageUrl;
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String pic, View view, Bitmap bitmap) {
                // 把图片原始尺寸赋值给第一个 item
                bean.srcWidth = bitmap.getWidth();
                bean.srcHeight = bitmap.getHeight();

                // 计算布局
                layoutItems();
                // 加载图片
                loadAllImages();

                // 交互
                playNext();
            }
        });
    }

    // //////////////////////////////// Layout Logic  BEGIN //////////////////////

    /**
     * 布局项目，加载图片
     */
    public final void layoutItems() {
        // Item 0 is laid out first, and its scale, left and top are copied into each later item's
        // scale, baseLeft and baseTop before computeLayout runs, so later items take the else
        // branch of computeLayout and are placed relative to the background.
        float ratio = 0;
        int leftMargin = 0;
        int topMargin = 0;

        for (int i = 0; i < pointItem.getItemList().size(); i++) {
            // 非第一个
            if (i > 0) {
                pointItem.getItemList().get(i).scale = ratio;
                pointItem.getItemList().get(i).baseLeft = leftMargin;
                pointItem.getItemList().get(i).baseTop = topMargin;
            }

            // 位置尚未计算时才计算位置和尺寸
            PointLocationBean jsonBean = pointItem.getItemList().get(i);
            // Items whose left and top are already non-negative keep their position; items whose
            // source size is still -1 are laid out again in addImageView after their own picture
            // loads.
            if (jsonBean.left < 0 || jsonBean.top < 0) {
                computeLayout(jsonBean);
            }

            // 保存背景的缩放比例和位置
            if (i == 0) {
                ratio = pointItem.getItemList().get(i).scale;
                leftMargin = pointItem.getItemList().get(i).left;
                topMargin = pointItem.getItemList().get(i).top;
            }
        }
    }


    /**
     * 计算基于当前屏幕的绝对布局样式
     *
     * <p>
     * 图片在屏幕内居中，保持比例进行缩放。
     *
     * @param bean
     */
    public final void computeLayout(PointLocationBean bean) {
        // 尚未计算缩放比例
        if (bean.scale <= 0) {

            // scale is source pixels per screen pixel, the larger of the two axis ratios so the
            // whole picture fits. Example: a 1280 x 960 picture on a 1920 x 1080 screen gives
            // max(0.667, 0.889) = 0.889, a 1440 x 1080 view, left (1920 - 1440) / 2 = 240 and top
            // 0.
            float ratio = Math.max(((float) bean.srcWidth) / screenWidth, ((float) bean.srcHeight) / screenHeight);
            bean.viewWidth = (int) Math.ceil(bean.srcWidth / ratio);// 结果就是布局大小
            bean.viewHeight = (int) Math.ceil(bean.srcHeight / ratio);
            bean.scale = ratio;
            bean.left = bean.viewWidth == screenWidth ? 0 : (screenWidth - bean.viewWidth) / 2;
            bean.top = bean.viewHeight == screenHeight ? 0 : (screenHeight - bean.viewHeight) / 2;
        } else {
            // Items share the background's scale, so their size and offsets are divided by it and
            // added to the background's screen position; with scale 0.5 an item 100 pixels wide
            // with offsetX 40 becomes 200 wide and sits 80 pixels right of baseLeft.
            bean.viewWidth = (int) Math.ceil(bean.srcWidth / bean.scale);
            bean.viewHeight = (int) Math.ceil(bean.srcHeight / bean.scale);
            bean.left = bean.baseLeft + (int) Math.ceil(bean.offsetX / bean.scale);
            bean.top = bean.baseTop + (int) Math.ceil(bean.offsetY / bean.scale);
        }
    }

    public final List<PointLocationBean> buildItems(ExerciseInfo data) {
        // The background is added first and each answer follows in the given order, so index 0 is
        // the background and index i is answer i - 1.
        List<PointLocationBean> beans = new ArrayList<>();
        // 背景
        PointLocationBean bg = new PointLocationBean("", data.getPic(), data.getAudio(), 0, 0, "");
        bg.id = "";
        bg.answerType = "0";

        bg.modelText = data.getText();

        bg.colorHex = "";

        beans.add(bg);

        // 构造答题项
        for (int i = 0; i < data.getAnswers().size(); i++) {
            ExerciseInfo.AnswerBean subBean = data.getAnswers().get(i);
            int priority = -1;
            int circularity = -1;
            // A coordinate is read as two comma-separated numbers parsed with parseNonNegativeInt;
            // an empty coordinate leaves both at -1, and the background passes 0, 0.
            if (StringUtils.isNotEmpty(subBean.getCoordinate())) {
                String[] temp = subBean.getCoordinate().split(",");
                priority = FormatUtils.parseNonNegativeInt(temp[0]);
                circularity = FormatUtils.parseNonNegativeInt(temp[1]);
            }
            PointLocationBean item = new PointLocationBean(subBean.getName(), subBean.getPic(), subBean.getAudio(),
                    priority, circularity, subBean.getAction());
            item.id = subBean.getId();
            // The answer's practice group becomes answerType, which decides in
            // initScreenAndClickables whether the item is prompted ("1").
            item.answerType = subBean.getPracticeGroup();

            item.modelText = subBean.getText();
            item.colorHex = subBean.getColor();
            beans.add(item);
        }
        return beans;
    }
    // ////////////////////////////////  Layout Logic END //////////////////////

    /**
     * 加载所有图片
     */
    public final void loadAllImages() {
        for (PointLocationBean bean : pointItem.getItemList()) {
            addImageView(bean);
        }
    }

    /**
     * 添加 ImageView
     *
     * @param bean
     */
    public final void addImageView(final PointLocationBean bean) {
        final ImageView imageView = new ImageView(getActivity());

        // Views are added in list order, so later items are drawn above earlier ones;
        // handlePenetrateClick depends on this when it walks downward from a touched item.
        binding.fl.addView(imageView);
        // The background is stored under the empty id; two items with the same id leave both views
        // in the layout but only the later one in the map.
        imageViews.put(bean.id, imageView);

        // 图片原始尺寸信息没有，先加载再布局
        if (bean.srcWidth == -1 || bean.srcHeight == -1) {
            // The source size is needed before computeLayout can size the view, so the picture is
            // fetched first and the loaded bitmap is handed straight to setupItemView.
            ImageLoader.getInstance().loadImage(bean.imageUrl, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    // 记录图片原始尺寸
                    bean.srcWidth = loadedImage.getWidth();
                    bean.srcHeight = loadedImage.getHeight();
                    computeLayout(bean);
                    setupItemView(imageView, bean, loadedImage);
                }
            });
        } else {
            // 布局
            setupItemView(imageView, bean, null);
        }
    }

    /**
     *
     * 布局并加载图片
     *  @param imageView
     * @param bean
     * @param loadedImage
     */
    public final void setupItemView(final ImageView imageView, final PointLocationBean bean,
                               Bitmap loadedImage) {

        ViewGroup.LayoutParams src = imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(src);

        // 宽度
        lp.width = bean.viewWidth;
        lp.height = bean.viewHeight;

        lp.setMargins(bean.left, bean.top, bean.left + lp.width,
                bean.top + lp.height);

        // FrameLayout.LayoutParams - used for setting child location in FrameLayouts
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(lp);

        imageView.setLayoutParams(flp);

        // 加载图片
        if (loadedImage != null) {
            imageView.setImageBitmap(loadedImage);
        } else {
            // Used when the source size was already known and no bitmap came with the call.
            ImageLoader2.display(imageView, bean.imageUrl);
        }

        imageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // Only ACTION_DOWN is judged, so each tap is handled once; other actions
                    // return false and are not consumed.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        return handleTouch(bean, imageView, event);
                    }
                } catch (Exception e) {
                    AppUtils.logError(tag, e.getMessage());
                }
                return false;
            }
        });
    }

    /**
     * Visibility changes drive the round: becoming hidden disables taps and cancels queued replays
     * and audio, and becoming visible calls playNext. When this arrives before the view is built,
     * clickableBeans is still empty and playNext returns after clearing canClick.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        stopIfHidden();
        playNext();
    }

    /**
     * 获取位图上某点 alha 值
     *
     * @param x
     * @param y
     * @return
     */
    public final boolean isTransparentHit(ImageView imageView, float x, float y, int index) {
        // Returns true when the pixel under the raw touch point is not transparent, that is when
        // the picture at index really covers that point; points left of or above the view, and any
        // exception, give false.
        try {
            int[] location = new int[2];
            imageView.getLocationInWindow(location);

            // The view's window position is subtracted to get the touch position inside it, which
            // is then multiplied by the item's scale to reach the bitmap pixel, since the view is
            // the bitmap divided by scale.
            int actX = (int) (x - location[0]);
            int actY = (int) (y - location[1]);

            if (actX < 0 || actY < 0)
                return false;

            PointLocationBean data = pointItem.getItemList().get(index);
            AppUtils.logDebug(tag, "穿透点击--->" + data.name);

            // bitmap是imageview中的图片
            final Bitmap bitmap = imageView.getDrawable() instanceof BitmapDrawable
                    ? ((BitmapDrawable) imageView.getDrawable()).getBitmap() : null;

            if (bitmap.getPixel((int) Math.ceil(actX * data.scale), (int) Math.ceil(actY * data.scale)) != Color.TRANSPARENT) {
                return true;
            }
            return false;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return false;
        }
    }

    // //////////////////////////////// Game Logic  BEGIN //////////////////////

    /**
     * 处理触摸事件
     *
     * @param bean
     * @param imageView
     * @param event
     * @return
     */
    public final boolean handleTouch(PointLocationBean bean, ImageView imageView, MotionEvent event) {
        // Items without audio cannot be a right answer: with no prompted items at all the tap is
        // judged directly, otherwise it is passed through to the picture below.
        if (StringUtils.isEmpty(bean.audioUrl)) {// 没有音频的项目

            // 没有可点击目标时，直接按该项处理
            if (clickableBeans.size() == 0) {
                handleNonClickable(bean);
            } else {
                // 有可点击内容，按照全穿透处理
                handlePenetrateClick(bean.imageUrl, event.getRawX(), event.getRawY());
            }

        } else {

            // bitmap是imageview中的图片
            final Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

            if (bitmap == null)
                return false;

            AppUtils.logInfo(tag, "rawx " + event.getX() + "--->" + event.getY());

            // View coordinates times scale give the bitmap pixel; with scale 2 a tap at (50, 30)
            // reads pixel (100, 60). A clear pixel passes the tap to lower pictures.
            if (bitmap.getPixel((int) Math.ceil(event.getX() * bean.scale), (int) Math.ceil(event.getY() * bean.scale)) == Color.TRANSPARENT) {// 透明

                AppUtils.logInfo(tag, "透明区域");

                // 穿透点击
                handlePenetrateClick(bean.imageUrl, event.getRawX(), event.getRawY());
                return true;
            } else {

                AppUtils.logInfo(tag, "实体区域");
                // 不透明区域
                if (AppUtils.isNotBlank(bean.audioUrl)) {
                    onItemClicked(bean);
                }
            }
        }
        // The tap is consumed whether it hit, fell through or was ignored.
        return true;
    }

    /**
     * 取消消息并停止播放
     */
    public final void cancelMessages() {
        // Withdraws a pending replay and advance and stops audio; MSG_IDLE and MSG_CLICKABLE stay
        // queued.
        handler.removeMessages(MSG_ERROR);
        handler.removeMessages(MSG_WMEM_NO);

        activity.stopAudio();
    }

    /**
     * 停止和Fragment无关的事件
     */
    public final void stopIfHidden() {
        // pointItem is null until onCreateView has loaded data, so calls made earlier do nothing.
        if (!userVisible && pointItem != null) {
            canClick = false;
            cancelMessages();
        }
    }

    /**
     * 播放下一项
     */
    public final void playNext() {
        if (!userVisible) {
            canClick = false;
            return;
        }

        if (!AppUtils.configHolder.isActivityAlive(getActivity())) {
            AppUtils.logGxt("activity已经销毁");
            canClick = false;
            return;
        }

        if (!userVisible || clickableBeans.size() <= 0) {
            canClick = false;
            return;
        }

        // 重置当前项目
        currentBean = null;

        // 查找第一个未完成项目
        for (int i = 0; i < clickableBeans.size(); i++) {
            // The first unmatched item in the shuffled order becomes the prompt; matched is set
            // only in onItemClicked, so an item leaves the round only after a right tap.
            PointLocationBean b = clickableBeans.get(i);
            if (!b.matched) {
                currentBean = b;
                break;
            }
        }

        // 全部匹配完成
        if (currentBean == null) {
            // With nothing left, the success sound plays and the activity moves on after 1000 ms.
            activity.playExcellentSound();

            activity.scheduleNextPage(1000);
        } else {
            targetBean = currentBean;

            // 重置计时器
            resetIdleTimer();

            // 播放当前音频
            Program program = new Program(currentBean.audioUrl, 6);
            program.itemId = currentBean.id;
            activity.playProgram(program);

            // Taps reopen 300 ms after the prompt starts.
            handler.sendEmptyMessageDelayed(MSG_CLICKABLE, 300);

            // Starting the prompt counts as an action, so checkIdle measures silence from here.
            lastActionTime = System.currentTimeMillis();

            handler.sendEmptyMessageDelayed(MSG_IDLE, idleDelay);
        }
    }

    /**
     * Replays the current prompt without moving on; MSG_ERROR calls it 4000 ms after a wrong tap,
     * and onItemClicked calls it when a finished item is tapped again. Does nothing when hidden,
     * when the activity is gone or when there is no current item.
     */
    public final void playCurrentAudio() {
        if (!userVisible) {
            return;
        }

        if (!AppUtils.configHolder.isActivityAlive(getActivity())) {
            AppUtils.logGxt("activity已经销毁");
            return;
        }

        if (currentBean != null) {
            // 播放当前音频
            Program program = new Program(currentBean.audioUrl, 6);
            program.itemId = currentBean.id;
            lastActionTime = System.currentTimeMillis();

            activity.playProgram(program);
        }
    }

    /**
     * 检测空闲状态
     */
    public final void checkIdle() {
        if (!userVisible) {
            return;
        }

        if (!AppUtils.configHolder.isActivityAlive(getActivity())) {
            AppUtils.logGxt("activity已经销毁");
            return;
        }

        // MSG_IDLE fires idleDelay (8100 ms) after being queued, so with no tap since the prompt
        // 8100 ms have passed and the prompt is replayed; a tap 3000 ms in resets lastActionTime,
        // leaving 5100 ms, so nothing plays and the timer is queued again.
        boolean playAudio = System.currentTimeMillis() - lastActionTime >= 8000;
        if (playAudio) {
            // 播放当前音频
            Program program = new Program(currentBean.audioUrl, 6);
            program.itemId = currentBean.id;
            lastActionTime = System.currentTimeMillis();

            activity.playProgram(program);
        }
        // The timer is re-queued in either case, so reminders repeat every idleDelay while the
        // page stays visible.
        resetIdleTimer();
    }

    /**
     * 重置空闲计时器
     */
    public final void resetIdleTimer() {
        // Removing before sending leaves a single pending reminder from this call.
        handler.removeMessages(MSG_IDLE);
        handler.sendEmptyMessageDelayed(MSG_IDLE, idleDelay);
    }

    /**
     * 处理穿透点击
     *
     * @param text
     * @param x
     * @param y
     */
    public final void handlePenetrateClick(String text, float x, float y) {

        // text is the touched item's imageUrl; the last item with that URL is taken as the touched
        // one and the search starts just below it. If no URL matches, start stays 0 and only the
        // background is tested.
        int start = 0;

        // 反向查找透明前当前 item
        for (int i = pointItem.getItemList().size() - 1; i >= 0; i--) {
            String innerText = pointItem.getItemList().get(i).imageUrl;
            if (innerText != null && innerText.equals(text)) {
                start = i - 1;
                break;
            }
        }

        // 向下层查找第一个命中的区域
        for (int i = start; i >= 0; i--) {
            // Walking down by index follows the drawing order from top to bottom. Example: with
            // background 0, A 1 and B 2, a clear pixel on B tests A, then the background; the
            // first opaque hit ends the search, and it counts as a click only if that item has
            // audio.
            String id = pointItem.getItemList().get(i).id;
            ImageView imageView = imageViews.get(id);

            PointLocationBean bean = pointItem.getItemList().get(i);
            if (isTransparentHit(imageView, x, y, i)) {
                if (AppUtils.isNotBlank(bean.audioUrl)) {
                    onItemClicked(bean);
                }

                break;
            }
        }
    }


    /**
     * 处理点击事件
     *
     * @param bean
     */
    public final void onItemClicked(PointLocationBean bean) {

        // Any tap, accepted or not, delays the idle reminder by updating lastActionTime.
        lastActionTime = System.currentTimeMillis();

        // previous操作没有完成，禁止点击
        if (currentBean == null || !canClick) {
            // canClick is false during the wait after a right or wrong answer and while hidden, so
            // taps then are dropped.
            return;
        }

        // 已经完成的项目，重播当前音频
        if (bean.isDone()) {
            playCurrentAudio();
            return;
        }

        // A tap is right when it shares the prompt's audio URL or its model text, both non-empty;
        // an item with the same text as the prompt counts as right even if it is a different
        // picture.
        boolean isSameUrl = StringUtils.isNotEmpty(currentBean.audioUrl) && StringUtils.isNotEmpty(bean.audioUrl) && currentBean.audioUrl.equals(bean.audioUrl);
        boolean isSameModelTxt = StringUtils.isNotEmpty(currentBean.modelText) && StringUtils.isNotEmpty(bean.modelText) && currentBean.modelText.equals(bean.modelText);

        AppUtils.logGxt("点击txt " + bean.modelText + " 当前txt " + currentBean.modelText + " isSameUrl " + isSameUrl + " isSameModelTxt " + isSameModelTxt);

        if (!isSameUrl && ! isSameModelTxt) {// 点击的和播放的不同，提示错误
            // Wrong answer: taps stay closed, the error sound plays, the prompt is replayed at
            // 4000 ms and taps reopen at 4300 ms.
            canClick = false;

            cancelMessages();
            activity.playReplyErrorSound();
            // 延迟重新播放
            handler.sendEmptyMessageDelayed(MSG_ERROR, 4000);
            // 延迟设置为可点击
            handler.sendEmptyMessageDelayed(MSG_CLICKABLE, 4300);
            // 重置空闲计时器
            resetIdleTimer();

        } else {// 相同：播放正确音频，标记完成，稍后播放下一项
            // Right answer: the prompt is marked matched and the tapped item done, then playNext
            // runs at 2000 ms to choose the next prompt and taps reopen at 2300 ms.
            canClick = false;

            currentBean.matched = true;
            bean.setDone(true);

            cancelMessages();

            activity.playWmemNoSound();
            // 播放下一张
            handler.sendEmptyMessageDelayed(MSG_WMEM_NO, 2000);
            // 点击可用
            handler.sendEmptyMessageDelayed(MSG_CLICKABLE, 2300);

            // effectType "2" marks the finished item: a tint when it has a colour, otherwise a
            // recoloured copy of its bitmap.
            if (bean.effectType.equals("2")) {
                ImageView imageView = imageViews.get(bean.id);
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                if (StringUtils.isNotEmpty(bean.colorHex)) {
                    // The "64" prefix is the alpha byte of an #AARRGGBB string, 100 of 255, so a
                    // six-digit colorHex gives a partly see-through tint.
                    imageView.setColorFilter(Color.parseColor("#" + "64"+ bean.colorHex));
                } else {
                    bitmap = toGrayBitmap(bitmap);
                    imageView.setImageBitmap(bitmap);
                }
            }

            // 删除图标
            if (bean.effectType.equals("3")) {// 删除
                ImageView imageView = imageViews.get(bean.id);
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 处理不可点击的情况
     *
     * @param bean
     */
    public final void handleNonClickable(PointLocationBean bean) {
        // Used only when no item can be prompted: each tap on an answerType "1" item finishes it
        // with the same effects as a right answer, and any other item plays the error sound.
        if ("1".equals(bean.answerType)) {
            bean.setDone(true);
            activity.playWmemNoSound();

            if (bean.effectType.equals("2")) {
                ImageView imageView = imageViews.get(bean.id);
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                if (StringUtils.isNotEmpty(bean.colorHex)) {
                    imageView.setColorFilter(Color.parseColor("#" + "64"+ bean.colorHex));
                } else {
                    bitmap = toGrayBitmap(bitmap);
                    imageView.setImageBitmap(bitmap);
                }
            }

            // 删除图标
            if (bean.effectType.equals("3")) {// 删除
                ImageView imageView = imageViews.get(bean.id);
                imageView.setVisibility(View.INVISIBLE);
            }

            // 如果所有都点击完成， 应该停留一段时间后退出
            if (isAllClicked()) {
                // isAllClicked checks every answerType "1" item, so the page ends only after each
                // has been tapped once.
                activity.playExcellentSound();

                activity.scheduleNextPage(1000);
            }

        } else {
            activity.playReplyErrorSound();
        }
    }

    /**
     * Draws the source through a colour matrix into a new ARGB_8888 bitmap of the same size; the
     * source bitmap is left unchanged.
     */
    public final Bitmap toGrayBitmap(Bitmap bmSrc) {
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmSrc.getWidth(), bmSrc.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();

        // 保留红、绿和透明通道，去掉蓝色通道
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0});
        paint.setColorFilter(f);
        c.drawBitmap(bmSrc, new Matrix(), paint);
        return bmpGrayscale;
    }

    /**
     * 当前是否全部点击完成
     *
     * @return
     */
    public final boolean isAllClicked() {
        // Returns true for a list with no answerType "1" items.
        boolean allComplete = true;
        for (PointLocationBean bean : pointItem.getItemList()) {
            if ("1".equals(bean.answerType) && !bean.isDone()) {
                allComplete = false;
            }
        }

        return allComplete;
    }


    // //////////////////////////////// Game Logic  END //////////////////////
}
