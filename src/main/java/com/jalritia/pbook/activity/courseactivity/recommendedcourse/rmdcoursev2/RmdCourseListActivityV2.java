/*
 * Hosts the recommendable-course screen, where two tab buttons swap a single-course list and a
 * course-package list into R.id.login_content. initData sets the layout; initViews then finds the
 * header and buttons and selects the single tab. Each tab selection restyles both buttons, records
 * currentTab and replaces the shown fragment with a new instance whose pageId starts at 1. This
 * holds for every selection, including the tab already shown.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2;

import android.graphics.Color;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.jalritia.pbook.R;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.util.LazyFragment;

/**
 * 可推荐课程（新样式）
 */

public class RmdCourseListActivityV2 extends MvpBaseActivity {

    public TextView headerText;

    public Button singleButton;
    public Button packageButton;


    /**
     * Index of the selected tab, TAB_SINGLE or TAB_PACKAGE; it is also the position passed to
     * switchFragment.
     */
    public int currentTab = 0;
    public static final int TAB_SINGLE = 0;
    public static final int TAB_PACKAGE = 1;

    /**
     * Text colors for the selected and unselected tab buttons.
     */
    public static final int SELECTED_COLOR = Color.parseColor("#ec6941");
    public static final int UNSELECTED_COLOR = Color.parseColor("#585858");


    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void initData() {
        // Must come before initViews, whose findViewById calls need this layout.
        setContentView(R.layout.cmdcourselist_v2_layout);

        animateViewIn(findViewById(R.id.avv));
        showHeaderLeft();
        initViews();
    }

    @Override
    public void onViewClicked2(int i) {
        // initViews registers this activity as the click listener for both buttons; ids other than
        // the two tabs only reach the super call.
        if (i == R.id.btn_package) {
            selectPackageTab();
        } else if (i == R.id.btn_single) {
            selectSingleTab();
        }
        super.onViewClicked2(i);
    }

    public final void switchFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LazyFragment lazyFragment = null;
        // A position other than the two tab constants leaves lazyFragment null, and nothing is
        // replaced.
        switch (position) {
            case TAB_SINGLE:
                lazyFragment = new SingleCmdCourseFragment();
                break;
            case TAB_PACKAGE:
                lazyFragment = new PackageCmdCourseFragment();
                break;
        }
        if (lazyFragment != null) {
            // Shown at once (no pager calls this), so the list loads once its view exists.
            lazyFragment.setUserVisibleHint(true);
            // replace removes the fragment shown before, so list state is not kept across tab
            // switches.
            transaction.replace(R.id.login_content, lazyFragment);
            transaction.commit();
        }

    }

    public final void initViews() {
        headerText = (TextView) findViewById(R.id.header_text);
        headerText.setText("可推荐课程");
        singleButton = (Button) findViewById(R.id.btn_single);
        packageButton = (Button) findViewById(R.id.btn_package);
        singleButton.setOnClickListener(this);
        packageButton.setOnClickListener(this);
        // default
        selectSingleTab();
    }

    /**
     * Restyles both buttons before switching, so the highlight always matches the fragment shown.
     */
    public final void selectPackageTab() {
        singleButton.setBackgroundResource(R.drawable.tab_hide);
        singleButton.setTextColor(UNSELECTED_COLOR);
        packageButton.setBackgroundResource(R.drawable.tab_show);
        packageButton.setTextColor(SELECTED_COLOR);
        currentTab = TAB_PACKAGE;
        switchFragment(currentTab);
    }

    public final void selectSingleTab() {
        // reset backgrounds and text colors
        packageButton.setBackgroundResource(R.drawable.tab_hide);
        packageButton.setTextColor(UNSELECTED_COLOR);
        singleButton.setBackgroundResource(R.drawable.tab_show);
        singleButton.setTextColor(SELECTED_COLOR);
        currentTab = TAB_SINGLE;
        switchFragment(currentTab);
    }


}
