/*
 * Connects Home5CourseV2TabActivity's annotated fields and its click handler to the views in its
 * layout. The constructor finds each view under the given root, failing if an id is missing or the
 * view has the wrong type. It sends clicks on the three header buttons to onViewClicked. The
 * button views are kept so that unbind can remove their listeners; unbind also sets every bound
 * field to null and can succeed only once.
 */
package com.jalritia.pbook.fragment.fragmenthome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public class Home5CourseV2TabActivity_ViewBinding implements Unbinder {
    public Home5CourseV2TabActivity target;

    public View headerLeftView;
    public View rightOneImgView;
    public View rightTwoImgView;

    @UiThread
    public Home5CourseV2TabActivity_ViewBinding(
            Home5CourseV2TabActivity target) {
        // Searches from the window's decor view, so the activity must already have its content
        // view set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Home5CourseV2TabActivity_ViewBinding(
            final Home5CourseV2TabActivity target, View source) {
        this.target = target;

        // Each lookup is given the name of the field it fills, so a missing or wrongly typed view
        // reports which binding failed.
        target.avv = ViewFinder.findRequiredView(source,
                R.id.avv, "field 'avv'");
        target.pager = ViewFinder.findRequiredViewAsType(source,
                R.id.pager, "field 'pager'", ViewPager.class);
        target.leftImg = ViewFinder.findRequiredViewAsType(source,
                R.id.left_img, "field 'leftImg'", ImageView.class);
        target.shuoming = ViewFinder.findRequiredViewAsType(source,
                R.id.shuoming, "field 'shuoming'", TextView.class);
        // This view is used three ways: cast into the field, kept here for unbind, and given a
        // listener that passes the click to onViewClicked, which switches on the view id.
        View view =
                ViewFinder.findRequiredView(source,
                        R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
        target.headerLeft = ViewFinder.castView(view,
                R.id.header_left, "field 'headerLeft'", LinearLayout.class);
        headerLeftView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onViewClicked(v);
            }
        });
        target.headerText = ViewFinder.findRequiredViewAsType(source,
                R.id.header_text, "field 'headerText'", TextView.class);
        view =
                ViewFinder.findRequiredView(source,
                        R.id.right_one_img, "field 'rightOneImg' and method 'onViewClicked'");
        target.rightOneImg = ViewFinder.castView(view,
                R.id.right_one_img, "field 'rightOneImg'", ImageView.class);
        rightOneImgView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onViewClicked(v);
            }
        });
        view =
                ViewFinder.findRequiredView(source,
                        R.id.right_two_img, "field 'rightTwoImg' and method 'onViewClicked'");
        target.rightTwoImg = ViewFinder.castView(view,
                R.id.right_two_img, "field 'rightTwoImg'", ImageView.class);
        rightTwoImgView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onViewClicked(v);
            }
        });
        target.desktopTaskbar =
                ViewFinder.findRequiredViewAsType(source,
                        R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
        target.tabs = ViewFinder.findRequiredViewAsType(source,
                R.id.tabs, "field 'tabs'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and then setting the field to null makes a second call throw
        // IllegalStateException instead of clearing again.
        Home5CourseV2TabActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.avv = null;
        target.pager = null;
        target.leftImg = null;
        target.shuoming = null;
        target.headerLeft = null;
        target.headerText = null;
        target.rightOneImg = null;
        target.rightTwoImg = null;
        target.desktopTaskbar = null;
        target.tabs = null;

        // Listeners are removed through the kept button views, because the activity's matching
        // fields were set to null above.
        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
        rightOneImgView.setOnClickListener(null);
        rightOneImgView = null;
        rightTwoImgView.setOnClickListener(null);
        rightTwoImgView = null;
    }
}
