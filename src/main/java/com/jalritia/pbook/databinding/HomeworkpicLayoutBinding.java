/*
 * Wraps the view tree of the homeworkpic_layout resource so that each of its 32 id-bearing child
 * views can be reached as a typed final field instead of through repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up every child by resource
 * id in a fixed order, casts the root to LinearLayout and builds the instance through the
 * constructor, and getRoot then returns that same root. If any one child is missing, bind throws
 * rather than return a partly filled binding, so every field of an instance is set exactly once
 * and never reassigned.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.TwolevercmtRadioBtn;
import com.jalritia.pbook.widget.MyScrollView;
import com.jalritia.pbook.widget.NoScrollListView;

public final class HomeworkpicLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; it is not looked up by id itself, and getRoot
     * returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout desktopTaskbar;

    @NonNull
    public final ImageView flowerImg1;

    @NonNull
    public final ImageView flowerImg2;

    @NonNull
    public final RelativeLayout flowerLay;

    @NonNull
    public final RelativeLayout flowerLayIt;

    @NonNull
    public final View flowerLine;

    @NonNull
    public final View flowerLine2;

    @NonNull
    public final View flowerLine3;

    @NonNull
    public final TextView flowerTxt;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView homeworkStatus;

    @NonNull
    public final TextView hpicInfoHint;

    @NonNull
    public final ImageView imgHomeworkStatus;

    @NonNull
    public final View layLine;

    @NonNull
    public final LinearLayout layModel;

    @NonNull
    public final LinearLayout layTeacher;

    @NonNull
    public final ImageView leftImg;

    /**
     * Typed as the app's TwolevercmtRadioBtn, so the view carrying R.id.radio in the layout must
     * be that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TwolevercmtRadioBtn radio;

    @NonNull
    public final TextView recordHistory;

    @NonNull
    public final RecyclerView recycler;

    /**
     * A RelativeLayout container, not an image; the ImageView with the similar id is rightOneImg1.
     */
    @NonNull
    public final RelativeLayout rightOneImg;

    @NonNull
    public final ImageView rightOneImg1;

    @NonNull
    public final ImageView rightTwoImg;

    /**
     * Typed as the app's MyScrollView, so the view with R.id.scrollview must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final MyScrollView scrollView;

    /**
     * Bound from R.id.shuoming, so the field name and the id differ; search the layout by the id
     * when changing this view.
     */
    @NonNull
    public final TextView explainText;

    /**
     * Bound as a TextView, not as a layout container, from R.id.subhomeworklay.
     */
    @NonNull
    public final TextView subHomeworkLay;

    /**
     * A NoScrollListView bound from R.id.teacherate, whose spelling differs from the field name.
     */
    @NonNull
    public final NoScrollListView teacherRate;

    @NonNull
    public final TextView teacherDesc;

    @NonNull
    public final ImageView teacherImg;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView teacherTime;

    public HomeworkpicLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull RelativeLayout desktopTaskbar, @NonNull ImageView flowerImg1,
            @NonNull ImageView flowerImg2, @NonNull RelativeLayout flowerLay,
            @NonNull RelativeLayout flowerLayIt, @NonNull View flowerLine, @NonNull View flowerLine2,
            @NonNull View flowerLine3, @NonNull TextView flowerTxt,
            @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
            @NonNull TextView homeworkStatus, @NonNull TextView hpicInfoHint,
            @NonNull ImageView imgHomeworkStatus, @NonNull View layLine,
            @NonNull LinearLayout layModel, @NonNull LinearLayout layTeacher,
            @NonNull ImageView leftImg, @NonNull TwolevercmtRadioBtn radio,
            @NonNull TextView recordHistory, @NonNull RecyclerView recycler,
            @NonNull RelativeLayout rightOneImg, @NonNull ImageView rightOneImg1,
            @NonNull ImageView rightTwoImg, @NonNull MyScrollView scrollView,
            @NonNull TextView explainText, @NonNull TextView subHomeworkLay,
            @NonNull NoScrollListView teacherRate, @NonNull TextView teacherDesc,
            @NonNull ImageView teacherImg, @NonNull TextView teacherName,
            @NonNull TextView teacherTime) {
        // Assignments follow the parameter order, which must match the argument order of the call
        // in bind; many parameters share a type such as TextView or ImageView, so a reordering
        // done in one place only would compile and silently swap views.
        this.rootLayout = rootLayout;
        this.desktopTaskbar = desktopTaskbar;
        this.flowerImg1 = flowerImg1;
        this.flowerImg2 = flowerImg2;
        this.flowerLay = flowerLay;
        this.flowerLayIt = flowerLayIt;
        this.flowerLine = flowerLine;
        this.flowerLine2 = flowerLine2;
        this.flowerLine3 = flowerLine3;
        this.flowerTxt = flowerTxt;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.homeworkStatus = homeworkStatus;
        this.hpicInfoHint = hpicInfoHint;
        this.imgHomeworkStatus = imgHomeworkStatus;
        this.layLine = layLine;
        this.layModel = layModel;
        this.layTeacher = layTeacher;
        this.leftImg = leftImg;
        this.radio = radio;
        this.recordHistory = recordHistory;
        this.recycler = recycler;
        this.rightOneImg = rightOneImg;
        this.rightOneImg1 = rightOneImg1;
        this.rightTwoImg = rightTwoImg;
        this.scrollView = scrollView;
        this.explainText = explainText;
        this.subHomeworkLay = subHomeworkLay;
        this.teacherRate = teacherRate;
        this.teacherDesc = teacherDesc;
        this.teacherImg = teacherImg;
        this.teacherName = teacherName;
        this.teacherTime = teacherTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the top of the inflated tree, the same object bind received, for callers that
        // need to place or show the whole layout.
        return rootLayout;
    }

    @NonNull
    public static HomeworkpicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
        // parent and the root is left unattached; the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkpicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false here, so the inflater can build the root's LayoutParams
        // from the parent's type while attachment is left to the next step.
        View root = inflater.inflate(R.layout.homeworkpic_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, since addView is called on
            // it; the root is added as the parent's last child with the params made above.
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a child is missing the exception is thrown with
        // the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static HomeworkpicLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup first writes its id into id and then breaks out on null, so exactly one
        // value leaves the block: the id of the first missing child in this listed order. For
        // example, if desktop_taskbar and flowerimg1 exist but flowerimg2 does not, id holds
        // R.id.flowerimg2 at the throw below, even when later children are missing too.
        missingId: {
            id = R.id.desktop_taskbar;
            // findChildViewById searches below rootView; its generic result is cast to the
            // declared type at this assignment, so a child of another type throws
            // ClassCastException here rather than yielding null.
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (desktopTaskbar == null) {
                break missingId;
            }

            id = R.id.flowerimg1;
            ImageView flowerImg1 = ViewBindings.findChildViewById(rootView, id);
            if (flowerImg1 == null) {
                break missingId;
            }

            id = R.id.flowerimg2;
            ImageView flowerImg2 = ViewBindings.findChildViewById(rootView, id);
            if (flowerImg2 == null) {
                break missingId;
            }

            id = R.id.flowerlay;
            RelativeLayout flowerLay = ViewBindings.findChildViewById(rootView, id);
            if (flowerLay == null) {
                break missingId;
            }

            id = R.id.flowerlayit;
            RelativeLayout flowerLayIt = ViewBindings.findChildViewById(rootView, id);
            if (flowerLayIt == null) {
                break missingId;
            }

            id = R.id.flowerline;
            View flowerLine = ViewBindings.findChildViewById(rootView, id);
            if (flowerLine == null) {
                break missingId;
            }

            id = R.id.flowerline2;
            View flowerLine2 = ViewBindings.findChildViewById(rootView, id);
            if (flowerLine2 == null) {
                break missingId;
            }

            id = R.id.flowerline3;
            View flowerLine3 = ViewBindings.findChildViewById(rootView, id);
            if (flowerLine3 == null) {
                break missingId;
            }

            id = R.id.flowertxt;
            TextView flowerTxt = ViewBindings.findChildViewById(rootView, id);
            if (flowerTxt == null) {
                break missingId;
            }

            id = R.id.header_left;
            LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
            if (headerLeft == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.homeworkstatus;
            TextView homeworkStatus = ViewBindings.findChildViewById(rootView, id);
            if (homeworkStatus == null) {
                break missingId;
            }

            id = R.id.hpic_info_hint;
            TextView hpicInfoHint = ViewBindings.findChildViewById(rootView, id);
            if (hpicInfoHint == null) {
                break missingId;
            }

            id = R.id.img_homeworkstatus;
            ImageView imgHomeworkStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgHomeworkStatus == null) {
                break missingId;
            }

            id = R.id.lay_line;
            View layLine = ViewBindings.findChildViewById(rootView, id);
            if (layLine == null) {
                break missingId;
            }

            id = R.id.lay_model;
            LinearLayout layModel = ViewBindings.findChildViewById(rootView, id);
            if (layModel == null) {
                break missingId;
            }

            id = R.id.lay_teacher;
            LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
            if (layTeacher == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.radio;
            TwolevercmtRadioBtn radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.record_history;
            TextView recordHistory = ViewBindings.findChildViewById(rootView, id);
            if (recordHistory == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.right_one_img;
            RelativeLayout rightOneImg = ViewBindings.findChildViewById(rootView, id);
            if (rightOneImg == null) {
                break missingId;
            }

            id = R.id.right_one_img1;
            ImageView rightOneImg1 = ViewBindings.findChildViewById(rootView, id);
            if (rightOneImg1 == null) {
                break missingId;
            }

            id = R.id.right_two_img;
            ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
            if (rightTwoImg == null) {
                break missingId;
            }

            id = R.id.scrollview;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shuoming;
            TextView explainText = ViewBindings.findChildViewById(rootView, id);
            if (explainText == null) {
                break missingId;
            }

            id = R.id.subhomeworklay;
            TextView subHomeworkLay = ViewBindings.findChildViewById(rootView, id);
            if (subHomeworkLay == null) {
                break missingId;
            }

            id = R.id.teacherate;
            NoScrollListView teacherRate = ViewBindings.findChildViewById(rootView, id);
            if (teacherRate == null) {
                break missingId;
            }

            id = R.id.teacherdesc;
            TextView teacherDesc = ViewBindings.findChildViewById(rootView, id);
            if (teacherDesc == null) {
                break missingId;
            }

            id = R.id.teacherimg;
            ImageView teacherImg = ViewBindings.findChildViewById(rootView, id);
            if (teacherImg == null) {
                break missingId;
            }

            id = R.id.teachername;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teachertime;
            TextView teacherTime = ViewBindings.findChildViewById(rootView, id);
            if (teacherTime == null) {
                break missingId;
            }

            // Reached only when all 32 lookups found a view; casting rootView to LinearLayout
            // throws ClassCastException if the layout's root element is of another type.
            return new HomeworkpicLayoutBinding((LinearLayout) rootView, desktopTaskbar, flowerImg1,
                    flowerImg2, flowerLay, flowerLayIt, flowerLine, flowerLine2, flowerLine3,
                    flowerTxt, headerLeft, headerText, homeworkStatus, hpicInfoHint,
                    imgHomeworkStatus, layLine, layModel, layTeacher, leftImg, radio, recordHistory,
                    recycler, rightOneImg, rightOneImg1, rightTwoImg, scrollView, explainText,
                    subHomeworkLay, teacherRate, teacherDesc, teacherImg, teacherName, teacherTime);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message can name the missing child; it throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned half built: a failure surfaces as a NullPointerException whose
        // message ends with the first missing entry's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
