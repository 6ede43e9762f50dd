/*
 * Connects the activity's @BindView fields to views: the constructor finds each view by its id in
 * a root view and assigns it to the matching field, and unbind sets all of them back to null. The
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

import binding.ViewFinder;

public class SpecialEffectsPointReadActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as already cleared.
     */
    public SpecialEffectsPointReadActivity target;

    @UiThread
    public SpecialEffectsPointReadActivity_ViewBinding(SpecialEffectsPointReadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialEffectsPointReadActivity_ViewBinding(SpecialEffectsPointReadActivity target, View source) {
        this.target = target;

        // The ids here match the activity's @BindView annotations, for example R.id.mb fills mb.
        // The string names the field being filled.
        target.pager = ViewFinder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
        target.img1 = ViewFinder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = ViewFinder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.img3 = ViewFinder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.img4 = ViewFinder.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        target.pass_ok = ViewFinder.findRequiredViewAsType(source, R.id.pass_ok, "field 'pass_ok'", ImageView.class);
        target.pass_restart = ViewFinder.findRequiredViewAsType(source, R.id.pass_restart, "field 'pass_restart'", ImageView.class);
        target.txt_acctime = ViewFinder.findRequiredViewAsType(source, R.id.txt_acctime, "field 'txt_acctime'", TextView.class);
        target.indicator_lay = ViewFinder.findRequiredViewAsType(source, R.id.indicator_lay, "field 'indicator_lay'", RelativeLayout.class);
        target.lay_pass_bg = ViewFinder.findRequiredViewAsType(source, R.id.lay_pass_bg, "field 'lay_pass_bg'", RelativeLayout.class);
        target.mb = ViewFinder.findRequiredViewAsType(source, R.id.mb, "field 'mb'", ImageView.class);
        target.timelay = ViewFinder.findRequiredViewAsType(source, R.id.timelay, "field 'timelay'", RelativeLayout.class);
        target.timetxt = ViewFinder.findRequiredViewAsType(source, R.id.timetxt, "field 'timetxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialEffectsPointReadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.pass_ok = null;
        target.pass_restart = null;
        target.txt_acctime = null;
        target.indicator_lay = null;
        target.lay_pass_bg = null;
        target.mb = null;
        target.timelay = null;
        target.timetxt = null;
    }
}
