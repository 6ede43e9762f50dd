package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.sesamebookclub.view.SesameBookClubHomeView;

/**
 * Fragment 的布局 fragment_sesame_book_club.xml 对应的 ViewBinding 类。
 * <p>通过 inflate 方法即可获取 ViewBinding 对象，然后访问里面的控件</p>
 * <p>R.id.content_frame 对应于 id 为 content_frame 的 FrameLayout</p>
 * <p>R.id.home 对应于 id 为 home 的 SesameBookClubHomeView</p>
 * <p>R.id.live 对应于 id 为 live 的 include 标签（布局为 fragment_sesame_book_club_live.xml）</p>
 * <p>R.id.menu 对应于 id 为 menu 的 include 标签（布局为 layout_sesame_book_club_menu.xml）</p>
 * <p>R.id.menu_frame 对应于 id 为 menu_frame 的 FrameLayout</p>
 * 
 */
public final class FragmentSesameBookClubBinding implements ViewBinding {
    /**
     * Same object as drawerLayout; bind() uses the one root view for both fields.
     */
    @NonNull
    public final DrawerLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * The root cast to DrawerLayout, not a child found by ID.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final SesameBookClubHomeView home;
    /**
     * Nested binding for the included live layout; its own bind() can throw if that layout lacks
     * one of its views.
     */
    @NonNull
    public final FragmentSesameBookClubLiveBinding live;
    /**
     * Nested binding for the included menu layout, built from the include's root view.
     */
    @NonNull
    public final LayoutSesameBookClubMenuBinding menu;
    @NonNull
    public final FrameLayout menuFrame;

    /**
     * Expects rootLayout and drawerLayout to be the same view, as bind() passes them.
     */
    public FragmentSesameBookClubBinding(@NonNull DrawerLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
            @NonNull SesameBookClubHomeView home, @NonNull FragmentSesameBookClubLiveBinding live,
            @NonNull LayoutSesameBookClubMenuBinding menu, @NonNull FrameLayout menuFrame) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.home = home;
        this.live = live;
        this.menu = menu;
        this.menuFrame = menuFrame;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootLayout;
    }

    /**
     * 对已经存在的布局进行扫描，并返回对应的 ViewBinding 对象。
     * @param rootView 布局对应的 DrawerLayout。
     * @return 布局对应的 ViewBinding 对象。
     */
    @NonNull
    public static FragmentSesameBookClubBinding bind(@NonNull View rootView) {
        // The ID of the current lookup; after a break it names the view that was missing.
        int id;
        // Lookups run in a fixed order and the first missing one stops the scan, so only that one
        // is reported.
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // Throws ClassCastException for a non-DrawerLayout root, and only once content_frame
            // has been found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.home;
            SesameBookClubHomeView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.live;
            // Found as a plain View because the include holds another layout; its binding is built
            // next.
            View live = ViewBindings.findChildViewById(rootView, id);
            if (live == null) {
                break missingId;
            }
            // A missing view inside the include throws from the nested bind() with that layout's
            // own ID, not one of the IDs here.
            FragmentSesameBookClubLiveBinding liveBinding = FragmentSesameBookClubLiveBinding.bind(live);

            id = R.id.menu;
            // The include must keep its ID, or this lookup fails and bind() throws for menu.
            View menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            // Same as for live: failures inside the menu layout come from the nested bind().
            LayoutSesameBookClubMenuBinding menuBinding = LayoutSesameBookClubMenuBinding.bind(menu);

            id = R.id.menu_frame;
            FrameLayout menuFrame = ViewBindings.findChildViewById(rootView, id);
            if (menuFrame == null) {
                break missingId;
            }

            return new FragmentSesameBookClubBinding((DrawerLayout) rootView, contentFrame,
                drawerLayout, home, liveBinding, menuBinding, menuFrame);
        }
        // Maps the numeric ID to its resource name for the message.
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
    public static FragmentSesameBookClubBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached.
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
    public static FragmentSesameBookClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root comes back for bind().
        View root = inflater.inflate(R.layout.fragment_sesame_book_club, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attaching, so on failure the root is left in parent.
        return bind(root);
    }
}
