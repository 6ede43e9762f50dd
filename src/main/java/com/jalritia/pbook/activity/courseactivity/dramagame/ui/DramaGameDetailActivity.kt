/*
 * Runs a scripted drama as a chat list. Sources and their steps are walked with dramaPosition and
 * childPosition. playDialogue drives the flow: it recurses across steps and adds bubbles to the
 * adapter, while FlowHandler adds bubbles after delays and then calls playDialogue again. A group
 * of lines from another role ends with one random line shown as a voice bubble, and the flow
 * resumes in onComplete once that auto-played voice finishes. A group from the user's role waits
 * for a recording from CloudRecognizer or the help dialog, which scoreRecording grades before
 * message 100 moves on. When every source has been played, ResultActivity opens with the total
 * score.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.jalritia.pbook.R
import com.jalritia.pbook.activity.courseactivity.dramagame.adapter.DramaGameDetailAdapter
import com.jalritia.pbook.activity.courseactivity.dramagame.bean.DramaInfo
import com.jalritia.pbook.activity.courseactivity.tflow.flow.customer.SmoothScrollLayoutManager
import com.jalritia.pbook.bean.course.Stepinfo
import com.jalritia.pbook.bean.course.Stepmodelinfo
import com.jalritia.pbook.common.MvpBaseActivity
import com.jalritia.pbook.databinding.ActivityDramaGameDetailBinding
import com.jalritia.pbook.service.Program
import com.jalritia.pbook.widget.audiov2.AudioManager
import app.course2.StepCompleteDoer
import app.course2.StepInfoProvider
import app.permission.PermissionHelper
import app.util2.CloudRecognizer
import app.util2.PathManager
import app.util3.AppSettings
import app.util3.StringDistance
import app.util3.ThrottledClickListener
import toast.ToastUtils
import chat.PlayMessage
import base.BasePresenter
import app.base.view.BaseView
import jp.wasabeef.recyclerview.animators.ScaleInAnimator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own audio, voice-click and recognition callback, so all flow state sits in
 * the fields below. FlowHandler is created in onCreate, so its messages run on the main thread.
 */
