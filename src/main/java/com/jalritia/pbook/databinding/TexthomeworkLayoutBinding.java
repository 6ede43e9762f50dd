/*
 * Gives typed, named access to the texthomework_layout view tree: a LinearLayout root plus 35
 * child views, among them an EditText, a ScrollView, a TwolevercmtRadioBtn and a NoScrollListView.
 * Callers either inflate the layout through one of the two inflate methods, which pass the new
 * root to bind, or call bind on a root they already hold. bind resolves every child id in a fixed
 * order and builds the object only when all of them are found. Otherwise it throws, naming the
 * first id that was missing. The finished object holds only final references, so it refers to the
 * same view instances for its whole lifetime.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.TwolevercmtRadioBtn;
import com.jalritia.pbook.widget.NoScrollListView;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views it was built with even if they are later removed from the hierarchy or replaced. Nothing
 * here re-reads the tree after bind.
 */
public final class TexthomeworkLayoutBinding implements ViewBinding {
    /**
     * The top-level view of the layout and the value returned by getRoot. bind casts the view it
     * is given to LinearLayout, so the root element of the layout must be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout desktopTaskbar;
    @NonNull
    public final EditText etWork;
    @NonNull
    public final ImageView flowerimg1;
    @NonNull
    public final ImageView flowerimg2;
    @NonNull
    public final RelativeLayout flowerlay;
    @NonNull
    public final RelativeLayout flowerlayit;
    /**
     * Typed as plain View, so bind accepts any widget class at flowerline and checks only that it
     * exists. The same holds for flowerline2, flowerline3, line4 and lineTeacher.
     */
    @NonNull
    public final View flowerline;
    @NonNull
    public final View flowerline2;
    @NonNull
    public final View flowerline3;
    @NonNull
    public final TextView flowertxt;
    @NonNull
    public final LinearLayout headerLeft;
    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView homeworkstatus;
    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgHomeworkstatus;

    @NonNull
    public final TextView info;
    @NonNull
    public final LinearLayout layModel;
    @NonNull
    public final LinearLayout layTeacher;
    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final View line4;
    @NonNull
    public final View lineTeacher;
    /**
     * Typed as the app's own TwolevercmtRadioBtn. The view found at R.id.radio must be that class
     * or a subclass, or bind stops with a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final TwolevercmtRadioBtn radio;
    @NonNull
    public final TextView recordHistory;
    /**
     * rightOneImg holds a RelativeLayout, not an ImageView. The ImageView at the similar id is
     * rightOneImg1, so the two are easy to swap by mistake when setting images.
     */
    @NonNull
    public final RelativeLayout rightOneImg;
    @NonNull
    public final ImageView rightOneImg1;
    @NonNull
    public final ImageView rightTwoImg;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView shuoming;
    /**
     * Typed as TextView even though flowerlay, flowerlayit, layModel and layTeacher, which also
     * carry lay in their names, are layouts. Code that tries to add children to subhomeworklay
     * will not compile against this field.
     */
    @NonNull
    public final TextView subhomeworklay;
    /**
     * Typed as the app's NoScrollListView, so the layout must place that class, or a subclass, at
     * R.id.teacherate for bind to succeed.
     */
    @NonNull
    public final NoScrollListView teacherate;
    @NonNull
    public final TextView teacherdesc;
    @NonNull
    public final ImageView teacherimg;
    @NonNull
    public final TextView teachername;
    @NonNull
    public final TextView teachertime;
    @NonNull
    public final TextView txtTeacher;

