/*
 * Shows one course step. It reads the step from the launch intent, asks the server for the step's
 * content blocks and builds them as audio rows, text, images or web pages in one vertical layout.
 * Audio rows are driven through a bound playback service in three ways: button clicks send
 * commands via ActivityHelper, service broadcasts arrive at RadioReceiver, and progressHandler
 * polls the service about every 900 ms to redraw the active row. currentRadioBtn is the shared
 * pointer to whichever row is active, and playbackService is set when the service connects and
 * cleared when it disconnects. onResume binds the service, registers the receiver and reports a
 * resume; onPause undoes all three in reverse.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.activity.paperdetails.IPaperDetailIni;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.radio.Programintent;
import com.jalritia.pbook.bean.radio.Radio4stepage;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.widget.RadioBtnV2;
import com.jalritia.pbook.widget.audiov2.RadioPlayback2Service;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.course.statis.StudyStepTracker;
import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import app.util3.StringUtils;

import config.AppConfig;

import app.radio.playback2.ActivityHelper;


import logging.ErrorLogger;

import app.util2.ImageLoader2;

import callback.BitmapCallback;

/**
 * The SimpleDateFormat lint warning is suppressed because timeFormat is built without a Locale.
 */
@SuppressLint("SimpleDateFormat")
public class StepageActivity extends MvpBaseActivity implements StepInfoProvider, IPaperDetailIni {

