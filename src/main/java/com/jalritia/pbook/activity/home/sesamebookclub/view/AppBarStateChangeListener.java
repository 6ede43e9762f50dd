/*
 * Turns AppBarLayout offset updates into three states and calls onStateChanged only when the state
 * differs from the stored one, so a subclass sees each transition once. An offset of 0 is
 * EXPANDED, an offset whose magnitude reaches the total scroll range is COLLAPSED, and anything
 * between is IDLE.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBar状态变化监听器
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in the middle range reports nothing.
     */
    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            // 展开状态
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // 折叠状态
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            // 中间状态
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    /**
     * 状态变化回调
     *
     * @param appBarLayout AppBar布局
     * @param state 新状态
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
