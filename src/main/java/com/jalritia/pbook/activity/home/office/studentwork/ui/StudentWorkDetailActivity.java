/*
 * Shows a teacher one student's submitted work for one homework step. The teacher can replay the
 * step's model audio and the student's recordings, record or reuse a voice comment, give a rating
 * of zero to three apples, and submit the correction. onCreate wires clicks and the recorder, then
 * loadIntentData asks the HomeworkCommentNet presenter for the step models and the student's
 * homework. The presenter answers through showStepModels and showHomeworkResult, which fill the
 * lists, rating, text and saved teacher audio. One AudioManager plays everything: playMode picks
 * the source, playIndex walks the list, and onComplete advances to the next item.
 */
package com.jalritia.pbook.activity.home.office.studentwork.ui;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.sliders.SlideInLeftAnimator;
import com.daimajia.androidanimations.library.sliders.SlideOutLeftAnimator;
import com.daimajia.androidanimations.library.zooming_entrances.ZoomInAnimator;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.office.studentwork.adapter.TextPagerAdapter;
import com.jalritia.pbook.bean.course.GethomeworkRltData;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.homework.SteppropertylistBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.customer.RecordView;
import com.jalritia.pbook.databinding.ActivityStudentWorkDetailBinding;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.AudioManager;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.util.List;

import callback.PermissionCallback;
import app.helper.AppUtils;
import app.net.DownloadListener;
import app.net2.FileDownloader;
import app.office.net.HomeworkCommentNet;
import app.permission.PermissionHelper;
import app.util2.PathManager;
import app.util2.PreferenceCache;
import app.util3.FormatUtils;
import pelvatia.HomeworkView;

/**
 * 学生作业列表里面的某一个作品
 */
public class StudentWorkDetailActivity extends MvpBaseActivity<HomeworkCommentNet, HomeworkView> implements View.OnClickListener, HomeworkView, AudioManager.ProgramCallback, DownloadListener {

    /**
     * View binding for the layout. It is set to null in onDestroy, so late callbacks such as
     * handler messages and download results check it before touching views.
     */
    public ActivityStudentWorkDetailBinding binding;
    public String homeworkId, stepId, stepType, courseId, studentId, studentName;
    /**
     * Step models delivered by showStepModels; each item's model audio is played in order when the
     * original sound is chosen. It stays null if the presenter returns no list, which makes the
     * original-sound button show a toast instead of playing.
     */
    public List<Stepmodelinfo> modelSteps;
    /**
     * The student's recordings from showHomeworkResult, played in list order by
     * playNextHomeworkAudio. The list may contain entries that are null or have empty paths.
     */
    public List<Gethomeworkinfo> homeworkSteps;
    public AudioManager audioManager;
    //apple的等级 1 一个，2 地2个，3 第3个
    public int appleLevel = 0;
    //当前是否再录制 语音
    public boolean recording = false;
    /**
     * File name, inside PathManager.recordTempDir, of a recording made in this screen. It is empty
     * or null when there is none, and while it is set it takes priority over teacherFilePath and
     * recordFile.
     */
    public String audioFileName;
    //老师的音频路径
    public File recordFile;
    /**
     * Index of the next item to play in the list selected by playMode. It is reset to 0 each time
     * playback starts or stops.
     */
    public int playIndex;
    /**
     * Which source is playing: "1" teacher comment, "2" model audio, "3" student recordings.
     * onComplete treats any value other than "1" and "2" like "3".
     */
    public String playMode;
    /**
     * Server path of the saved teacher comment audio. It is played when no fresh recording exists.
     */
    public String teacherFilePath;
    /**
     * Leader id of the signed-in member, sent with the comment update. It stays null if no member
     * info is cached.
     */
    public String leaderId;
    /**
     * Set when the user stops a sequence by tapping its playing panel. onComplete then returns
     * early, so a completion reported afterwards does not resume the list.
     */
    public boolean paused = false;


