/*
 * Shows two choices, use the scholarship with its amount or do not use it, and records the tapped
 * one in a static field before closing. The amount arrives in the double extra "fee" and is
 * divided by 100 before display.
 */
package com.jalritia.pbook.activity.myactivity.myscholarship.scholarselect;

import android.os.Message;
import android.view.View;

import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityScholarshipselectorLayoutBinding;
import com.jalritia.pbook.util.IGxtConstants;

import config.AppConfig;

/**
 * Chooses whether an order uses the member's scholarship (extra "fee", in fen). The choice is left
 * in scholarSelecter, which the order screen reads when it resumes.
 */
public class ScholarshipSelecterActivity extends MvpBaseActivity {
    /**
     * Static, so the choice outlives this activity. It starts as scholar and then holds the last
     * choice for the life of the process, for later orders too, until something assigns it again.
     */
    public static IGxtConstants.ScholarSelecter scholarSelecter = IGxtConstants.ScholarSelecter.scholar;

    public ActivityScholarshipselectorLayoutBinding binding;

    @Override
    public void initData() {
        binding = ActivityScholarshipselectorLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing fee extra shows as zero. Example: fee 1250 becomes 12.5 before AppConfig.round
        // formats it.
        double fee = getIntent().getDoubleExtra("fee", 0d);
        binding.headerText.setText("选择奖学金");
        binding.txt1.setText("使用奖学金");
        binding.txt2.setText("¥" + AppConfig.round(fee / 100D) + "元");
        binding.txt3.setText("不使用奖学金");
        // Going back leaves scholarSelecter unchanged.
        binding.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(IGxtConstants.ScholarSelecter.scholar);
            }
        });
        binding.lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(IGxtConstants.ScholarSelecter.none);
            }
        });
    }

    public final void choose(IGxtConstants.ScholarSelecter selecter) {
        scholarSelecter = selecter;
        // Finishing right after the assignment returns to the caller with the choice already in
        // place.
        finish();
    }

    @Override
    public void handleMessage2(Message msg) {
    }
}
