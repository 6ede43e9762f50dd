/*
 * A drag-and-sort exercise page that shows answer images as draggable cards over a background
 * picture. Each card must be dropped on the left or right zone that matches its group.
 * bindQuestion fills in the zone captions and the background, then starts a background thread that
 * downloads each answer image only to learn its pixel size. When that thread finishes it sends
 * message 999 to LayoutHandler, which loads the background bitmap and calls relayoutDragCards to
 * scale every usable answer from background pixels to screen pixels, add its DragView, and record
 * a DragItem at the same index in list. onDragEnd then snaps or returns each dropped card and
 * moves on to the next page once every DragItem is placed.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.activity.courseactivity.videointeractive.customer.DragView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import drag.DragItem;

import app.helper.AppUtils;

import app.util2.ImageLoader2;

public class DragCardFragment extends VIFragment implements DragView.DragListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.rl_left)
    public RelativeLayout rlLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public RelativeLayout rlRight;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.rl_drag_base)
    public RelativeLayout rlDragBase;

    /**
     * Created in onCreateView, which runs on the main thread, before bindQuestion starts the
     * size-loading thread, so that thread's 999 message is handled on the main thread, where views
     * may be changed.
     */
    public LayoutHandler handler;
    public Unbinder binder;
    public VideoInteractiveActivity activity;
    public ExerciseInfo exerciseInfo;
    //动态位置
    public int screenWidth;//屏幕宽度
    public int screenHeight;//屏幕高度
    /**
     * Scratch rectangles refilled on every drop: the zone rectangles come from
     * getGlobalVisibleRect, and dragRect from the card's layout bounds inside rlDragBase.
     */
    public Rect leftRect = new Rect();
    public Rect rightRect = new Rect();
    public Rect dragRect = new Rect();
    /**
     * Holds one DragItem per card actually added, read by each DragView's position. x and y are
     * the card's scaled home position and placed marks a correct drop; an empty list counts as all
     * done in isAllDone.
     */
    public List<DragItem> list = new ArrayList<>();

    public class LayoutHandler extends Handler {

        /**
         * The scale factors compare the whole display size, not this fragment's container, with
         * the background bitmap's pixel size.
         */
        private void updateLayout(Bitmap bitmap) {
            int bitmapWidth = bitmap.getWidth();//像素
            int bitmapHeight = bitmap.getHeight();//像素

            screenWidth = getResources().getDisplayMetrics().widthPixels;
            screenHeight = getResources().getDisplayMetrics().heightPixels;
            relayoutDragCards(bitmapWidth, bitmapHeight, screenWidth, screenHeight);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The size-loading thread sends 999 once, after every answer size has been tried. The
            // background bitmap is fetched here because its pixel size sets the scale factors. Once
            // the view is gone (the page was left while they loaded), nothing is laid out.
            if (msg.what == 999 && getView() != null) {

                //加载背景图片
                ImageLoader2.loadBitmap(activity, exerciseInfo.getPic(), (bitmap) -> {
                    // Checked again because the bitmap arrives later, and the page may have been
                    // left in the meantime.
                    if (getView() != null) updateLayout(bitmap);
                });
            }
        }
    }


    /**
     * Example: a 1920-pixel-wide display over a 960-pixel-wide background gives kX = 2, so an
     * answer 80 pixels wide becomes a 160-pixel card. Each zone is 20% of the screen width with a
     * 3% outer margin, which gives 384 and 57 on 1920.
     */
    public final void relayoutDragCards(int bitmapWidth, int bitmapHeight, int screenWidth, int screenHeight) {
        float kX = screenWidth * 1f / bitmapWidth;
        float kY = screenHeight * 1f / bitmapHeight;

        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) rlLeft.getLayoutParams();
        leftParams.width = (int) (screenWidth * .20);
        leftParams.leftMargin = (int) (screenWidth * .03);
        rlLeft.setLayoutParams(leftParams);

        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rlRight.getLayoutParams();
        // The right zone mirrors the left one: same width, with its margin on the outer edge.
        rightParams.width = leftParams.width;
        rightParams.rightMargin = leftParams.leftMargin;
        rlRight.setLayoutParams(rightParams);


        List<ExerciseInfo.AnswerBean> answerList = exerciseInfo.getAnswers();
        for (int i = 0; i < answerList.size(); i++) {
            ExerciseInfo.AnswerBean ans = answerList.get(i);


            DragItem item = new DragItem();
            String dragImgUrl = ans.getPic();
            String xy = ans.getCoordinate();
            String group = ans.getPracticeGroup();
            // An answer missing a coordinate, a group or an image, or whose image size could not be
            // fetched (its card would have no size and could never be placed), gets no card and no
            // list entry.
            if (TextUtils.isEmpty(xy) || TextUtils.isEmpty(group)
                    || TextUtils.isEmpty(dragImgUrl) || ans.getWidth() == 0)
                continue;

            // The coordinate is read as "x,y" and only the first two values are used, so "120,45"
            // with kX 2 and kY 1.5 gives x 240 and y 67. A non-numeric value throws
            // NumberFormatException and ends the loop, so later answers get no card.
            String[] array = xy.split(",");
            for (int j = 0; j < array.length; j++) {
                int value = Integer.parseInt(array[j]);
                if (j == 0) {
                    item.x = (int) (value * kX);
                } else if (j == 1) {
                    item.y = (int) (value * kY);
                }
            }
            // Group "1" belongs to the left zone; onDragEnd sends any other group to the right
            // zone.
            item.group = group;
            //1、添加 view
            DragView dragView = new DragView(getContext());
            // The position is the card's index in list, which onDragEnd reads back to find its
            // DragItem; skipped answers take no index.
            dragView.setPosition(list.size());
            // Added before sizing because a new view has no LayoutParams until its parent supplies
            // default ones, which setDragSize and setDragPosition cast and edit.
            rlDragBase.addView(dragView);
            //2、设置位置和大小
            setDragSize(dragView, ans.getWidth() * kX, ans.getHeight() * kY);
            setDragPosition(dragView, item.x, item.y);

            //3、设置图像以及回调
            dragView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Routes the release of each drag back to onDragEnd.
            dragView.setDragListener(this);

            AppUtils.loadImageWithTypes(this.getActivity(),dragView,dragImgUrl);
            //4、缓存
            item.placed = false;
            list.add(item);
        }
    }


    @Override
    public void onDragEnd(DragView view) {
        rlLeft.getGlobalVisibleRect(leftRect);
        rlRight.getGlobalVisibleRect(rightRect);

        dragRect.left = view.getLeft();
        dragRect.right = view.getRight();
        dragRect.top = view.getTop();
        dragRect.bottom = view.getBottom();

        // The position set in relayoutDragCards ties the view to its DragItem.
        int index = view.getPosition();
        DragItem item = list.get(index);
        if ("1".equals(item.group)) {
            if (rectsOverlap(leftRect, dragRect)) {
                //重叠
                snapIntoZone(rlLeft, view);
                item.placed = true;

                //根据答题情况修改提示词文字
                tvLeft.setVisibility(View.GONE);
            } else {
                //没重叠
                view.returnTo(item.x, item.y);
            }
        } else {
            if (rectsOverlap(rightRect, dragRect)) {
                //重叠
                snapIntoZone(rlRight, view);
                item.placed = true;

                //根据答题情况修改提示词文字
                tvRight.setVisibility(View.GONE);
            } else {
                //没重叠
                view.returnTo(item.x, item.y);
            }
        }

        //是否全部放好
        if (isAllDone()) {
            activity.playExcellentSound();
            // Waits 1000 ms so the success sound can play before the page changes.
            activity.scheduleNextPage(1000L);
        }
    }

    /**
     * Clamps the card inside the zone's layout bounds one edge at a time. Example: zone 57..441
     * and a card at 400..560 (width 160) fails the right check, so it moves to 281..441.
     */
    public final void snapIntoZone(View zone, DragView dragView) {
        int zoneLeft = zone.getLeft();
        int zoneRight = zone.getRight();
        int zoneTop = zone.getTop();
        int zoneBottom = zone.getBottom();

        int dragLeft = dragView.getLeft();
        int dragRight = dragView.getRight();
        int dragTop = dragView.getTop();
        int dragBottom = dragView.getBottom();

        //修正位置
        boolean needRelayout = false;
        if (dragLeft < zoneLeft) {
            dragLeft = zoneLeft;
            dragRight = dragLeft + dragView.getWidth();
            needRelayout = true;
        }
        // The original right edge is compared here, so for a card wider than the zone both
        // horizontal checks fire and this right-aligned result wins; the same holds vertically.
        if (dragView.getRight() > zoneRight) {
            dragRight = zoneRight;
            dragLeft = dragRight - dragView.getWidth();
            needRelayout = true;
        }
        if (dragTop < zoneTop) {
            dragTop = zoneTop;
            dragBottom = dragTop + dragView.getHeight();
            needRelayout = true;
        }
        if (dragView.getBottom() > zoneBottom) {
            dragBottom = zoneBottom;
            dragTop = dragBottom - dragView.getHeight();
            needRelayout = true;
        }
        if (needRelayout)
            dragView.placeAt(dragLeft, dragTop, dragRight, dragBottom);
    }


    /**
     * Downloads and decodes the whole image just to read its width and height, then recycles the
     * bitmap. This is network I/O, so it must run off the main thread. An undecodable stream makes
     * decodeStream return null, and getWidth then throws.
     */
    public static int[] loadImageSize(String src) throws Exception {
        URL url = new URL(src);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true);
        conn.connect();
        InputStream is = conn.getInputStream();
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        int[] values = new int[2];
        values[0] = bitmap.getWidth();
        values[1] = bitmap.getHeight();
        bitmap.recycle();
        is.close();
        conn.disconnect();
        return values;
    }

    /**
     * The sizes are written into the AnswerBean objects themselves, where relayoutDragCards reads
     * them. An answer whose download fails keeps width 0 and is skipped there.
     */
    public final void loadAnswerImageSizes(final List<ExerciseInfo.AnswerBean> answers) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < answers.size(); i++) {
                    try {
                        int[] values = DragCardFragment.loadImageSize(answers.get(i).getPic());
                        answers.get(i).setWidth(values[0]);
                        answers.get(i).setHeight(values[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Sent after the loop even when every download failed, so the layout step always
                // runs once per call.
                handler.sendEmptyMessage(999);
            }
        }.start();
    }

    @Override
    public void playSpeakerAnimation(boolean playAni) {
        //此界面无扬声器
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drag_card, container, false);
        binder = ButterKnife.bind(this, view);

        activity = (VideoInteractiveActivity) getActivity();
        // Must exist before bindQuestion, whose thread posts to it.
        handler = new LayoutHandler();

        // readArguments must run first because bindQuestion reads exerciseInfo.
        readArguments();
        bindQuestion();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // Drops a pending 999 message that has not yet been handled.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        activity.exitWithAnimation();
    }

    /**
     * Needs an ExerciseInfo under "InteractiveInfo". Without an arguments bundle this throws
     * NullPointerException; a missing key leaves exerciseInfo null, and bindQuestion then does
     * nothing.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        exerciseInfo = (ExerciseInfo) bundle.getSerializable("InteractiveInfo");
    }


    public final void bindQuestion() {
        if (exerciseInfo == null)
            return;
        //左右引导词，注意解析分隔符是$，需要转义
        String groupNames = exerciseInfo.getExtendText();
        if (TextUtils.isEmpty(groupNames)) {
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            // Example: "Animals$Plants" puts Animals on the left and Plants on the right. Text
            // without $ sets only the left caption and leaves the right one visible with its
            // layout text.
            String[] array = groupNames.split("\\$");
            for (int j = 0; j < array.length; j++) {
                if (j == 0) {
                    tvLeft.setText(array[j]);
                } else if (j == 1) {
                    tvRight.setText(array[j]);
                }
            }
        }

        AppUtils.loadImageWithTypes(getContext(),ivBg ,exerciseInfo.getPic(), -1);


        //加载拖拽满意的答案图片的尺寸
        loadAnswerImageSizes(exerciseInfo.getAnswers());
    }

    /**
     * 两个矩形是否相交
     */
    public final boolean rectsOverlap(Rect Rect1, Rect Rect2) {
        // Edges are inclusive, so rectangles that only touch, one's right at 100 and the other's
        // left at 100, count as overlapping.
        return Rect1.left <= Rect2.right && Rect2.left <= Rect1.right && Rect1.top <= Rect2.bottom
                && Rect2.top <= Rect1.bottom;
    }

    /**
     * True for an empty list, so a page with no usable answers finishes on the first drop event.
     */
    public final boolean isAllDone() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).placed == false)
                return false;
        }

        return true;
    }

    /**
     * The position is stored as left and top margins inside rlDragBase; the right and bottom
     * margins are kept.
     */
    public void setDragPosition(DragView view, int x, int y) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(x, y, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    public void setDragSize(DragView view, float width, float height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        view.setLayoutParams(params);
    }


}
