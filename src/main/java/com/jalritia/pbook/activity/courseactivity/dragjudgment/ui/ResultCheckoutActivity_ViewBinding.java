/*
 * Connects each of ResultCheckoutActivity's nineteen view fields to the view with the matching id
 * in a layout, and clears them all again on unbind. The one-argument constructor searches the
 * activity's whole window, while the two-argument one searches a given view.
 */
package com.jalritia.pbook.activity.courseactivity.dragjudgment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.jalritia.pbook.R;

import pl.droidsonroids.gif.GifImageView;

import binding.ViewFinder;

public class ResultCheckoutActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled; set to null on unbind.
     */
    public ResultCheckoutActivity target;

    @UiThread
    public ResultCheckoutActivity_ViewBinding(ResultCheckoutActivity target) {
        // The window's decor view is the root of the whole activity layout, so every bound id is
        // searched inside it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResultCheckoutActivity_ViewBinding(ResultCheckoutActivity target, View source) {
        this.target = target;

        // The description string names the activity field that each view is assigned to.
        target.apple1 = ViewFinder.findRequiredViewAsType(source, R.id.apple1, "field 'apple1'", ImageView.class);
        target.lay1 = ViewFinder.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
        target.img1 = ViewFinder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.apple2 = ViewFinder.findRequiredViewAsType(source, R.id.apple2, "field 'apple2'", ImageView.class);
        target.apple3 = ViewFinder.findRequiredViewAsType(source, R.id.apple3, "field 'apple3'", ImageView.class);
        target.gifImg = ViewFinder.findRequiredViewAsType(source, R.id.gifimg, "field 'gifImg'", GifImageView.class);
        target.yesbar = ViewFinder.findRequiredViewAsType(source, R.id.yesbar, "field 'yesbar'", BGAProgressBar.class);
        target.yesbartxt = ViewFinder.findRequiredViewAsType(source, R.id.yesbartxt, "field 'yesbartxt'", TextView.class);
        target.layYesProcess = ViewFinder.findRequiredViewAsType(source, R.id.lay_yes_process, "field 'layYesProcess'", RelativeLayout.class);
        target.layYes = ViewFinder.findRequiredViewAsType(source, R.id.lay_yes, "field 'layYes'", RelativeLayout.class);
        target.nobar = ViewFinder.findRequiredViewAsType(source, R.id.nobar, "field 'nobar'", BGAProgressBar.class);
        target.nobartxt = ViewFinder.findRequiredViewAsType(source, R.id.nobartxt, "field 'nobartxt'", TextView.class);
        target.layNoProcess = ViewFinder.findRequiredViewAsType(source, R.id.lay_no_process, "field 'layNoProcess'", RelativeLayout.class);
        target.layNo = ViewFinder.findRequiredViewAsType(source, R.id.lay_no, "field 'layNo'", RelativeLayout.class);
        target.allbar = ViewFinder.findRequiredViewAsType(source, R.id.allbar, "field 'allbar'", BGAProgressBar.class);
        target.allbartxt = ViewFinder.findRequiredViewAsType(source, R.id.allbartxt, "field 'allbartxt'", TextView.class);
        target.layAllProcess = ViewFinder.findRequiredViewAsType(source, R.id.lay_all_process, "field 'layAllProcess'", RelativeLayout.class);
        target.layAll = ViewFinder.findRequiredViewAsType(source, R.id.lay_all, "field 'layAll'", RelativeLayout.class);
        target.nextBtn = ViewFinder.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultCheckoutActivity target = this.target;
        // A second call to unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer points at the
        // activity once unbinding starts.
        this.target = null;

        // Nulling each field stops the activity from holding views after unbinding.
        target.apple1 = null;
        target.lay1 = null;
        target.img1 = null;
        target.apple2 = null;
        target.apple3 = null;
        target.gifImg = null;
        target.yesbar = null;
        target.yesbartxt = null;
        target.layYesProcess = null;
        target.layYes = null;
        target.nobar = null;
        target.nobartxt = null;
        target.layNoProcess = null;
        target.layNo = null;
        target.allbar = null;
        target.allbartxt = null;
        target.layAllProcess = null;
        target.layAll = null;
        target.nextBtn = null;
    }
}
