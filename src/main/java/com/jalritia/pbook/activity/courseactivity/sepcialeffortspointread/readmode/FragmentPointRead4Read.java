/*
 * Shows one page of a point-read book as stacked image layers and plays audio for the part of a
 * picture a finger touches. A home page shows read and play buttons that post delayed handler
 * messages, which either move to the next page or switch the hosting activity into play mode. Any
 * other page loads its first image, uses that image's size to lay out every item, and then adds
 * one ImageView per item to a frame. A touch tests the pixel under the finger, and a transparent
 * pixel or an item without audio passes the touch down to lower layers. The fragment reads and
 * writes state on the hosting activity, such as mode, the indicator arrows and the audio manager.
 */
package com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.readmode;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.SpecialEffectsPointReadActivity;
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.bean.activity.englishpointread.PointLocationBean;
import com.jalritia.pbook.util.IGxtConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.HashMap;
import java.util.Map;

import app.helper.AppUtils;
import app.util2.ImageLoader2;
import logging.ErrorLogger;
import app.util3.StringUtils;

public class FragmentPointRead4Read extends Fragment implements IGxtConstants {

    /**
     * Set in onCreateView by casting getActivity(). It supplies the screen size, page navigation,
     * indicator arrows and audio playback used throughout.
     */
    public SpecialEffectsPointReadActivity activity;

    public LinearLayout homeLayout;

    public FrameLayout imageContainer;

    public PointItemBean pointItem;

    public RelativeLayout readLayout, playLayout;
    /***
     * 存储图片数据
     */
    public Map<String, ImageView> imageViews = new HashMap<>(5);

    public View rootView;
    /***
     * 最外层容器(动画播放层)的宽度
     */
    public int screenWidth;
    /***
     * 最外层容器(动画播放层)的高度
     */
    public int screenHeight;
    /***
     * 显示的内容的Y坐标
     */
    public int contentOffset;

