/*
 * Binds the message edit screen's views into MessagePublishEditActivity and releases them again.
 * The constructor finds each view by id under the given root, which is the decor view by default,
 * stores it on the activity, and sends clicks on back and publish to onViewClicked. Those two
 * clickable views are also kept here, so unbind can remove their listeners after nulling all six
 * activity fields; a second unbind throws.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public class MessagePublishEditActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can detach this view's click listener.
     */
    public View ivBackView;
    public MessagePublishEditActivity target;
    public View tvPublishView;

    @UiThread
    public MessagePublishEditActivity_ViewBinding(MessagePublishEditActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MessagePublishEditActivity_ViewBinding(final MessagePublishEditActivity activity2, View source) {
        // The target is recorded first, because unbind uses it both to reach the activity's fields
        // and to detect a repeated call.
        this.target = activity2;
        activity2.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
        View view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        activity2.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                activity2.onViewClicked(p0);
            }
        });
        activity2.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view2 = ViewFinder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        activity2.tvPublish = ViewFinder.castView(view2, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        this.tvPublishView = view2;
        view2.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                activity2.onViewClicked(p0);
            }
        });
        // This id carries a tv_ prefix but is bound as an EditText, so the cast depends on the
        // view type declared in the layout.
        activity2.etTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_message_name, "field 'etTitle'", EditText.class);
        activity2.et = ViewFinder.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessagePublishEditActivity activity2 = this.target;
        // A non-null target means the bindings are still live; clearing it first sends a second
        // unbind to the exception below.
        if (activity2 != null) {
            this.target = null;
            activity2.view = null;
            activity2.ivBack = null;
            activity2.tvTitle = null;
            activity2.tvPublish = null;
            activity2.etTitle = null;
            activity2.et = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.tvPublishView.setOnClickListener(null);
            this.tvPublishView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