    /**
     * The binding must be inflated before setListeners and loadIntentData, because both touch
     * views. audioManager is created before the listeners because the recording callbacks use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentWorkDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        immersionBar.transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        audioManager = new AudioManager(this, this);
        setListeners();
        loadIntentData();
    }

    /**
     * Built as a field while the activity is constructed, so messages are handled on the main
     * thread. This lets loadAudioDuration's worker thread hand its result back for the UI to show.
     */
    public final Handler handler = new Handler(msg -> {
        if (msg.what == 8 && binding != null) {
            // Converts milliseconds to whole seconds with a floor of one. For example, 2500 gives
            // "2''", while 300, or a 0 from a failed measurement, gives "1''".
            long time = (long) Math.max(((int) msg.obj) / 1000, 1);
            String timeStr = time + "''";
            binding.tvAudio.setText(timeStr);
        }
        return false;
    });

    /**
     * Reads the extras that identify the homework, step, course and student. Both presenter
     * requests are issued here, and their results arrive later through showStepModels and
     * showHomeworkResult.
     */
    public final void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            homeworkId = intent.getStringExtra("hcId");
            stepId = intent.getStringExtra("stepId");
            stepType = intent.getStringExtra("stepType");
            courseId = intent.getStringExtra("courseId");
            studentId = intent.getStringExtra("studentId");
            studentName = intent.getStringExtra("name");
        }
        // Step type "11" hides the original-sound row, so the model audio cannot be played for
        // such steps.
        if ("11".equals(stepType)) {
            binding.rlOriginalSound.setVisibility(View.GONE);
        }
        LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
        if (loginBackVo != null) {
            leaderId = loginBackVo.getLeader_id();
        }
        binding.tvTitle.setText(studentName);
        presenter.fetchStepModel(studentId, stepId, stepType);
        presenter.fetchStudentHomework(studentId, stepId, courseId);
    }

    /**
     * Click listeners are attached right away. The recorder listener is attached only after
     * RECORD_AUDIO is granted, so if permission is denied the record view gets no callbacks.
     */
    public final void setListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        binding.ivApple1.setOnClickListener(this);
        binding.ivApple2.setOnClickListener(this);
        binding.ivApple3.setOnClickListener(this);

        binding.ivOriginalSound.setOnClickListener(this);
        binding.ivStudentRecord.setOnClickListener(this);
        binding.llStudentRecord.setOnClickListener(this);
        binding.llOriginalSound.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.view6.setOnClickListener(this);
        binding.tvDeleteAudio.setOnClickListener(this);

        //3个事件的监听
        PermissionHelper.requestPermissionsActivity(this, new PermissionCallback() {

            @Override
            public void onGranted(List<String> list) {
                binding.recordView.setOnRecordListener(new RecordView.RecordListener() {
                    @Override
                    public void onStartRecord() {
                        recording = true;
                        //开始录制的时候把之前的音频停止掉
                        if (audioManager != null && audioManager.isPlaying()) {
                            playIndex = 0;
                            audioManager.stopPlayback();
                            resetPlayback();
                        }
                        binding.tvRecord.setText(R.string.recording);
                    }

                    @Override
                    public void onFinishRecord(String fileName) {
                        recording = false;
                        binding.tvRecord.setText(R.string.normal);
                        //录制好了以后显示一个播放的动画
                        audioFileName = fileName;
                        if (!TextUtils.isEmpty(audioFileName)) {
                            File file = new File(PathManager.recordTempDir, audioFileName);
                            // The panel and duration are shown only if the recorder actually wrote
                            // the file, so a name without a file leaves the panel hidden.
                            if (file.exists()) {
                                //显示一个播放的动画
                                binding.clAudio.setVisibility(View.VISIBLE);
                                loadAudioDuration(file.getAbsolutePath());
                                YoYo.with(new SlideInLeftAnimator()).duration(400).playOn(binding.clAudio);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        recording = false;
                        binding.tvRecord.setText(R.string.normal);
                    }
                });
            }

            @Override
            public void onDenied(List<String> list) {

            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onClick(View v) {
        // Each apple toggles: tapping the level already chosen clears the rating to 0, and tapping
        // any other apple sets that level. For example, tapping apple 2 at level 2 gives 0, and
        // tapping it at level 3 gives 2.
        if (v.getId() == R.id.iv_apple1) {
            if (appleLevel == 1) {
                clearApples();
            } else {
                setOneApple();
            }
        } else if (v.getId() == R.id.iv_apple2) {
            if (appleLevel == 2) {
                clearApples();
            } else {
                setTwoApples();
            }
        } else if (v.getId() == R.id.iv_apple3) {
            if (appleLevel == 3) {
                clearApples();
            } else {
                setThreeApples();
            }
        } else if (v.getId() == R.id.view6) {
            //老师评语的播放
            paused = false;
            playIndex = 0;
            resetStudentRecordUi();
            resetOriginalSoundUi();
            String teacherFile;
            //刚刚录制好的文件
            if (!TextUtils.isEmpty(audioFileName)) {
                // A fresh recording takes priority over the saved server audio. If neither exists,
                // nothing plays.
                teacherFile = PathManager.recordTempDir + audioFileName;
            } else {
                teacherFile = teacherFilePath;
            }
            if (TextUtils.isEmpty(teacherFile)) {
                return;
            }
            // Playback id 18 is the same id that onDestroy passes to stopIfPlaying.
            Program program = new Program(teacherFile, 18);
            audioManager.startProgram(program);
            playMode = "1";
            // Swaps in the animated icon and starts it. onComplete puts back the static icon when
            // playMode is "1".
            binding.ivAudio.setImageResource(R.drawable.anim_black_audio);
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivAudio.getDrawable();
            animationDrawable.start();
        } else if (v.getId() == R.id.tv_delete_audio) {
            // Clearing all three sources means the next commit carries only text. The panel is
            // hidden once the slide-out animation ends.
            audioFileName = "";
            teacherFilePath = "";
            recordFile = null;
            YoYo.with(new SlideOutLeftAnimator()).duration(400).onEnd(this::onDeleteAnimEnd).playOn(binding.clAudio);
        } else if (v.getId() == R.id.iv_original_sound) {
            //原始音频播放
            if (modelSteps == null || modelSteps.size() <= 0) {
                showToast3("当前课程没有原始音频");
                return;
            }
            paused = false;
            playIndex = 0;
            playMode = "2";
            // Shows the playing panel in place of the play button and greys out the student-record
            // controls, because only one source plays at a time.
            binding.llOriginalSound.setVisibility(View.VISIBLE);
            binding.ivOriginalSound.setVisibility(View.GONE);
            binding.tvOriginalSound.setTextColor(getResources().getColor(R.color.pub_color_19caad));
            resetStudentRecordUi();
            binding.ivAudio.setImageResource(R.drawable.icon_black_audio3);
            animateZoomIn(binding.llOriginalSound);
            playNextModelAudio();
        } else if (v.getId() == R.id.ll_original_sound) {
            //点击原始音频，暂停
            if (audioManager.isPlaying()) {
                paused = true;
                playIndex = 0;
                audioManager.stopPlayback();
                resetOriginalSoundUi();
                animateZoomIn(binding.ivOriginalSound);
            }
        } else if (v.getId() == R.id.iv_student_record) {
            //学生录音播放
            if (homeworkSteps == null || homeworkSteps.size() <= 0) {
                showToast3("当前课程学生没有音频");
                return;
            }
            paused = false;
            playIndex = 0;
            playMode = "3";
            binding.llStudentRecord.setVisibility(View.VISIBLE);
            binding.ivStudentRecord.setVisibility(View.GONE);
            binding.tvStudentRecord.setTextColor(getResources().getColor(R.color.pub_color_19caad));
            resetOriginalSoundUi();
            binding.ivAudio.setImageResource(R.drawable.icon_black_audio3);
            animateZoomIn(binding.llStudentRecord);
            playNextHomeworkAudio();
        } else if (v.getId() == R.id.ll_student_record) {
            //点击暂停学生的音频
            if (audioManager.isPlaying()) {
                paused = true;
                playIndex = 0;
                audioManager.stopPlayback();
                resetStudentRecordUi();
                animateZoomIn(binding.ivStudentRecord);
            }
        } else if (v.getId() == R.id.tv_commit) {
            //确认提交
            MessageDialog.build().setTitle("提示").setMessage("是否确认提交？").setCancelButton(R.string.cancel).setOkButton(R.string.confirm,
                    this::onCommitConfirmed
            ).show();
        }
    }

    /**
     * Handles the OK button of the confirm dialog. The rating is sent as "50:" plus appleLevel, so
     * two apples become "50:2". A downloaded recordFile can be submitted even with empty text.
     * Otherwise, either text or a fresh recording is required, and an empty result shows a toast
     * without sending.
     */
    private boolean onCommitConfirmed(MessageDialog dialog, View v) {
        String comment = binding.editText.getText().toString();
        // A fresh local recording is sent ahead of a downloaded server recording or an existing
        // recordFile. The text-and-voice check only runs when neither file is sent via recordFile.
        if (hasRecordFile() && TextUtils.isEmpty(audioFileName)) {
            //语音评论
            presenter.updateHomeworkComment(homeworkId, leaderId, "50:" + appleLevel, comment, recordFile);
        } else {
            if (TextUtils.isEmpty(comment) && TextUtils.isEmpty(audioFileName)) {
                showToast3("文字和语音至少要存在一个哦~");
                return false;
            }
            if (TextUtils.isEmpty(audioFileName)) {
                presenter.updateHomeworkComment(homeworkId, leaderId, "50:" + appleLevel, comment, null);
            } else {
                File recordFile = new File(PathManager.recordTempDir, audioFileName);
                presenter.updateHomeworkComment(homeworkId, leaderId, "50:" + appleLevel, comment, recordFile);
            }
        }
        return false;
    }


    @Override
    public HomeworkCommentNet createPresenter() {
        return new HomeworkCommentNet();
    }

    /**
     * Shows a success toast and closes the screen.
     */
    @Override
    public void showEmpty() {
        showToast3("批改成功");
        finish();
    }

    @Override
    public void showMessage(String msg) {
        // An empty message falls back to the generic network-error text.
        if (TextUtils.isEmpty(msg)) {
            showToast3(getString(R.string.net_error));
        } else {
            showToast3(msg);
        }
    }

    /**
     * Rebuilds the screen from the saved result. The first step property's hotspot sets the
     * apples, where 1 to 3 select that many and any other parsed value clears them. The saved text
     * fills the editor, and any saved comment audio has its duration measured and is downloaded. A
     * null bean changes nothing.
     */
    @Override
    public void showHomeworkResult(GethomeworkRltData bean) {
        if (bean != null) {
            //老师的评语
            String teacher_desc = bean.getTeacher_desc();
            String teacher_file_path = bean.getTeacher_file_path();
            if (bean.getSteppropertylist() != null && bean.getSteppropertylist().size() > 0
                    && bean.getSteppropertylist().get(0) != null) {
                SteppropertylistBean property = bean.getSteppropertylist().get(0);
                int hotspot = FormatUtils.parseNonNegativeInt(property.getHotspot());
                if (hotspot == 1) {
                    setOneApple();
                } else if (hotspot == 2) {
                    setTwoApples();
                } else if (hotspot == 3) {
                    setThreeApples();
                } else {
                    clearApples();
                }
            } else {
                clearApples();
            }
            if (!TextUtils.isEmpty(teacher_desc)) {
                binding.editText.setText(teacher_desc);
            }
            if (!TextUtils.isEmpty(teacher_file_path)) {
                teacherFilePath = teacher_file_path;
                loadAudioDuration(teacherFilePath);
                // The comment audio is saved locally as "teacherRecord"; onFinish stores the file
                // in recordFile, which is submitted unless a fresh recording exists.
                FileDownloader.downloadFile(teacherFilePath, PathManager.recordTempDir, "teacherRecord", this);
            }
            // Replaces the student's recording list even when the bean's list is null. The
            // student-record button checks for that before playing.
            homeworkSteps = bean.getList();
        }
    }

    @Override
    public void showStepModels(List<Stepmodelinfo> steps) {
        // A null list leaves the earlier models and pager untouched.
        if (steps != null) {
            modelSteps = steps;
            TextPagerAdapter pagerAdapter = new TextPagerAdapter(this, steps);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabIndicator.setViewPager(binding.viewPager);
        }
    }


    /**
     * Sets appleLevel and the three icons together so the stored rating always matches what is
     * shown; setOneApple, setTwoApples and setThreeApples do the same for levels 1 to 3.
     */
    public final void clearApples() {
        appleLevel = 0;
        binding.ivApple1.setImageResource(R.drawable.icon_gray_apple1);
        binding.ivApple2.setImageResource(R.drawable.icon_gray_apple1);
        binding.ivApple3.setImageResource(R.drawable.icon_gray_apple1);
    }

    public final void setOneApple() {
        appleLevel = 1;
        binding.ivApple1.setImageResource(R.drawable.icon_red_apple1);
        binding.ivApple2.setImageResource(R.drawable.icon_gray_apple1);
        binding.ivApple3.setImageResource(R.drawable.icon_gray_apple1);
    }

    public final void setTwoApples() {
        appleLevel = 2;
        binding.ivApple1.setImageResource(R.drawable.icon_red_apple1);
        binding.ivApple2.setImageResource(R.drawable.icon_red_apple1);
        binding.ivApple3.setImageResource(R.drawable.icon_gray_apple1);
    }

    public final void setThreeApples() {
        appleLevel = 3;
        binding.ivApple1.setImageResource(R.drawable.icon_red_apple1);
        binding.ivApple2.setImageResource(R.drawable.icon_red_apple1);
        binding.ivApple3.setImageResource(R.drawable.icon_red_apple1);
    }

    /**
     * True only while a downloaded comment file is held and still exists on disk.
     */
    public final boolean hasRecordFile() {
        return recordFile != null && recordFile.exists();
    }

    @Override
    public void onProgramChanged(Program program) {

    }

    @Override
    public void onPlayingStatusChanged(Program program) {

    }

    /**
     * Prepares a MediaPlayer synchronously to read the length in milliseconds. Any exception
     * results in 0, which the handler shows as one second.
     */
    public int getAudioDuration(String path) {
        int duration = 0;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.prepare();
            duration = mp.getDuration();
            mp.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Runs the blocking measurement on a new thread, then sends the result as message 8 so the
     * handler writes the label on the main thread.
     */
    public final void loadAudioDuration(String path) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                //获取音频的时长
                int audioLength = getAudioDuration(path);
                handler.sendMessage(handler.obtainMessage(8, audioLength));
            }
        }.start();
    }

    /**
     * Moves a sequence forward after each clip ends. Teacher audio is a single clip, so it only
     * resets the icon. Model and student playback start their next item, and nothing advances
     * while recording or after a manual stop.
     */
    @Override
    public void onComplete(Program program) {
        if (recording || paused) {
            return;
        }
        if ("1".equals(playMode)) {
            //播放老师评论
            binding.ivAudio.setImageResource(R.drawable.icon_black_audio3);
        } else if ("2".equals(playMode)) {
            playNextModelAudio();
        } else {
            playNextHomeworkAudio();
        }
    }

    /**
     * Plays the student recording at playIndex and moves the index past it. Entries that are null
     * or have no path are skipped by calling again at once. For example, with three entries where
     * the second has no path, the calls play index 0, then play index 2, then find playIndex equal
     * to the size of 3 and reset the buttons. homeworkSteps must be non-null.
     */
    public final void playNextHomeworkAudio() {
        if (playIndex == homeworkSteps.size()) {
            resetStudentRecordUi();
            resetOriginalSoundUi();
            animateZoomIn(binding.ivStudentRecord);
            return;
        }
        Gethomeworkinfo homeworkInfo = homeworkSteps.get(playIndex);
        if (homeworkInfo != null && !TextUtils.isEmpty(homeworkInfo.getPath())) {
            Program program = new Program(homeworkInfo.getPath(), 18);
            audioManager.startProgram(program);
            playIndex++;
        } else {
            playIndex++;
            playNextHomeworkAudio();
        }
    }

    /**
     * Returns both sequence controls and the comment icon to idle and rewinds the list position.
     */
    public final void resetPlayback() {
        playIndex = 0;
        resetStudentRecordUi();
        resetOriginalSoundUi();
        binding.ivAudio.setImageResource(R.drawable.icon_black_audio3);
    }

    public final void resetOriginalSoundUi() {
        binding.llOriginalSound.setVisibility(View.INVISIBLE);
        binding.ivOriginalSound.setVisibility(View.VISIBLE);
        binding.tvOriginalSound.setTextColor(getResources().getColor(R.color.pub_color_a0a0a0));
    }

    public final void resetStudentRecordUi() {
        binding.llStudentRecord.setVisibility(View.INVISIBLE);
        binding.ivStudentRecord.setVisibility(View.VISIBLE);
        binding.tvStudentRecord.setTextColor(getResources().getColor(R.color.pub_color_a0a0a0));
    }

    /**
     * Same stepping as playNextHomeworkAudio but over the model audio of modelSteps. When it
     * reaches the end of the list, it resets the controls and zooms the original-sound button back
     * in.
     */
    public final void playNextModelAudio() {
        if (playIndex == modelSteps.size()) {
            resetOriginalSoundUi();
            resetStudentRecordUi();
            animateZoomIn(binding.ivOriginalSound);
            return;
        }
        Stepmodelinfo stepmodelinfo = modelSteps.get(playIndex);
        if (stepmodelinfo != null && !TextUtils.isEmpty(stepmodelinfo.getModel_audio())) {
            Program program = new Program(stepmodelinfo.getModel_audio(), 18);
            audioManager.startProgram(program);
            playIndex++;
        } else {
            playIndex++;
            playNextModelAudio();
        }
    }

    /**
     * Called when the saved teacher audio finishes downloading. The file is kept even if the
     * activity is gone, but the panel is shown only while the binding still exists.
     */
    @Override
    public void onFinish(File file, Progress progress) {
        recordFile = file;
        if (binding == null) {
            return;
        }
        binding.clAudio.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart(Progress progress) {

    }

    @Override
    public void onPause2(Progress progress) {

    }

    @Override
    public void onRemove(Progress progress) {

    }

    @Override
    public void onError(Progress progress) {

    }

    /**
     * The binding is cleared first so pending duration messages and download results skip the UI.
     * Then the comment, model or student audio started with id 18 is stopped, and any failure is
     * logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        try {
            audioManager.stopIfPlaying(18);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * AudioManager is unregistered while the screen is in the background and registered again in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        audioManager.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            audioManager.bindAndRegister();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void animateZoomIn(View view) {
        YoYo.with(new ZoomInAnimator()).duration(400).playOn(view);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Hides the audio panel only after it has slid out, so the slide-out animation is visible.
     */
    private void onDeleteAnimEnd(Animator animator) {
        binding.clAudio.setVisibility(View.GONE);
    }
}
