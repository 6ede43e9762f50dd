/*
 * Wraps a SwipeRefreshLayout: it sets red, blue and green progress colours with an optional
 * refresh listener, and toggles the spinner through the view's message queue.
 */
package app.ui.builder;

import android.content.Context;
import android.graphics.Color;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshBuilder {

    public Context context;
    public SwipeRefreshLayout refreshLayout;

    public SwipeRefreshBuilder(Context context, SwipeRefreshLayout refreshLayout) {
        this.context = context;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The colours are set even when listener is null; a null listener leaves any listener already
     * registered in place.
     */
    public SwipeRefreshBuilder setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setColorSchemeColors(Color.RED,Color.BLUE,Color.GREEN);//设置进度条颜色
        if(listener != null)
            refreshLayout.setOnRefreshListener(listener);
        return this;
    }

    /**
     * Posting runs the change on the UI thread via the view's queue, so this can be called off the
     * main thread or before the view is attached.
     */
    public void setRefreshing(final boolean b){
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(b);
            }
        });
    }
}
