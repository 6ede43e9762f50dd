/*
 * Renders each follow-read step as one of three layouts: an end layout, an open layout with
 * textbook audio, playback of the learner's recording and a record button, or a closed layout with
 * titles and a finished flag. setConvert picks the layout and stores the open item's index in
 * openIndex, which the click handlers and the permission callbacks read to find the current step.
 * While a step's playing_startime or recording_startime is not -1, the draw methods ask the
 * RecordListener to refresh that item after 800 ms, and updateView redraws it through setConvert.
 * jjListener is used without a null check, so initListener has to run before an open item is
 * drawn.
 */
package com.jalritia.pbook.activity.courseactivity.followread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.AudioManager;

import toast.ToastUtils;

import java.util.List;

import me.ViewHolder;

import app.util3.StringUtils;
import app.util3.ThrottledClickListener;
import logging.ErrorLogger;

/**
 * Serves as the SpeechRecorder's listener and passes its events on to the RecordListener supplied
 * by the host.
 */
public class FollowReadAdapter extends MyBaseAdapter<Stepmodelinfo> implements
        SpeechRecorder.RecordingListener, IGxtConstants
{
    /**
     * Kept as a FragmentActivity because RecordClickAction passes it to the permission helper as
     * well as to toasts.
     */
    public FragmentActivity mContext;
    public RecordListener jjListener;
    /**
     * Set from the bean's index when an item is drawn open; the handlers look up
     * getList().get(openIndex) instead of their captured step, so this value must be a valid list
     * position.
     */
    public int openIndex = 0;

    public FollowReadAdapter(FragmentActivity context, int layoutId, List<Stepmodelinfo> datas)
    {
        super(context, layoutId, datas);
        this.mContext = context;
        // The recorder reports back to this adapter; jjListener stays null until initListener is
        // called.
        iseDoer = new SpeechRecorder(context, this);
    }

    private void drawPlayStatus(ViewHolder holder, final Stepmodelinfo stepmodelinfo)
    {
        // A playing_startime of -1 means idle: the playback button is shown, the counter is reset
        // to "0" and a click can start playback.
        if (stepmodelinfo.getCustomModelInfoBean().playing_startime == -1)
        {
            holder.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);
            holder.getView(R.id.lay_playing).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.playing_leftime)).setText("0");
            holder.getView(R.id.img_myrecord).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Playback is refused while the open item has a recording in progress.
                    if (getList().get(openIndex).getCustomModelInfoBean().recording_startime != -1)
                    {
                        ToastUtils.show(mContext, "正在录音...");
                        return;
                    }

                    // Playback needs a homework item with a non-empty path; setting
                    // playing_startime makes the next redraw take the playing branch.
                    if (getList().get(openIndex).getCustomModelInfoBean().homeworkItem != null &&
                                !StringUtils.isEmpty(getList().get(openIndex).getCustomModelInfoBean().homeworkItem.getPath()))
                    {
                        //开始播放
                        stepmodelinfo.getCustomModelInfoBean().playing_startime = System.currentTimeMillis();
                        Program progam = new Program(getList().get(openIndex).getCustomModelInfoBean().homeworkItem.getPath(),
                                14);
                        // The tag carries openIndex as a string, so a playing program can be
                        // traced back to its list position.
                        progam.tag=String.valueOf(openIndex);
                        jjListener.getAudioManager().playProgram(progam);
                    } else
                    {
                        ToastUtils.show(mContext, "您还没有录制作业");
                    }
                }
            });
        } else
        {
            //show play-staus
            try
            {
                holder.getView(R.id.img_myrecord).setVisibility(View.GONE);
                holder.getView(R.id.lay_playing).setVisibility(View.VISIBLE);
                if (jjListener.getAudioManager().isPlaying())
                {
                    // The counter is updated only when the player's current URL is this item's
                    // homework path, so other audio does not move it; position is in milliseconds,
                    // e.g. 4500 shows "4".
                    if (jjListener.getAudioManager().service.getProgram().url.
                                equals(getList().get(openIndex).getCustomModelInfoBean().homeworkItem.getPath()))
                    {
                        ((TextView) holder.getView(R.id.playing_leftime)).setText(
                                "" + jjListener.getAudioManager().service.getPosition() / 1000);
                    }
                }
                // Scheduled on every redraw while playing, which forms a polling loop for as long
                // as playing_startime stays set.
                jjListener.refreshItemDelayed(stepmodelinfo, 800);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void drawRecordStauts(ViewHolder holder, final Stepmodelinfo stepmodelinfo)
    {

        ImageView img_dorecord = (ImageView) holder.getView(R.id.img_dorecord);
        RelativeLayout lay_dorecording = (RelativeLayout) holder.getView(R.id.lay_dorecording);
        // A recording_startime of -1 means not recording; RecordClickAction then asks for
        // permissions before recording starts.
        if (stepmodelinfo.getCustomModelInfoBean().recording_startime == -1)
        {
            //未录制
            ((TextView) holder.getView(R.id.txt_domyrecord)).setText("点击录音");
            lay_dorecording.setVisibility(View.GONE);
            img_dorecord.setVisibility(View.VISIBLE);

            img_dorecord.setOnClickListener(new RecordClickAction(this, stepmodelinfo));
        } else
        {
            ///正在录制
            ((TextView) holder.getView(R.id.txt_domyrecord)).setText("点击结束");
            img_dorecord.setVisibility(View.GONE);
            lay_dorecording.setVisibility(View.VISIBLE);
            lay_dorecording.setOnClickListener(new ThrottledClickListener()
            {
                @Override
                public void onThrottledClick()
                {
                    // Stopping is left to the recorder, which reports through the listener methods
                    // forwarded below.
                    iseDoer.stopRecording();
                }
            });
            // Elapsed whole seconds, e.g. a start 12,400 ms ago gives 12.
            long total_leftTime = (System.currentTimeMillis() - stepmodelinfo.getCustomModelInfoBean().recording_startime) / 1000;
            // recordings are limited to 30 seconds
            if (total_leftTime > 30)
            {
                if (iseDoer.isRecording())
                    iseDoer.stopRecording();
                Toast.makeText(mContext, "亲，录音最多支持30秒时间~", Toast.LENGTH_LONG).show();
                stepmodelinfo.getCustomModelInfoBean().recording_startime = -1;
            } else
            {
                ((TextView) holder.getView(R.id.dorecoding_leftime)).setText("" + total_leftTime);
            }
            // Scheduled even after the reset, so one more redraw shows the idle layout, and that
            // branch schedules nothing further.
            jjListener.refreshItemDelayed(stepmodelinfo, 800);
        }
    }

    /**
     * Takes the part after the first ":" in step_properties_scores, e.g. "x:2" gives fread_gz_2;
     * values other than 1 to 3 give fread_gz_0, and a missing colon or a non-number is logged with
     * the image left unchanged.
     */
    private void showAppleNums(ImageView imageView, Gethomeworkinfo homeworkItem)
    {
        try
        {
            int score = Integer.parseInt(homeworkItem.getStep_properties_scores().split(":")[1]);
            switch (score)
            {
                case 1:
                    imageView.setImageResource(R.drawable.fread_gz_1);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.fread_gz_2);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.fread_gz_3);
                    break;
                default:
                    imageView.setImageResource(R.drawable.fread_gz_0);
            }

        } catch (Exception e)
        {
            ErrorLogger.logException(e);
        }
    }

    private void showCloseStauts(ViewHolder holder, Stepmodelinfo stepmodelinfo)
    {
        try
        {
            //switch layout
            holder.getView(R.id.lay_open).setVisibility(View.GONE);
            holder.getView(R.id.lay_close).setVisibility(View.VISIBLE);
            // Exactly two parts split on "@@" fill two title lines, e.g. "A@@B" gives "A" and "B";
            // any other count, such as "A@@B@@C", shows the whole text on one line.
            String[] titles = stepmodelinfo.getModel_text().split("\\@\\@");
            if (titles.length == 2)
            {
                holder.getView(R.id.close_title2).setVisibility(View.VISIBLE);
                holder.setText(R.id.close_title1, titles[0].trim());
                holder.setText(R.id.close_title2, titles[1].trim());
            } else
            {
                holder.setText(R.id.close_title1, stepmodelinfo.getModel_text().trim());
                holder.getView(R.id.close_title2).setVisibility(View.GONE);
            }
            if (stepmodelinfo.getCustomModelInfoBean().isHomeworkFinished)
            {
                holder.getView(R.id.fread_flag2).setVisibility(View.VISIBLE);
            } else
            {
                holder.getView(R.id.fread_flag2).setVisibility(View.GONE);

            }

        } catch (Exception e)
        {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Called for each row by the base adapter and by updateView for in-place redraws.
     */
    @Override
    public void setConvert(ViewHolder holder, final Stepmodelinfo stepmodelinfo)
    {
        // A playingimg of -489 marks an item that shows only the end layout; returning early skips
        // all title and audio drawing.
        if (stepmodelinfo.getCustomModelInfoBean().playingimg == -489)
        {
            holder.getView(R.id.lay_open).setVisibility(View.GONE);
            holder.getView(R.id.lay_close).setVisibility(View.GONE);
            holder.getView(R.id.lay_end).setVisibility(View.VISIBLE);
            return;
        } else
        {
            holder.getView(R.id.lay_end).setVisibility(View.GONE);
        }

        if (stepmodelinfo.getCustomModelInfoBean().is_autopage_open)
        {
            // Updated before showOpenStauts so the handlers created there point at this item.
            openIndex = (stepmodelinfo.getCustomModelInfoBean().index);
            showOpenStauts(holder, stepmodelinfo);
        } else
        {
            showCloseStauts(holder, stepmodelinfo);
        }
    }

    private void showOpenStauts(ViewHolder holder, final Stepmodelinfo stepmodelinfo)
    {

        //switch layout
        holder.getView(R.id.lay_open).setVisibility(View.VISIBLE);
        holder.getView(R.id.lay_close).setVisibility(View.GONE);

        // A tap plays the open item's textbook audio through startProgram, unless a recording is
        // in progress.
        holder.getView(R.id.lay_titile).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // 如果正在录音，不可以播放
                if (getList().get(openIndex).getCustomModelInfoBean().recording_startime != -1)
                {
                    ToastUtils.show(mContext, "正在录音...");
                    return;
                }

                //播放课本的声音
                Program progam = new Program(getList().get(openIndex).getModel_audio(), 13);
                progam.tag=String.valueOf(openIndex);
                jjListener.getAudioManager().startProgram(progam);
            }
        });

        drawPlayStatus(holder, stepmodelinfo);

        String[] titles = stepmodelinfo.getModel_text().split("\\@\\@");
        if (titles.length == 2)
        {
            ErrorLogger.debug("modelid " + stepmodelinfo.getModel_id() + " " + titles[0].trim());
            ErrorLogger.debug("modelid " + stepmodelinfo.getModel_id() + " " + titles[1].trim());
            holder.setText(R.id.title, titles[0].trim());
            holder.getView(R.id.title2).setVisibility(View.VISIBLE);
            holder.setText(R.id.title2, titles[1].trim());
        } else
        {
            holder.setText(R.id.title, stepmodelinfo.getModel_text().trim());
            holder.getView(R.id.title2).setVisibility(View.GONE);
        }
        if (stepmodelinfo.getCustomModelInfoBean().isHomeworkFinished)
        {
            holder.getView(R.id.fread_flag).setVisibility(View.VISIBLE);

        } else
        {
            holder.getView(R.id.fread_flag).setVisibility(View.GONE);
        }

        // Page label, e.g. index 0 in a list of 6 gives "1/5".
        holder.setText(R.id.pagenum, (stepmodelinfo.getCustomModelInfoBean().index + 1) + "/" + (list.size() - 1));

        //draw play text
        if (stepmodelinfo.getCustomModelInfoBean().isHomeworkFinished)
        {
            //已经有录音作业可以回放
            ((ImageView) holder.getView(R.id.img_myrecord)).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.rlt_myrecord)).setVisibility(View.VISIBLE);
            holder.getView(R.id.txt_myrecord).setVisibility(View.INVISIBLE);
            ((ImageView) holder.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play);
            showAppleNums((ImageView) holder.getView(R.id.rlt_myrecord), stepmodelinfo.getCustomModelInfoBean().homeworkItem);
        } else
        {
            ((ImageView) holder.getView(R.id.img_myrecord)).setVisibility(View.VISIBLE);
            holder.getView(R.id.txt_myrecord).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.rlt_myrecord)).setVisibility(View.GONE);
            ((ImageView) holder.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play_grey);
        }

        // Values 0 to 3 choose one of four title images; any other value leaves whatever image the
        // recycled view already had.
        switch (stepmodelinfo.getCustomModelInfoBean().title_play_status)
        {
            case 0:
                ((ImageView) holder.getView(R.id.img_title)).setImageResource(R.drawable.fread_p1);
                break;
            case 1:
                ((ImageView) holder.getView(R.id.img_title)).setImageResource(R.drawable.fread_p2);
                break;
            case 2:
                ((ImageView) holder.getView(R.id.img_title)).setImageResource(R.drawable.fread_p3);
                break;
            case 3:
                ((ImageView) holder.getView(R.id.img_title)).setImageResource(R.drawable.fread_p4);
                break;
        }
        // Drawn last, because it may schedule the item's next refresh.
        drawRecordStauts(holder, stepmodelinfo);
    }

    /**
     * Must be called before any open item is drawn or clicked, since the draw and click code
     * dereference jjListener directly.
     */
    public void initListener(RecordListener jjListener)
    {
        this.jjListener = jjListener;
    }

    public SpeechRecorder iseDoer;

    /**
     * Forwards the recorder's elapsed-time refresh to the host.
     */
    @Override
    public void onRefreshRecordingtime(Stepmodelinfo stepmodelinfo)
    {
        jjListener.onRefreshRecordingtime(stepmodelinfo);
    }

    /**
     * The host uploads the finished recording for this step.
     */
    @Override
    public void uploadAudio(Stepmodelinfo stepmodelinfo)
    {
        jjListener.uploadAudio(stepmodelinfo);
    }

    /**
     * Linear search that returns the first matching position or -1; equals is called on each
     * item's model id, so a null id before the match throws.
     */
    public int getItemPosByModelid(String modelid)
    {
        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).getModel_id().equals(modelid))
                return i;
        }
        return -1;
    }

    /**
     * Pauses the shared player's service; any failure, such as a missing service, is logged rather
     * than thrown.
     */
    @Override
    public void onStopPlaying()
    {
        try
        {
            jjListener.getAudioManager().service.pause();
        } catch (Exception e)
        {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Supplies the shared AudioManager, uploads recordings and runs refreshItemDelayed, which
     * drives the redraw polling.
     */
    public interface RecordListener
    {
        void uploadAudio(Stepmodelinfo stepmodelinfo);

        AudioManager getAudioManager();

        void onRefreshRecordingtime(Stepmodelinfo stepmodelinfo);

        void refreshItemDelayed(Stepmodelinfo stepmodelinfo, int mills);
    }

    /**
     * Redraws one row through the ViewHolder stored in its tag; a null view is ignored, and
     * position must be a valid list index.
     */
    public void updateView(View view, int position)
    {
        if (view == null)
            return;
        ViewHolder holder = (ViewHolder) view.getTag();
        Stepmodelinfo item = getList().get(position);
        setConvert(holder, item);
    }
}
