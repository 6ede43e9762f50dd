/*
 * Base for popup windows built around a content view. Only the constructor taking a view, width
 * and height wires things up: it stores contentView, makes the window focusable, sets a background
 * and then calls initView, initData and initEvents in that order.
 */
package com.jalritia.pbook.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

@SuppressLint("NewApi")
public abstract class BasePopupWindow extends PopupWindow{
    public View contentView;
    public PopupListener listener;

    public BasePopupWindow() {
        super();
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupWindow(Context context) {
        super(context);
    }

    public BasePopupWindow(int width, int height) {
        super(width, height);
    }

    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public BasePopupWindow(View contentView) {
        super(contentView);
    }

    public BasePopupWindow(View contentView, int width, int height) {
        // The hooks run inside this constructor, before subclass field initializers run. A
        // subclass field that is set in a hook and also has an initializer ends up with the
        // initializer's value.
        super(contentView, width, height,true);
        this.contentView=contentView;
        this.setBackgroundDrawable(new BitmapDrawable());
        initView();
        initData();
        initEvents();
    }



    public View findView(int id){
        // Needs contentView, which only the view, width and height constructor sets. With any
        // other constructor it stays null.
        return contentView.findViewById(id);
    }
    public abstract void initView();
    public abstract void initData();
    public abstract void initEvents();

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public void showCenter(View v){
        // The view only anchors the popup to its window, and the offsets are zero.
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    public void showTop(View v){
        this.showAtLocation(v, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * This base class never calls onAction; subclasses decide when to notify the listener.
     */
    public interface PopupListener{
        public void onAction();
    }
}
