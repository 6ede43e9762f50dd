/*
 * Shows one repeat-reading course step as an expandable list: it requests the step's models from
 * "/course/stepmodel.json", turns each into a list row, and then, outside try mode, requests
 * "/course/gethomework.json" to append a homework row, an optional flower row and a closing row.
 * Only one row is expanded at a time (adapter.expandedPosition), and expanding a row stops the
 * current audio, video and recorder, then plays that row's audio or video, asking first when not
 * on wifi. A main-thread Handler drives a 250 ms title-audio animation, refreshes rows by model id
 * and handles two-step scrolling. Audio callbacks find their row through the position stored in
 * Program.tag. After a recording succeeds, the homework is requested again with the model id as
 * tag, and the reply updates the list in place instead of rebuilding it. initData must run first:
 * it fills data and creates audioManager and adapter, which every later path uses.
 */
package com.jalritia.pbook.activity.courseactivity.repeatread2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.homeworkrecord.OtherChildRecordActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.repeatread.HomeworkRateItemBean;
import com.jalritia.pbook.bean.activity.repeatread.IRRA;
import com.jalritia.pbook.bean.activity.repeatread.MultipleRepeatItemBean;
import com.jalritia.pbook.bean.activity.repeatread.RepeatreadActivityDataBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4gethomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.homework.SteppropertylistBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.customer.DragImageView;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;
import com.jalritia.pbook.widget.audiov2.AudioManager;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;
import app.homework.submit.HomeworkSubmitDoer;
import app.util2.ImageLoader2;
import logging.ErrorLogger;
import app.course.statis.StudyStepTracker;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the host and callback interfaces of the adapter, item helper, audio manager, homework
 * submitter and network layer, so those helpers call back into this activity for context, data and
 * list refreshes.
 */
