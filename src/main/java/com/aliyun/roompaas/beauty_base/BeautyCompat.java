/*
 * Finds at runtime which beauty package is on the classpath by loading classes by name, with Pro
 * checked before Lite, and adds small view and value helpers. getBundleType, findBeautyImplClass
 * and findBeautyViewClass all go through loadClassOrNull, which turns any load failure into null,
 * so callers test for null instead of catching. detachFromParent removes a view from a ViewGroup
 * parent, and floatToPercent and percentToFloat convert between a float and an integer percent.
 */
package com.aliyun.roompaas.beauty_base;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import utils.CommonUtils;

import beauty.AreaDialogs;

import controller.GroupOneController;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通过反射查找可用的美颜实现，来做兼容处理
 */
public class BeautyCompat implements AreaDialogs {
    public static final String PRO_IMPL_CLASS_NAME = "com.aliyun.roompaas.beauty_pro.QueenBeautyImplPro";
    public static final String PRO_MENU_CONTAINER_CLASS_NAME = "com.aliyun.roompaas.beauty_pro.beauty.ViewPanel.menu.MenuContainer";

    public static final String LITE_VIEW_CLASS_NAME = "com.aliyun.roompaas.beauty_lite.BeautyLiteView";
    public static final String LITE_IMPL_CLASS_NAME = "com.aliyun.roompaas.beauty_lite.QueenBeautyImplLite";

    // 返回当前可用的美颜包类型
    public static int getBundleType() {
        // 检测顺序：先Pro，后Lite
        if (loadImplClass(BeautyCompat.PRO_IMPL_CLASS_NAME) != null) {
            // Pro is tested first, so when both packages are present the result is PRO (2), never
            // LITE.
            return BundleType.PRO;
        }
        if (loadImplClass(BeautyCompat.LITE_IMPL_CLASS_NAME) != null) {
            return BundleType.LITE;
        }

        return BundleType.NONE;
    }

    @Nullable
    public static Class<GroupOneController> findBeautyImplClass() {
        // Candidates are listed Pro first, then Lite, in the same order as getBundleType.
        return CommonUtils.firstNonNull(new Class[]{
            loadImplClass(BeautyCompat.PRO_IMPL_CLASS_NAME),
            loadImplClass(BeautyCompat.LITE_IMPL_CLASS_NAME)
        });
    }

    public static Class<GroupOneController> loadImplClass(String className) {
        return loadClassOrNull(className, GroupOneController.class);
    }

    @Nullable
    public static Class<View> findBeautyViewClass() {
        // The Pro menu container is listed before the Lite view, the same order as the
        // implementation classes.
        return CommonUtils.firstNonNull(new Class[]{
            loadViewClass(BeautyCompat.PRO_MENU_CONTAINER_CLASS_NAME),
            loadViewClass(BeautyCompat.LITE_VIEW_CLASS_NAME)
        });
    }

    public static Class<View> loadViewClass(String className) {
        return loadClassOrNull(className, View.class);
    }

    /**
     * Does nothing for a null view, or for one whose parent is not a ViewGroup, such as a view
     * that is not attached.
     */
    public static void detachFromParent(@Nullable View child) {
        if (child != null) {
            ViewParent parent = child.getParent();
            if (parent instanceof ViewGroup) {
                detachView(((ViewGroup)parent), child);
            }
        }
    }

    public static void detachView(@NonNull ViewGroup parent, @NonNull View child) {
        child.clearAnimation();
        parent.removeView(child);
    }

    public static <T> Class<T> loadClassOrNull(String className, Class<T> type) {
        // 类不存在或加载失败时返回null
        try {
            // The type argument only sets the generic return type, and the loaded class is not
            // checked against it. Any Throwable thrown while loading or initializing the class
            // gives null.
            Class<T> aClass = (Class<T>)Class.forName(className);
            return aClass;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static String passThrough(String first, String second) {
        // Always returns first unchanged, and second is ignored.
        return first;
    }

    /**
     * 乘以100后取整（忽略小数）
     */
    public static int floatToPercent(float value) {
        // The cast truncates toward zero, so 0.567f becomes 56.7 and then 56, and -0.015f becomes
        // -1.5 and then -1.
        return (int)(value * 100);
    }

    /**
     * 除以100
     */
    public static float percentToFloat(int value) {
        // Float division keeps the fraction, so 56 gives 0.56. A value that has passed through
        // floatToPercent does not get back the decimals it lost.
        return value / 100f;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BundleType {
        /**
         * These are the codes that getBundleType returns, and NONE (0) means that neither
         * implementation class could be loaded.
         */
        int NONE = 0;
        int LITE = 1;
        int PRO = 2;
    }

}