    /**
     * Holds the last value passed to setUserVisibleHint. updateIndicatorVisibility does nothing
     * while it is false.
     */
    public boolean visibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        // Refreshes the activity's arrows or home buttons each time paging changes this fragment's
        // visibility. The check reads the field set just above.
        updateIndicatorVisibility();
    }

    /**
     * Clears any running animation on the ImageView stored under the program's key. It returns
     * quietly if no view was added for that key or if no page item has that key.
     */
    public void stopAnimation(Program p) {
        try {
            String key = p.key;

            if (!imageViews.containsKey(key)) {
                return;
            }

            final ImageView iv = imageViews.get(key);
            PointLocationBean item = findBeanByKey(key);

            if (item == null) {
                return;
            }

            iv.clearAnimation();

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Starts the zoom animation only for items whose effectType is "1"; other effect types play
     * nothing. Any exception, such as one from a null effectType, is logged rather than thrown.
     */
    public void playAnimation(Program p) {
        try {

            String key = p.key;
            if (!imageViews.containsKey(key)) {
                return;
            }
            final ImageView targetImage = imageViews.get(key);
            PointLocationBean item = findBeanByKey(key);

            if (item == null) {
                return;
            }

            if (item.effectType.equals("1")) {
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.zoom_t);
                targetImage.startAnimation(anim);
            }

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Searches the page's items in order and returns the first one with an equal key, so duplicate
     * keys resolve to the earliest item. It returns null when nothing matches.
     */
    public final PointLocationBean findBeanByKey(String key) {
        for (PointLocationBean bean : pointItem.getItemList()) {
            if (bean.key.equals(key)) {
                return bean;
            }
        }

        return null;
    }

    /**
     * Receives the delayed messages posted by the home page buttons. What 4 unmutes the activity
     * and switches it to play mode. What 5 sets mode 2 and moves to the next page.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 4:
                        // 切换到播放模式
                        activity.setMuted(false);
                        activity.switchToPlayMode();
                        break;
                    case 5:
                        // updateHomeButtons treats mode 2 as the value that highlights the read
                        // button.
                        activity.mode = 2;
                        activity.nextPage();
                        break;

                    default:
                        break;
                }
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        try {
            activity = (SpecialEffectsPointReadActivity) getActivity();

            pointItem = (PointItemBean) bundle.getSerializable("GEC_INTENT_KEY");

            // Must run after activity is assigned, because it copies the sizes from it.
            loadScreenSize();

            rootView = inflater.inflate(R.layout.fragment_epr_homepage, container, false);

            homeLayout = rootView.findViewById(R.id.home_lay);
            readLayout = rootView.findViewById(R.id.lay_read);
            playLayout = rootView.findViewById(R.id.lay_play);

            imageContainer = rootView.findViewById(R.id.laylay);
            // Needs the views found above. On a non-home page this call also starts image loading.
            setupClickListeners();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        return rootView;
    }

    /**
     * On a home page it hides the arrow bar and syncs the read/play highlight. Otherwise it shows
     * the bar, hides img3 on the last page and hides img2 on page 0. For example, with 5 read
     * items, page 4 hides img3 and shows img2.
     */
    public final void updateIndicatorVisibility() {
        // Called from both setUserVisibleHint and setupClickListeners, and either call can come
        // first. It therefore waits until the fragment is both visible and has its page data.
        if (!visibleToUser || pointItem == null) {
            return;
        }

        if (pointItem.isHomePage()) {
            activity.indicator_lay.setVisibility(View.GONE);
            updateHomeButtons();
        } else {
            activity.indicator_lay.setVisibility(View.VISIBLE);

            if (activity.getCurrentPage() == (activity.readItems.size() - 1)) {
                activity.img3.setVisibility(View.INVISIBLE);
            } else {
                activity.img3.setVisibility(View.VISIBLE);

            }

            // 向左
            if (activity.getCurrentPage() == 0) {
                activity.img2.setVisibility(View.INVISIBLE);
            } else {
                activity.img2.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setupClickListeners() {
        updateIndicatorVisibility();
        if (pointItem.isHomePage()) {
            homeLayout.setVisibility(View.VISIBLE);
            readLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readLayout.setBackgroundResource(R.drawable.epr_circle);
                    playLayout.setBackgroundResource(0);
                    // The 600 ms delay lets the read highlight show before the page changes.
                    messageHandler.sendEmptyMessageDelayed(5, 600);
                }
            });

            playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activity.playStartSound();
                    activity.setMuted(true);
                    readLayout.setBackgroundResource(0);
                    playLayout.setBackgroundResource(R.drawable.epr_circle);

                    // Removing any pending message 4 first means repeated taps restart the 1500 ms
                    // delay, so the switch to play mode happens once. The activity stays muted
                    // until message 4 unmutes it.
                    messageHandler.removeMessages(4);
                    messageHandler.sendEmptyMessageDelayed(4, 1500);
                }
            });
        } else {
            homeLayout.setVisibility(View.GONE);
            // A non-home page hides the buttons and starts the image pipeline.
            loadFirstBitmap();
        }
    }

    public final void updateHomeButtons() {
        if (playLayout == null || readLayout == null) {
            return;
        }

        // Mode 2 highlights the read button and mode 1 the play button. Any other value leaves
        // both backgrounds unchanged.
        if (activity.mode == 2) {
            readLayout.setBackgroundResource(R.drawable.epr_circle);
            playLayout.setBackgroundResource(0);
        }

        if (activity.mode == 1) {
            playLayout.setBackgroundResource(R.drawable.epr_circle);
            readLayout.setBackgroundResource(0);
        }
    }

    /**
     * 绘制第一张图片,加载完之后,计算出其它资源的矩阵值
     */
    public final void loadFirstBitmap() {
        // Expects at least one item. The first item's bitmap is the reference whose size drives
        // the scale and position of every layer.
        final PointLocationBean item = pointItem.getItemList().get(0);

        String url = item.imageUrl;

        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                item.width = loadedImage.getWidth();
                item.height = loadedImage.getHeight();

                // Layout has to finish before the views are added, because applyImageLayout reads
                // scaledWidth, scaledHeight, left and top.
                layoutAllItems();
                addImageViewsToContainer();
            }
        });
    }

    /***
     * 计算图片的缩放比例、显示尺寸和位置
     */
    public final void computeImageLayout(PointLocationBean item) {
        // With no preset scale, the image is fitted to the screen. The scale is the larger of
        // width/screenWidth and height/screenHeight, the size is divided by it, and the image is
        // centred. For example, 2000x1000 on a 1000x800 screen gives scale max(2.0, 1.25) = 2.0,
        // size 1000x500, left 0 and top 150.
        if (item.scale <= 0) {
            float fScale;

            if (item.width > screenWidth || item.height > screenHeight) {
                fScale = Math.max(item.width / (float) screenWidth, item.height / (float) screenHeight);
            } else {
                fScale = Math.max(item.width / (float) screenWidth, item.height / (float) screenHeight);
            }

            item.scaledWidth = (int) Math.ceil(item.width / fScale);
            item.scaledHeight = (int) Math.ceil(item.height / fScale);
            item.scale = fScale;

            item.left = item.scaledWidth == screenWidth ? 0 : (screenWidth - item.scaledWidth) / 2;
            item.top = item.scaledHeight == screenHeight ? 0 : (screenHeight - item.scaledHeight) / 2;
        } else {
            // With a scale already set, the size uses that scale. The position is the base (the
            // first item's left and top) plus the item's own offset divided by the scale. For
            // example, scale 2, baseLeft 0 and offsetX 300 give left 150.
            item.scaledWidth = (int) Math.ceil(item.width / item.scale);
            item.scaledHeight = (int) Math.ceil(item.height / item.scale);
            // 根据动态矩阵公式换算
            item.left = item.baseLeft + (int) Math.ceil(item.offsetX / item.scale);
            item.top = item.baseTop + (int) Math.ceil(item.offsetY / item.scale);
        }
    }

    /**
     * Item 0 is handled first, and its scale, left and top become the scale and base for every
     * later item. Those values are written into later items before their layout, so a positive
     * shared scale sends them down the offset branch of computeImageLayout.
     */
    public final void layoutAllItems() {
        float previousScaleFactory = 0;
        int previous_x = 0;// 前一元素的Offeset-left
        int previous_y = 0;// 前一元素的Offeset-top

        for (int i = 0; i < pointItem.getItemList().size(); i++) {
            // 根据动态矩阵公式计算按照
            if (i > 0) {
                pointItem.getItemList().get(i).scale = previousScaleFactory;
                pointItem.getItemList().get(i).baseLeft = previous_x;
                pointItem.getItemList().get(i).baseTop = previous_y;
            }

            PointLocationBean item = pointItem.getItemList().get(i);

            // Only items with a negative left or top get laid out. Others keep their stored
            // positions, although items after the first still receive the shared scale and base
            // above.
            if (item.left < 0 || item.top < 0) {
                // 计算图片布局
                computeImageLayout(item);
            }

            // Captured after item 0's own layout, so later items inherit its final values.
            if (i == 0) {
                previousScaleFactory = pointItem.getItemList().get(i).scale;
                previous_x = pointItem.getItemList().get(i).left;
                previous_y = pointItem.getItemList().get(i).top;
            }
        }
    }

    /**
     * Views are added in list order, so later items sit on top in the FrameLayout;
     * dispatchTouchThrough relies on this order. An item is skipped when the fragment has no
     * activity, since this runs from an image-loading callback.
     */
    public final void addImageViewsToContainer() {
        for (PointLocationBean item : pointItem.getItemList()) {
            if (getActivity() != null) {
                addImageView(item);
            }
        }
    }

    public final void loadScreenSize() {
        screenWidth = activity.screenWidth;
        screenHeight = activity.screenHeight;
        contentOffset = activity.statusBarHeight;
    }

    /***
     * 添加图片视图
     */
    public final void addImageView(final PointLocationBean item) {
        // The view is stored by key before its image arrives, so animation and hit testing can
        // find it.
        final ImageView imageView = new ImageView(getActivity());
        imageContainer.addView(imageView);

        imageViews.put(item.key, imageView);

        // A width or height of -1 means the size is unknown. The bitmap is loaded first so layout
        // can use its real size, and that bitmap is then shown directly; otherwise ImageLoader2
        // displays the image by URL.
        if (item.width == -1 || item.height == -1) {
            ImageLoader.getInstance().loadImage(item.imageUrl, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    item.width = loadedImage.getWidth();
                    item.height = loadedImage.getHeight();
                    computeImageLayout(item);

                    applyImageLayout(imageView, item, loadedImage);
                }
            });

        } else {
            applyImageLayout(imageView, item, null);
        }

    }

    /**
     * Copies the params given by addView into margin params sized to the scaled image and offset
     * by left and top margins. These are then wrapped as FrameLayout params so the frame applies
     * the position.
     */
    public final void applyImageLayout(ImageView imageView, PointLocationBean item, Bitmap bmp) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(params);
        marginLayoutParams.width = item.scaledWidth;
        marginLayoutParams.height = item.scaledHeight;
        // 设置外边距
        marginLayoutParams.setMargins(item.left, item.top, item.left + item.scaledWidth, item.top + item.scaledHeight);
        // 设置画布大小、位置
        imageView.setLayoutParams(new FrameLayout.LayoutParams(marginLayoutParams));

        if (bmp != null) {
            imageView.setImageBitmap(bmp);
        } else {
            ImageLoader2.display(imageView, item.imageUrl);
        }
        // 图片触摸监听事件
        bindTouchListener(imageView, item);
    }

    public final void playItemAudio(final PointLocationBean item) {
        if (item != null) {
            StringUtils.isEmpty(item.imageUrl);
        }
    }

    public String logTag = "GXT";

    /**
     * Reacts only to ACTION_DOWN. An item without audio, or a transparent pixel under the finger,
     * sends the touch to dispatchTouchThrough. Otherwise it plays the item's audio as a type 6
     * Program tagged with the item key and page position. The listener returns true only when it
     * consumes the touch.
     */
    public final void bindTouchListener(final ImageView imageView, final PointLocationBean item) {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                try {
                    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                        AppUtils.logInfo(logTag, "rawx " + ev.getRawX() + "--->" + ev.getRawY());

                        AppUtils.logDebug(logTag, "触摸" + item.name);
                        // 音频URL为空时，穿透到下层图像
                        if (StringUtils.isEmpty(item.audioUrl)) {
                            AppUtils.logDebug(logTag, "触摸" + item.name + " 的URL为空");
                            dispatchTouchThrough(item.imageUrl, ev.getRawX(), ev.getRawY());
                            return false;
                        }

                        // Expects a BitmapDrawable; any other drawable throws, and the exception
                        // is logged so the touch is not consumed.
                        Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                        if (bmp == null) {
                            return false;
                        }

                        // The view is the bitmap size divided by scale, so multiplying the view
                        // coordinates by scale maps back to bitmap pixels. For example, scale 2
                        // and a touch at (100,40) read pixel (200,80).
                        int color = bmp.getPixel((int) Math.ceil(ev.getX() * item.scale),
                                (int) Math.ceil(ev.getY() * item.scale));

                        if (color == Color.TRANSPARENT) {
                            AppUtils.logInfo(logTag, "透明区域");
                            dispatchTouchThrough(item.imageUrl, ev.getRawX(), ev.getRawY());
                        } else {
                            AppUtils.logInfo(logTag, "实体区域");
                            if (AppUtils.isNotBlank(item.audioUrl)) {
                                Program p = new Program(item.audioUrl, 6);
                                p.key = item.key;
                                p.pagePos = pointItem.getPagePos();
                                activity.audioManager.playProgram(p);
                            }
                        }
                        return true;
                    }
                } catch (Exception e) {
                    AppUtils.logError(logTag, e.getMessage());
                }

                return false;
            }
        });
    }

    /***
     * 图像下层是父级图像元件
     *
     * @param childSrc        触摸的图像路径
     */
    public final void dispatchTouchThrough(String childSrc, float x, float y) {
        int startPos = 0;

        // 从最后层找到子
        for (int i = pointItem.getItemList().size() - 1; i >= 0; i--) {
            String imgSrc = pointItem.getItemList().get(i).imageUrl;
            if (imgSrc.equals(childSrc)) {
                startPos = i - 1;
                break;
            }
        }

        for (int i = startPos; i >= 0; i--) {
            final String key = pointItem.getItemList().get(i).key;
            final ImageView imageView = imageViews.get(key);
            final PointLocationBean item = pointItem.getItemList().get(i);
            boolean isParentTouch = hitTestPixel(imageView, x, y, i);
            if (!isParentTouch) {
                continue;
            }

            if (AppUtils.isNotBlank(item.audioUrl)) {

                Program p = new Program(item.audioUrl, 6);
                p.key = item.key;
                p.pagePos = pointItem.getPagePos();
                activity.audioManager.playProgram(p);
            }

            break;
        }
    }

    /***
     * @param imageView 存放图像的View对象
     * @param index     图像在列表中的位置
     */
    public final boolean hitTestPixel(ImageView imageView, float x, float y, int index) {
        try {
            int[] coord = new int[2];
            imageView.getLocationInWindow(coord);

            int xOffset = (int) (x - coord[0]);
            int yOffset = (int) (y - coord[1]);

            if (xOffset < 0 || yOffset < 0) {
                return false;
            }

            float h = pointItem.getItemList().get(index).scale;

            PointLocationBean bean = pointItem.getItemList().get(index);
            AppUtils.logDebug(logTag, "穿透点击--->" + bean.name);
            Drawable d = imageView.getDrawable();
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();

            int color = bitmap.getPixel((int) Math.ceil(xOffset * h), (int) Math.ceil(yOffset * h));
            if (color != Color.TRANSPARENT) {

                return true;
            }
        } catch (Exception ex) {
            ErrorLogger.logException(ex);
        }
        return false;
    }

    /**
     * pageIndex is not stored. Only the page bean goes into the arguments, under the key
     * onCreateView reads.
     */
    public static Fragment newInstance(int pageIndex, PointItemBean pointPageBean) {
        Fragment fragment = new FragmentPointRead4Read();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GEC_INTENT_KEY", pointPageBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public class ItemInfo {
        public int first;
        public int second;
        public String label;

        public ItemInfo(String label, int first, int second) {
            this.label = label;
            this.first = first;
            this.second = second;
        }
    }
}
