/*
 * Connects the fragment_me layout to typed fields: a round avatar image, six LinearLayout rows and
 * an account TextView, so callers use fields instead of looking views up by ID. There are two
 * entry paths. One is to call inflate, which builds the view tree and passes it to bind. The other
 * is to pass an already inflated view straight to bind. bind looks up each child by ID in a fixed
 * order and builds the object only when every lookup succeeds. Otherwise it throws, naming the
 * first ID it could not find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

/**
 * Fragment 我的
 *
 */
public final class FragmentMeBinding implements ViewBinding {
    /**
     * Top view of the layout, which bind casts to LinearLayout, so the layout's root element must
     * be one.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under ID iv.
     */
    @NonNull
    public final RoundImageView avatar;

    /**
     * Found under ID ll_course_music.
     */
    @NonNull
    public final LinearLayout briviVelLayout;

    @NonNull
    public final LinearLayout courseVideoLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout inviteLayout;

    @NonNull
    public final LinearLayout myHomeworkLayout;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final TextView accountText;

    /**
     * Stores the views as given; bind calls it only after every lookup has returned a non-null
     * view.
     */
    public FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatar,
            @NonNull LinearLayout briviVelLayout, @NonNull LinearLayout courseVideoLayout,
            @NonNull LinearLayout infoLayout, @NonNull LinearLayout inviteLayout,
            @NonNull LinearLayout myHomeworkLayout, @NonNull LinearLayout settingLayout,
            @NonNull TextView accountText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.briviVelLayout = briviVelLayout;
        this.courseVideoLayout = courseVideoLayout;
        this.infoLayout = infoLayout;
        this.inviteLayout = inviteLayout;
        this.myHomeworkLayout = myHomeworkLayout;
        this.settingLayout = settingLayout;
        this.accountText = accountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, then adding the view, lets parent supply layout params
        // while the caller decides on attachment; parent must be non-null whenever attachToParent
        // is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the ID that failed.
        // For example, if iv and ll_course_music exist but ll_course_video does not, the block
        // exits at the third step and the error names ll_course_video.
        missingId: {
            id = R.id.iv;
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.ll_course_music;
            LinearLayout briviVelLayout = ViewBindings.findChildViewById(rootView, id);
            if (briviVelLayout == null) {
                break missingId;
            }

            id = R.id.ll_course_video;
            LinearLayout courseVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseVideoLayout == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.ll_invite;
            LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteLayout == null) {
                break missingId;
            }

            id = R.id.ll_my_homework;
            LinearLayout myHomeworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (myHomeworkLayout == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentMeBinding((LinearLayout) rootView, avatar, briviVelLayout,
                    courseVideoLayout, infoLayout, inviteLayout, myHomeworkLayout, settingLayout,
                    accountText);
        }
        // getResourceName turns the failed ID into its full name, such as package:id/ll_info, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