public class RepeatreadActivity extends MvpBaseActivity implements IGxtConstants, IRRA, INetinfo2Listener, RepeatreadAdapter.RepeatreadHost, RepeatReadItemHelper.ItemHost, AudioManager.ProgramCallback, HomeworkSubmitDoer.HomeworkHost, StepInfoProvider
{
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.otherchildimg)
    public DragImageView otherchildimg;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    /**
     * Looked up with findViewById in initData rather than bound by ButterKnife; it is shown and
     * initialised only when the step is a video step.
     */
    public RLVideoLayout videoLayout;

    public int layoutId = R.layout.activity_repeatread;

    /**
     * Holds values read by key ("stepid", "courseid", "Daa_Stepinfo" and others) plus data.list,
     * the row list that refreshAllItems hands to the adapter.
     */
    public RepeatreadActivityDataBean data;

    public RepeatReadItemHelper itemHelper;
    public RepeatreadAdapter adapter;

    public StudyStepTracker studyStepTracker;
    public Typeface typeface;
    public AudioManager audioManager;
    public HomeworkSubmitDoer homeworkSubmitDoer;
    public AudioBtnManager audioBtnManager;

    /**
     * The literal values 1 and 2 are also used directly: the animation loop re-posts what = 1 and
     * onRefresh removes messages 1 and 2, so changing these constants needs those places changed
     * too.
     */
    public static final int MSG_REFRESH_ITEM = 1;
    public static final int MSG_REFRESH_ITEM_BY_ID = 2; //根据id 刷新视图
    public static final int MSG_SCROLL_TO_EXPANDED = 44;
    public static final int MSG_PLAY_AUDIO = 444;

    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity;
     * delayed messages can arrive after the screen has closed, hence the alive check before every
     * case.
     */
    public Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            try
            {
                if(!AppUtils.configHolder.isActivityAlive(RepeatreadActivity.this))
                {
                    return;
                }

                switch(msg.what)
                {
                    case MSG_PLAY_AUDIO:
                    {
                        // No audio is started while the recorder reports recording.
                        if(adapter.recordPresenter.recorder.recording)
                        {
                            return;
                        }
                        // The path argument is ignored; this only stops the video on video steps,
                        // so the video and the audio never both start.
                        setPlayingPath(null);
                        Stepmodelinfo jjModel = ((MultipleRepeatItemBean)data.list.get(adapter.expandedPosition)).jjModel;
                        // The 13 is the same number that onComplete and onPlayingStatusChanged
                        // compare with intentype, and the tag carries the row position as text,
                        // which those callbacks parse back with Integer.valueOf.
                        Program program = new Program(jjModel.getModel_audio(), 13);
                        program.tag = String.valueOf(adapter.expandedPosition);
                        audioManager.playProgram(program);
                    }
                    break;
                    case MSG_REFRESH_ITEM://局部刷新
                    {
                        try
                        {
                            // arg1 is an adapter position, not a model id.
                            MultipleRepeatItemBean item = (MultipleRepeatItemBean)adapter.getData().get(msg.arg1);
                            // The loop continues only while the service's current album is this
                            // row's audio; once playback stops or moves to other audio, nothing is
                            // re-posted and the animation ends.
                            if(audioManager.isPlaying() && audioManager.service.getAlbum().equals(item.jjModel.getModel_audio()))
                            {
                                // Cycles the title icon while playing: 0 goes to 1, then 1 to 2, 2
                                // to 3, 3 back to 1, one step per 250 ms; any other value is left
                                // as it is but still redrawn and re-posted.
                                switch(item.jjModel.getCustomModelInfoBean().title_play_status)
                                {
                                    case 0:
                                        item.jjModel.getCustomModelInfoBean().title_play_status = 1;
                                        break;
                                    case 1:
                                        item.jjModel.getCustomModelInfoBean().title_play_status = 2;
                                        break;
                                    case 2:
                                        item.jjModel.getCustomModelInfoBean().title_play_status = 3;
                                        break;
                                    case 3:
                                        item.jjModel.getCustomModelInfoBean().title_play_status = 1;
                                        break;
                                }
                                AppUtils.logGxt("变量局部刷新 ");
                                adapter.notifyItemChanged(msg.arg1);
                                // Re-posts itself for the same position every 250 ms; onRefresh
                                // removes these pending messages so an old loop cannot touch a
                                // reloaded list.
                                Message msg2 = new Message();
                                msg2.what = 1;
                                msg2.arg1 = msg.arg1;
                                handler.sendMessageDelayed(msg2, 250);
                            }
                            else
                            {
                                AppUtils.logGxt("handle已经暂停");
                            }
                        }
                        catch(Exception e)
                        {
                            ErrorLogger.logException(e);
                        }
                    }
                    break;
                    case MSG_REFRESH_ITEM_BY_ID://根据model id  局部刷新 当前单词的局部视图
                    {
                        // obj is the model id placed there by scheduleRefresh.
                        String modelId = (String)msg.obj;
                        int position = adapter.findPositionByModelId(modelId);
                        adapter.notifyItemChanged(position);
                    }
                    break;
                    case MSG_SCROLL_TO_EXPANDED:
                    {
                        // Scrolls in two passes: the call with smooth false only measures and
                        // logs, the layout manager then jumps the expanded row to the top, and 100
                        // ms later message 100 measures again and scrollBy removes any offset
                        // still left.
                        scrollToItem(RepeatreadActivity.this, adapter.expandedPosition, false);
                        LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
                        manager.scrollToPositionWithOffset(adapter.expandedPosition, 0);
                        manager.setStackFromEnd(false);
                        handler.sendEmptyMessageDelayed(100, 100);
                    }
                    break;
                    case 100:
                    {
                        scrollToItem(RepeatreadActivity.this, adapter.expandedPosition, true);
                    }
                    break;
                }
            }
            catch(Exception e)
            {
                AppUtils.logException(e);
            }
        }
    };

    /**
     * Expands a tapped row. Rows without jjModel (homework, flower, closing rows) and the already
     * expanded row are ignored. Otherwise it pauses audio and releases the recorder, moves the
     * expanded position, lets updateVideoState play the new row, redraws the old and new rows so
     * one collapses and the other expands, and jumps the new row to the top.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        try
        {
            MultipleRepeatItemBean item = (MultipleRepeatItemBean)data.list.get(position);
            if(item.jjModel == null)
            {
                return;
            }
            if(position == this.adapter.expandedPosition)
            {
                return;
            }
            if(this.audioManager != null)
            {
                if(this.audioManager.service != null)
                {
                    this.audioManager.service.pause();
                }
            }
            if(this.adapter != null && this.adapter.recordPresenter != null)
            {
                this.adapter.recordPresenter.release();
            }

            // Kept before the overwrite so the previously expanded row can be redrawn collapsed.
            final int oldPosition = this.adapter.expandedPosition;
            this.adapter.expandedPosition = position;
            // Reads adapter.expandedPosition, so it must come after the assignment above.
            updateVideoState();
            this.adapter.notifyItemChanged(oldPosition);
            this.adapter.notifyItemChanged(this.adapter.expandedPosition);
            LinearLayoutManager manager = (LinearLayoutManager)this.recyclerView.getLayoutManager();
            manager.scrollToPositionWithOffset(this.adapter.expandedPosition, 0);
            manager.setStackFromEnd(false);
        }
        catch(Exception e)
        {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds one type 1 row per returned Stepmodelinfo, stamping each with the course id, step id
     * and Stepinfo from data. An error shows a toast and leaves the list as it was; with no
     * rlt_data nothing is rebuilt and no homework is requested.
     */
    public final void onStepModelResponse(Response response, NetErrorBean errorBean, Object o)
    {
        if(errorBean != null)
        {
            AppUtils.showToast(errorBean.msg);
            return;
        }
        if(response != null)
        {
            Ans4Stepmodel body = (Ans4Stepmodel)response;
            data.set(body);
            if(body.getRlt_data() != null)
            {
                List<MultipleRepeatItemBean> items = new ArrayList<>();
                for(Stepmodelinfo jjModel : body.getRlt_data())
                {
                    MultipleRepeatItemBean item = new MultipleRepeatItemBean(1);
                    item.jjModel = jjModel;

                    item.jjModel.setCourse_id((String)data.get("courseid"));
                    item.jjModel.setStep_id((String)data.get("stepid"));
                    item.jjModel.setStepinfo((Stepinfo)data.get("Daa_Stepinfo"));

                    items.add(item);
                }
                // Clear then add, so a reload replaces the rows instead of appending a second
                // copy.
                data.list.clear();
                data.list.addAll(items);
                // Only reached after the model rows exist, because homework rows are appended
                // after them.
                loadHomeworkData();
            }
        }
    }

    /**
     * Wraps the homework data in a type 2 row. Rate sub-items are added only when the status is
     * "4" and data.isValidHomeworkRates accepts the body: one per steppropertylist entry plus a
     * final one with a null bean, so 3 properties give 4 sub-items. expandAll later shows them as
     * their own rows.
     */
    public final MultipleRepeatItemBean buildHomeworkItem(Ans4Gethomework body)
    {
        MultipleRepeatItemBean item = new MultipleRepeatItemBean(2);
        item.jjHomewrok = body.getRlt_data();
        if(body.getRlt_data().getStatus().equals("4") && data.isValidHomeworkRates(body))
        {
            for(SteppropertylistBean listBean : body.getRlt_data().getSteppropertylist())
            {
                HomeworkRateItemBean rateItemBean = new HomeworkRateItemBean();
                rateItemBean.steppropertylistBean = listBean;
                item.addSubItem(rateItemBean);
            }
            HomeworkRateItemBean rateItemBean = new HomeworkRateItemBean();
            rateItemBean.steppropertylistBean = null;
            item.addSubItem(rateItemBean);
        }
        return item;
    }

    /**
     * Acts only when the target row is inside the visible range: the child index is position minus
     * the first visible position, and with smooth set the list scrolls by that child's top. For
     * example, first visible 4, target 6, child 2 with top 300 gives scrollBy 300. Targets at or
     * above the first visible row are only logged, and targets below the last visible row are
     * ignored.
     */
    public final void scrollToPosition(int position, boolean smooth)
    {
        //这个position是刚展开的adapter.position
        LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
        int firstPos = manager.findFirstVisibleItemPosition();
        int lastPos = manager.findLastVisibleItemPosition();
        AppUtils.logGxt("第一个 " + firstPos + " 第二个 " + lastPos);
        if(position <= firstPos)
        {
            AppUtils.logGxt("目标距离 可视之前");
        }
        else if(position <= lastPos)
        {
            int gap = position - firstPos;
            View v = recyclerView.getChildAt(gap);
            int top = v.getTop();
            AppUtils.logGxt("目标距离 " + top);
            if(smooth)
            {
                recyclerView.scrollBy(0, top);
            }
        }
    }

    /**
     * In try mode ("Daa_Istry") homework is skipped and the model rows are shown at once.
     * Otherwise the homework request is sent without a tag, which sends its reply down the
     * full-build branch of handleHomeworkResponse.
     */
    public final void loadHomeworkData()
    {
        boolean isTry = (Boolean)data.get("Daa_Istry");
        if(isTry)
        {
            refreshAllItems();
        }
        else
        {
            Ask4gethomework request = new Ask4gethomework();
            request.setStep_id((String)data.get("stepid"));
            request.setCourse_id((String)data.get("courseid"));
            AppUtils.appSettings.requestEncryptedDefault(request, this);
        }
    }

    /**
     * Hands data.list to the adapter, expands every expandable row so the rate sub-items appear,
     * then prepares or plays the media of the expanded row.
     */
    public void refreshAllItems()
    {
        AppUtils.logGxt("全量刷新");
        adapter.setNewData(data.list);
        adapter.expandAll();
        updateVideoState();
    }

    /**
     * The order matters: the layout is set and bound before any view is used, data is filled from
     * the "stepinfo" extra before any key is read, and audioManager and the adapter are created
     * before addFooterViews and onRefresh, which both use them.
     */
    @Override
    public void initData()
    {
        setContentView(layoutId);
        ButterKnife.bind(this);//链接butterKnife到该activty
        data = new RepeatreadActivityDataBean();
        typeface = Typeface.createFromAsset(this.getAssets(), "AdobeHeitiStdRegular.otf");
        data.set(getIntent().getSerializableExtra("stepinfo"));

        TrainingStepCompleter tsHelper = new TrainingStepCompleter(getThis(), data.stepinfo);
        tsHelper.submitTrainingStep();

        // A step type of "11" selects the video variant, which changes the video layout, the
        // footer count and the playback path.
        if(((Stepinfo)data.get("Daa_Stepinfo")).getStep_type().equals("11"))
        {
            data.isVideoType = true;
        }
        videoLayout = findViewById(R.id.lay);
        if(!data.isVideoType)
        {
            videoLayout.setVisibility(View.GONE);
        }
        else
        {
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.initView();
        }
        studyStepTracker = new StudyStepTracker();
        audioManager = new AudioManager(this, this);
        audioBtnManager = new AudioBtnManager(this);
        itemHelper = new RepeatReadItemHelper(this);
        homeworkSubmitDoer = new HomeworkSubmitDoer(this);
        // A submit status that is non-empty and not "0" shows the floating image, which opens
        // OtherChildRecordActivity for this course and step; empty or "0" runs StepCompleteDoer
        // instead.
        String status = (String)data.get("Daa_SubmitHomework");
        if(!StringUtils.isEmpty(status) && !status.equals("0"))
        {
            ImageLoader2.load(this, R.drawable.otherchild_gif, otherchildimg);
            otherchildimg.setVisibility(View.VISIBLE);
            otherchildimg.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(RepeatreadActivity.this, OtherChildRecordActivity.class);
                    intent.putExtra("courseid", (String)data.get("courseid"));
                    intent.putExtra("stepid", (String)data.get("stepid"));
                    startActivity(intent);
                }
            });
            handler.sendEmptyMessageDelayed(11, 10);
        }
        else
        {
            otherchildimg.setVisibility(View.GONE);
            StepCompleteDoer stepCompleteDoer = new StepCompleteDoer(this);
            stepCompleteDoer.init();
        }

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        // Swipe-to-refresh is switched off; the layout is only used as a loading spinner through
        // setRefreshing.
        refreshLayout.setEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // Starts with the "Daa_Adapterlist" list; refreshAllItems later replaces it with data.list
        // through setNewData.
        adapter = new RepeatreadAdapter((List)data.get("Daa_Adapterlist"));
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        adapter.bindHost(this);

        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        ((DefaultItemAnimator)animator).setSupportsChangeAnimations(false);

        // Set before setAdapter so the first rows bound can already reach the audio managers, the
        // item helper and this activity.
        adapter.audioManager = audioManager;
        adapter.audioBtnManager = audioBtnManager;
        adapter.submitHelper = itemHelper;
        adapter.activity = this;

        addFooterViews();

        recyclerView.setAdapter(adapter);

        // Starts the first load; rows are filled when the step-model reply reaches onAfterNet.
        onRefresh();
        adapter.setOnItemClickListener(this :: onItemClick);
    }

    public static void scrollToItem(RepeatreadActivity activity, int position, boolean smooth)
    {
        activity.scrollToPosition(position, smooth);
    }

    @Override
    public void removeStepModel(int getCurrentAudioPos)
    {

    }

    @Override
    public Ans4Stepmodel getStepModels()
    {
        return (Ans4Stepmodel)data.get("Daa_Stepmodel");
    }

    @Override
    public void handleMessage2(Message message)
    {
    }

    /**
     * Posted to the view's queue so the spinner change runs on the main thread after any pending
     * layout.
     */
    public void setRefreshing(final boolean bool)
    {
        refreshLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                refreshLayout.setRefreshing(bool);
            }
        });
    }

    @Override
    public FragmentActivity getActivity()
    {
        return this;
    }

    @Override
    public void onProgramChanged(Program program)
    {
    }

    /**
     * Handles a finished Program for the row in its tag: intent type 13 sets the title status to
     * 2, the same value the not-playing branch of onPlayingStatusChanged uses, and 14 resets
     * playing_startime to -1; any other type is ignored.
     */
    @Override
    public void onComplete(Program program)
    {
        if(program.intent != null && program.intent.intentype > 0)
        {
            int position = Integer.valueOf(program.tag);
            MultipleRepeatItemBean item = (MultipleRepeatItemBean)adapter.getData().get(position);
            switch(program.intent.intentype)
            {
                case 13:
                {
                    item.jjModel.getCustomModelInfoBean().title_play_status = 2;
                    adapter.notifyItemChanged(position);
                }
                break;
                case 14:
                {
                    item.jjModel.getCustomModelInfoBean().playing_startime = -1L;
                    adapter.notifyItemChanged(position);
                }
                break;
            }
        }
    }

    @Override
    public RepeatreadActivityDataBean getActivityData()
    {
        return data;
    }

    @Override
    public Stepinfo getStepInfo3()
    {
        return (Stepinfo)data.get("Daa_Stepinfo");
    }

    /**
     * The path is not used; exceptions from the video layout are only logged so the caller
     * continues.
     */
    @Override
    public void setPlayingPath(String path)
    {
        try
        {
            if(data.isVideoType)
            {
                videoLayout.stopVideo();
            }
        }
        catch(Exception e)
        {
            AppUtils.logException(e);
        }
    }

    @Override
    public void refreshPage()
    {

    }

    @Override
    public Activity onGetContext()
    {
        return this;
    }

    @Override
    public View onFindViewById(int viewById)
    {
        return findViewById(viewById);
    }

    @Override
    public Stepinfo getStepInfo()
    {
        return (Stepinfo)data.get("Daa_Stepinfo");
    }

    /**
     * Requests homework with tag "gxt-refesh", so handleHomeworkResult updates the homework rows
     * but does not redraw a model row.
     */
    @Override
    public void refreshView()
    {
        Ask4gethomework request = new Ask4gethomework();
        request.setStep_id((String)data.get("stepid"));
        request.setCourse_id((String)data.get("courseid"));
        AppUtils.appSettings.requestEncrypted(request, this, "gxt-refesh");
    }

    /**
     * For intent type 13 while playing, starts the 250 ms title animation for the tagged row
     * through MSG_REFRESH_ITEM; when not playing it sets the status to 2 at once. Type 14 redraws
     * the row while playing and resets playing_startime to -1 otherwise.
     */
    @Override
    public void onPlayingStatusChanged(Program program)
    {
        if(program.intent != null && program.intent.intentype > 0)
        {
            int position = Integer.valueOf(program.tag);
            switch(program.intent.intentype)
            {
                case 13:
                {
                    if(audioManager.isPlaying())
                    {
                        Message msg = new Message();
                        msg.what = MSG_REFRESH_ITEM;
                        msg.arg1 = position;
                        handler.sendMessage(msg);
                    }
                    else
                    {
                        MultipleRepeatItemBean userInfoBean = (MultipleRepeatItemBean)adapter.getData().get(position);
                        userInfoBean.jjModel.getCustomModelInfoBean().title_play_status = 2;
                        adapter.notifyItemChanged(position);
                    }
                }
                break;
                case 14:
                {
                    if(audioManager.isPlaying())
                    {
                        adapter.notifyItemChanged(position);
                    }
                    else
                    {
                        MultipleRepeatItemBean userInfoBean = (MultipleRepeatItemBean)adapter.getData().get(position);
                        userInfoBean.jjModel.getCustomModelInfoBean().playing_startime = -1L;
                        adapter.notifyItemChanged(position);
                    }
                }
                break;
            }
        }
    }

    /**
     * A delay of 0 or less sends the message at once; otherwise the row is redrawn after delayMs
     * milliseconds.
     */
    @Override
    public void scheduleRefresh(Stepmodelinfo item, int delayMs)
    {
        Message msg = new Message();
        msg.what = MSG_REFRESH_ITEM_BY_ID;
        msg.obj = item.getModel_id();
        if(delayMs > 0)
        {
            handler.sendMessageDelayed(msg, delayMs);
        }
        else
        {
            handler.sendMessage(msg);
        }
    }

    /**
     * Routes replies by request path; the spinner is stopped for every reply, including paths with
     * no case here, and exceptions are logged, not thrown.
     */
    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object tag)
    {
        try
        {
            if(!AppUtils.configHolder.isActivityAlive(this))
            {
                return;
            }
            setRefreshing(false);
            switch(url)
            {
                case "/course/stepmodel.json":
                {
                    onStepModelResponse(response, errorBean, tag);
                }
                break;
                case "/course/gethomework.json":
                {
                    handleHomeworkResponse(response, errorBean, tag);
                }
                break;
            }
        }
        catch(Exception e)
        {
            AppUtils.logException(e);
        }
    }

    /**
     * Has three paths. An error shows a toast and shows the model rows without homework. A
     * non-null tag marks a reply to refreshView or notifyRecordSuccess and goes to
     * handleHomeworkResult. Otherwise it is the first load: with 5 model rows and graded homework
     * that has an hc_id, the list becomes models at 0–4, homework at 5, flower at 6 and the type 6
     * row at 7.
     */
    public final void handleHomeworkResponse(Response response, NetErrorBean errorBean, Object tag) //Ans4Gethomework response
    {
        if(errorBean != null)
        {
            AppUtils.showToast(errorBean.msg);
            refreshAllItems();
            return;
        }
        if(tag != null)
        {
            handleHomeworkResult((Ans4Gethomework) response, (String) tag);
            return;
        }
        if(response != null)
        {
            Ans4Gethomework body = (Ans4Gethomework) response;
            data.set(body);
            String status = (String)data.get("Daa_SubmitHomework");
            // A submit status of "0" means this step shows no homework rows.
            if(AppUtils.isNotBlank(status) && status.equals("0"))
            {
                refreshAllItems();
                return;
            }
            if(body.getRlt_data() != null && body.getRlt_data().getList() != null)
            {
                MultipleRepeatItemBean item = buildHomeworkItem(body);

                data.list.add(item);
                // The first row is expanded after the full load.
                adapter.expandedPosition = 0;
                if(body.getRlt_data().getStatus().equals("4"))
                {
                    if(AppUtils.isNotBlank(body.getRlt_data().getHc_id()))
                    {
                        MultipleRepeatItemBean flowerItem = new MultipleRepeatItemBean(7);
                        flowerItem.flowerstatus = body.getRlt_data().getFlower_status();
                        flowerItem.hc_id = body.getRlt_data().getHc_id();
                        data.list.add(flowerItem);
                    }
                }
                data.list.add(new MultipleRepeatItemBean(6));
                refreshAllItems();
            }
            else
            {
                refreshAllItems();
            }
        }
    }

    /**
     * Updates homework after a refresh or a recording without rebuilding the whole list. It
     * redraws the recorded model row (unless the tag is "gxt-refesh") and the previous submit row.
     * It then either appends homework and closing rows, when "Daa_HomeworkPos" is -1, or replaces
     * the existing homework row in place.
     */
    public final void handleHomeworkResult(Ans4Gethomework body, String modelId)
    {
        if(body.getRlt_data() == null || body.getRlt_data().getList() == null)
        {
            return;
        }
        data.set(body);
        if(!modelId.equals("gxt-refesh"))
        {
            //刷新model
            int modelpos = adapter.findPositionByModelId(modelId);
            adapter.notifyItemChanged(modelpos);
        }

        String status = (String)data.get("Daa_SubmitHomework");
        if(AppUtils.isNotBlank(status) && status.equals("0"))
        {
            return;
        }

        // A value of -1 means there is no submit row to redraw.
        int prePos = data.getSubmitPos();
        if(prePos != -1)
        {
            adapter.notifyItemChanged(data.getSubmitPos());
        }
        int pos = (Integer)data.get("Daa_HomeworkPos");
        MultipleRepeatItemBean item = buildHomeworkItem(body);
        if(pos == -1)
        {
            data.list.add(item);
            data.list.add(new MultipleRepeatItemBean(6));
            adapter.notifyDataSetChanged();
        }
        else
        {
            MultipleRepeatItemBean userInfoBean = (MultipleRepeatItemBean)adapter.getData().get(pos);
            int homeworkEndPos = -1;
            if(userInfoBean.hasSubItem())
            {
                // Taken before any removal, so it is the number of sub-rows to take out.
                int count = userInfoBean.getSubItems().size();//目前有多少条

                // The first row of type 4 is where the expanded sub-rows begin; removing at that
                // same index again and again takes out the next one each time, because later rows
                // shift up, so 4 sub-rows at 6–9 mean remove(6) four times.
                for(int i = 0; i<data.list.size(); i++)
                {
                    if(data.list.get(i).getItemType() == 4)
                    {
                        homeworkEndPos = i;
                        break;
                    }
                }
                if(homeworkEndPos >= 0)
                {
                    for(int i = 0; i<count; i++)
                    {
                        userInfoBean.removeSubItem(i);
                        adapter.remove(homeworkEndPos);
                    }
                }

            }

            // A flower row (type 7) right after the homework row is dropped once the status is no
            // longer "4".
            if(adapter.getData().get(pos + 1).getItemType() == 7 && !body.getRlt_data().getStatus().equals("4"))
            {
                data.list.remove(pos + 1);
                adapter.notifyItemRemoved(pos + 1);
            }
            // Replaces the homework row in place; expandAll then inserts the new item's rate
            // sub-rows.
            data.list.set(pos, item);
            adapter.notifyItemChanged(pos);
            adapter.expandAll();
        }
    }

    /**
     * Stops video and audio before recording starts.
     */
    @Override
    public void notifyRecordStart()
    {
        //关闭之前的
        if(data.isVideoType)
        {
            videoLayout.stopVideo();
        }
        if(audioManager.isPlaying())
        {
            audioManager.stopPlayback();
        }
    }

    /**
     * Uses the model id as the tag, so the reply goes to handleHomeworkResult, which redraws that
     * model's row along with the homework.
     */
    @Override
    public void notifyRecordSuccess(Stepmodelinfo item)
    {
        Ask4gethomework request = new Ask4gethomework();
        request.setStep_id((String)data.get("stepid"));
        request.setCourse_id((String)data.get("courseid"));
        AppUtils.appSettings.requestEncrypted(request, this, item.getModel_id());
    }

    /**
     * Reloads the whole step: it shows the spinner, drops pending animation and by-id refresh
     * messages (what 1 and 2) aimed at the old rows, releases the recorder, stops playback and
     * requests the step models again.
     */
    public void onRefresh() //最外层刷新 重新加承load
    {
        try
        {
            setRefreshing(true);
            if(handler.hasMessages(1))
            {
                handler.removeMessages(1);
                AppUtils.logGxt("队列存在，需要删除");
            }
            if(handler.hasMessages(2))
            {
                handler.removeMessages(2);
                AppUtils.logGxt("队列存在，需要删除 REFRESH_ITEM");
            }
            if(adapter != null && adapter.recordPresenter !=null)
            {
                adapter.recordPresenter.release();
            }

            if(audioManager.isPlaying())
            {
                AppUtils.logGxt("停止播放");
                audioManager.stopPlayback();
            }
            Ask4Stepmodel request = new Ask4Stepmodel();
            request.setStep_id((String)data.get("stepid"));
            AppUtils.appSettings.requestEncryptedDefault(request, this);
        }
        catch(Exception e)
        {
            AppUtils.logException(e);
        }
    }

    /**
     * Records the step with code 2 and unregisters both audio managers; onResume undoes this with
     * code 1 and the matching register calls.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        if(audioBtnManager != null)
        {
            audioBtnManager.unregister();
        }

        studyStepTracker.recordStep((Stepinfo)data.get("Daa_Stepinfo"), 2);
        audioManager.unregister();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        studyStepTracker.recordStep((Stepinfo)data.get("Daa_Stepinfo"), 1);
        audioManager.bindAndRegister();
        audioBtnManager.register();
    }

    @OnClick(R.id.left_img)
    public void onViewClicked(View view)
    {
        // Handled the same way as the back key.
        switch(view.getId())
        {
            case R.id.left_img:
                handleBack();
                break;
        }
    }

    /**
     * Removes existing footers first, so calling this again does not stack them, then adds 2 blank
     * footers for video steps and 3 otherwise. They are inflated against the list's parent for
     * layout params but not attached to it.
     */
    public final void addFooterViews()
    {
        adapter.removeAllFooterView();
        int num = data.isVideoType ? 2 : 3;
        for(int i = 1; i<=num; i++)
        {
            View view = getLayoutInflater().inflate(R.layout.item_repeatread_end_layout, (ViewGroup)recyclerView.getParent(), false);
            adapter.addFooterView(view);
        }
    }

    /**
     * On video steps the layout plays from the start unless pendingAutoPlay is set, which means
     * the same url is already playing, so it continues. On audio steps MSG_PLAY_AUDIO is posted
     * with a 1 ms delay, so it runs after the caller's adapter updates.
     */
    public final void startPlayback(boolean pendingAutoPlay)
    {
        if(data.isVideoType)
        {
            if(videoLayout != null && !pendingAutoPlay)
            {
                videoLayout.playFromStart();
            }
        }
        else
        {
            handler.sendEmptyMessageDelayed(MSG_PLAY_AUDIO, 1);
        }
    }

    /**
     * Whatever the name says, this also plays audio on audio steps. On video steps, a different
     * url or a stopped player resets the layout to the expanded row's model_resources with
     * firstPlay set; the same url still playing only marks pendingAutoPlay. Playback then starts
     * at once on wifi; otherwise a dialog asks first, and cancelling plays nothing.
     */
    public final void updateVideoState()
    {
        boolean pendingAutoPlay = false;
        if(data.isVideoType)
        {
            int position = adapter.expandedPosition;
            MultipleRepeatItemBean item = (MultipleRepeatItemBean)data.list.get(position);
            String url = item.jjModel.getModel_resources();
            if(videoLayout != null)
            {
                if(!url.equals(videoLayout.url) || !videoLayout.videoView.isPlaying())
                {
                    videoLayout.releaseIfIdle();
                    videoLayout.stopVideo();
                    videoLayout.firstPlay = true;
                    videoLayout.url = url;
                }
                else
                {
                    pendingAutoPlay = true;
                }
            }
        }

        if(AppUtils.resourceMapper.isWifiConnected())
        {
            startPlayback(pendingAutoPlay);
            return;
        }
        // Copied into a final local because pendingAutoPlay is reassigned and so cannot be
        // captured by the lambda.
        final boolean autoPlay = pendingAutoPlay;
        MessageDialog.build()
                .setTitle("提示")
                .setMessage("当前不在wifi网络下，是否播放？")
                .setCancelButton("再等等")
                .setOkButton("播放", (dialog, v) -> {
                    startPlayback(autoPlay);
                    return false;
                })
                .show();
        return;
    }

    /**
     * Try mode, or a submit_homework of "0", calls reload(); every other step hands the back
     * action to homeworkSubmitDoer.
     */
    public final void handleBack()
    {
        Stepinfo item = (Stepinfo)data.get("Daa_Stepinfo");
        if(item.istry() || (StringUtils.isNotEmpty(item.getSubmit_homework()) && item.getSubmit_homework().equals("0")))
        {
            reload();
            return;
        }
        else
        {
            homeworkSubmitDoer.init();
        }
    }

    @Override
    public void onDestroy()
    {
        // After the superclass call, it stops audio for types 7, 13 and 14, releases the video
        // player on video steps and drops pending messages with what 11. Any failure is logged so
        // the remaining cleanup does not throw.
        super.onDestroy();
        try
        {
            if(audioBtnManager != null)
            {
                audioBtnManager.stopIfPlaying(7);
            }
            audioManager.stopIfPlaying(13);
            audioManager.stopIfPlaying(14);
            if(data.isVideoType)
            {
                videoLayout.releasePlayer();
            }
            handler.removeMessages(11);
        }
        catch(Exception e)
        {
            AppUtils.logException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is consumed here, so the default back handling never runs and handleBack
        // decides what happens.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            handleBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
