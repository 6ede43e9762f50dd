package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

/**
 * Fragment 的布局 fragment_spell_words.xml 对应的 ViewBinding 类。
 * <p>通过 inflate 方法即可获取 ViewBinding 对象，然后访问里面的控件</p>
 * <p>R.id.iv 对应于 id 为 iv 的 RoundImageView</p>
 * <p>R.id.iv_speaker 对应于 id 为 iv_speaker 的 ImageView</p>
 * <p>R.id.ll_info 对应于 id 为 ll_info 的 LinearLayout</p>
 * <p>R.id.ll_show_off_words 对应于 id 为 ll_show_off_words 的 LinearLayout</p>
 * <p>R.id.rv 对应于 id 为 rv 的 RecyclerView</p>
 * <p>R.id.tv_show_off_words 对应于 id 为 tv_show_off_words 的 TextView</p>
 * <p>R.id.v 对应于 id 为 v 的 View</p>
 * 
 */
public final class FragmentSpellWordsBinding implements ViewBinding {
    /**
     * Root of the layout; bind() casts it to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The RoundImageView found under ID iv.
     */
    @NonNull
    public final RoundImageView image;
    @NonNull
    public final ImageView speakerIcon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout showOffWordsLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView showOffWordsText;
    /**
     * Looked up under ID v as a plain View, so any view type there passes.
     */
    @NonNull
    public final View divider;

    /**
     * Takes the seven children in lookup order plus the root; no checks are made.
     */
    public FragmentSpellWordsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RoundImageView image, @NonNull ImageView speakerIcon,
            @NonNull LinearLayout infoLayout, @NonNull LinearLayout showOffWordsLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView showOffWordsText,
            @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.speakerIcon = speakerIcon;
        this.infoLayout = infoLayout;
        this.showOffWordsLayout = showOffWordsLayout;
        this.recyclerView = recyclerView;
        this.showOffWordsText = showOffWordsText;
        this.divider = divider;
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
    public static FragmentSpellWordsBinding bind(@NonNull View rootView) {
        // The ID of the current lookup; after a break it names the missing view.
        int id;
        // Seven lookups run in order, and the first missing view stops the scan.
        missingId: {
            id = R.id.iv;
            // A view of another type under iv throws ClassCastException, not the missing-view
            // error.
            RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_speaker;
            ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeaker == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_show_off_words;
            // Has a different ID from ll_info, so the two LinearLayouts cannot be swapped by the
            // lookup.
            LinearLayout llShowOffWords = ViewBindings.findChildViewById(rootView, id);
            if (llShowOffWords == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_show_off_words;
            TextView tvShowOffWords = ViewBindings.findChildViewById(rootView, id);
            if (tvShowOffWords == null) {
                break missingId;
            }

            id = R.id.v;
            // Its absence still makes bind() throw, even though any View type is accepted.
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // The cast runs only after all seven children are found; a non-ConstraintLayout root
            // then throws ClassCastException.
            return new FragmentSpellWordsBinding((ConstraintLayout) rootView, iv, ivSpeaker, llInfo,
                llShowOffWords, rv, tvShowOffWords, v);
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
    public static FragmentSpellWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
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
    public static FragmentSpellWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root bind() needs.
        View root = inflater.inflate(R.layout.fragment_spell_words, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so a failed bind leaves the root attached to parent.
        return bind(root);
    }
}
