/*
 * Opens a screen for a video passed in the extras and shows its name. It lists the cast devices
 * that DeviceManager knows of when the screen is created. The list's empty view tells the user
 * when there are none, and the close text ends the screen.
 */
package com.jalritia.pbook.activity.castscreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.databinding.ActivityCastScreenBinding;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.DeviceManager;

import java.util.List;

/**
 * Cast screen of the video players: shows the video's name, lists the screens on the network that
 * it can be cast to (or says that none was found) and closes on "close". The video arrives as the
 * extras videoUrl, videoName and videoTime. Casting (DLNA) is not rebuilt: its stand-in finds no
 * screen.
 */
public class CastScreenActivity extends Activity {
    public ActivityCastScreenBinding binding;
    public String videoUrl;
    public String videoName;
    public long videoTime;
    public List<ClingDevice> devices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCastScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoName = getIntent().getStringExtra("videoName");
        // A missing videoTime reads as 0.
        videoTime = getIntent().getLongExtra("videoTime", 0);
        ((TextView) findViewById(R.id.tv_video_name)).setText(videoName);
        devices = DeviceManager.getInstance().getClingDeviceList();
        // The empty view takes the list's place whenever the adapter has no items.
        binding.listView.setEmptyView(findViewById(R.id.tv_no_screen));
        // ArrayAdapter shows each device by its toString in a one-line row.
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, devices));
        binding.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
