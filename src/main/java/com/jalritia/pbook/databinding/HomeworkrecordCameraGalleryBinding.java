/*
 * Gives typed access to the views of the homeworkrecord_camera_gallery layout, whose root is a
 * RelativeLayout. Either inflate overload creates the tree and passes its root to bind, which
 * resolves twelve children by id in a fixed order. bind then either returns a fully populated
 * binding or throws an exception naming the first id it could not find. Fields are final and set
 * once by the constructor, and getRoot returns the root that bind was given.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.multiphotoselecter.zoom.ViewPagerFixed;

public final class HomeworkrecordCameraGalleryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Bound from R.id.gallery01 and typed as the app's ViewPagerFixed, so the view in the layout
     * must be that class or a subclass.
     */
    @NonNull
    public final ViewPagerFixed galleryPager;

    @NonNull
    public final Button galleryBack;

    @NonNull
    public final Button galleryDel;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final TextView headerRight;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RelativeLayout headView;

    @NonNull
    public final RelativeLayout headView1;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final Button sendButton;

    /**
     * Bound from R.id.shuoming; the field name and the id differ.
     */
    @NonNull
    public final TextView explainText;

    /**
     * Stores references only; the argument order of the call in bind must match this parameter
     * order, since several parameters share the Button, TextView or RelativeLayout type.
     */
    public HomeworkrecordCameraGalleryBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout bottomLayout, @NonNull ViewPagerFixed galleryPager,
            @NonNull Button galleryBack, @NonNull Button galleryDel,
            @NonNull LinearLayout headerLeft, @NonNull TextView headerRight,
            @NonNull TextView headerText, @NonNull RelativeLayout headView,
            @NonNull RelativeLayout headView1, @NonNull ImageView leftImg,
            @NonNull Button sendButton, @NonNull TextView explainText) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.galleryPager = galleryPager;
        this.galleryBack = galleryBack;
        this.galleryDel = galleryDel;
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.headerText = headerText;
        this.headView = headView;
        this.headView1 = headView1;
        this.leftImg = leftImg;
        this.sendButton = sendButton;
        this.explainText = explainText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeworkrecordCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived LayoutParams and stays unattached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkrecordCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's LayoutParams match the parent's type; attachment
        // happens below, and only on request.
        View root = inflater.inflate(R.layout.homeworkrecord_camera_gallery, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeworkrecordCameraGalleryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The first null lookup leaves with id set to that child's id; for example, a missing
        // gallery_back stops the checks before gallery_del is ever looked up.
        missingId: {
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.gallery01;
            ViewPagerFixed galleryPager = ViewBindings.findChildViewById(rootView, id);
            if (galleryPager == null) {
                break missingId;
            }

            id = R.id.gallery_back;
            Button galleryBack = ViewBindings.findChildViewById(rootView, id);
            if (galleryBack == null) {
                break missingId;
            }

            id = R.id.gallery_del;
            Button galleryDel = ViewBindings.findChildViewById(rootView, id);
            if (galleryDel == null) {
                break missingId;
            }

            id = R.id.header_left;
            LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
            if (headerLeft == null) {
                break missingId;
            }

            id = R.id.header_right;
            TextView headerRight = ViewBindings.findChildViewById(rootView, id);
            if (headerRight == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.headview;
            RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.headview1;
            RelativeLayout headView1 = ViewBindings.findChildViewById(rootView, id);
            if (headView1 == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.send_button;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.shuoming;
            TextView explainText = ViewBindings.findChildViewById(rootView, id);
            if (explainText == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new HomeworkrecordCameraGalleryBinding((RelativeLayout) rootView, bottomLayout,
                    galleryPager, galleryBack, galleryDel, headerLeft, headerRight, headerText,
                    headView, headView1, leftImg, sendButton, explainText);
        }
        // Converts the numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