    public TexthomeworkLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout desktopTaskbar,
                                      @NonNull EditText etWork, @NonNull ImageView flowerimg1, @NonNull ImageView flowerimg2,
                                      @NonNull RelativeLayout flowerlay, @NonNull RelativeLayout flowerlayit,
                                      @NonNull View flowerline, @NonNull View flowerline2, @NonNull View flowerline3,
                                      @NonNull TextView flowertxt, @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull TextView homeworkstatus,
                                      @NonNull ImageView img, @NonNull ImageView imgHomeworkstatus, @NonNull TextView info,
                                      @NonNull LinearLayout layModel, @NonNull LinearLayout layTeacher, @NonNull ImageView leftImg,
                                      @NonNull View line4, @NonNull View lineTeacher, @NonNull TwolevercmtRadioBtn radio, @NonNull TextView recordHistory,
                                      @NonNull RelativeLayout rightOneImg, @NonNull ImageView rightOneImg1, @NonNull ImageView rightTwoImg,
                                      @NonNull ScrollView scrollview, @NonNull TextView shuoming, @NonNull TextView subhomeworklay,
                                      @NonNull NoScrollListView teacherate, @NonNull TextView teacherdesc, @NonNull ImageView teacherimg,
                                      @NonNull TextView teachername, @NonNull TextView teachertime, @NonNull TextView txtTeacher) {
        this.rootView = rootView;
        this.desktopTaskbar = desktopTaskbar;
        this.etWork = etWork;
        this.flowerimg1 = flowerimg1;
        this.flowerimg2 = flowerimg2;
        this.flowerlay = flowerlay;
        this.flowerlayit = flowerlayit;
        this.flowerline = flowerline;
        this.flowerline2 = flowerline2;
        this.flowerline3 = flowerline3;
        this.flowertxt = flowertxt;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.homeworkstatus = homeworkstatus;
        this.img = img;
        this.imgHomeworkstatus = imgHomeworkstatus;
        this.info = info;
        this.layModel = layModel;
        this.layTeacher = layTeacher;
        this.leftImg = leftImg;
        this.line4 = line4;
        this.lineTeacher = lineTeacher;
        this.radio = radio;
        this.recordHistory = recordHistory;
        this.rightOneImg = rightOneImg;
        this.rightOneImg1 = rightOneImg1;
        this.rightTwoImg = rightTwoImg;
        this.scrollview = scrollview;
        this.shuoming = shuoming;
        this.subhomeworklay = subhomeworklay;
        this.teacherate = teacherate;
        this.teacherdesc = teacherdesc;
        this.teacherimg = teacherimg;
        this.teachername = teachername;
        this.teachertime = teachertime;
        this.txtTeacher = txtTeacher;
    }

    /**
     * Returns the same LinearLayout on every call. Narrowing the return type from View lets
     * callers use LinearLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. The layout_ attributes on the root element
     * are therefore not turned into layout parameters, and the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static TexthomeworkLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false. With a null viewGroup and
     * attachToParent true, the addView call below throws a NullPointerException before any binding
     * happens.
     */
    @NonNull
    public static TexthomeworkLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so the inflater
        // returns the new layout root rather than the parent. Passing viewGroup still lets the
        // inflater build layout parameters suited to that parent.
        View inflate = layoutInflater.inflate(R.layout.texthomework_layout, viewGroup, false);
        // Attaching is done by hand after inflation rather than by the inflater. Either way, bind
        // always receives the layout root and never the parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so if a required view is missing, the exception is thrown
        // with the new view already added to viewGroup.
        return bind(inflate);
    }

    /**
     * Looks up each of the 35 child ids under rootView, nesting every lookup inside the success of
     * the one before, so the constructor runs only once all views are found. Before each lookup,
     * id is set to the id about to be searched. The first lookup that returns null drops control
     * out of every nested if to the throw at the end, with id still naming that view. For example,
     * if desktop_taskbar and et_work are found but flowerimg1 is not, the message names
     * flowerimg1, even if later ids are missing too.
     */
    @NonNull
    public static TexthomeworkLayoutBinding bind(@NonNull View rootView) {
        // Set to the first id before any search, so the failure path has a real id to report even
        // when the very first lookup fails.
        int id = R.id.desktop_taskbar;
        RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, R.id.desktop_taskbar);
        if (desktopTaskbar != null) {
            id = R.id.et_work;
            // The lookup's generic return type is inferred from the variable. A view at et_work
            // that is not an EditText therefore raises ClassCastException on this line rather than
            // reaching the missing-view message.
            EditText etWork = ViewBindings.findChildViewById(rootView, R.id.et_work);
            if (etWork != null) {
                id = R.id.flowerimg1;
                ImageView flowerimg1 = ViewBindings.findChildViewById(rootView, R.id.flowerimg1);
                if (flowerimg1 != null) {
                    id = R.id.flowerimg2;
                    ImageView flowerimg2 = ViewBindings.findChildViewById(rootView, R.id.flowerimg2);
                    if (flowerimg2 != null) {
                        id = R.id.flowerlay;
                        RelativeLayout flowerlay = ViewBindings.findChildViewById(rootView, R.id.flowerlay);
                        if (flowerlay != null) {
                            id = R.id.flowerlayit;
                            RelativeLayout flowerlayit = ViewBindings.findChildViewById(rootView, R.id.flowerlayit);
                            if (flowerlayit != null) {
                                id = R.id.flowerline;
                                // flowerline is assigned to a plain View, so no cast can fail
                                // here; only a null result stops the chain.
                                View flowerline = ViewBindings.findChildViewById(rootView, R.id.flowerline);
                                if (flowerline != null) {
                                    id = R.id.flowerline2;
                                    View flowerline2 = ViewBindings.findChildViewById(rootView, R.id.flowerline2);
                                    if (flowerline2 != null) {
                                        id = R.id.flowerline3;
                                        View flowerline3 = ViewBindings.findChildViewById(rootView, R.id.flowerline3);
                                        if (flowerline3 != null) {
                                            id = R.id.flowertxt;
                                            TextView flowertxt = ViewBindings.findChildViewById(rootView, R.id.flowertxt);
                                            if (flowertxt != null) {
                                                id = R.id.header_left;
                                                LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, R.id.header_left);
                                                if (headerLeft != null) {
                                                    id = R.id.header_text;
                                                    TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
                                                    if (headerText != null) {
                                                        id = R.id.homeworkstatus;
                                                        TextView homeworkstatus = ViewBindings.findChildViewById(rootView, R.id.homeworkstatus);
                                                        if (homeworkstatus != null) {
                                                            id = R.id.img;
                                                            ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
                                                            if (img != null) {
                                                                id = R.id.img_homeworkstatus;
                                                                ImageView imgHomeworkstatus = ViewBindings.findChildViewById(rootView, R.id.img_homeworkstatus);
                                                                if (imgHomeworkstatus != null) {
                                                                    id = R.id.info;
                                                                    TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
                                                                    if (info != null) {
                                                                        id = R.id.lay_model;
                                                                        LinearLayout layModel = ViewBindings.findChildViewById(rootView, R.id.lay_model);
                                                                        if (layModel != null) {
                                                                            id = R.id.lay_teacher;
                                                                            LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, R.id.lay_teacher);
                                                                            if (layTeacher != null) {
                                                                                id = R.id.left_img;
                                                                                ImageView leftImg = ViewBindings.findChildViewById(rootView, R.id.left_img);
                                                                                if (leftImg != null) {
                                                                                    id = R.id.line4;
                                                                                    View line4 = ViewBindings.findChildViewById(rootView, R.id.line4);
                                                                                    if (line4 != null) {
                                                                                        id = R.id.line_teacher;
                                                                                        View lineTeacher = ViewBindings.findChildViewById(rootView, R.id.line_teacher);
                                                                                        if (lineTeacher != null) {
                                                                                            id = R.id.radio;
                                                                                            // Same typed lookup as et_work: a view at R.id.radio
                                                                                            // that is not a TwolevercmtRadioBtn fails the cast
                                                                                            // here, before the null check.
                                                                                            TwolevercmtRadioBtn radio = ViewBindings.findChildViewById(rootView, R.id.radio);
                                                                                            if (radio != null) {
                                                                                                id = R.id.record_history;
                                                                                                TextView recordHistory = ViewBindings.findChildViewById(rootView, R.id.record_history);
                                                                                                if (recordHistory != null) {
                                                                                                    id = R.id.right_one_img;
                                                                                                    RelativeLayout rightOneImg = ViewBindings.findChildViewById(rootView, R.id.right_one_img);
                                                                                                    if (rightOneImg != null) {
                                                                                                        id = R.id.right_one_img1;
                                                                                                        ImageView rightOneImg1 = ViewBindings.findChildViewById(rootView, R.id.right_one_img1);
                                                                                                        if (rightOneImg1 != null) {
                                                                                                            id = R.id.right_two_img;
                                                                                                            ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, R.id.right_two_img);
                                                                                                            if (rightTwoImg != null) {
                                                                                                                id = R.id.scrollview;
                                                                                                                // A view at R.id.scrollview must be a ScrollView or
                                                                                                                // a subclass of it to pass the implicit cast on this
                                                                                                                // assignment.
                                                                                                                ScrollView scrollview = ViewBindings.findChildViewById(rootView, R.id.scrollview);
                                                                                                                if (scrollview != null) {
                                                                                                                    id = R.id.shuoming;
                                                                                                                    TextView shuoming = ViewBindings.findChildViewById(rootView, R.id.shuoming);
                                                                                                                    if (shuoming != null) {
                                                                                                                        id = R.id.subhomeworklay;
                                                                                                                        TextView subhomeworklay = ViewBindings.findChildViewById(rootView, R.id.subhomeworklay);
                                                                                                                        if (subhomeworklay != null) {
                                                                                                                            id = R.id.teacherate;
                                                                                                                            // Requires the view at R.id.teacherate to be a
                                                                                                                            // NoScrollListView. A plain ListView at that id
                                                                                                                            // fails the cast even though it is present.
                                                                                                                            NoScrollListView teacherate = ViewBindings.findChildViewById(rootView, R.id.teacherate);
                                                                                                                            if (teacherate != null) {
                                                                                                                                id = R.id.teacherdesc;
                                                                                                                                TextView teacherdesc = ViewBindings.findChildViewById(rootView, R.id.teacherdesc);
                                                                                                                                if (teacherdesc != null) {
                                                                                                                                    id = R.id.teacherimg;
                                                                                                                                    ImageView teacherimg = ViewBindings.findChildViewById(rootView, R.id.teacherimg);
                                                                                                                                    if (teacherimg != null) {
                                                                                                                                        id = R.id.teachername;
                                                                                                                                        TextView teachername = ViewBindings.findChildViewById(rootView, R.id.teachername);
                                                                                                                                        if (teachername != null) {
                                                                                                                                            id = R.id.teachertime;
                                                                                                                                            TextView teachertime = ViewBindings.findChildViewById(rootView, R.id.teachertime);
                                                                                                                                            if (teachertime != null) {
                                                                                                                                                id = R.id.txt_teacher;
                                                                                                                                                // txt_teacher is the last id checked. Only when it
                                                                                                                                                // too is found does control reach the constructor
                                                                                                                                                // call; any earlier null has already skipped this
                                                                                                                                                // line.
                                                                                                                                                TextView txtTeacher = ViewBindings.findChildViewById(rootView, R.id.txt_teacher);
                                                                                                                                                if (txtTeacher != null) {
                                                                                                                                                    // The cast assumes the root given to bind is a
                                                                                                                                                    // LinearLayout. Any other root type throws
                                                                                                                                                    // ClassCastException here, after all 35 child
                                                                                                                                                    // lookups have already passed. Arguments follow the
                                                                                                                                                    // constructor's parameter order, which matches the
                                                                                                                                                    // field order, so adding a view means changing the
                                                                                                                                                    // fields, the constructor, this call and the lookup
                                                                                                                                                    // chain together.
                                                                                                                                                    return new TexthomeworkLayoutBinding((LinearLayout) rootView, desktopTaskbar, etWork, flowerimg1, flowerimg2,
                                                                                                                                                            flowerlay, flowerlayit, flowerline, flowerline2, flowerline3, flowertxt,
                                                                                                                                                            headerLeft, headerText, homeworkstatus, img, imgHomeworkstatus, info, layModel, layTeacher, leftImg, line4, lineTeacher, radio, recordHistory,
                                                                                                                                                            rightOneImg, rightOneImg1, rightTwoImg, scrollview, shuoming, subhomeworklay,
                                                                                                                                                            teacherate, teacherdesc, teacherimg, teachername, teachertime, txtTeacher);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full package:type/entry name, so the message identifies the view by the name used in
        // the layout rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the resource name. That message is the only
        // place the missing id appears, so callers that log the exception keep the information.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
