/*
 * Connects LearnFragment's bound fields to the views under a root view and sends clicks on the
 * scan view to onViewClicked. The constructor looks up, casts and assigns each view. unbind nulls
 * all eight fields and removes the single click listener, and it can run only once.
 */
package com.jalritia.pbook.activity.home.learn.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollListView;
import com.jalritia.pbook.widget.TryRefreshableView;

import binding.ViewClickListener;
import binding.ViewFinder;

public class LearnFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is non-null until unbind, which treats null as a sign of a repeated
     * call.
     */
    public LearnFragment target;

    /**
     * Kept so unbind can remove the scan listener after the fragment's ivScan field is nulled.
     */
    public View viewIvScan;

    @UiThread
    public LearnFragment_ViewBinding(final LearnFragment target, View source) {
        this.target = target;

        View view;
        target.tvInstitutionName = ViewFinder.findRequiredViewAsType(source, R.id.tv_institution_name, "field 'tvInstitutionName'", TextView.class);
        target.refresh = ViewFinder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TryRefreshableView.class);
        // The scan view is fetched as a plain View first, because it needs both a listener and a
        // cast copy in the field.
        view = ViewFinder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = ViewFinder.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        viewIvScan = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llEmpty = ViewFinder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.lvClass = ViewFinder.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", NoScrollListView.class);
        target.llMyClass = ViewFinder.findRequiredViewAsType(source, R.id.ll_my_class, "field 'llMyClass'", LinearLayout.class);
        target.lvCourse = ViewFinder.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", NoScrollListView.class);
        target.llMyCourse = ViewFinder.findRequiredViewAsType(source, R.id.ll_my_course, "field 'llMyCourse'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInstitutionName = null;
        target.refresh = null;
        target.ivScan = null;
        target.llEmpty = null;
        target.lvClass = null;
        target.llMyClass = null;
        target.lvCourse = null;
        target.llMyCourse = null;

        // The listener captures the fragment, so clearing it removes the view's reference to the
        // fragment.
        viewIvScan.setOnClickListener(null);
        viewIvScan = null;
    }
}
