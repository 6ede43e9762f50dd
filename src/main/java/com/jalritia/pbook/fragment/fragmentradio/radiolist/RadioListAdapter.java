/*
 * Binds each radio episode (PaperFmBean) to a list row. A row shows the title, the elapsed and
 * total time, a play or pause look taken from the bean's isPlaying flag, and a download icon or
 * progress bar chosen by download_status. Tapping a row builds a type-17 Program and hands it to
 * audioManager. The download button calls downloader at once on Wi-Fi, or after a confirm dialog
 * on other networks. The owner must assign controller, audioManager, downloader and paperClass
 * before rows are tapped, because the click handlers read them at that moment.
 */
package com.jalritia.pbook.fragment.fragmentradio.radiolist;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.bean.Paperclassinfo;
import com.jalritia.pbook.bean.home.radio.PaperFmBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import dialog.DialogHelper;

import lg.Downloader;

import app.helper.AppUtils;

/**
 * 适配器
 */
public class RadioListAdapter extends BaseQuickAdapter<PaperFmBean, BaseViewHolder> {
    public Activity activity;
    /**
     * Formats a millisecond duration as minutes and seconds; the pattern has no hour field, so
     * values of an hour or more wrap, and 3,600,000 shows as 00:00.
     */
    public SimpleDateFormat    timeFormat = new SimpleDateFormat("mm:ss");
    { timeFormat.setTimeZone(TimeZone.getTimeZone("UTC")); }
    /**
     * Read only when a row is tapped, for its current play mode, so it must be set before then.
     */
    public    RadioListController controller;
    public AudioManager audioManager;
    public    Downloader         downloader;
    public    Paperclassinfo     paperClass;

    /**
     * Rows are inflated from item_fm_radiolist; activity supplies colors, opens the details screen
     * and hosts the mobile-data dialog.
     */
    public RadioListAdapter(@Nullable List<PaperFmBean> data, Activity activity) {
        super(R.layout.item_fm_radiolist, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final PaperFmBean item) {
        // Any exception, such as a non-numeric total time, is logged and leaves the rest of this
        // row unbound rather than crashing the list.
        try {
            TextView  txt1       = (TextView)helper.getView(R.id.txt1);
            TextView  txt2       = (TextView)helper.getView(R.id.txt2);
            TextView  txt3       = (TextView)helper.getView(R.id.txt3);
            ImageView img        = (ImageView)helper.getView(R.id.img);
            ImageView img2       = (ImageView)helper.getView(R.id.img2);
            ImageView img3       = (ImageView)helper.getView(R.id.img3);
            ImageView img4       = (ImageView)helper.getView(R.id.img4);
            ImageView img5       = (ImageView)helper.getView(R.id.img5);
            View      laylay     = (RelativeLayout)helper.getView(R.id.laylay);
            SeekBar   downingBar = (SeekBar)helper.getView(R.id.downingbar);

            // 课程名称

            if (AppUtils.isNotBlank(item.getPaper_title())) {

                txt1.setText(item.getPaper_title());
            } else {

                txt1.setText("");
            }

            // 时长数据：00:00格式

            if (AppUtils.isNotBlank(item.getElapsed_time())) {

                txt2.setText(item.getElapsed_time());
            } else {

                txt2.setText("");
            }

            // 总时长

            if (AppUtils.isNotBlank(item.getPaper_model_time())) {
                // The total time is a string of milliseconds, so "754000" shows 12:34; a blank
                // value shows 00:00 instead.
                txt3.setText(timeFormat.format(new Date(Long.valueOf(item.getPaper_model_time()))));
            } else {
                txt3.setText("00:00");
            }

            // 课程详情

            img4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details screen for this episode's paper id.
                    AppUtils.startActivityWithArgs(activity, PaperDetailsActivity.class, item.getPaper_id());
                }
            });

            //是否暂停状态

            if (item.isPlaying) {
                // isPlaying is set by the controller's markPlayingAt and cleared by
                // clearPlayingAt; a playing row gets the play drawable and a highlighted title,
                // and any other row is grey.
                img.setImageResource(R.drawable.fr_fm_play);
                txt1.setTextColor(activity.getResources().getColor(R.color.fr_fm_play));
            } else {
                img.setImageResource(R.drawable.fr_fm_pause);
                txt1.setTextColor(activity.getResources().getColor(R.color.gray_8d));
            }


            laylay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 17 marks the program as a radio item, which is what the controller's
                    // findPlayingIndex and isRadioProgram check for; paperClass must be non-null
                    // on the next line or the tap throws.
                    Program program = new Program(item.getPaper_model_resources(), 17);
                    program.intent.id = paperClass.getPaper_type();

                    program.fromList = true;
                    program.title = item.getPaper_title();
                    program.elapsedTime = item.getElapsed_time();
                    program.paperId = item.getPaper_id();

                    // The intent id ends up holding the controller's play mode name, the same
                    // value buildProgram produces for this episode.
                    program.intent.id = controller.playMode.name();

                    audioManager.playProgram(program);
                }
            });

            img5.setOnClickListener(new View.OnClickListener() {

                private void confirmDownload(PaperFmBean item , DialogInterface dialogInterface ,int w) {
                    downloader.download(item);
                    dialogInterface.dismiss();
                }

                public static void cancelDownload(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }

                @Override
                public void onClick(View v) {

                    // On Wi-Fi the download starts at once; on any other network the user must
                    // confirm first.
                    if (AppUtils.resourceMapper.isWifiConnected()) {
                        downloader.download(item);
                    } else {
                        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity);
                        builder.setTitle(R.string.prompt);
                        builder.setMessage("当前不在wifi网络下，是否下载？");
                        // Confirming starts the download and dismisses the dialog; the negative
                        // button only dismisses it.
                        builder.setPositiveButton("下载", (dialogInterface, i) -> confirmDownload(item , dialogInterface ,i));
                        builder.setNegativeButton("再等等", (dialogInterface, i) -> cancelDownload(dialogInterface ,i));


                        builder.create().show();
                    }
                }

            });

            //item的状态

            switch (item.download_status) {
                // Status 10 shows the download button with its download icon and hides the
                // progress bar.
                case 10:

                    img5.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.GONE);
                    img5.setImageResource(R.drawable.fm_list_download);
                    downingBar.setVisibility(View.INVISIBLE);

                    break;

                //下载中

                case 3:

                    img5.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.GONE);
                    downingBar.setVisibility(View.VISIBLE);

                    AppUtils.logGxt("下载中进度 " + item.downloading_percent);
                    // Each rebind draws the latest downloading_percent, so the bar only moves when
                    // the row is bound again.
                    downingBar.setProgress(item.downloading_percent);

                    break;

                case 1:

                    // Status 1 hides both the download button and the bar and shows img2 in their
                    // place.
                    downingBar.setVisibility(View.INVISIBLE);
                    img5.setVisibility(View.INVISIBLE);
                    img2.setVisibility(View.VISIBLE);

                    break;

                //等待下载

                case 4:

                    img5.setVisibility(View.VISIBLE);
                    downingBar.setVisibility(View.INVISIBLE);
                    img2.setVisibility(View.GONE);

                    img5.setImageResource(R.drawable.download_wait);

                    break;

                // Any other status changes none of the three views here.
                default:
                    break;
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

}
