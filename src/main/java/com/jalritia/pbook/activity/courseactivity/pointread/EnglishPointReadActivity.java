/*
 * Runs a point-reading course step. It takes a step from the launching intent, fetches that step's
 * content from the server and shows its pages in a pager through one of two fragment adapters.
 * initData sets everything up in a fixed order and ends by requesting the content; the response
 * callback calls showPlayPages, which rebuilds the item lists and shows the read adapter. Playback
 * callbacks from AudioManager are passed to the fragment on the current page, and short prompt
 * sounds live in a SoundPool. The study tracker is told of a start on each resume and an end on
 * each pause.
 */
package com.jalritia.pbook.activity.courseactivity.pointread;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;
import com.jalritia.pbook.activity.courseactivity.pointread.playmode.PointPlayAdapter;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;
import app.steplist.view.LoadingDialogHelper;
import app.pointread.PointReadPresenter;
import app.course.statis.StudyStepTracker;

public class EnglishPointReadActivity extends MvpBaseActivity implements AudioManager.AudioListener, StepInfoProvider {

    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.img3)
    public ImageView img3;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.indicator_lay)
    public RelativeLayout indicator_lay;
    @BindView(R.id.pager)
    public NoScrollViewPager pager;

    /**
     * These lists are handed to the adapters once in initData; showPlayPages clears them in place
     * instead of assigning new lists.
     */
    public List<PointItemBean> readItems = new ArrayList<>(5);
    public List<PointItemBean> playItems = new ArrayList<>(5);

    public Stepinfo stepInfo;

    public PointPlayAdapter playAdapter;

  /**
   * Starts at 3 (modeCheck), which the back and next buttons ignore, so paging by button works
   * only after a mode of 1 or 2 is set.
   */
  public int viewMode = 3;

  public AudioManager audioManager;
  public PointReadAdapter readAdapter;

  public PointReadPresenter repository;


  public Ans4Stepmodel answerModel;

  public StepCompleteDoer speechHelper;

  public final int modeRead=1;
  public final int modeRecord=2;
  public final int modeCheck=3;

  public LoadingDialogHelper loadingDialog4;

  public int screenWidth;

  public int screenHeight;

  public int statusBarHeight;

  public StudyStepTracker studyRecorder;

  public static void start(Context context, Stepinfo step_info) {
    Intent starter = new Intent(context, EnglishPointReadActivity.class);

    if (step_info != null) {
      starter.putExtra("stepinfo", step_info);
    }
    // Without a step, "stepinfo" stays unset and initData closes the screen.
    context.startActivity(starter);
  }

  public final void loadStepModel() {

        // The dialog is dismissed in the callback before any result check, so it closes on errors
        // as well as on success.
        loadingDialog4.showDialog();
        Ask4Stepmodel questMod = new Ask4Stepmodel();
        questMod.setStep_id(stepInfo.getStep_id());
        AppUtils.appSettings.requestEncryptedDefault(questMod, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String bidStr, Response bid, NetErrorBean error, Object note) {
                loadingDialog4.dismissDialog();
                if (error != null) {
                    AppUtils.showToast(error.msg);
                } else {
                    answerModel = (Ans4Stepmodel) bid;
                    // Pages are built only when the response holds at least one rlt_data entry; a
                    // null or empty list just shows a toast.
                    if (answerModel != null && answerModel.getRlt_data() != null && answerModel.getRlt_data().size() > 0) {
                        //加载试题
                        showPlayPages();
                    } else {
                        AppUtils.showToast("数据不完整");
                    }
                }
            }
        });
    }


  @Override
  public void initData(){
    setContentView(R.layout.activity_englishpointread_v2);

    // Binding must happen before bindClickListeners at the end, which sets listeners on the bound
    // images.
    ButterKnife.bind(this);

      try {
        studyRecorder = new StudyStepTracker();

        loadingDialog4 = new LoadingDialogHelper(this);

        repository = new PointReadPresenter(this);
        // stepInfo is read before anything that uses it: initSoundPool reads its theme and
        // loadStepModel reads its id.
        stepInfo = (Stepinfo)getIntent().getSerializableExtra("stepinfo");
        if (stepInfo == null) {
          finish();
          return;
        }
        speechHelper = new StepCompleteDoer(this);
        speechHelper.init();
        new TrainingStepCompleter(getThis(), stepInfo).submitTrainingStep();
        // Sound setup has its own try, so a missing asset does not stop the audio service and
        // adapters from being set up. In that case soundIds may lack the prompt keys, and the
        // prompt methods return without playing.
        try {
          initSoundPool();
        } catch (Exception e) {
          AppUtils.logException(e);
        }
        audioManager = new AudioManager(this,this);
        audioManager.bindRadioService();
        readAdapter = new PointReadAdapter(readItems,getSupportFragmentManager());
        playAdapter = new PointPlayAdapter(playItems,getSupportFragmentManager());

        initScreenSize();

        loadStepModel();

        bindClickListeners();
      } catch (Exception e) {
          AppUtils.logException(e);
      }
  }


  public void nextPage(){
    int currentItem = pager.getCurrentItem();
    pager.setCurrentItem(currentItem+1);
  }

  /**
   * Play mode uses the value modeRead with the play adapter, and opens on the second page (index
   * 1).
   */
  public void switchToPlayMode(){
    viewMode=modeRead;
    indicator_lay.setVisibility(View.GONE);
    pager.setAdapter(playAdapter);
    playAdapter.notifyDataSetChanged();
    pager.setCurrentItem(1);
  }

  public void switchToReadMode(){
    viewMode=modeRecord;
    indicator_lay.setVisibility(View.GONE);
    pager.setAdapter(readAdapter);
    readAdapter.notifyDataSetChanged();
    pager.setCurrentItem(1);
  }

  @Override
  public void onProgramChanged(Program objProgram) { }

  @Override
  public void onPlaying(Program objProgram) {

    if (!isCurrentProgram(objProgram)) {
      return;
    }

    // Animations are passed on only in modeRecord, where the pager shows readAdapter, so
    // getFragment refers to the read page at the current index.
    if(viewMode==modeRecord){
      readAdapter.getFragment(getCurrentPage()).playAnimation(objProgram);
    }
  }

  @Override
  public void onCompleted(Program objProgram) {

    if (!isCurrentProgram(objProgram)) {
      return;
    }
    if(viewMode==modeRecord){
      readAdapter.getFragment(getCurrentPage()).stopAnimation(objProgram);
    }
  }

  @Override
  public void onPaused(Program objProgram) { }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      if(audioManager!=null) {
        // 6 is the same intent type that isCurrentProgram accepts.
        audioManager.stopProgramIfPlaying(6);
        audioManager.unbindRadioService();
      }
      // Runs even when audioManager is null, since releaseSoundPool checks soundPool itself.
      releaseSoundPool();
    } catch (Exception e) {
        AppUtils.logException(e);
    }
  }

  @Override
  public Stepinfo getStepInfo() {
    return stepInfo;
  }

  @Override
  public Activity onGetContext() {
    return EnglishPointReadActivity.this;
  }

  @Override
  public void handleMessage2(Message msg) {

  }

  public int getCurrentPage(){
    return pager.getCurrentItem();
  }

  /**
   * Maps prompt keys to loaded sample ids: 1 is the play prompt, 2 the yes prompt and 3 the no
   * prompt.
   */
  public HashMap<Integer,Integer> soundIds = new HashMap<>();

  public int maxStreams = 3;
  /**
   * Holds only the most recently started stream, so stopSound stops that one and not earlier
   * prompts still playing.
   */
  public Integer streamId = null;
  public void stopSound() {
    try {
      if(streamId!=null) {
        soundPool.stop(streamId);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  public final void initSoundPool() throws Exception {
    SoundPool.Builder builder = new SoundPool.Builder();
    builder.setMaxStreams(maxStreams);

    AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
    attrBuilder.setLegacyStreamType(3);
    builder.setAudioAttributes(attrBuilder.build());
    soundPool = builder.build();

    // Theme "2" selects the _h variants of all three prompts; a blank theme or any other value
    // selects the plain files.
    boolean isRHand = !AppUtils.isNotBlank(stepInfo.getStep_theme()) || !stepInfo.getStep_theme().equals("2");
    AssetFileDescriptor afd_bi_yes = getAssets().openFd(isRHand ? "pryes.mp3" : "pryes_h.mp3");
    int yesSound = soundPool.load(afd_bi_yes, 1);

    AssetFileDescriptor afd_bi_no = getAssets().openFd(isRHand ? "prno.mp3" : "prno_h.mp3");
    int noSound = soundPool.load(afd_bi_no, 1);

    AssetFileDescriptor afd_bi_play = getAssets().openFd(isRHand ? "prplay.mp3" : "prplay_h.mp3");
    int playSound = soundPool.load(afd_bi_play, 1);
    soundIds.put(2,yesSound);
    soundIds.put(3, noSound);
    soundIds.put(1,playSound);

    // The listener only logs; the play methods do not wait for loading to finish.
    soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
      @Override
      public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        AppUtils.logGxt("加载完毕");
      }
    });
  }

  public void playPlayPrompt(){
    // Returns quietly when initSoundPool failed before storing the ids.
    if (!soundIds.containsKey(1)) return;
    streamId = soundPool.play(soundIds.get(1), 1.0F, 1.0F, 0, 0, 1.0F);
  }

  public void playNoPrompt(){
    if (!soundIds.containsKey(3)) return;
    streamId = soundPool.play(soundIds.get(3), 1.0F, 1.0F, 0, 0, 1.0F);
  }

  public void playYesPrompt(){
    if (!soundIds.containsKey(2)) return;
    streamId = soundPool.play(soundIds.get(2), 1.0F, 1.0F, 0, 0, 1.0F);
  }
  public SoundPool soundPool;

  public final void releaseSoundPool(){
    if(soundPool!=null){
      soundPool.release();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    reportStudyEnd();
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      reportStudyStart();
      // Exceptions here are logged rather than thrown, so the screen stays open if resuming audio
      // fails.
      audioManager.resumePlayback();
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  public final boolean isCurrentProgram(Program program) {
      // A callback counts only if its page index matches the pager's current page and its intent
      // type is 6; events for other pages are ignored.
      if (getCurrentPage() != program.pagePos)
          return false;

      return program.intent.intentype == 6;
  }

  public boolean hasPlayItems() {
    return playItems != null && playItems.size() > 0;
  }


  /**
   * 显示朗读和点读的页面
   */
  public final void showPlayPages(){
    try{
      readItems.clear();
      playItems.clear();
      // The lists are emptied before buildPointItems so pages from an earlier response are not
      // kept.
      repository.buildPointItems();

      // Both branches end in modeRecord with readAdapter; hasPlayItems only decides whether the
      // log line is written.
      if(hasPlayItems()){
        viewMode = modeRecord;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(readAdapter);
        readAdapter.notifyDataSetChanged();
      }else{
        AppUtils.logGxt("没有");
        viewMode = modeRecord;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(readAdapter);
        readAdapter.notifyDataSetChanged();
      }
    }catch (Exception ee) {
      AppUtils.logException(ee);
    }
  }

  public final void initScreenSize(){

    statusBarHeight=getStatusBarHeight();
    final DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    screenWidth=dm.widthPixels;
    screenHeight=dm.heightPixels;
  }
  /**
   * 获取状态栏高度
   */
  public int getStatusBarHeight() {
    // Falls back to 0 when the platform has no status_bar_height dimension.
    int result = 0;
    int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = this.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * Called from onResume and paired with reportStudyEnd from onPause, so each visible period is
   * reported at both ends.
   */
  public void reportStudyStart() {
    this.studyRecorder.recordStep(this.stepInfo, 1);
  }

  public void reportStudyEnd() {
    this.studyRecorder.recordStep(this.stepInfo, 2);
  }

  public final void bindClickListeners() {
    this.img1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    this.img2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        int iPageIndex;
        // Back works in modes 1 and 2; on the first page, index 0 gives -1 and a toast instead of
        // a page change.
        if (viewMode == 2 || viewMode == 1) {
          iPageIndex = pager.getCurrentItem() - 1;
          if (iPageIndex < 0) {
            AppUtils.showToast("已经是第一页");
          } else {
            pager.setCurrentItem(iPageIndex);
          }
        }
      }
    });
    this.img3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        int iPageIndex = 0;
        if (viewMode == 2) {
          iPageIndex = pager.getCurrentItem() + 1;
          // Example: with four read items and page 3 showing, the next index 4 exceeds 3, so a
          // toast is shown; mode 1 checks playItems the same way.
          if (iPageIndex > readItems.size() - 1) {
            AppUtils.showToast("已经是最后页");
          } else {
            pager.setCurrentItem(iPageIndex);
          }
        }
        if (viewMode == 1) {
          iPageIndex = pager.getCurrentItem() + 1;
          if (iPageIndex > playItems.size() - 1) {
            AppUtils.showToast("已经是最后页");
          } else {
            pager.setCurrentItem(iPageIndex);
          }
        }
      }
    });
  }
}
