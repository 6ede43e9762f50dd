/*
 * Shows one page of point-reading content as a stack of positioned images inside a frame, and
 * plays an item's audio when an opaque pixel of its image is touched. onCreateView reads the page
 * bean from the arguments. On a home page it wires read and play buttons that post delayed
 * messages to the handler. On any other page it loads the first item's image, whose size sets the
 * scale and origin that every later item is laid out against. Touches on transparent pixels are
 * passed down to items added earlier through dispatchTouchAt and hitTestImage, and imageViews,
 * keyed by item key, is shared by layout, animation and touch routing.
 */
package com.jalritia.pbook.activity.courseactivity.pointread;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.bean.activity.englishpointread.PointLocationBean;
import com.jalritia.pbook.util.IGxtConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.HashMap;
import java.util.Map;

import app.util2.ImageLoader2;

import logging.ErrorLogger;

import app.util3.StringUtils;

import app.helper.AppUtils;

/**
 * 英文点读图像显示界面
 */
public class FragmentPointRead4Read extends Fragment implements IGxtConstants {
    public View rootView;
    public EnglishPointReadActivity activity;
    public FrameLayout contentLayout;// 内容区
    public RelativeLayout readLayout;// 阅读模式按钮布局
    public RelativeLayout playLayout;// 播放模式按钮布局
    public LinearLayout homeLayout; // 首页布局
    public boolean visibleToUser;// 当前Fragment是否对用户可见
    /**
     * Filled by addImageView with one entry per item key; a duplicate key replaces the earlier
     * view in the map, though both views stay in the layout.
     */
    public Map<String, ImageView> imageViews = new HashMap<>(5);// ImageView集合
    public int screenWidth;// 屏幕宽度
    public int screenHeight;// 屏幕高度
    public int screenExtra;// 导航高度
    /**
     * Read back from the fragment arguments in onCreateView; stays null until then, which
     * updateIndicatorVisibility checks for.
     */
    public PointItemBean pointItem;// 单页点读数据(一页点读数据包括页码，点读元素列表)
    public String logTag = "GXT";

