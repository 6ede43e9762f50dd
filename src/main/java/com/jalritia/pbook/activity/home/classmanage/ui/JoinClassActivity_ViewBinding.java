/*
 * Wires the join-class screen's views into a JoinClassActivity and releases them again. The
 * constructor looks up each view by resource id under a root view, which is the window's decor
 * view when only the activity is given, and assigns it to the matching activity field. Clicks on
 * the back, no-invitation-code, search and join views are all routed to the activity's single
 * onViewClicked handler. Those four clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners later, and a second unbind call throws.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.MyGridView;

import binding.ViewClickListener;
import binding.ViewFinder;

public class JoinClassActivity_ViewBinding implements Unbinder {
    /**
     * Clickable views are held here as well as on the activity, so unbind can still reach them to
     * remove their click listeners after the activity fields are nulled.
     */
    public View ivBackView;
    public View ivNoInvitationCodeView;
    public View ivSearchView;
    /**
     * Activity that receives the bindings; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    public JoinClassActivity target;
    public View tvJoinClassView;

    @UiThread
    public JoinClassActivity_ViewBinding(JoinClassActivity activity) {
        // Uses the decor view as the lookup root, so any id inside the activity's content layout
        // can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public JoinClassActivity_ViewBinding(final JoinClassActivity activity2, View source) {
        this.target = activity2;
        activity2.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
        // The view is kept uncast in a local: the cast copy goes to the activity field, while the
        // plain reference is stored here for listener removal.
        View view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        activity2.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // Every clickable view delegates to the same onViewClicked, so that handler has to tell
        // the buttons apart by view id.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                activity2.onViewClicked(p0);
            }
        });
        View view2 = ViewFinder.findRequiredView(source, R.id.iv_no_invitation_code, "field 'ivNoInvitationCode' and method 'onViewClicked'");
        activity2.ivNoInvitationCode = ViewFinder.castView(view2, R.id.iv_no_invitation_code, "field 'ivNoInvitationCode'", ImageView.class);
        this.ivNoInvitationCodeView = view2;
        view2.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                activity2.onViewClicked(p0);
            }
        });
        // Non-clickable views are looked up and cast in one step, with no listener and no copy
        // kept in this binding.
        activity2.et = ViewFinder.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        View view3 = ViewFinder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        activity2.ivSearch = ViewFinder.castView(view3, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        this.ivSearchView = view3;
        view3.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                activity2.onViewClicked(p0);
            }
        });
        activity2.tvClassName = ViewFinder.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        activity2.tvClassContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
        View view4 = ViewFinder.findRequiredView(source, R.id.tv_join_class, "field 'tvJoinClass' and method 'onViewClicked'");
        activity2.tvJoinClass = ViewFinder.castView(view4, R.id.tv_join_class, "field 'tvJoinClass'", TextView.class);
        this.tvJoinClassView = view4;
        view4.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                activity2.onViewClicked(p0);
            }
        });
        activity2.tvDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        activity2.gv = ViewFinder.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
        activity2.slSearchResult = ViewFinder.findRequiredViewAsType(source, R.id.sl_search_result, "field 'slSearchResult'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before nulling the field, so the activity's view fields can
        // still be cleared through it.
        JoinClassActivity activity2 = this.target;
        if (activity2 != null) {
            this.target = null;
            activity2.view = null;
            activity2.ivBack = null;
            activity2.ivNoInvitationCode = null;
            activity2.et = null;
            activity2.ivSearch = null;
            activity2.tvClassName = null;
            activity2.tvClassContent = null;
            activity2.tvJoinClass = null;
            activity2.tvDesc = null;
            activity2.gv = null;
            activity2.slSearchResult = null;
            // Listener removal comes after the activity fields are cleared; the views are still
            // reachable through this binding's own fields at that point.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.ivNoInvitationCodeView.setOnClickListener(null);
            this.ivNoInvitationCodeView = null;
            this.ivSearchView.setOnClickListener(null);
            this.ivSearchView = null;
            this.tvJoinClassView.setOnClickListener(null);
            this.tvJoinClassView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has already run on this
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
