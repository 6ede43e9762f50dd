/*
 * Keeps a single enum instance that puts one beauty panel view into a caller's container. It holds
 * the view through a weak reference, so a later setUp moves that same view instead of building a
 * new one. isBeautyInvalid reports whether BeautyCompat can load any implementation class. setUp
 * finds the view class, reuses or creates the view, and adds it, and clear drops the stored
 * reference.
 */
package com.aliyun.roompaas.beauty_base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import utils.CommonUtils;

import beauty.GroupTwoBindable;

import beauty.GroupTwoController;

import controller.GroupOneController;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import common.Clearable;

import logger.LogUtils;

public enum BeautyStrategy implements Clearable {
    INSTANCE
    ;
    public static final String TAG = "BeautyStrategy";

    /**
     * The reference is weak, so once nothing else holds the view it may be collected, and the next
     * setUp then builds a new one.
     */
    public Reference<View> viewRef;

    /**
     * 是否无效，即找不到可用的美颜实现类
     *
     * @return true，找不到；否则，可以找到
     */
    public boolean isBeautyInvalid() {
        // Only checks that a Pro or Lite implementation class loads, and nothing is instantiated.
        Class<GroupOneController> beautyClass = BeautyCompat.findBeautyImplClass();
        if (beautyClass == null) {
            LogUtils.info(TAG, "isBeautyInvalid: true");
            return true;
        }
        LogUtils.info(TAG, "isBeautyInvalid: " + beautyClass);
        return false;
    }

    /**
     * 美颜入口
     *
     * @param container  主容器
     * @param controller 对外的控制器，可为空
     */
    @SuppressWarnings("unchecked")
    public void setUp(ViewGroup container, @Nullable GroupTwoController controller) {
        if (container == null || container.getContext() == null) {
            LogUtils.error(TAG, "setUp: end--invalid param: " + null);
            return;
        }

        Class<View> viewClass = BeautyCompat.findBeautyViewClass();
        if (viewClass == null) {
            LogUtils.error(TAG, "setUp: end--invalid param: no valid view class");
            return;
        }

        View result = CommonUtils.getReferent(viewRef);
        if (result == null) {
            try {
                // Needs a public constructor that takes a Context. Any failure is logged, and
                // nothing is added or stored.
                result = viewClass.getConstructor(Context.class).newInstance(container.getContext());
                // The controller is bound only to a newly created view that implements
                // GroupTwoBindable. A reused view is not bound again.
                if (result instanceof GroupTwoBindable) {
                    if (controller != null) {
                        ((GroupTwoBindable)result).bind(controller);
                    }
                }
            } catch (Throwable e) {
                LogUtils.error(TAG, "setUp: end--exception: " + e);
                return;
            }
        } else {
            // Adding the view to the same parent again is refused. If it has a different parent it
            // is removed from that one first, because a view can have only one parent.
            if (result.getParent() == container) {
                LogUtils.error(TAG, "setUp: end--invalid param: already added");
                return;
            } else {
                BeautyCompat.detachFromParent(result);
            }
        }

        container.addView(result, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The reference is stored only after a successful add, so a failed setUp keeps the
        // previous reference.
        viewRef = new WeakReference<>(result);
    }

    /**
     * 美颜入口
     */
    public void setUpDefault(ViewGroup container) {
        setUp(container, null);
    }

    @Override
    public void clear() {
        CommonUtils.clearReference(viewRef);
    }
}
