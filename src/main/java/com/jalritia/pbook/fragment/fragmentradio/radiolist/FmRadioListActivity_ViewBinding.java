/*
 * Attaches the pager view of FmRadioListActivity to its pager field and detaches it again on
 * unbind; pager is the only field handled here.
 */
package com.jalritia.pbook.fragment.fragmentradio.radiolist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewFinder;

public class FmRadioListActivity_ViewBinding implements Unbinder {
    public FmRadioListActivity target;

    @UiThread
    public FmRadioListActivity_ViewBinding(FmRadioListActivity target) {
        // When no view is given, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FmRadioListActivity_ViewBinding(FmRadioListActivity target, View source) {
        this.target = target;

        target.pager = ViewFinder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FmRadioListActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pager = null;
    }
}