    // 静态方法返回
    public static Fragment newInstance(int pos, PointItemBean pointItem) {
        // The page bean travels as a Serializable under the same key that onCreateView reads it
        // back from.
        Fragment fragment = new FragmentPointRead4Read();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GEC_INTENT_KEY", pointItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 处理底部播放按钮
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 4:
                        activity.switchToPlayMode();
                        break;
                    case 5:
                        activity.viewMode = 2;
                        activity.nextPage();
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        // Order matters: activity must be assigned before loadScreenSize reads from it, and the
        // four layouts must be found before setupClickListeners uses them. If anything throws, the
        // error is logged and rootView may be returned null.
        Bundle bundle = getArguments();
        try {
            activity = (EnglishPointReadActivity) getActivity();
            pointItem = (PointItemBean) bundle.getSerializable("GEC_INTENT_KEY");
            loadScreenSize();// 加载屏幕参数
            rootView = inflater.inflate(R.layout.fragment_epr_homepage, container, false);
            homeLayout = rootView.findViewById(R.id.home_lay);
            readLayout = rootView.findViewById(R.id.lay_read);
            playLayout = rootView.findViewById(R.id.lay_play);
            contentLayout = rootView.findViewById(R.id.laylay);
            setupClickListeners();
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
        return rootView;
    }

    // 添加所有ItemView
    public final void addAllItemViews() {
        // Items are skipped once the fragment has no activity, since a new ImageView needs that
        // context.
        for (PointLocationBean item : pointItem.getItemList()) {
            if (getActivity() != null) {
                addImageView(item);
            }
        }
    }

    public final void playAudio(PointLocationBean selfLocatioBean) {
        if (selfLocatioBean != null) {
            StringUtils.isBlank(selfLocatioBean.imageUrl);
        }
    }

    // 添加ImageView
    public final void addImageView(PointLocationBean item) {
        // The view is added before it is laid out, so stacking order in the frame follows list
        // order even when bitmaps finish loading out of order; later list items draw on top.
        ImageView imageView = new ImageView(getActivity());
        contentLayout.addView(imageView);
        imageViews.put(item.key, imageView);
        // A width or height of -1 means the size is unknown. A known size skips computeLayout here
        // and relies on computeItemOffsets having already filled scaledWidth, left and top.
        if (item.width != -1 && item.height != -1) {
            layoutImageView(imageView, item, null);
        } else {
            ImageLoader.getInstance().loadImage(item.imageUrl, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                    item.width = bitmap.getWidth();
                    item.height = bitmap.getHeight();
                    computeLayout(item);
                    layoutImageView(imageView, item, bitmap);
                }
            });
        }
    }

    // 计算偏移缩放信息
    public final void computeItemOffsets() {
        // The first item is the reference: its scale and centred left/top are copied into each
        // later item's scale, baseLeft and baseTop before computeLayout runs, so later items take
        // the offset branch. Example on a 1080x1920 screen: a 2160x3000 first image gives scale
        // 2.0, size 1080x1500, left 0, top 210; an item with offsetX 400 and offsetY 600 then
        // lands at left 200, top 510.
        float scale = 0f;
        int left = 0;
        int top = 0;
        for (int i = 0; i < pointItem.getItemList().size(); i++) {
            if (i > 0) {
                pointItem.getItemList().get(i).scale = scale;
                pointItem.getItemList().get(i).baseLeft = left;
                pointItem.getItemList().get(i).baseTop = top;
            }
            PointLocationBean item = pointItem.getItemList().get(i);
            // Only items without a position (negative left or top) are computed, so preset
            // positions are kept.
            if (item.left < 0 || item.top < 0) {
                computeLayout(item);
            }
            if (i == 0) {
                scale = pointItem.getItemList().get(i).scale;
                left = pointItem.getItemList().get(i).left;
                top = pointItem.getItemList().get(i).top;
            }
        }
    }

    public final void computeLayout(PointLocationBean item) {
        // A scale of zero or less means fit-to-screen: the larger of the two source-to-screen
        // ratios is used, so the whole image fits while keeping its aspect ratio. Smaller images
        // get a scale below 1 and are enlarged, e.g. 540x960 on 1080x1920 gives scale 0.5 and
        // 1080x1920.
        if (item.scale <= 0) {
            // 未设置缩放比例时按屏幕等比缩放并居中
            float scale = 1;
            // Both branches run the same computation, so small and large images are fitted the
            // same way.
            if (item.width <= screenWidth && item.height <= screenHeight) {
                scale = Math.max((float) item.width / screenWidth, (float) item.height
                        / screenHeight);
                item.scaledWidth = (int) Math.ceil(item.width / scale);
                item.scaledHeight = (int) Math.ceil(item.height / scale);
                item.scale = scale;
            } else {
                scale = Math.max((float) item.width / screenWidth, (float) item.height
                        / screenHeight);
                item.scaledWidth = (int) Math.ceil(item.width / scale);
                item.scaledHeight = (int) Math.ceil(item.height / scale);
                item.scale = scale;
            }
            // Centres the image on each axis; for example a scaled height of 1500 on a 1920 screen
            // gives top (1920-1500)/2 = 210.
            item.left = (item.scaledWidth == screenWidth ? 0
                    : (screenWidth - item.scaledWidth) / 2);
            item.top = (item.scaledHeight == screenHeight ? 0
                    : (screenHeight - item.scaledHeight) / 2);
        } else {
            // With a preset scale, size and offsets are divided by it, rounding up, and the
            // offsets are added to the reference item's origin.
            item.scaledWidth = (int) Math.ceil(item.width / item.scale);
            item.scaledHeight = (int) Math.ceil(item.height / item.scale);
            item.left = item.baseLeft + (int) Math.ceil(item.offsetX / item.scale);
            item.top = item.baseTop + (int) Math.ceil(item.offsetY / item.scale);
        }
    }

    // 布局ImageView
    public final void layoutImageView(ImageView imageView, PointLocationBean item, Bitmap bitmap) {
        // The view was already added to the frame, so it has layout params to copy. The copied
        // FrameLayout params place it at its left and top margins.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams vlp = new ViewGroup.MarginLayoutParams(lp);
        vlp.width = item.scaledWidth;
        vlp.height = item.scaledHeight;
        vlp.setMargins(item.left, item.top, item.left + item.scaledWidth,
                item.top + item.scaledHeight);
        {
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(vlp);
            imageView.setLayoutParams(flp);
        }
        // A bitmap is passed only when it was just decoded to measure the item; otherwise the
        // image is fetched by URL.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            ImageLoader2.display(imageView, item.imageUrl);
        }
        setTouchListener(imageView, item);
    }

    // 页面滑动回调
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before onCreateView, which is why updateIndicatorVisibility returns early
        // while pointItem is null.
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        //如果当前页为首页或最后一页,则隐藏翻页控件
        updateIndicatorVisibility();
    }

    /**
     * viewMode 2 highlights the read button and 1 the play button; any other value leaves both
     * backgrounds as they are. Does nothing before the layouts are found.
     */
    public final void updateModeBackground() {
        if (readLayout == null || playLayout == null)
            return;

        if (activity.viewMode == 2) {
            readLayout.setBackgroundResource(R.drawable.epr_circle);
            playLayout.setBackgroundResource(0);
        }
        if (activity.viewMode == 1) {
            playLayout.setBackgroundResource(R.drawable.epr_circle);
            readLayout.setBackgroundResource(0);
        }
    }

    public final void updateIndicatorVisibility() {
        if (!visibleToUser || pointItem == null) {
            return;
        }
        // Invisible rather than gone for the arrow buttons keeps their space, so the bar does not
        // shift. img3 hides on the last index of readItems and img2 on index 0.
        if (pointItem.isHomePage()) {
            //如果只有首页,则隐藏掉提示音播放控件及翻页控件
            activity.indicator_lay.setVisibility(View.GONE);
            updateModeBackground();
        } else {
            activity.indicator_lay.setVisibility(View.VISIBLE);
            //如果是最后一页,则隐藏掉右边翻页按钮,否则显示
            if (activity.getCurrentPage() == activity.readItems.size() - 1) {
                activity.img3.setVisibility(View.INVISIBLE);
            } else {
                activity.img3.setVisibility(View.VISIBLE);
            }

            if (activity.getCurrentPage() == 0) {
                activity.img2.setVisibility(View.INVISIBLE);
            } else {
                activity.img2.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setupClickListeners() {
        updateIndicatorVisibility();

        // Home pages only get buttons, while other pages start loading their images straight away.
        if (pointItem.isHomePage()) {
            homeLayout.setVisibility(View.VISIBLE);
            readLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readLayout.setBackgroundResource(R.drawable.epr_circle);
                    playLayout.setBackgroundResource(0);
                    handler.sendEmptyMessageDelayed(5, 600);
                }
            });
            playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.playPlayPrompt();
                    readLayout.setBackgroundResource(0);
                    playLayout.setBackgroundResource(R.drawable.epr_circle);
                    //1秒钟后跳转到播放模式
                    handler.sendEmptyMessageDelayed(4, 1000);
                }
            });
        } else {
            homeLayout.setVisibility(View.GONE);
            loadFirstImage();
        }
    }

    public final void loadFirstImage() {
        // Needs a non-empty item list; otherwise get(0) throws, and onCreateView catches and logs
        // it. Every other item takes its scale from this image, so its real size is measured first
        // and no views are added until it loads; only completion is handled, so a failed load
        // leaves the page empty.
        final PointLocationBean item = pointItem.getItemList().get(0);
        String url = item.imageUrl;
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                item.width = bitmap.getWidth();
                item.height = bitmap.getHeight();
                computeItemOffsets();
                addAllItemViews();
            }
        });
    }

    // 播放动画
    public void playAnimation(Program program) {
        try {
            String uniqueKey = program.key;
            // Both the view and the bean must exist for the key. Only effectType "1" starts the
            // zoom animation, and a null effectType throws, which is caught and logged.
            if (!imageViews.containsKey(uniqueKey)) {
                return;
            }
            ImageView imageView = imageViews.get(uniqueKey);
            PointLocationBean item = findBeanByKey(uniqueKey);
            if (item == null) {
                return;
            }
            String animateFlag = item.effectType;
            if (animateFlag.equals("1")) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_t);
                imageView.startAnimation(animation);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // 停止播放动画
    public void stopAnimation(Program program) {
        try {
            String uniqueKey = program.key;
            if (!imageViews.containsKey(uniqueKey)) {
                return;
            }
            ImageView imageView = imageViews.get(uniqueKey);
            PointLocationBean item = findBeanByKey(uniqueKey);
            if (item == null) {
                return;
            }
            // Clears whatever animation playAnimation started on this view.
            imageView.clearAnimation();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final PointLocationBean findBeanByKey(String uniqueKey) {
        // Returns the first item with a matching key, or null when none matches.
        for (PointLocationBean item : pointItem.getItemList()) {
            if (item.key.equals(uniqueKey)) {
                return item;
            }
        }
        return null;
    }

    // 透明度点击检测
    public final boolean hitTestImage(ImageView imageView, float x, float y, int idx) {
        try {
            int[] location = new int[2];
            // Raw touch coordinates are made view-local by subtracting the view's window position,
            // then multiplied by the item's scale to reach source-bitmap pixels. For example,
            // scale 2.0 and a touch 50,30 px into the view reads pixel 100,60. Points past the
            // bitmap's right or bottom edge, a null view or a non-bitmap drawable throw, are
            // caught, and count as a miss.
            imageView.getLocationInWindow(location);
            int sx = (int) (x - location[0]);
            int sy = (int) (y - location[1]);
            if (sx < 0 || sy < 0)
                return false;
            PointLocationBean bean = pointItem.getItemList().get(idx);
            AppUtils.logDebug(logTag, "穿透点击--->" + bean.text);
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            int color = bitmap.getPixel((int) Math.ceil(sx * bean.scale),
                    (int) Math.ceil(sy * bean.scale));
            return color != Color.TRANSPARENT;
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        return false;
    }

    // 触发点击事件
    public final void dispatchTouchAt(String url, float rawX, float rawY) {
        // Finds the last item whose image URL matches the touched item, then tests only the items
        // below it, from nearest to farthest. For example, a touch on index 3 tries 2, then 1,
        // then 0.
        int start = pointItem.getItemList().size() - 1;
        for (; start >= 0; start--) {
            String _url = pointItem.getItemList().get(start).imageUrl;
            if (_url.equals(url)) {
                break;
            }
        }
        // 这里从前一个开始，未找到时从第一项开始
        for (int i = start < 0 ? 0 : start - 1; i >= 0; --i) {
            String uniqueKey = pointItem.getItemList().get(i).key;
            // The view can be null if it has not been added yet; hitTestImage then reports a miss.
            ImageView imageView = imageViews.get(uniqueKey);
            PointLocationBean item = pointItem.getItemList().get(i);
            // 命中测试
            // 如果当前ImageView是透明区域
            if (!hitTestImage(imageView, rawX, rawY, i)) {
                continue;
            }
            // 发送点中事件
            if (AppUtils.isNotBlank(item.audioUrl)) {
                Program program = new Program(item.audioUrl, 6);
                // The key tags the program so that playAnimation and stopAnimation can find this
                // item's view in imageViews.
                program.key = item.key;
                program.pagePos = pointItem.getPagePos();
                activity.audioManager.playProgram(program);
            }
            break;
        }
    }

    public final void setTouchListener(final ImageView imageView, final PointLocationBean bean) {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean state = false;
                try {
                    // Only ACTION_DOWN is handled; returning false drops the rest of the gesture
                    // for this view. An item without audio passes the touch down but still returns
                    // false.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        AppUtils.logInfo(logTag, "rawx " + event.getRawX() + "--->" + event.getRawY());
                        AppUtils.logDebug(logTag, "触摸" + bean.text);
                        if (StringUtils.isBlank(bean.audioUrl)) {
                            AppUtils.logDebug(logTag, "触摸" + bean.text + " 的URL为空");
                            dispatchTouchAt(bean.imageUrl, event.getRawX(), event.getRawY());
                        } else {
                            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            if (bitmap == null) {
                                return state;
                            }
                            // getX and getY are already view-local, so only scaling by the item's
                            // scale is needed to reach the bitmap pixel.
                            int color = bitmap.getPixel((int) Math.ceil(event.getX() * bean.scale),
                                    (int) Math.ceil(event.getY() * bean.scale));
                            if (color == Color.TRANSPARENT) {
                                // 透明区域交给下层点读项处理
                                AppUtils.logInfo(logTag, "透明区域");
                                dispatchTouchAt(bean.imageUrl, event.getRawX(), event.getRawY());
                                state = true;
                            } else {
                                AppUtils.logInfo(logTag, "实体区域");
                                if (AppUtils.isNotBlank(bean.audioUrl)) {
                                    Program program = new Program(bean.audioUrl, 6);
                                    program.key = bean.key;
                                    program.pagePos = pointItem.getPagePos();
                                    activity.audioManager.playProgram(program);
                                }
                                state = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logError(logTag, e.getMessage());
                }
                return state;
            }
        });
    }

    /*******************
     * 数据类
     *****************/
    public class ItemInfo {
        public String key;
        public int count;
        public int index;

        public ItemInfo(String key, int count, int index) {
            this.key = key;
            this.count = count;
            this.index = index;
        }
    }

    /*****************
     * 初始化方法
     *******************/
    // 加载屏幕尺寸参数
    public final void loadScreenSize() {
        // Needs activity to be assigned first, which onCreateView does before calling this.
        screenWidth = activity.screenWidth;
        screenHeight = activity.screenHeight;
        screenExtra = activity.statusBarHeight;
    }

}
