package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollListView;

/**
 * Fragment 的布局 fragment_sesame_book_club_home.xml 对应的 ViewBinding 类。
 * <p>通过 inflate 方法即可获取 ViewBinding 对象，然后访问里面的控件</p>
 * <p>R.id.bg1 对应于 id 为 bg1 的 ImageView</p>
 * <p>R.id.iv_menu 对应于 id 为 iv_menu 的 ImageView</p>
 * <p>R.id.rv 对应于 id 为 rv 的 NoScrollListView</p>
 * 
 */
public final class FragmentSesameBookClubHomeBinding implements ViewBinding {
    /**
     * Root of the layout; bind() casts it to ScrollView.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView menuIcon;
    /**
     * A NoScrollListView found under ID rv, even though the field is named listView.
     */
    @NonNull
    public final NoScrollListView listView;

    /**
     * Assigns the views in the given order with no checks; callers must pass the ID-matched views.
     */
    public FragmentSesameBookClubHomeBinding(@NonNull ScrollView rootView,
            @NonNull ImageView backgroundImage, @NonNull ImageView menuIcon,
            @NonNull NoScrollListView listView) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.menuIcon = menuIcon;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * 对已经存在的布局进行扫描，并返回对应的 ViewBinding 对象。
     * @param rootView 布局对应的 ScrollView。
     * @return 布局对应的 ViewBinding 对象。
     */
    @NonNull
    public static FragmentSesameBookClubHomeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the error can name it.
        int id;
        // A failed lookup breaks here to the throw; success returns inside.
        missingId: {
            // Checked first; if bg1 is missing no later lookup runs.
            id = R.id.bg1;
            ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.rv;
            // The generic lookup returns the declared type, so a view of another type under rv
            // throws ClassCastException, not the missing-view error.
            NoScrollListView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView.
            return new FragmentSesameBookClubHomeBinding((ScrollView) rootView, bg1, ivMenu, rv);
        }
        // Resolves the numeric ID to its resource name.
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
    public static FragmentSesameBookClubHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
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
    public static FragmentSesameBookClubHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always detached here so the returned root can be bound.
        View root = inflater.inflate(R.layout.fragment_sesame_book_club_home, parent, false);
        // parent must be non-null in this case.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bound after attaching; a missing view throws with the root already in parent.
        return bind(root);
    }
}
