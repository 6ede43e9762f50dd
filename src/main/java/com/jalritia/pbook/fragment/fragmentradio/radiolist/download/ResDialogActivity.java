/*
 * Shows one of several download prompts as a small activity, chosen by the string in the
 * BACKGROUND_KEY extra. onCreate inflates the layout, injects the message and button views, and
 * calls the matching show method, which sets the message and wires the buttons. Every button
 * closes the activity. The confirm buttons of the mobile-data and download hints also reset
 * net-paused downloads to paused, then restart background downloading, start the passed course
 * item, or broadcast that item to a receiver.
 */
package com.jalritia.pbook.fragment.fragmentradio.radiolist.download;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.util.IGxtConstants;

import app.lorrevo.LorreVoManager;
import app.lorrevo.DownloadNetworkHelper;

/**
 * 课程资源下载相关的提示对话框
 */
public class ResDialogActivity extends Activity implements IGxtConstants {
    /**
     * Values of the BACKGROUND_KEY extra; each one selects a show method in onCreate.
     */
    public static final String TYPE_FRONT_4NET   = "TYPE_FRONT4NET";  // 在前台有3G/4G外网下载请求时
    public static final String TYPE_BACK_4NET    = "TYPE_BACK4NET";   // 在后台有3G/4G外网请求时
    public static final String TYPE_DOWN_HINT    = "TYPE_DOWNHINT";   // 下载时的用户提示
    public static final String TYPE_DOWN_ERROR   = "TYPE_DOWNERROR";  // 下载失败提示
    public static final String TYPE_SMALL_MEM    = "TYPE_SMALLMEM";   // 存储空间不足
    /**
     * Extra holding a serialized Periodlistinfo; it is read for the front mobile-data and
     * download-hint types and sent on again in the broadcast.
     */
    public static final String FRONT_ITEM_KEY    = "KEY_FRONTITEM";
    public static final String BACKGROUND_KEY    = "KEY_ISBACKGROUND";

    @ViewInject(R.id.title)       public TextView    titleView;
    @ViewInject(R.id.message)     public TextView    messageView;
    @ViewInject(R.id.cancel_btn)  public Button      cancelBtn;
    @ViewInject(R.id.confirm_btn) public Button      confirmBtn;
    public Periodlistinfo                                  frontItem;
    /**
     * Its markNetPausedAsPaused runs before a confirmed download starts or the item is broadcast.
     */
    public DownloadNetworkHelper                           downloadHelper = new DownloadNetworkHelper();
    public String                                          dialogType     = null;

    /**
     * 在后台有3G/4G外网请求时，对应处理
     */
    public final void showBackNetHint() {
        // 设置对应的提示信息
        messageView.setText("当前处于3G/4G状态，现在下载素材会消耗您的流量。");
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the restart call below still runs.
                finish();
                // 确认后要重新启动后台下载
                LorreVoManager.getInstance().onNetworkRestored();
            }
        });
    }

    /**
     * 下载时的用户提示
     */
    public final void showDownloadHint() {
        messageView.setText("本课程需要下载部分图片、音频，请稍后。");
        cancelBtn.setVisibility(View.GONE);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The paused state is reset before the download of frontItem begins.
                downloadHelper.markNetPausedAsPaused();
                LorreVoManager.getInstance().startDownload(frontItem);
            }
        });
    }

    /**
     * 下载失败提示
     */
    public final void showDownloadError() {
        messageView.setText("您有一节课程下载失败！");
        cancelBtn.setVisibility(View.GONE);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 有3G/4G请求时
     */
    public final void showNetworkHint() {
        // 设置对应的提示信息
        messageView.setText("当前处于3G/4G状态，现在下载素材会消耗您的流量。");
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                downloadHelper.markNetPausedAsPaused();

                // The course item goes out in a broadcast instead of starting here, so the
                // receiver of this action decides how it is downloaded.
                Intent intent4Broadcast = new Intent();
                intent4Broadcast.putExtra(FRONT_ITEM_KEY, frontItem);
                intent4Broadcast.setAction("com.jalritia.pbook.intent.action.lorrevo.34GONCLICK");
                sendBroadcast(intent4Broadcast);
            }
        });
    }

    /**
     * 存储空间不足时
     */
    public final void showLowMemory() {
        messageView.setText("您的手机空间内存不足");
        cancelBtn.setVisibility(View.GONE);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courseresdialog_layout);

        ViewUtils.inject(this);
        Intent intent = getIntent();
        // Without the extra there is nothing to show, so the activity closes before any show
        // method runs.
        if (!intent.hasExtra(BACKGROUND_KEY)) {
            finish();
            return;
        }

        // 显示对应的dialog
        String type = intent.getStringExtra(BACKGROUND_KEY);
        // The extra must be a non-null string, since a switch on null throws.
        switch (type) {
            case TYPE_FRONT_4NET:
                dialogType = FRONT_ITEM_KEY;
                frontItem = (Periodlistinfo) intent.getSerializableExtra(FRONT_ITEM_KEY);
                showNetworkHint();
                break;
            case TYPE_BACK_4NET:
                dialogType = TYPE_BACK_4NET;
                showBackNetHint();
                break;
            case TYPE_DOWN_HINT:
                dialogType = TYPE_DOWN_HINT;
                frontItem = (Periodlistinfo) intent.getSerializableExtra(FRONT_ITEM_KEY);
                showDownloadHint();
                break;
            // The error and low-memory types need no item and leave dialogType null.
            case TYPE_DOWN_ERROR:
                showDownloadError();
                break;
            case TYPE_SMALL_MEM:
                showLowMemory();
                break;
            // An unknown type leaves the message and buttons unset, but the activity still shows.
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        // Zero animations make the dialog disappear without a transition when it closes or is
        // covered.
        overridePendingTransition(0, 0);

        super.onPause();
    }
}
