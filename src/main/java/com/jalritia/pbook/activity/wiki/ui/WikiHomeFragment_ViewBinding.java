/*
 * Wires a WikiHomeFragment's view fields to the views inside a given root view, sends clicks on
 * four of them to the fragment's onViewClicked, and undoes all of that in unbind. The constructor
 * fills the target's fields by resource id. It also keeps its own reference to each clickable view
 * so that unbind can detach the listeners later. unbind clears the target's fields, drops the
 * listeners and nulls the saved views. The two calls form a pair: construct once with the fragment
 * and its root view, then call unbind once when those views go away.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public class WikiHomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public WikiHomeFragment target;
    /**
     * Kept apart from the fragment's fields because unbind nulls those first and still needs these
     * views to remove the click listeners.
     */
    public View llSearchView;
    public View llNewAnswerView;
    public View llIGoAnswerView;
    public View ivAddView;

    @UiThread
    public WikiHomeFragment_ViewBinding(final WikiHomeFragment target, View source) {
        this.target = target;

        View view;
        // The search row is both stored in a field and made clickable. So the view is fetched once
        // as a plain View, then cast for the field and kept for unbind.
        view = ViewFinder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = ViewFinder.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        llSearchView = view;
        // Every clickable view here uses the same handler, so onViewClicked has to tell them apart
        // by the view it is given, for example by its id.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSearch = ViewFinder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvSearch = ViewFinder.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
        target.tvNewAnswer = ViewFinder.findRequiredViewAsType(source, R.id.tv_new_answer, "field 'tvNewAnswer'", TextView.class);
        // Stored as a plain View with no type given, unlike the text views around it.
        target.vNewAnswer = ViewFinder.findRequiredView(source, R.id.v_new_answer, "field 'vNewAnswer'");
        view = ViewFinder.findRequiredView(source, R.id.ll_new_answer, "field 'llNewAnswer' and method 'onViewClicked'");
        target.llNewAnswer = ViewFinder.castView(view, R.id.ll_new_answer, "field 'llNewAnswer'", LinearLayout.class);
        llNewAnswerView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIGoAnswer = ViewFinder.findRequiredViewAsType(source, R.id.tv_i_go_answer, "field 'tvIGoAnswer'", TextView.class);
        target.vIGoAnswer = ViewFinder.findRequiredView(source, R.id.v_i_go_answer, "field 'vIGoAnswer'");
        view = ViewFinder.findRequiredView(source, R.id.ll_i_go_answer, "field 'llIGoAnswer' and method 'onViewClicked'");
        target.llIGoAnswer = ViewFinder.castView(view, R.id.ll_i_go_answer, "field 'llIGoAnswer'", LinearLayout.class);
        llIGoAnswerView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = ViewFinder.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final WikiHomeFragment target = this.target;
        // A second call ends up here because the first call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the binding stops holding the fragment while the
        // rest of the teardown runs.
        this.target = null;

        target.llSearch = null;
        target.ivSearch = null;
        target.tvSearch = null;
        target.tvNewAnswer = null;
        target.vNewAnswer = null;
        target.llNewAnswer = null;
        target.tvIGoAnswer = null;
        target.vIGoAnswer = null;
        target.llIGoAnswer = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ivAdd = null;

        // Listeners are removed through the saved views, not the target's fields, because those
        // were nulled above. Removing a listener also drops the anonymous handler that holds the
        // fragment.
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        llNewAnswerView.setOnClickListener(null);
        llNewAnswerView = null;
        llIGoAnswerView.setOnClickListener(null);
        llIGoAnswerView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