class DramaGameDetailActivity : MvpBaseActivity<BasePresenter<*>?, BaseView>(),
    StepInfoProvider,
    AudioManager.ProgramCallback,
    DramaGameDetailAdapter.VoiceActionListener,
    CloudRecognizer.CloudRecognitionCallback {

    private lateinit var binding: ActivityDramaGameDetailBinding

    private var stepInfo: Stepinfo? = null

    private var dramaInfo: DramaInfo? = null

    /**
     * Index into getAllSourceList(). It only grows, and childPosition is reset to 0 each time it
     * does.
     */
    private var dramaPosition = 0

    /**
     * Index into the current source's step list. Step 0 is the scene step, with text and/or a
     * picture, and later steps are role lines.
     */
    private var childPosition = 0

    private val recordTickWhat = 99 // 录音计时周期

    /**
     * Besides these codes, FlowHandler also handles a literal 100, which scoreRecording posts to
     * move past the user's scored group.
     */
    private val dialogueStepWhat = 101

    private val imageStepWhat = 102

    private val roleDelayWhat = 103

    private lateinit var countdownTimer: DialogCountdownTimer

    private var currentStep: Stepmodelinfo? = null // 当前播放的步骤

    private var pendingBubble: PlayMessage? = null // 延迟显示的气泡

    private var currentMark: String? = null // 当前语音的用途

    lateinit var audioManager: AudioManager

    private var playingIcon: ImageView? = null // 当前正在播放的语音图标

    private lateinit var resultHelper: StepCompleteDoer

    private lateinit var adapter: DramaGameDetailAdapter

    private var recordStartTime: Long = 0

    private var score = 0 // 演绎分数

    private var recording = false // 是否为自动播放

    private var playing = false // 是否在播放音频

    private var waitingForUser = false // 是否等待用户输入

    /**
     * Holds the run of consecutive lines that share one model_pos. It is cleared by message 100 or
     * by onComplete before the flow advances.
     */
    private var roleDialogueList: ArrayList<Stepmodelinfo> = arrayListOf() // 一个角色下的对话

    private lateinit var handler: FlowHandler

    private lateinit var recordTask: CloudRecognizer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityDramaGameDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerEventBus(this)

        animateViewIn(binding.view)

        audioManager = AudioManager(this, this)

        handler = FlowHandler()
        recordTask = CloudRecognizer(this, this)
        resultHelper = StepCompleteDoer(this)
        // Five seconds with one-second ticks. onTick is empty, so only onFinish, which shows the
        // footer, has any effect.
        countdownTimer = DialogCountdownTimer(5 * 1000L, 1000)
        initView()
        startDrama()
        bindListeners()
    }

    inner class DialogCountdownTimer(millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            updateAdapterState(true)
        }
    }

    private fun initView() {
        // These casts throw if the extras are missing, so both extras are required to open this
        // screen.
        dramaInfo = intent.getSerializableExtra("data") as DramaInfo
        stepInfo = intent.getSerializableExtra("stepinfo") as Stepinfo
        binding.tvTitle.text = dramaInfo?.getTitle()

        val layoutManager = SmoothScrollLayoutManager(this)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.recycler_transparent_20dp_divider)
        divider.setDrawable(drawable!!)
        binding.rv.addItemDecoration(divider)
        binding.rv.setItemAnimator(ScaleInAnimator())
        binding.rv.layoutManager = layoutManager
        adapter = DramaGameDetailAdapter(this, dramaInfo?.getCover(), dramaInfo?.getRoleName())
        adapter.setListener(this)
        binding.rv.adapter = adapter
    }

    // 开始演绎
    private fun startDrama() {
        // Adds a cover bubble of type "0" first and a footer of type "5" last. Later bubbles go
        // through addItemBeforeFooter, so the footer stays at the end.
        val bubble = PlayMessage()
        bubble.setType("0")
        bubble.setPic(dramaInfo?.getCover())
        adapter.addItem(bubble)

        val footer = PlayMessage()
        footer.setType("5")
        adapter.addItem(footer)
        playDialogue()
    }

    /**
     * 播放带剧情的对话
     */
    private fun playDialogue() {
        waitingForUser = false
        val data = dramaInfo?.getAllSourceList()
        // This is the end of the drama, or there is no data at all. ResultActivity gets the score
        // as a string, and nothing here finishes this activity.
        if (data == null || data.size <= dramaPosition) {
            resultHelper.init()
            val intent = Intent(this, ResultActivity::class.java)
            intent.putExtra("count", score.toString())
            startActivity(intent)
            return
        }

        val sourceInfo = data[dramaPosition]
        val stepList = sourceInfo.getStepList()
        // A null or used-up step list moves to the next source. Sources with empty step lists are
        // skipped by recursion.
        if (stepList == null || stepList.size <= childPosition) {
            dramaPosition++
            childPosition = 0
            playDialogue()
            return
        }

        val dialogue = stepList[childPosition]
        // The scene step is shown by dialogueStepWhat after 1 s, and that handler increments
        // childPosition. Returning here stops the recursion until then.
        if (childPosition == 0) {
            // 角色有剧情
            currentStep = dialogue
            handler.sendEmptyMessageDelayed(dialogueStepWhat, 1000)
            return
        }

        roleDialogueList.add(dialogue)

        // 判断角色集合中下一个是否与当前就一致
        if (stepList.size - 1 == childPosition || stepList[childPosition + 1].getModel_pos() != dialogue.getModel_pos()) {
            // The role is taken from the group's first line and compared with the role the user
            // plays.
            val roleName = roleDialogueList[0].getModel_name()
            if (roleName != dramaInfo?.getRoleName()) { // 非用户扮演的角色自动演绎
                // 下一个不一样
                val activeList = roleDialogueList
                // The list cannot be empty here because a line was just added, so random() always
                // has a choice.
                val position = activeList.indices.random()
                val content = activeList[position]

                val bubble = PlayMessage()
                bubble.setType("3")
                bubble.setText(content.getModel_text())
                bubble.setAudio(content.getModel_audio())
                bubble.setPlaying(false)
                // 设置图标
                val avatars = dramaInfo?.getRoleAvatarList()
                if (avatars != null) {
                    // If several avatars match the name, the last one wins.
                    for (avatar in avatars) {
                        if (avatar.getName() == content.getModel_name()) {
                            bubble.setAvatar(avatar.getPic())
                        }
                    }
                }
                bubble.setPlayed(false)
                pendingBubble = bubble
                // This branch does not advance childPosition. The flow resumes only when
                // onComplete sees a finished mark "3" playback while recording is true.
                handler.sendEmptyMessageDelayed(roleDelayWhat, 1000)
            } else {
                // 需要用户完成对白才进行下一步
                waitingForUser = true
                // The flow stops here until a recording is scored. The countdown only reveals the
                // footer after 5 s.
                countdownTimer.start()
            }
            return
        }

        // 同一角色的下一句
        childPosition++
        playDialogue()
    }

    /**
     * 显示帮助弹窗
     */
    fun showHelpDialog(view: View) {
        // Any recording in progress is cancelled even if the dialog is then not shown.
        stopRecording()
        if (!isWaitingForUser()) return

        // 忙碌时不显示帮助弹窗
        if (isBusy()) return

        val helpDialog = HelpDialog()
        helpDialog.setListener(object : HelpDialog.RecordListener {
            override fun onItemPlay(url: String?, view: ImageView?, mark: String?) {
                setRecording(false)
                currentMark = mark
                playingIcon = view
                playAudio(url)
            }

            // A recording from the help dialog is scored the same way as one from cloud
            // recognition, which also leads to message 100.
            override fun onRecordFinished(text: String?, localUrl: String?) {
                cancelTimer()
                updateAdapterState(false)
                scoreRecording(text, localUrl)
            }
        })
        val bundle = Bundle()
        // The dialog receives the current role group's lines.
        bundle.putSerializable("data", roleDialogueList)
        helpDialog.setArguments(bundle)
        if (!helpDialog.isAdded)
            helpDialog.show(supportFragmentManager, helpDialog.getDialogTag())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(type: String) {
        // Any other string event is ignored.
        if ("dramaEnd" == type) {
            finish()
        }
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { view -> onBackClicked(view) }
        binding.ivRecord.setOnClickListener(object: ThrottledClickListener() {
            override fun onThrottledClick() {
                // The record button asks for audio plus storage permission unless the storage
                // request is skipped. The two callbacks then decide whether recording starts.
                if (!AppSettings.INSTANCE.skipStoragePermission()) {
                    PermissionHelper.requestPermissionsActivity(this@DramaGameDetailActivity, PermissionCallbackWithStorage(this@DramaGameDetailActivity), Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    PermissionHelper.requestPermissionsActivity(this@DramaGameDetailActivity, PermissionCallbackAudioOnly(this@DramaGameDetailActivity), Manifest.permission.RECORD_AUDIO)
                }
            }
        })
        binding.tvHelp.setOnClickListener { view -> showHelpDialog(view) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun playAudio(url: String?) {
        try {
            // The same 18 is passed to stopIfPlaying in onDestroy.
            val program = Program(url, 18)
            audioManager.startProgram(program)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始/结束录音
     */
    fun toggleRecording() {
        // Starting a recording cancels the countdown, hides the footer, starts the record
        // animation and writes a wav file named by the current time. It then polls the duration
        // every 500 ms.
        if (!recordTask.isListening()) {
            cancelTimer()
            updateAdapterState(false)

            binding.ivRecord.setImageResource(R.drawable.anim_recording)
            val drawable = binding.ivRecord.drawable as AnimationDrawable
            drawable.start()

            recordTask.start(PathManager.recordTempDir, System.currentTimeMillis().toString() + ".wav")
            recordStartTime = System.currentTimeMillis()
            // This check keeps a second tick chain from starting.
            if (!handler.hasMessages(recordTickWhat)) {
                handler.sendEmptyMessageDelayed(recordTickWhat, 500)
            }
        } else {
            // 结束录音
            handler.removeMessages(recordTickWhat)
            // Stopping does not score here. The result arrives through onFinalResult.
            if (recordTask.isListening()) {
                recordTask.stop()
            }
        }
    }

    inner class FlowHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                recordTickWhat -> {
                    try {
                        // 录音时长检测
                        val ms = System.currentTimeMillis() - recordStartTime
                        val seconds = ms / 1000
                        // Integer seconds above 59 means at least 60000 ms. With 500 ms ticks,
                        // recording stops on the first tick at or after 60 s.
                        if (seconds > 59) {
                            if (recordTask.isListening()) {
                                recordTask.stop()
                            }
                            ToastUtils.show(this@DramaGameDetailActivity, "亲，录音最多支持59秒时间~")

                            removeMessages(recordTickWhat)
                        } else {
                            sendEmptyMessageDelayed(recordTickWhat, 500)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // This message is posted 1 s after scoring. It clears the group, steps past its
                // last line and continues the drama.
                100 -> {
                    roleDialogueList.clear()
                    childPosition++
                    playDialogue()
                }

                dialogueStepWhat -> {
                    // 角色有对话
                    if (!currentStep?.getModel_text().isNullOrEmpty()) {
                        val bubble = PlayMessage()
                        bubble.setType("1")
                        bubble.setText(currentStep?.getModel_text())
                        bubble.setAudio(currentStep?.getModel_audio())
                        bubble.setPlaying(false)
                        adapter.addItemBeforeFooter(bubble)
                        scrollTo(binding.rv, adapter.getItemCount() - 1)
                    }
                    // 角色有图片
                    if (!currentStep?.getModel_pic().isNullOrEmpty()) {
                        val bubble = PlayMessage()
                        bubble.setType("2")
                        bubble.setPic(currentStep?.getModel_pic())
                        pendingBubble = bubble
                        handler.sendEmptyMessageDelayed(imageStepWhat, 1000)
                    } else {
                        // With no picture, the next step starts without delay.
                        childPosition++
                        playDialogue()
                    }
                }

                imageStepWhat -> {
                    adapter.addItemBeforeFooter(pendingBubble)
                    scrollTo(binding.rv, adapter.getItemCount() - 1)
                    childPosition++
                    playDialogue()
                }

                // This only shows the pending role bubble. Advancing is left to onComplete.
                roleDelayWhat -> {
                    adapter.addItemBeforeFooter(pendingBubble)
                    scrollTo(binding.rv, adapter.getItemCount() - 1)
                }
            }
        }
    }

    override fun getStepInfo(): Stepinfo? = stepInfo

    override fun onProgramChanged(program: Program?) {
        // playing is set for any program. The animation depends on currentMark, and marks other
        // than "1", "3", "4" and "5" leave the icon as it is.
        playing = true
        if (playingIcon == null) return

        when (currentMark) {
            "1" -> {
                playingIcon!!.setImageResource(R.drawable.anim_ffffff_speaker)
                (playingIcon!!.drawable as AnimationDrawable).start()
            }
            "3" -> {
                playingIcon!!.setImageResource(R.drawable.anim_drama_left)
                (playingIcon!!.drawable as AnimationDrawable).start()
            }
            "4" -> {
                playingIcon!!.setImageResource(R.drawable.anim_drama_right)
                (playingIcon!!.drawable as AnimationDrawable).start()
            }
            "5" -> {
                playingIcon!!.setImageResource(R.drawable.anim_drama_help)
                (playingIcon!!.drawable as AnimationDrawable).start()
            }
        }
    }

    override fun onStopPlaying() {}

    override fun onPlayingStatusChanged(program: Program?) {}

    override fun onComplete(program: Program?) {
        playing = false
        // Only a finished auto-played voice of another role advances the drama. Manual plays clear
        // recording first, so they never advance it.
        if (currentMark == "3" && recording) {
            roleDialogueList.clear()

            // 自动播放时的多段播放跳转
            childPosition++
            playDialogue()
        }

        if (playingIcon == null) return
        // Restores the static icon that matches currentMark.
        resetIcon()
    }

    override fun onGetContext(): Activity = this

    private fun resetIcon() {
        when (currentMark) {
            "1" -> playingIcon!!.setImageResource(R.drawable.icon_ffffff_speaker3)
            "3" -> playingIcon!!.setImageResource(R.drawable.icon_voice_play3)
            "4" -> playingIcon!!.setImageResource(R.drawable.icon_voice_right3)
            "5" -> playingIcon!!.setImageResource(R.drawable.icon_audio_play3)
        }
    }

    /**
     * The record icon is reset before scoring so the button looks idle again.
     */
    override fun onFinalResult(text: String?, localUrl: String?) {
        binding.ivRecord.setImageResource(R.drawable.icon_drama_detail_record0)
        scoreRecording(text, localUrl)
    }

    /**
     * 识别结果评分
     */
    private fun scoreRecording(text: String?, localUrl: String?) {
        // Each line's similarity s gives a percent of (s + 0.25) * 3, and the best percent is
        // kept. For s = 0.5, the percent is 2.25, which floors to 2. An empty group keeps 0.
        var highestPercent = 0f
        for (info in roleDialogueList) {
            val similar = StringDistance.similarity(info.getModel_text(), text)
            val percent = (similar + 0.25f) * 3

            if (highestPercent < percent) {
                highestPercent = percent
            }
        }

        // A floor of 1, 2 or 3 adds that many points and sets the matching mark. Any other floor,
        // for example s = 0 giving 0.75 and a floor of 0, adds nothing and sets mark "0".
        val count = Math.floor(highestPercent.toDouble())
        val mark: String
        if (count == 1.0) {
            mark = "1"
            score++
        } else if (count == 2.0) {
            mark = "2"
            score += 2
        } else if (count == 3.0) {
            mark = "3"
            score += 3
        } else {
            score += 0
            mark = "0"
        }

        val bubble = PlayMessage()
        bubble.setType("4")
        bubble.setAudio(localUrl)
        bubble.setScore(mark)
        adapter.addItemBeforeFooter(bubble)

        scrollTo(binding.rv, adapter.getItemCount() - 1)
        // After 1 s, message 100 moves past this group.
        handler.sendEmptyMessageDelayed(100, 1000)
    }

    private fun cancelTimer() {
        countdownTimer.cancel()
    }

    override fun onVoiceClicked(url: String?, position: Int, iv: ImageView, mark: String) {
        // Tapping a voice cancels recording, is ignored while busy, and marks the playback as
        // manual so that onComplete does not advance the flow.
        stopRecording()
        if (isBusy()) return

        setRecording(false)

        // The previous icon is reset before it is replaced.
        if (playingIcon != null) resetIcon()
        currentMark = mark
        playingIcon = iv
        playAudio(url)
    }

    private fun stopRecording() {
        recordTask.cancel()
        binding.ivRecord.setImageResource(R.drawable.icon_drama_detail_record0)
    }

    override fun onDramaEnd() {
        scrollTo(binding.rv, adapter.getItemCount() - 1)
    }

    override fun onVoiceAutoPlay(url: String?, position: Int, iv: ImageView, mark: String) {
        // Marking the playback as automatic lets onComplete advance the flow when a mark "3" voice
        // finishes.
        setRecording(true)
        currentMark = mark
        playingIcon = iv
        playAudio(url)
    }

    override fun onStartRecording() {}

    override fun onDestroy() {
        super.onDestroy()
        // Stops this screen's audio, releases the recognizer and drops pending flow messages so no
        // delayed step runs after destroy.
        audioManager.stopIfPlaying(18)
        recordTask.release()
        handler.removeCallbacksAndMessages(null)
        unregisterEventBus(this)
    }

    override fun onResume() {
        super.onResume()
        // Audio callbacks are bound on resume and unregistered on pause, so playback events are
        // only handled while the screen is in the foreground.
        audioManager.bindAndRegister()
    }

    override fun onPause() {
        super.onPause()
        audioManager.unregister()
    }

    fun isRecording(): Boolean {
        return recording
    }

    fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    fun isWaitingForUser(): Boolean {
        return waitingForUser
    }

    fun setWaitingForUser(waitingForUser: Boolean) {
        this.waitingForUser = waitingForUser
    }

    fun updateAdapterState(footerShowing: Boolean) {
        adapter.setFooterVisible(footerShowing)
    }

    fun isPlaying(): Boolean {
        return playing
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    fun isBusy(): Boolean {
        // The screen is busy while an auto-played voice is sounding or while a role bubble is
        // still waiting to be shown.
        return (isRecording() && isPlaying()) || handler.hasMessages(roleDelayWhat)
    }

    fun scrollTo(mRecyclerView: RecyclerView, i: Int) {
        mRecyclerView.smoothScrollToPosition(i)
    }
}