    /**
     * Container for all step blocks; each successful step model response clears it and refills it
     * through addModelViews.
     */
    @ViewInject(R.id.lay_model)
    public LinearLayout modelLayout;
    /**
     * initData copies these identifiers from stepInfo, and buildProgram copies them again into
     * every audio Program.
     */
    public String stepId;
    public String courseId;
    public String lessonId;
    public String periodId;
    public String stepName;
    public Ask4Stepmodel askStepModel;
    public Ans4Stepmodel ansStepModel;
    /**
     * Boxed flag read from stepInfo.istry(); it decides whether presenter2.init runs and is passed
     * on with each audio program.
     */
    public Boolean isTry;
    public LoginBackVo loginInfo;
    /**
     * The only message code handled by progressHandler; updateProgress and RadioReceiver also
     * remove it under the literal 31, which is the same value.
     */
    public static final int MSG_PROGRESS = 31;
    /**
     * A progress tick first redraws the active row. If the service is unbound or paused, it polls
     * again in 900 ms; otherwise updateProgress picks the next delay. The no-argument Handler
     * binds to the looper of the thread that builds the activity.
     */
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PROGRESS) {
                try {
                    refreshProgressDisplay();
                    // Polling keeps going while nothing plays, so the row starts updating once
                    // playback begins without any other trigger.
                    if (playbackService == null || !playbackService.isPlaying()) {
                        progressHandler.removeMessages(MSG_PROGRESS);
                        progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 900);
                    } else {
                        updateProgress();
                    }
                } catch (RemoteException e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    };
    /**
     * AIDL proxy to the playback service. Every method on it can throw RemoteException, which is
     * why each use sits inside a try block.
     */
    public RadioService playbackService;
    /**
     * The row that receives progress redraws and broadcast updates. It is set by a play click, or
     * during a rebuild when the service's album matches that row's audio.
     */
    public RadioBtnV2 currentRadioBtn;
    /**
     * Elapsed milliseconds are formatted in UTC so the local zone offset is not added. For
     * example, 75,000 ms shows as 01:15; anything an hour or longer wraps, so 3,660,000 ms shows
     * as 01:00.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    { timeFormat.setTimeZone(TimeZone.getTimeZone("UTC")); }
    public RadioReceiver radioReceiver;
    /**
     * Every binding uses flag 0, so binding never creates the service. A connection arrives only
     * once the service exists, for example after a play command starts it.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.logDebug("GXT", "服务建立连接");
            // Wraps the raw binder in the generated RadioService proxy. The first updateProgress
            // call then starts the tick cycle.
            playbackService = RadioService.Stub.asInterface(service);
            updateProgress();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.logDebug("GXT", "服务连接关闭");
            // When the service goes away, the active row is reset to idle: play icon, both times
            // at 00:00, seek bar max 100 at zero, seek bar disabled.
            if (currentRadioBtn != null) {
                currentRadioBtn.getPlayBtn().setImageResource(R.drawable.rbt_play);
                currentRadioBtn.getTimeline().stopAnimation();
                currentRadioBtn.getStartime().setText("00:00");
                currentRadioBtn.getEndtime().setText("00:00");
                currentRadioBtn.getTimeline().setMax(100);
                currentRadioBtn.getTimeline().setEnabled(false);
                currentRadioBtn.getTimeline().setProgress(0);
            }
            playbackService = null;
        }
    };
    /**
     * Records the step with state 1 on resume and state 2 on pause.
     */
    public StudyStepTracker studyTracker;
    public StepCompleteDoer presenter2;
    public Stepinfo stepInfo;
    /**
     * Usable content width in pixels: the display width minus a paddingDp margin on each side. At
     * density 3, for example, a 1080 px display gives 1080 - 75 * 2 = 930.
     */
    public int screenWidth;
    /**
     * Loaded once from assets, and applied only to text blocks for which
     * AppUtils.containsPinyinTone returns true.
     */
    public Typeface typeface;

    /**
     * Logs Runtime.maxMemory() in KB. Integer division by 1024 drops the remainder, and the result
     * is cast to int.
     */
    public void logAvailableMemory() {
        Runtime currRuntime = Runtime.getRuntime();
        int nFreeMemory = (int) (currRuntime.maxMemory() / 1024);
        AppUtils.logGxt("APP可用内存: " + nFreeMemory + "KB");
    }

    @Override
    public void initData() {
        setContentView(R.layout.stepage_layout);
        ViewUtils.inject(this);
        typeface = Typeface.createFromAsset(getAssets(), "AdobeHeitiStdRegular.otf");
        loginInfo = PreferenceCache.getMemberInfo();
        radioReceiver = new RadioReceiver();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The display width is read once here. The same margin of paddingDp on both sides is later
        // applied to each block.
        int width = windowManager.getDefaultDisplay().getWidth() - dpToPx(paddingDp) * 2;
        screenWidth = width;
        final Intent intent = getIntent();
        stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
        TrainingStepCompleter trainingStepCompleter = new TrainingStepCompleter(getThis(), stepInfo);
        // A training step is submitted on every entry to this screen, before the step's content is
        // requested.
        trainingStepCompleter.submitTrainingStep();
        stepId = stepInfo.getStep_id();
        courseId = stepInfo.getCourse_id();
        lessonId = stepInfo.getLesson_id();
        periodId = stepInfo.getPeriod_id();
        stepName = stepInfo.getStep_name();
        headerText.setText(stepInfo.getStep_name());
        isTry = stepInfo.istry();
        studyTracker = new StudyStepTracker();
        presenter2 = new StepCompleteDoer(this);
        // presenter2.init is skipped only when the intent has an "istry" extra and the step is a
        // trial; in every other case it runs.
        if (!intent.hasExtra("istry") || !isTry) {
            presenter2.init();
        }
        // The header back button and the hardware back key in onKeyDown do the same work.
        headerLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When opened from the radio, relaunch the app labelled "Love Reading"
                if (intent.hasExtra("isfromraio")) {
                    PackageManager pManager = getPackageManager();
                    // Every installed package whose label equals the hard-coded string is
                    // launched, not just the first one found. reload() runs afterwards whether or
                    // not a match was found.
                    List<PackageInfo> paklist = pManager.getInstalledPackages(0);
                    for (int i = 0; i < paklist.size(); ++i) {
                        PackageInfo pak = paklist.get(i);
                        if (pManager.getApplicationLabel(pak.applicationInfo).toString().equals("Love Reading")) {
                            String packageName = pak.packageName;
                            Intent intent = new Intent();
                            Intent launchIntentForPackage = pManager.getLaunchIntentForPackage(packageName);
                            startActivity(launchIntentForPackage);
                        }
                    }
                }
                reload();
            }
        });
        // Content arrives asynchronously; modelLayout stays empty until the response is handled.
        loadStepModel(stepId);
    }

    /**
     * Margin in dp used for the content width and for the left, right and bottom margins of text,
     * image and web blocks.
     */
    public int paddingDp = 25;

    // Converts dp to pixels, rounded to the nearest pixel
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 25 dp at density
        // 2.625 gives 65.625 + 0.5 = 66.125, which becomes 66.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Requires ansStepModel and its non-empty list, which loadStepModel checks before calling.
     * Each block is added in list order. Type "1" becomes an audio row, "2" text, "3" an image and
     * "4" a web page; any other type adds nothing.
     */
    public final void addModelViews() {
        List<Stepmodelinfo> modelList = ansStepModel.getRlt_data();
        for (final Stepmodelinfo modelinfo : modelList) {
            if (modelinfo.getModel_type().equals("1")) {
                RadioBtnV2 radioBtn = new RadioBtnV2(this, 3);
                radioBtn.setInfo(modelinfo.getModel_time(), modelinfo.getModel_name(), "");
                // Seeking stays off until this row starts playing.
                radioBtn.getTimeline().setEnabled(false);
                radioBtn.getTimeline().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        if (playbackService != null) {
                            try {
                                playbackService.setRepeatMode(seekBar.getProgress());
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }
                });
                radioBtn.getPlayBtn().setOnClickListener(new View.OnClickListener() {
                    StepageActivity hostActivity = StepageActivity.this;

                    @Override
                    public void onClick(View v) {
                        try {
                            final Program program = buildProgram(modelinfo);
                            // With no service bound yet, this row becomes current and the program
                            // is sent to ActivityHelper to start playback. The connection and
                            // broadcasts then fill in progress.
                            if (playbackService == null) {
                                currentRadioBtn = radioBtn;
                                progressHandler.sendEmptyMessage(32);
                                radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                                ActivityHelper.selectProgramList(hostActivity, program, 1);
                                radioBtn.getTimeline().setEnabled(true);
                            } else {
                                // A bound service with no album loaded is handled the same way as
                                // an unbound one.
                                if (StringUtils.isEmpty(playbackService.getAlbum())) {
                                    currentRadioBtn = radioBtn;
                                    progressHandler.sendEmptyMessage(32);
                                    radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                                    ActivityHelper.selectProgramList(hostActivity, program, 1);
                                    radioBtn.getTimeline().setEnabled(true);
                                } else {
                                    // The service's album is compared with this row's audio URL,
                                    // which buildProgram also puts into program.url.
                                    if (playbackService != null && StringUtils.isNotEmpty(playbackService.getAlbum())
                                            && !playbackService.getAlbum().equals(modelinfo.getModel_audio())) {
                                        // Another audio is loaded: stop it and switch to this one
                                        ActivityHelper.sendPause(hostActivity);
                                        // Before switching, the previously active row goes back to
                                        // idle so only one row shows playback.
                                        if (currentRadioBtn != null) {
                                            currentRadioBtn.getPlayBtn().setImageResource(R.drawable.rbt_play);
                                            currentRadioBtn.getTimeline().stopAnimation();
                                            currentRadioBtn.getTimeline().setProgress(0);
                                            currentRadioBtn.getStartime().setText("00:00");
                                            currentRadioBtn.getTimeline().setEnabled(false);
                                        }
                                        radioBtn.getTimeline().setEnabled(true);
                                        ActivityHelper.selectProgramList(hostActivity, program, 1);
                                        currentRadioBtn = radioBtn;
                                        progressHandler.sendEmptyMessage(32);
                                    } else {
                                        // Same audio already loaded: the button toggles between
                                        // pause and play instead of restarting the program.
                                        if (playbackService.isPlaying()) {
                                            ActivityHelper.sendPause(hostActivity);
                                            radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_play);
                                            radioBtn.getTimeline().stopAnimation();
                                        } else {
                                            ActivityHelper.sendPlay(hostActivity);
                                            radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                                            radioBtn.getTimeline().setEnabled(true);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                });
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                radioBtn.setLayoutParams(layoutParams);
                try {
                    // On a rebuild, a row whose audio is already loaded in the service becomes
                    // current. Only if that audio is playing does the row get the stop icon, a
                    // restarted tick and seeking enabled.
                    if (playbackService != null && playbackService.getAlbum() != null
                            && playbackService.getAlbum().equals(modelinfo.getModel_audio())) {
                        currentRadioBtn = radioBtn;
                        if (playbackService.isPlaying()) {
                            currentRadioBtn.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                            updateProgress();
                            radioBtn.getTimeline().setEnabled(true);
                        }
                    }
                } catch (RemoteException e) {
                    AppUtils.logException(e);
                }
                modelLayout.addView(radioBtn);
            }
            // Text block: full width, 19 sp, with a typeface chosen by the tone check.
            if (modelinfo.getModel_type().equals("2")) {
                TextView textView = new TextView(this);
                LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The top margin is 0, so consecutive blocks are separated only by each block's
                // bottom margin.
                layoutParams.setMargins(dpToPx(paddingDp), 0, dpToPx(paddingDp), dpToPx(paddingDp));
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                textView.setTextColor(getResources().getColor(R.color.paper_details_text));
                textView.setText(modelinfo.getModel_text());
                if (AppUtils.containsPinyinTone(modelinfo.getModel_text())) {
                    textView.setTypeface(typeface);
                }
                // Adds 9 px of extra line spacing with a multiplier of 1.
                textView.setLineSpacing(9, 1);
                modelLayout.addView(textView);
            }
            // The image view is added at once with wrap-content height; its real height is set
            // when the bitmap arrives.
            if (modelinfo.getModel_type().equals("3")) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(dpToPx(paddingDp), 0, dpToPx(paddingDp), dpToPx(paddingDp));
                imageView.setLayoutParams(layoutParams);
                // The first load only measures the bitmap to size the view. The second load, with
                // a placeholder and rounded corners, draws the image into the view.
                ImageLoader2.loadBitmap(getThis(), modelinfo.getModel_pic(), new BitmapCallback() {
                    @Override
                    public void onLoaded(@NonNull Bitmap resource) {
                        logAvailableMemory();
                        int size = resource.getByteCount();
                        AppUtils.logGxt("100  " + AppUtils.formatMegabytes(String.valueOf(size)));
                        // Scale the view height to the screen width, keeping the bitmap's aspect ratio
                        int height = (int) ((float) screenWidth / resource.getWidth() * resource.getHeight());
                        // For example, a width of 930 and a 600 × 400 bitmap give 930 / 600 × 400
                        // = 620 px of height.
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.height = height;
                        imageView.setLayoutParams(layoutParams);
                        logAvailableMemory();
                        // Corner radius 10 with margin 0 is applied to all four corners, and
                        // default_glide_load_1 is shown while the image loads.
                        ImageLoader2.loadWithTransform(getThis(), modelinfo.getModel_pic(), R.drawable.default_glide_load_1, imageView,
                                new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL));
                        logAvailableMemory();
                    }
                });
                modelLayout.addView(imageView);
            }
            // Web block with JavaScript enabled. The chrome client only forwards titles to the
            // default handling, and the URL is loaded after the view joins the layout.
            if (modelinfo.getModel_type().equals("4")) {
                WebView webView = new WebView(this);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                    }
                });
                LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(dpToPx(paddingDp), 0, dpToPx(paddingDp), dpToPx(paddingDp));
                webView.setLayoutParams(layoutParams);
                modelLayout.addView(webView);
                webView.loadUrl(modelinfo.getModel_resources());
            }
        }
    }

    @ViewInject(R.id.header_left)
    public LinearLayout headerLeft;
    @ViewInject(R.id.header_text)
    public TextView headerText;

    /**
     * The request carries the step id, OS type and app version. A customer id is added only when
     * the stored login has both a non-empty phone and a non-empty id.
     */
    public final void loadStepModel(String stepno) {
        try {
            askStepModel = new Ask4Stepmodel();
            askStepModel.setStep_id(stepno);
            askStepModel.setOs_type(AppConfig.osType);
            askStepModel.setVersion(AppConfig.getVersion());
            if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
                askStepModel.setCustomer_id(loginInfo.getCustomer_id());
            }
            String json = JsonManage.getRequestJson(askStepModel);
            // The loading dialog is dismissed on success, on failure and when building or posting
            // throws, so each path closes it.
            showLoadingDialog();
            NetHelper.postEncrypted(ApiPaths.buildUrl("/course/stepmodel.json"), json, new CallbackAdapter() {
                @Override
                public void success(JsonObject jsonObject) {
                    dismissLoadingDialog();
                    ansStepModel = JsonManage.getGson().fromJson(jsonObject, Ans4Stepmodel.class);
                    // A null, missing or empty rlt_data list leaves the current views untouched
                    // instead of clearing them.
                    if (ansStepModel != null && ansStepModel.getRlt_data() != null && ansStepModel.getRlt_data().size() != 0) {
                        modelLayout.removeAllViews();
                        addModelViews();
                    }
                }

                @Override
                public void failure(String msg) {
                    dismissLoadingDialog();
                }
            }, 1000);
        } catch (Exception e) {
            ErrorLogger.logException(e);
            dismissLoadingDialog();
        }
    }

    /**
     * Schedules the next progress tick. It stops for good once the activity is no longer alive. It
     * returns without scheduling when unbound, leaving the handler's own 900 ms path to keep
     * polling. Each branch removes any pending tick first, so at most one is queued.
     */
    public final void updateProgress() {
        try {
            if (!AppUtils.configHolder.isActivityAlive(StepageActivity.this)) {
                progressHandler.removeMessages(31);
                AppUtils.logGxt("主线程已经关闭");
                return;
            }
            if (playbackService == null) {
                return;
            }
            // When paused or with no program, the timeline animation runs and the state is checked
            // again in 900 ms.
            if (!playbackService.isPlaying() || playbackService.getProgram() == null) {
                progressHandler.removeMessages(MSG_PROGRESS);
                if (currentRadioBtn != null) {
                    currentRadioBtn.getTimeline().startAnimation();
                }
                progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 900);
            } else {
                progressHandler.removeMessages(MSG_PROGRESS);
                long position = playbackService.getPosition();
                if (currentRadioBtn != null) {
                    // Position unchanged since the last tick means playback is stalled
                    if (position == currentRadioBtn.lastPosition) {
                        currentRadioBtn.getTimeline().startAnimation();
                    } else {
                        currentRadioBtn.getTimeline().stopAnimation();
                    }
                    currentRadioBtn.lastPosition = position;
                }
                // The delay aims the next tick at the .900 point of the current second. For
                // example, position 12,350 gives 900 - 350 = 550 ms. Position 12,950 gives -50,
                // which the Handler runs as soon as possible.
                long delay = 900 - (position % 1000);
                progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, delay);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Any broadcast arriving while unbound triggers a bind attempt (flag 0) before the action is
     * handled. The receiver is registered only between onResume and onPause.
     */
    public class RadioReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.logInfo("GXT", "接收到音乐广播信息: %s" + intent.toString());
            if (playbackService == null) {
                Intent bindIntent = new Intent(StepageActivity.this, RadioPlayback2Service.class);
                bindService(bindIntent, serviceConnection, 0);
            }
            switch (intent.getAction()) {
                case "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED":
                    // A missing extra counts as playing. A pause with no current row falls through
                    // to updateProgress.
                    boolean isPlaying = intent.getBooleanExtra("is_playing", true);
                    if (!isPlaying && currentRadioBtn != null) {
                        progressHandler.removeMessages(31);
                        currentRadioBtn.getPlayBtn().setImageResource(R.drawable.rbt_play);
                        currentRadioBtn.getTimeline().stopAnimation();
                    } else {
                        if (currentRadioBtn != null) {
                            currentRadioBtn.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                        }
                        updateProgress();
                    }
                    break;
                // A program change cancels pending ticks; the next status broadcast or click
                // restarts them.
                case "com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED":
                    progressHandler.removeMessages(31);
                    break;
                case "com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE":
                    progressHandler.removeMessages(31);
                    if (currentRadioBtn != null) {
                        currentRadioBtn.getPlayBtn().setImageResource(R.drawable.rbt_play);
                        currentRadioBtn.getTimeline().stopAnimation();
                        currentRadioBtn.getTimeline().setProgress(0);
                        // new Date(0) formatted in UTC gives 00:00, matching the reset in
                        // onServiceDisconnected.
                        currentRadioBtn.getStartime().setText(timeFormat.format(new Date(0)));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Copies the service's position and duration into the active row's seek bar and time labels.
     * It does nothing when unbound, paused, without a program, or when the duration is 0, which
     * keeps the seek bar max from being set to zero.
     */
    public final void refreshProgressDisplay() {
        try {
            if (playbackService == null) {
                return;
            }
            if (!playbackService.isPlaying() || playbackService.getProgram() == null) {
                return;
            }
            long position = playbackService.getPosition();
            long duration = playbackService.getDuration();
            if (duration == 0) {
                return;
            }
            if (currentRadioBtn != null) {
                currentRadioBtn.getTimeline().setProgress((int) position);
                currentRadioBtn.getTimeline().setMax((int) duration);
                currentRadioBtn.getStartime().setText(timeFormat.format(new Date(position)));
                currentRadioBtn.getEndtime().setText(timeFormat.format(new Date(duration)));
            }

        } catch (RemoteException e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Wraps one audio block in a Program. The Programintent has intentype 1 and carries this
     * step's course, lesson, period and step ids, its name, its trial flag and the whole Stepinfo.
     * The title comes from the block's name, the subtitle is empty and pic is a fixed image
     * address that does not depend on the step.
     */
    public final Program buildProgram(Stepmodelinfo stepmodelinfo) {
        Program program = new Program();
        Programintent programintent = new Programintent();
        programintent.intentype = 1;
        Radio4stepage addLearnHistoryReq = new Radio4stepage();
        programintent.radio4stepage = addLearnHistoryReq;
        addLearnHistoryReq.courseid = courseId;
        addLearnHistoryReq.stepid = stepId;
        addLearnHistoryReq.stepname = stepName;
        addLearnHistoryReq.istry = isTry;
        addLearnHistoryReq.stepinfo = stepInfo;
        addLearnHistoryReq.lessonid = lessonId;
        addLearnHistoryReq.periodid = periodId;

        program.intent = programintent;
        program.url = stepmodelinfo.getModel_audio();
        program.subtitle = "";
        program.title = stepmodelinfo.getModel_name();
        program.pic = "http://img4.imgtn.bdimg.com/it/u=128811874,840272376&fm=21&gp=0.jpg";
        return program;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().hasExtra("isfromraio")) {
                PackageManager packageManager = this.getPackageManager();
                List<PackageInfo> paklist = packageManager.getInstalledPackages(0);
                for (int i = 0; i < paklist.size(); ++i) {
                    PackageInfo pak = paklist.get(i);
                    if (packageManager.getApplicationLabel(pak.applicationInfo).toString().equals("Love Reading")) {
                        String packageName = pak.packageName;
                        Intent intent = new Intent();
                        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                        startActivity(launchIntentForPackage);
                    }
                }
            }
            reload();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * State 2 is reported from onPause, state 1 from onResume, both for the same stepInfo.
     */
    public void reportPause() {
        studyTracker.recordStep(stepInfo, 2);
    }

    public void reportResume() {
        studyTracker.recordStep(stepInfo, 1);
    }

    @Override
    public void onDestroy() {
        progressHandler.removeMessages(MSG_PROGRESS);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(radioReceiver);
        unbindService(serviceConnection);
        reportPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportResume();
        Intent intent = new Intent(this, RadioPlayback2Service.class);
        bindService(intent, serviceConnection, 0);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
        intentFilter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
        intentFilter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE");
        registerReceiver(radioReceiver, intentFilter);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

}
