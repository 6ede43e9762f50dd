/*
 * Binds one homework record row: bindRecord is the entry point, calling bindStatus to set the
 * status label and either the reviewed teacher area or the greyed placeholder, then formatting the
 * submit time, showing the teacher's voice note when there is one, and finally choosing one body
 * view: merged audio, a single text answer, or a media grid. Every audio button bound here uses
 * the AudioBtnManager taken from the host at construction, and the merged-audio button's delegate
 * polls updateProgress to show the elapsed time. Exceptions in bindRecord and updateProgress are
 * logged and not rethrown, so one bad record does not break the list.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkrecord;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.jalritia.pbook.adapter.indexapt.HomeworkRatingAdapter;
import com.jalritia.pbook.adapter.indexapt.HomeworkRecordGridAdapter;
import com.jalritia.pbook.bean.course.homeworkrecord.HCBean;
import com.jalritia.pbook.bean.course.homeworkrecord.HMRGalleryBean;
import com.jalritia.pbook.bean.course.homeworkrecord.HomeworkRecordBean;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.widget.MyGridView;
import com.jalritia.pbook.widget.NoScrollListView;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;
import com.jalritia.pbook.widget.audiov2.BaseAudioBtn;
import com.jalritia.pbook.widget.audiov2.VariableLoudspeaker;

import app.radio.playback2.AudioBtnDelegate;
import logging.ErrorLogger;
import app.util3.StringUtils;
import me.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HomeworkRecordDetailDoer extends BaseDoer {
    /**
     * Read once from the host in the constructor and shared by every audio button bound by this
     * doer, so they all report to the same manager.
     */
    public AudioBtnManager audioBtnManager;
    public RecordHost host;

    /**
     * The host must already be able to return its manager when the doer is built, since the
     * constructor calls getAudioBtnManager.
     */
    public interface RecordHost extends IBaseListener{
        AudioBtnManager getAudioBtnManager();
    }

    public HomeworkRecordDetailDoer(RecordHost host) {
        super(host);
        this.host = host;
        this.audioBtnManager = host.getAudioBtnManager();
    }

    /**
     * Reached from bindStatus only for status "4"; it sets the same views that bindNoHomework sets
     * (visibility, text colours, bottom background) to the opposite look, so whichever ran last
     * for this holder decides the row's appearance.
     */
    public final void bindTeacherView(final ViewHolder holder, final HomeworkRecordBean bean){
        TextView teacherName = (TextView) holder.getView(R.id.teachername);
        TextView teacherDesc = (TextView) holder.getView(R.id.teacherdesc);
        ImageView teacherImg = (ImageView) holder.getView(R.id.teacherimg);
        TextView teacherTime = (TextView) holder.getView(R.id.teachertime);
        TextView homeworkStatus = (TextView) holder.getView(R.id.homework_status);
        RelativeLayout teacherBottomLay = (RelativeLayout) holder.getView(R.id.teacherbottomlay);

        LinearLayout noHomeworkLay = (LinearLayout) holder.getView(R.id.lay_nohomework);
        LinearLayout teacherLay = (LinearLayout) holder.getView(R.id.lay_teacher);
        NoScrollListView teacherate = (NoScrollListView) holder.getView(R.id.teacherate);

        teacherLay.setVisibility(View.VISIBLE);
        if(StringUtils.isNotEmpty(bean.getTeacher_pic())){
            Glide.with(jjBaseContext).load(bean.getTeacher_pic()).into(teacherImg);
        }
        noHomeworkLay.setVisibility(View.GONE);
        homeworkStatus.setTextColor(Color.parseColor("#FFFFFF"));
        teacherTime.setTextColor(Color.parseColor("#FFFFFF"));
        teacherDesc.setTextColor(Color.parseColor("#333333"));
        teacherName.setTextColor(Color.parseColor("#333333"));
        teacherBottomLay.setBackgroundResource(R.drawable.myhomework_bottom_selected_style_shape);

        // A new rating adapter is built on every bind from the record's step property list.
        HomeworkRatingAdapter mAdapter = new HomeworkRatingAdapter(jjBaseContext, R.layout.item_homework_rating_layout, bean.getSteppropertylist());
        teacherate.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        if(StringUtils.isEmpty(bean.getTeacher_name())){
            teacherName.setText("");
        }else{
            teacherName.setText(bean.getTeacher_name());
        }
        // An empty description falls back to a fixed placeholder comment instead of leaving the
        // previous text.
        if(StringUtils.isNotEmpty(bean.getTeacher_desc())){
            teacherDesc.setText(bean.getTeacher_desc());
        }else{
            teacherDesc.setText("老师评语: 暂无");
        }

    }


    /**
     * Column count follows item count: 1 item gives 1 column and 2 give 2, both with 150 px side
     * padding to keep them centred; 3 or more give 3 columns with no padding, so 5 items make two
     * rows. bindRecord only calls this once StringUtils.hasItems has passed.
     */
    public final void bindRecordGrid(final ViewHolder holder, final HomeworkRecordBean bean, final boolean isVideo){
        holder.getView(R.id.homework_audio_info).setVisibility(View.GONE);
        holder.getView(R.id.homework_text).setVisibility(View.GONE);
        holder.getView(R.id.noScrollgridview).setVisibility(View.VISIBLE);
        if (bean.getList().size() <= 2) {
            ((MyGridView) holder.getView(R.id.noScrollgridview)).setNumColumns(bean.getList().size());
            ((MyGridView) holder.getView(R.id.noScrollgridview)).setPadding(150,0,150,0);
        } else {
            ((MyGridView) holder.getView(R.id.noScrollgridview)).setNumColumns(3);
            ((MyGridView) holder.getView(R.id.noScrollgridview)).setPadding(0,0,0,0);
        }
        HomeworkRecordGridAdapter gridAdapter = new HomeworkRecordGridAdapter(jjBaseContext, R.layout.homeworkrecord_griditem_layout, bean.getList(), isVideo);
        MyGridView gridView = (MyGridView) holder.getView(R.id.noScrollgridview);
        gridView.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // For video the first item is always played, whatever position was tapped; for
                // images the tapped position is handed to the gallery as its start index.
                if (isVideo) {
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        HCBean media = bean.getList().get(0);
                        if (media != null) {
                            Intent intent = new Intent(jjBaseContext, VideoPlayActivity.class);
                            intent.putExtra("videoPath", media.getPath());
                            intent.putExtra("onlyPlay", true);
                            jjBaseContext.startActivity(intent);
                        }
                    }
                } else {
                    // The gallery receives the whole list plus the start index in one bean passed
                    // as an Intent extra.
                    HMRGalleryBean hmrGalleryBean = new HMRGalleryBean();
                    hmrGalleryBean.list = bean.getList();
                    hmrGalleryBean.loc = position;
                    Intent intent = new Intent(jjBaseContext, MHRGalleryActivity.class);
                    intent.putExtra("INTENT_VALUE", hmrGalleryBean);
                    jjBaseContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Reads item 0 without checks; bindRecord only calls it when the list has exactly one item
     * with a non-empty description.
     */
    public final void bindTextHomework(final ViewHolder holder, final HomeworkRecordBean bean){
        holder.getView(R.id.homework_audio_info).setVisibility(View.GONE);
        holder.getView(R.id.homework_text).setVisibility(View.VISIBLE);
        holder.getView(R.id.noScrollgridview).setVisibility(View.GONE);
        ((TextView)holder.getView(R.id.homework_text)).setText(bean.getList().get(0).getHomework_desc());
    }

    /**
     * Status is compared as a string: "1" and "2" share a label and only "4" shows the teacher
     * view; any other value leaves label and layouts untouched, and a null status throws in the
     * switch, which bindRecord catches and logs.
     */
    public final void bindStatus(ViewHolder holder, HomeworkRecordBean bean){
        TextView homeworkStatus = (TextView) holder.getView(R.id.homework_status);
        switch (bean.getStatus()){
            case "0":
                homeworkStatus.setText("未提交");
                bindNoHomework(holder);
                break;
            case "1":
            case "2":
                homeworkStatus.setText("已提交");
                bindNoHomework(holder);
                break;
            case "3":
                homeworkStatus.setText("待批阅");
                bindNoHomework(holder);
                break;
            case "4":
                homeworkStatus.setText("已批阅");
                bindTeacherView(holder, bean);
                break;
        }
    }

    /**
     * Status is bound first; the teacher-audio branch below then decides whether the written
     * comment stays visible.
     */
    public void bindRecord(final HomeworkRecordBean bean, final ViewHolder holder, final boolean isVideo){
        try{
            bindStatus(holder,bean);
            final VariableLoudspeaker radio = (VariableLoudspeaker) holder.getView(R.id.radio);
            ((TextView)holder.getView(R.id.teachertime)).setText(StringUtils.formatDate(StringUtils.parseDate(bean.getCustomer_submit_date(),"yyyy年MM月dd日 HH时mm分ss秒"),"MM-dd HH:mm"));
            // A teacher voice note replaces the written comment: the speaker is shown and the
            // description hidden, and the reverse otherwise.
            if(StringUtils.isNotEmpty(bean.getTeacher_file_path())){
                radio.setVisibility(View.VISIBLE);
                holder.getView(R.id.teacherdesc).setVisibility(View.GONE);
                radio.bindManager(audioBtnManager);
                radio.refreshViewId();
                radio.setProgram(bean.getTeacher_file_path(), 5, false);
                radio.loadDurationAsync(bean.getTeacher_file_path());
            }else{
                radio.setVisibility(View.GONE);
                holder.getView(R.id.teacherdesc).setVisibility(View.VISIBLE);
            }
            // Body views are chosen in priority order: merged audio wins even if list items exist,
            // then a single text item, then the grid; with neither a merged file nor list items
            // none of the three body views is touched here.
            if (StringUtils.isNotEmpty(bean.getMerge_file())) {
                bindAudio(holder,bean);
            }else if(StringUtils.hasItems(bean.getList()) && bean.getList().size() == 1 && StringUtils.isNotEmpty(bean.getList().get(0).getHomework_desc())){
                bindTextHomework(holder, bean);
            }else if(StringUtils.hasItems(bean.getList())){
                bindRecordGrid(holder, bean, isVideo);
            }
        }catch (Exception ex){
            ErrorLogger.logException(ex);
        }
    }

    /**
     * Counterpart of bindTeacherView for every status except "4": shows the placeholder layout,
     * hides the teacher layout, greys all texts and uses the unselected background.
     */
    public final void bindNoHomework(ViewHolder holder){
        TextView teacherName = (TextView) holder.getView(R.id.teachername);
        TextView teacherDesc = (TextView) holder.getView(R.id.teacherdesc);
        TextView teacherTime = (TextView) holder.getView(R.id.teachertime);
        TextView homeworkStatus = (TextView) holder.getView(R.id.homework_status);
        RelativeLayout teacherBottomLay = (RelativeLayout) holder.getView(R.id.teacherbottomlay);

        LinearLayout noHomeworkLay = (LinearLayout) holder.getView(R.id.lay_nohomework);
        LinearLayout teacherLay = (LinearLayout) holder.getView(R.id.lay_teacher);

        noHomeworkLay.setVisibility(View.VISIBLE);
        teacherLay.setVisibility(View.GONE);

        homeworkStatus.setTextColor(Color.parseColor("#B6B6B6"));
        teacherTime.setTextColor(Color.parseColor("#B6B6B6"));
        teacherDesc.setTextColor(Color.parseColor("#B6B6B6"));
        teacherName.setTextColor(Color.parseColor("#B6B6B6"));
        teacherBottomLay.setBackgroundResource(R.drawable.myhomework_bottom_style_shape);
    }


    /**格式化时间文本 格式：分：秒**/
    public SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
    { dateFormat.setTimeZone(TimeZone.getTimeZone("UTC")); }

    /**
     * Hides and zeroes the time label; the visibility check skips a redundant call when it is
     * already invisible.
     */
    public final void resetTime(TextView tv_time){
        if(tv_time.getVisibility() != View.INVISIBLE){
            tv_time.setVisibility(View.INVISIBLE);
        }
        tv_time.setText("00:00");
    }

    /**
     * The manager is fetched from the host on every call rather than from the field; time is shown
     * only while the player is playing and its album equals this record's merge file, so a row
     * never shows another track's progress.
     */
    public final void updateProgress(TextView tv_time, final HomeworkRecordBean bean){
        try{
            AudioBtnManager btnManager = host.getAudioBtnManager();
            RadioService player = btnManager.player;
            if(player!=null && player.isPlaying()){
                if(player.getAlbum().equals(bean.getMerge_file())){
                    long currentTime = player.getPosition();
                    if (tv_time.getVisibility() != View.VISIBLE) {
                        tv_time.setVisibility(View.VISIBLE);
                    }
                    // Position is in milliseconds and the "mm:ss" format uses UTC, so it reads as
                    // elapsed time with no zone offset: 75,000 ms shows "01:15"; an hour or more
                    // wraps, so 3,661,000 ms shows "01:01".
                    tv_time.setText(dateFormat.format(new Date(currentTime)));
                }
            }
        }catch (Exception ex){
            ErrorLogger.logException(ex);
        }
    }

    /**
     * Shows the audio panel, hides the grid and text views, and starts the row with the play icon
     * and a hidden time label before binding the button to the shared manager.
     */
    public final void bindAudio(ViewHolder holder, final HomeworkRecordBean bean){
        holder.getView(R.id.homework_audio_info).setVisibility(View.VISIBLE);
        holder.getView(R.id.noScrollgridview).setVisibility(View.GONE);
        holder.getView(R.id.homework_text).setVisibility(View.GONE);
        final TextView audioTime = (TextView) holder.getView(R.id.audio_time);
        audioTime.setVisibility(View.INVISIBLE);
        final AudioImageView audioImg = (AudioImageView) holder.getView(R.id.audio_img);
        audioImg.setPlayType(2);
        audioImg.imageView.setImageResource(R.drawable.mhr_play);
        audioImg.refreshViewId();
        audioImg.setProgram(bean.getMerge_file(), 10, false);
        audioImg.bindManager(audioBtnManager);
        audioImg.setOnShowListener(new AudioBtnDelegate() {
            // Called when playback stops and when it ends.
            @Override
            public void stop() {
                audioImg.imageView.setImageResource(R.drawable.mhr_play);
                resetTime(audioTime);
            }

            // returns the delay until the next progress refresh
            @Override
            public long getPosition() {
                // Each poll while playing switches to the pause icon and refreshes the time, so
                // the icon follows playback without a separate start callback.
                audioImg.imageView.setImageResource(R.drawable.mhr_pause);
                updateProgress(audioTime,bean);
                return BaseAudioBtn.retryDelay;
            }

            @Override
            public void start() {
            }
        });
    }

    /**
     * Nothing to set up here; all work happens in the bind methods for each record passed in.
     */
    @Override
    public void init() {

    }
}
