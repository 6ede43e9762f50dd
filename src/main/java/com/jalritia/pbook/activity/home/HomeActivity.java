/*
 * Main tabbed screen. Three app-bar tabs each swap one content container to a Fragment from a
 * static list built in onCreate (index 0 learn, 1 office, 2 me). Each show method first resets
 * every tab to its unselected icon and color, then commits a replace transaction and highlights
 * its own tab. The "me" tab needs a logged-in member from PreferenceCache, otherwise goToLogin
 * runs. The office tab is visible only when that member has a non-empty leader id, checked again
 * in every onResume. Leaving by back takes a second press within two seconds.
 */
package com.jalritia.pbook.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.learn.ui.LearnFragment;
import com.jalritia.pbook.activity.home.me.ui.MeFragment;
import com.jalritia.pbook.activity.home.office.OfficeFragment;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityHomeBinding;

import app.util2.PreferenceCache;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.jalritia.pbook.controller.util.IBaseListener;

public class HomeActivity extends MvpBaseActivity implements IBaseListener, View.OnClickListener {

    /**
     * Static, so every HomeActivity instance shares the list and it outlives them. initFragments
     * clears it before refilling, so repeated creation keeps it at three entries.
     */
    public static final List<Fragment> fragments = new ArrayList<>();
    public FragmentTransaction transaction;
    public ActivityHomeBinding binding;
    /**
     * True for two seconds after the first back press; a second press in that window leaves the
     * app.
     */
    public boolean exitPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        animateViewIn(binding.avv);
        bindTabClicks();
        // Must run before showLearnTab, which reads index 0 of the list.
        initFragments();
        showLearnTab();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released here. No view access through it may happen after this point.
        binding = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            // super is skipped, so the default back handling does not start from this event;
            // handleBackPress decides whether to leave.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_main_tab_learn) {
            showLearnTab();
        } else if (v.getId() == R.id.ll_main_tab_me) { // 判断是否登录
            // No stored member info means not logged in, so the "me" tab opens login instead of
            // switching.
            if (PreferenceCache.getMemberInfo() == null) {
                goToLogin();
            } else {
                showMeTab();
            }
        } else if (v.getId() == R.id.ll_main_tab_office) {
            showOfficeTab();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the office tab appears or disappears after login, logout or
        // a leader change elsewhere.
        LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
        if (memberInfo == null) {
            binding.appbar.officeTab.setVisibility(View.GONE);
        } else {
            String leaderId = memberInfo.getLeader_id();
            if (TextUtils.isEmpty(leaderId)) {
                binding.appbar.officeTab.setVisibility(View.GONE);
            } else {
                binding.appbar.officeTab.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void resetTabs() {
        binding.appbar.learnIcon.setBackgroundResource(R.drawable.icon_home_learn_unselected);
        binding.appbar.meIcon.setBackgroundResource(R.drawable.icon_home_my_unselected);
        binding.appbar.officeIcon.setBackgroundResource(R.drawable.icon_home_office_unselected);

        binding.appbar.learnLabel.setTextColor(getResources().getColor(R.color.fontnone));
        binding.appbar.meLabel.setTextColor(getResources().getColor(R.color.fontnone));
        binding.appbar.officeLabel.setTextColor(getResources().getColor(R.color.fontnone));
    }

    public final void handleBackPress() {
        // The first press arms the flag and shows the prompt. A Timer clears the flag after 2000
        // ms on its own thread. A press before then takes the else branch.
        if (!exitPending) {
            exitPending = true;
            ToastUtils.show(this, "再按一次退出程序");

            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        } else {
            // Sends the user to the launcher's home screen before exitApp runs.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            exitApp();
        }
    }

    /**
     * Insertion order fixes the indices the show methods use: 0 learn, 1 office, 2 me.
     */
    public final void initFragments() {
        fragments.clear();
        fragments.add(new LearnFragment());
        fragments.add(new OfficeFragment());
        fragments.add(new MeFragment());
    }

    public final void bindTabClicks() {
        binding.appbar.learnTab.setOnClickListener(this);
        binding.appbar.meTab.setOnClickListener(this);
        binding.appbar.officeTab.setOnClickListener(this);
    }

    public final void showLearnTab() {
        resetTabs();

        // replace removes whatever fragment is in id_content, so only one tab is attached at a
        // time. The same fragment instances from the list are reused on each switch.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.id_content, getFragment(0));
        transaction.commit();
        binding.appbar.learnIcon.setBackgroundResource(R.drawable.icon_home_learn_selected); // 首页
        binding.appbar.learnLabel.setTextColor(getResources().getColor(R.color.ec6941));
    }

    public final void showMeTab() {
        resetTabs();

        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.id_content, getFragment(2));
        transaction.commit();
        binding.appbar.meIcon.setBackgroundResource(R.drawable.icon_home_my_selected);  // 我的
        binding.appbar.meLabel.setTextColor(getResources().getColor(R.color.ec6941));
    }

    public final void showOfficeTab() {
        resetTabs();

        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.id_content, getFragment(1));
        transaction.commit();
        binding.appbar.officeIcon.setBackgroundResource(R.drawable.icon_home_office_selected);
        binding.appbar.officeLabel.setTextColor(getResources().getColor(R.color.ec6941));
    }

    /**
     * No bounds check: an index outside 0 to 2, or a call before initFragments, throws.
     */
    public final Fragment getFragment(int idx) {
        return fragments.get(idx);
    }

    /**
     * Expects a color resource id. Changes the background and replays animateViewIn on the same
     * view.
     */
    public void applyBackgroundColor(@ColorRes int id) {
        binding.avv.setBackgroundColor(getResources().getColor(id));
        animateViewIn(binding.avv);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

}
