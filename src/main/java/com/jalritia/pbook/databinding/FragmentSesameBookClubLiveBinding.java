package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalritia.pbook.R;

/**
 * Fragment 的布局 fragment_sesame_book_club_live.xml 对应的 ViewBinding 类。
 * <p>通过 inflate 方法即可获取 ViewBinding 对象，然后访问里面的控件</p>
 * <p>R.id.iv_menu 对应于 id 为 iv_menu 的 ImageView</p>
 * <p>R.id.tab 对应于 id 为 tab 的 TabLayout</p>
 * <p>R.id.tv_title 对应于 id 为 tv_title 的 TextView</p>
 * <p>R.id.vp 对应于 id 为 vp 的 ViewPager</p>
 * 
 */
public final class FragmentSesameBookClubLiveBinding implements ViewBinding {
    /**
     * Same object as contentLayout; both come from the one root view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The root cast to ConstraintLayout, not a child found by ID.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Expects rootLayout and contentLayout to be the same view, as bind() passes them.
     */
    public FragmentSesameBookClubLiveBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView menuIcon,
            @NonNull TabLayout tabLayout, @NonNull TextView titleText,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.menuIcon = menuIcon;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * 对已经存在的布局进行扫描，并返回对应的 ViewBinding 对象。
     * @param rootView 布局对应的 ConstraintLayout。
     * @return 布局对应的 ViewBinding 对象。
     */
    @NonNull
    public static FragmentSesameBookClubLiveBinding bind(@NonNull View rootView) {
        // The ID of the current lookup, kept for the error message.
        int id;
        // Any failed lookup breaks here; success returns inside.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing child is reported.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.iv_menu;
            // The first lookup; a missing iv_menu is reported before tab, tv_title and vp.
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp;
            // The last required child; all four must exist for a binding to be returned.
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new FragmentSesameBookClubLiveBinding((ConstraintLayout) rootView, contentLayout,
                ivMenu, tab, tvTitle, vp);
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
    public static FragmentSesameBookClubLiveBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentSesameBookClubLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is what bind() receives.
        View root = inflater.inflate(R.layout.fragment_sesame_book_club_live, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bound after attaching; on failure the root stays in parent.
        return bind(root);
    }
}
