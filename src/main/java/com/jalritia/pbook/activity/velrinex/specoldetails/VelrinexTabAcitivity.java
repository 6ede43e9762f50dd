/*
 * Hosts the tabbed course page: a ViewPager with a sliding tab strip driven by
 * VelrinexDetailsDoer, plus a sort toggle in the header. sortType is shared state: each tab
 * fragment reads it through getSortType when it builds a list request. Tapping the toggle flips
 * the order, redraws the icon and reloads only the visible tab's list. open() is the entry point
 * that packs the course id, name and optional trial flag into the intent.
 */
package com.jalritia.pbook.activity.velrinex.specoldetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.helper.AppUtils;

public class VelrinexTabAcitivity extends MvpBaseActivity implements VelrinexDetailsDoer.VelrinexDetailsListener {
    @ViewInject(R.id.pager)
    public ViewPager viewPager;

    @ViewInject(R.id.header_text)
    public TextView headerText;

    @ViewInject(R.id.tabs)
    public PagerSlidingTabStrip tabStrip;

    @ViewInject(R.id.header_left)
    public LinearLayout headerLayout;

    public VelrinexDetailsDoer velrinexDoer;

    /**
     * Starts ascending; its enum name ("asc" or "desc") is sent as the sort order in list
     * requests.
     */
    public AscType sortType = AscType.asc;
    public UIBean uiBean;

    /**
     * istrial is added only when non-null, so receivers must treat a missing VELRINEX_ISTRIAL extra
     * as not a trial.
     */
    public static void open(Context context, String velrinexId, String velrinexName, String istrial) {
        Intent intent = new Intent(context, VelrinexTabAcitivity.class);
        intent.putExtra("VELRINEX_ID", velrinexId);
        intent.putExtra("VELRINEX_NAME", velrinexName);
        if (istrial != null) {
            intent.putExtra("VELRINEX_ISTRIAL", istrial);
        }
        context.startActivity(intent);
    }

    public enum AscType {
        asc,
        desc
    }

    @Override
    public void initData() {
        // The layout must be set before ViewUtils.inject binds the @ViewInject fields, and the
        // doer is initialised after injection so it can use those views.
        setContentView(R.layout.activity_specoltab);
        ViewUtils.inject(this);
        uiBean = new UIBean(getThis());
        velrinexDoer = new VelrinexDetailsDoer(this);
        velrinexDoer.init();
        // Draws the icon for the starting order before any toggle.
        updateSortIcon();
        uiBean.get(1).setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 try {
                                                     // The order is flipped before the current fragment
                                                     // refreshes, so the refreshed request already
                                                     // carries the new order. For example, asc becomes
                                                     // desc, the icon switches, and page reloading starts
                                                     // with paperpos "desc".
                                                     if (VelrinexTabAcitivity.this.getSortType() == AscType.asc) {
                                                         VelrinexTabAcitivity.this.sortType = AscType.desc;
                                                     } else {
                                                         VelrinexTabAcitivity.this.sortType = AscType.asc;
                                                     }
                                                     VelrinexTabAcitivity.this.refreshSortIcon();
                                                     int pos = velrinexDoer.pager.getCurrentItem();
                                                     // The fragment for the current pager position may
                                                     // not be in fragmentMap; any resulting exception is
                                                     // logged, not thrown.
                                                     velrinexDoer.data.adapter.fragmentMap.get(pos).refreshList();
                                                 } catch (Exception e) {
                                                     AppUtils.logException(e);
                                                 }
                                             }
                                         }
        );

    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public View onFindViewById(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Picks the header icon from the current sortType; it has exactly one case per enum value.
     */
    public final void updateSortIcon() {
        switch (sortType) {
            case asc:
                uiBean.img(1).setImageResource(R.drawable.velrinex_shun);
                break;
            case desc:
                uiBean.img(1).setImageResource(R.drawable.velrinex_dao);
                break;
        }
    }

    public AscType getSortType() {
        return sortType;
    }

    /**
     * Changes the order and redraws the icon, but does not reload any list.
     */
    public void setSortType(AscType sortType) {
        this.sortType = sortType;
        updateSortIcon();
    }

    private void refreshSortIcon() {
        updateSortIcon();
    }
}
