/*
 * Shows the start screen with its agreement panel and starts the app's start-up work once the user
 * agrees, and it also serves as the PushHost that the push handler queries.
 */
package com.jalritia.pbook.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.WelcomeBinding;

import app.course.step.AnalyticsHelper;
import app.course.step.AreaLoader;
import app.course.step.PushHost;
import app.course.step.PushMessageHandler;
import app.util3.ActivityLauncher;
import cn.jpush.android.api.JPushInterface;

/**
 * The launcher: the start picture with the agreement panel. Agreeing loads the area list, starts
 * analytics and hands the push the start intent carries (JPush opens the launcher with the
 * notification's extras) to PushMessageHandler, which goes on to its screen, home or login.
 */
public class WelcomeActivity extends MvpBaseActivity implements PushHost {

    public WelcomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Nothing beyond this screen starts until agree is tapped. The other two buttons show the
        // agreement or leave the app.
        binding.dp.tvAgree.setOnClickListener(v -> goOn());
        binding.dp.tvDetail.setOnClickListener(v -> new ActivityLauncher(this).openUserAgreement());
        binding.dp.tvOut.setOnClickListener(v -> exitApp());
    }

    public final void goOn() {
        // The panel is hidden first, then areas, analytics and the push handling start in turn.
        binding.llProtocol.setVisibility(View.GONE);
        new AreaLoader(this).loadAreas();
        new AnalyticsHelper(this).initUmeng();
        String push = getIntent().getStringExtra(JPushInterface.EXTRA_ALERT);
        // A start without a push alert passes "" rather than null.
        new PushMessageHandler(this).handlePush(push == null ? "" : push);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean hasFlag(String flag) {
        // Tells the push handler whether the start intent carries the given extra.
        return getIntent().hasExtra(flag);
    }
}
