/*
 * Configures a RecyclerView through chained calls: grid, vertical or horizontal layout managers
 * with change animations turned off, a vertical divider via RecyclerUtils, and an inflated
 * empty-state view carrying a hint text.
 */
package app.ui.builder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;

import recycler.RecyclerUtils;

public class RecyclerViewBuilder {

    public Context context;

    public RecyclerView recyclerView;

    public RecyclerViewBuilder(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * A fresh DefaultItemAnimator is installed first so the cast below cannot fail. Disabling
     * change animations stops items from cross-fading when they are notified as changed. columeNum
     * is the span count, so 3 gives three columns.
     */
    public RecyclerViewBuilder setGridLayout(int columeNum) {
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        RecyclerView.LayoutManager manager = new GridLayoutManager(context, columeNum);
        recyclerView.setLayoutManager(manager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        return this;
    }

    public RecyclerViewBuilder applyDivider() {
        RecyclerUtils.addDivider(recyclerView,RecyclerView.VERTICAL);
        return this;
    }

    /**
     * No animator is installed here, so the cast needs the current animator to still be a
     * DefaultItemAnimator, RecyclerView's default. Calling this after setting any other animator
     * throws ClassCastException.
     */
    public RecyclerViewBuilder setHorizontalLayout() {
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(context);
        linearLayoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManage);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        return this;
    }

    public RecyclerViewBuilder setVerticalLayout() {
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        return this;
    }

    /**
     * Inflates empty_list_layout, using the RecyclerView's parent only for layout params.
     * attachToRoot is false, so the caller must add the returned view itself. The hint is applied
     * only when the layout contains txt1.
     */
    public View createEmptyView(Activity activity, String hint){
        View v = activity.getLayoutInflater().inflate(R.layout.empty_list_layout, (ViewGroup) recyclerView.getParent(), false);
        TextView view = (TextView)v.findViewById(R.id.txt1);
        if (view != null) {
            view.setText(hint);
        }
        return v;
    }

}
