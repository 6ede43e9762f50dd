/*
 * Click listener that passes a click to onSingleClick only when more than minIntervalMillis has
 * passed since the last click it passed on. Dropped clicks do not reset the timer.
 */
package app.widget3;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    // 设置按钮点击的最小间隔，避免重复点击（单位：毫秒）
    public int minIntervalMillis = 1000; // 默认1秒

    public long lastClickTime = 0;

    // 构造方法中设置点击间隔
    public 
    DebouncedClickListener(int minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    // 空参默认1秒的间隔
    public 
    DebouncedClickListener() {
    }

    @Override
    public void onClick(View onClickView) {
        long startClickTime = System.currentTimeMillis();
        // The check is a strict greater-than on wall-clock time. With 1000 ms, clicks at 5000 and
        // 6000 pass only the first, while a click at 6001 passes.
        if (startClickTime - lastClickTime > this.minIntervalMillis) {
            lastClickTime = startClickTime;
            onSingleClick(onClickView);
        }
    }

    // 具体的子类实现方法
    // 子类只要在扩展类为类型,重写函数时 写方法体即可
    public abstract 
    void onSingleClick(View onClickView);
}
