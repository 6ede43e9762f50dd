package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Fragment 的布局 fragment_recyclerview.xml 对应的 ViewBinding 类。
 * <p>通过 inflate 方法即可获取 ViewBinding 对象，然后访问里面的控件</p>
 * <p>R.id.rv 对应于 id 为 rv 的 RecyclerView</p>
 * 
 */
public final class FragmentRecyclerviewBinding implements ViewBinding {
    /**
     * Same object as refreshLayout, because bind() casts the one root view into both.
     */
    @NonNull
    public final SwipeRefreshLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Not a child view; it is the root cast to SwipeRefreshLayout, so no ID lookup guards it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * rootLayout and refreshLayout are meant to be the same view; passing two different views
     * leaves the binding inconsistent with what bind() builds.
     */
    public FragmentRecyclerviewBinding(@NonNull SwipeRefreshLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootLayout;
    }

    /**
     * 对已经存在的布局进行扫描，并返回对应的 ViewBinding 对象。
     * @param rootView 布局对应的 SwipeRefreshLayout。
     * @return 布局对应的 ViewBinding 对象。
     */
    @NonNull
    public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
        // Records the ID under lookup so the error names the missing view.
        int id;
        // Break out of this block only on a failed lookup; a full pass returns inside it.
        missingId: {
            id = R.id.rv;
            // The only required child; without it bind() throws rather than returning a partial
            // binding.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a SwipeRefreshLayout; it runs
            // after the rv lookup, so a missing rv is reported first.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentRecyclerviewBinding((SwipeRefreshLayout) rootView, recyclerView,
                refreshLayout);
        }
        // Resolves the numeric ID to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 将布局文件加载成 View，并返回对应的 ViewBinding 对象。
     * <p>此方法不需要传递要把 View 添加到那个父容器内，只是方便获取 ViewBinding 对象。</p>
     * @param inflater 负责布局加载的 LayoutInflater 对象。
     * @return 布局对应的 ViewBinding 对象。
     */
    @NonNull
    public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * 将布局文件加载成 View，并返回对应的 ViewBinding 对象。
     * <P>attachToParent 为 true 时会将生成的 View 添加到传入的 parent 中。</P>
     * @param inflater 负责布局加载的 LayoutInflater 对象。
     * @param parent 添加生成 View 的父容器
     * @param attachToParent 是否将生成的 View 添加到 parent 中。
     * @return 布局对应的 ViewBinding 对象。
     */
    @NonNull
    public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root, which bind() needs.
        View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so on a missing view the root stays attached to parent.
        return bind(root);
    }
}
