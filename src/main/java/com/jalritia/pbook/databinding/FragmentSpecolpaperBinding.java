package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.PullToRefreshListView;

/**
 * Fragment 的布局 fragment_specolpaper.xml 对应的 ViewBinding 类。
 * <p>通过 inflate 方法即可获取 ViewBinding 对象，然后访问里面的控件</p>
 * <p>R.id.list_view 对应于 id 为 list_view 的 PullToRefreshListView</p>
 * 
 */
public final class FragmentSpecolpaperBinding implements ViewBinding {
    /**
     * Root of the layout; bind() casts it to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final PullToRefreshListView listView;

    /**
     * No checks here; callers must pass the view found under list_view.
     */
    public FragmentSpecolpaperBinding(@NonNull LinearLayout rootLayout,
            @NonNull PullToRefreshListView listView) {
        this.rootLayout = rootLayout;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * 对已经存在的布局进行扫描，并返回对应的 ViewBinding 对象。
     * @param rootView 布局对应的 LinearLayout。
     * @return 布局对应的 ViewBinding 对象。
     */
    @NonNull
    public static FragmentSpecolpaperBinding bind(@NonNull View rootView) {
        // Holds the looked-up ID for the error message.
        int id;
        // A failed lookup breaks here; success returns inside.
        missingId: {
            id = R.id.list_view;
            // The only required child; its absence makes bind() throw.
            PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentSpecolpaperBinding((LinearLayout) rootView, listView);
        }
        // Maps the numeric ID to its resource name.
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
    public static FragmentSpecolpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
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
    public static FragmentSpecolpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so the layout root is returned for binding.
        View root = inflater.inflate(R.layout.fragment_specolpaper, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bound after attaching; on a missing view the root stays in parent.
        return bind(root);
    }
}
