package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Fragment 的布局 fragment_radio_list.xml 对应的 ViewBinding 类。
 * <p>通过 inflate 方法即可获取 ViewBinding 对象，然后访问里面的控件</p>
 * <p>R.id.recyclerView 对应于 id 为 recyclerView 的 RecyclerView</p>
 * 
 */
public final class FragmentRadioListBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind() casts the passed view to RelativeLayout, so it is the
     * same object that was scanned.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes views already looked up; it does no checks of its own, so callers other than bind()
     * must pass the matching views.
     */
    public FragmentRadioListBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * 对已经存在的布局进行扫描，并返回对应的 ViewBinding 对象。
     * @param rootView 布局对应的 RelativeLayout。
     * @return 布局对应的 ViewBinding 对象。
     */
    @NonNull
    public static FragmentRadioListBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so the error after the block can name the one
        // that was missing.
        int id;
        // Leaving this labelled block early is the only way to reach the throw below; a full pass
        // always returns from inside it.
        missingId: {
            id = R.id.recyclerView;
            // The lookup is made under rootView, so the root itself must not be the view carrying
            // this ID.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a
            // RelativeLayout.
            return new FragmentRadioListBinding((RelativeLayout) rootView, recyclerView);
        }
        // Turns the numeric ID into its resource name so the message shows which view the layout
        // lacks.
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
    public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout params of the root are not resolved against any container.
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
    public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so the root is returned itself and can be
        // bound; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_radio_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }
}
