package com.jalritia.pbook.activity.castscreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.jalritia.pbook.databinding.ActivityCastScreenBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Cast screen of the video players: lists the screens a video can be cast to and closes on
 * "close". The video arrives as the extras videoUrl, videoName and videoTime. Casting (DLNA) is
 * not rebuilt: its stand-in finds no screen, so the list stays empty.
 */
public class CastScreenActivity extends Activity {
    public ActivityCastScreenBinding binding;
    public String videoUrl;
    public String videoName;
    public long videoTime;
    public List<String> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCastScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoName = getIntent().getStringExtra("videoName");
        videoTime = getIntent().getLongExtra("videoTime", 0);
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, devices));
        binding.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
