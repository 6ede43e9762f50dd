/*
 * Shows one student's homework for a course step: teacher picture, name, description and audio, a
 * one-to-three apple rating, a pager of step texts, and three kinds of playback. onCreate inflates
 * the binding, creates the AudioManager, wires the clicks, then reads the intent extras and asks
 * the presenter for the step list and the homework; the presenter answers through showStepList and
 * showHomeworkData. The original sound and the student recordings play their lists one item at a
 * time: each onComplete callback starts the next item, guided by the shared fields playIndex,
 * audioType and isStopped. The AudioManager is bound in onResume and unregistered in onPause.
 */
package com.jalritia.pbook.activity.myactivity.myhomework

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.zooming_entrances.ZoomInAnimator
import com.jalritia.pbook.R
import com.jalritia.pbook.activity.home.office.studentwork.adapter.TextPagerAdapter
import com.jalritia.pbook.bean.course.GethomeworkRltData
import com.jalritia.pbook.bean.course.Gethomeworkinfo
import com.jalritia.pbook.bean.course.Stepmodelinfo
import com.jalritia.pbook.common.MvpBaseActivity
import com.jalritia.pbook.databinding.ActivityMyHomeworkDetailBinding
import com.jalritia.pbook.service.Program
import com.jalritia.pbook.widget.audiov2.AudioManager
import presenter.HomeworkDetailPresenter
import contract.HomeworkDetailView
import app.util3.FormatUtils
import app.helper.AppUtils

/**
 * 作业详情
 */
class MyHomeWorkDetailActivity : MvpBaseActivity<HomeworkDetailPresenter, HomeworkDetailView>(),
    HomeworkDetailView, AudioManager.ProgramCallback, View.OnClickListener {
    /**
     * Null until showStepList runs; the original-sound button and playOriginalSoundSequence read
     * it.
     */
    private var stepInfoList: List<Stepmodelinfo>? = null
    /**
     * Filled from the list in showHomeworkData; holds the student recordings that
     * playStudentRecordSequence walks through.
     */
    private var homeworkInfoList: List<Gethomeworkinfo>? = null
    private lateinit var audioManager: AudioManager
    private lateinit var binding: ActivityMyHomeworkDetailBinding
    private var audioType: String? = null//1：老师音频，2：原声，3：学生音频
    /**
     * Set only when showHomeworkData receives a non-empty path; the teacher-audio click returns
     * early while it is empty.
     */
    private var teacherFilePath: String? = null
    /**
     * Index of the next item to play in the active sequence. It is incremented right after an item
     * starts, so on completion it already points to the following one; each start or stop click
     * resets it to 0.
     */
    private var playIndex = 0
    /**
     * Set by the stop clicks so that a completion callback arriving after stopPlayback does not go
     * on with the sequence; cleared by every start click.
     */
    private var isStopped = false
    private var stepId: String? = ""
    private var stepType: String? = ""
    private var courseId: String? = ""
    private var studentId: String? = ""
    private var name: String? = ""
    private var source: String? = ""
    /**
     * Built on the thread that constructs the activity, so the text update runs on the UI thread
     * even though the duration is measured elsewhere; returning false leaves the message
     * unconsumed.
     */
    private val handler = Handler { msg ->
        if (msg.what == UPDATE_CONTENT) {

            //获取音频时长
            val second = msg.obj as Int
            // The value is in milliseconds: 5300 gives "5''", 0 (a failed measurement) gives
            // "1''", and anything from 1 to 999 gives "0''".
            val duration: String = if (second >= 1) (second / 1000).toString() + "''" else "1''"
            binding.tvAudio.text = duration
        }
        false
    }

    private fun loadAudioDuration(mUri: String) {
        // MediaPlayer.prepare blocks while it loads the source, so the measurement runs on its own
        // thread and only the result is posted back.
        object : Thread() {
            override fun run() {
                super.run()
                val msg = handler.obtainMessage(UPDATE_CONTENT, getDurationOfAudio(mUri))
                handler.sendMessage(msg)
            }
        }.start()
    }

    /**
     * Returns the length in milliseconds from a prepared MediaPlayer, or 0 when setting the source
     * or preparing throws.
     */
    private fun getDurationOfAudio(mUri: String?): Int {
        var duration = 0
        val mmr = MediaPlayer()
        try {
            mmr.setDataSource(mUri)
            mmr.prepare()
            duration = mmr.duration
            mmr.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return duration
    }

    /**
     * Any extra may be null when the caller left it out. stepType "11" hides the original-sound
     * row, and source "4" shows the teacher section. The two presenter loads are independent, and
     * their results may arrive in either order.
     */
    private fun initData9() {
        val intent = intent
        if (intent != null) {
            stepId = intent.getStringExtra("stepId")
            stepType = intent.getStringExtra("stepType")
            courseId = intent.getStringExtra("courseId")
            studentId = intent.getStringExtra("studentId")
            name = intent.getStringExtra("name")
            source = intent.getStringExtra("source")
        }
        binding.tvTitle.text = name
        //听听原声是否显示
        if ("11" == stepType) {
            binding.rlOriginalSound.visibility = View.GONE
        }
        // showHomeworkData later sets tvDesc and clAudio again from the loaded data, which
        // overrides what is chosen here.
        if ("4" == source) {
            binding.tvTeacher.visibility = View.VISIBLE
            binding.llTeacher.visibility = View.VISIBLE
            binding.llTeacherInfo.visibility = View.VISIBLE
            binding.tvDesc.visibility = View.VISIBLE
            binding.clAudio.visibility = View.VISIBLE
        } else {
            binding.tvTeacher.visibility = View.GONE
            binding.llTeacherInfo.visibility = View.GONE
            binding.llTeacher.visibility = View.GONE
            binding.tvDesc.visibility = View.GONE
            binding.clAudio.visibility = View.GONE
        }

        presenter.loadStepList(studentId, stepId, stepType)

        presenter.loadHomework(
            studentId, stepId, courseId
        )
    }


    /**
     * Null data is ignored. The hotspot of the first stepproperty entry selects the apples: 3, 2
     * or 1 light that many red apples. Any other value shows gray apples, as does 0 when the list
     * is empty or its first entry is null.
     */
    override fun showHomeworkData(data: GethomeworkRltData?) {
        data?.apply {
            homeworkInfoList = list
            //老师介绍图片
            val teacherPic = teacher_pic
            AppUtils.loadImageWithError(
                this@MyHomeWorkDetailActivity, binding.ivTeacher,
                teacherPic,
                R.drawable.icon_default_header1
            )
            val teacherName = teacher_name
            binding.tvTeacherName.text = teacherName
            val hotspot: Int
            //老师描述
            val teacherDesc: String = teacher_desc
            //老师音频
            val teacherFilePath: String = teacher_file_path
            if (steppropertylist != null && steppropertylist.size > 0 && steppropertylist[0] != null) {
                hotspot =
                    FormatUtils.parseNonNegativeInt( steppropertylist[0]!!.hotspot)
            } else {
                hotspot = 0
            }
            when (hotspot) {
                3 -> showThreeRedApples()
                2 -> showTwoRedApples()
                1 -> showOneRedApple()
                else -> showGrayApples()
            }

            if (!TextUtils.isEmpty(teacherDesc)) {
                binding.tvDesc.text = teacherDesc
                binding.tvDesc.visibility = View.VISIBLE
            } else {
                binding.tvDesc.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(teacherFilePath)) {
                // The local teacherFilePath shadows the field, so the qualified receiver is needed
                // to store it for the audio click.
                this@MyHomeWorkDetailActivity.teacherFilePath = teacherFilePath
                // A non-empty path makes the audio row visible even when initData9 hid it for a
                // source other than "4".
                binding.clAudio.visibility = View.VISIBLE
                loadAudioDuration(this@MyHomeWorkDetailActivity.teacherFilePath!!)
            } else {
                binding.clAudio.visibility = View.GONE
            }
        }
    }


    /**
     * Every view except the back button goes through onClick.
     */
    private fun bindClickListeners() {
        binding.clAudio.setOnClickListener(this)
        binding.ivOriginalSound.setOnClickListener(this)
        binding.ivStudentRecord.setOnClickListener(this)
        binding.llStudentRecord.setOnClickListener(this)
        binding.llOriginalSound.setOnClickListener(this)
        binding.ivBack.setOnClickListener { _ -> finish() }
    }

    /**
     * The indicator is attached after the adapter is set so that it can read the page count.
     */
    override fun showStepList(stepInfoList: List<Stepmodelinfo>) {
        this.stepInfoList = stepInfoList
        val adapter = TextPagerAdapter(this, stepInfoList)
        binding.viewPager.adapter = adapter
        binding.tabIndicator.setViewPager(binding.viewPager)
    }


    override fun createPresenter(): HomeworkDetailPresenter {
        return HomeworkDetailPresenter()
    }

    /**
     * A null or empty message falls back to the generic network-error string.
     */
    override fun showError(msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            showToast3(getString(R.string.net_error))
        } else {
            showToast3(msg)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            //播放老师音频
            R.id.cl_audio -> {
                // Both sequence panels are set back to idle before the path check, so they reset
                // even when there is no teacher audio.
                playIndex = 0
                isStopped = false
                binding.llOriginalSound.visibility = View.INVISIBLE
                binding.ivOriginalSound.visibility = View.VISIBLE
                binding.tvOriginalSound.setTextColor(resources.getColor(R.color.pub_color_a0a0a0))
                binding.llStudentRecord.visibility = View.INVISIBLE
                binding.ivStudentRecord.visibility = View.VISIBLE
                binding.tvStudentRecord.setTextColor(resources.getColor(R.color.pub_color_a0a0a0))
                if (TextUtils.isEmpty(teacherFilePath)) return
                // Id 18 is used for every playback here, and onDestroy stops the same id.
                val program = Program(teacherFilePath, 18)
                audioManager.startProgram(program)
                audioType = "1"
                binding.ivAudio.setImageResource(R.drawable.anim_black_audio)
                // The cast works only because anim_black_audio was just set as the image;
                // onComplete replaces it with the static icon.
                val animationDrawable = binding.ivAudio.drawable as AnimationDrawable
                animationDrawable.start()
            }
            //原声
            R.id.iv_original_sound -> {
                // Stops before any state changes, so nothing else on the screen changes.
                if (stepInfoList == null || stepInfoList!!.isEmpty()) {
                    showToast3("当前课程没有原始音频")
                    return
                }
                isStopped = false
                playIndex = 0
                audioType = "2"
                binding.llOriginalSound.visibility = View.VISIBLE
                binding.ivOriginalSound.visibility = View.GONE
                binding.tvOriginalSound.setTextColor(resources.getColor(R.color.pub_color_19caad))
                // Only one panel appears active at a time; starting the original sound puts the
                // recording panel back to idle.
                resetStudentRecordView()
                binding.ivAudio.setImageResource(R.drawable.icon_black_audio3)
                playZoomAnimation(binding.llOriginalSound)
                playOriginalSoundSequence()

            }
            //录音
            R.id.iv_student_record -> {
                // Same guard as for the original sound, here on the loaded recordings.
                if (homeworkInfoList == null || homeworkInfoList!!.isEmpty()) {
                    showToast3("当前课程学生没有音频")
                    return
                }
                isStopped = false
                playIndex = 0
                audioType = "3"
                binding.llStudentRecord.visibility = View.VISIBLE
                binding.ivStudentRecord.visibility = View.GONE
                binding.tvStudentRecord.setTextColor(resources.getColor(R.color.pub_color_19caad))
                resetOriginalSoundView()
                binding.ivAudio.setImageResource(R.drawable.icon_black_audio3)
                playZoomAnimation(binding.llStudentRecord)
                playStudentRecordSequence()
            }

            // The visible panel acts as a stop button. It does anything only while audio is
            // playing, and isStopped is set before stopPlayback so that onComplete will not start
            // the next item.
            R.id.ll_original_sound -> {
                if (audioManager.isPlaying) {
                    isStopped = true
                    playIndex = 0
                    audioManager.stopPlayback()
                    resetOriginalSoundView()
                    playZoomAnimation(binding.ivOriginalSound)
                }
            }

            R.id.ll_student_record -> {
                if (audioManager.isPlaying) {
                    isStopped = true
                    playIndex = 0
                    audioManager.stopPlayback()
                    resetStudentRecordView()
                    playZoomAnimation(binding.ivStudentRecord)
                }
            }
            else -> {}
        }
    }

    /**
     * The binding must be inflated before bindClickListeners and initData9, since both use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyHomeworkDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animateViewIn(binding.view)
        audioManager = AudioManager(this, this)
        bindClickListeners()
        initData9()
    }

    /**
     * A failure while stopping is only logged, so it cannot interrupt teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            audioManager.stopIfPlaying(18)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Pairs with bindAndRegister in onResume.
     */
    override fun onPause() {
        super.onPause()
        audioManager.unregister()
    }

    override fun onProgramChanged(program: Program?) {
    }

    override fun onPlayingStatusChanged(program: Program?) {}
    /**
     * Teacher audio is a single clip, so completion only restores the static icon. audioType "2"
     * continues the original sound, and any other value continues the recordings.
     */
    override fun onComplete(program: Program?) {
        if (isStopped) {
            return
        }
        //老师音频
        if ("1" == audioType) {
            binding.ivAudio.setImageResource(R.drawable.icon_black_audio3)
            return
        }
        if ("2" == audioType) {
            playOriginalSoundSequence()
        } else {
            playStudentRecordSequence()
        }
    }

    //原声
    private fun playOriginalSoundSequence() {
        // Example with model_audio [a, "", c]: 0 starts a, and playIndex becomes 1. On completion
        // 1 is empty, so it recurses to 2, starts c, and playIndex becomes 3. The next completion
        // finds 3 equal to the size, resets both panels and zooms the icon back in. Callers ensure
        // the list is non-null.
        if (playIndex == stepInfoList!!.size) {
            resetStudentRecordView()
            resetOriginalSoundView()
            playZoomAnimation(binding.ivOriginalSound)
            return
        }
        val stepmodelinfo = stepInfoList!![playIndex]
        //功能音频
        if (!TextUtils.isEmpty(stepmodelinfo.model_audio)) {
            val program = Program(stepmodelinfo.model_audio, 18)
            audioManager.startProgram(program)
            playIndex++
        } else {
            playIndex++
            playOriginalSoundSequence()
        }
    }

    //录音
    private fun playStudentRecordSequence() {
        // Works like the original-sound sequence, but over the recordings' path values; items with
        // an empty path are skipped by recursion.
        if (playIndex == homeworkInfoList!!.size) {
            resetStudentRecordView()
            resetOriginalSoundView()
            playZoomAnimation(binding.ivStudentRecord)
            return
        }
        val gethomeworkinfo = homeworkInfoList!![playIndex]
        //功能音频
        if (!TextUtils.isEmpty(gethomeworkinfo.path)) {
            val program = Program(gethomeworkinfo.path, 18)
            audioManager.startProgram(program)
            playIndex++
        } else {
            playIndex++
            playStudentRecordSequence()
        }
    }

    /**
     * INVISIBLE keeps the panel's layout space, so the row does not shift when the icon replaces
     * it.
     */
    private fun resetOriginalSoundView() {
        binding.llOriginalSound.visibility = View.INVISIBLE
        binding.ivOriginalSound.visibility = View.VISIBLE
        binding.tvOriginalSound.setTextColor(resources.getColor(R.color.pub_color_a0a0a0))
    }

    private fun resetStudentRecordView() {
        binding.llStudentRecord.visibility = View.INVISIBLE
        binding.ivStudentRecord.visibility = View.VISIBLE
        binding.tvStudentRecord.setTextColor(resources.getColor(R.color.pub_color_a0a0a0))
    }

    override fun onResume() {
        super.onResume()
        try {
            audioManager.bindAndRegister()
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Each of the four apple helpers sets all three images, so any earlier rating is fully
     * overwritten.
     */
    private fun showGrayApples() {
        binding.ivApple1.setImageResource(R.drawable.icon_gray_apple1)
        binding.ivApple2.setImageResource(R.drawable.icon_gray_apple1)
        binding.ivApple3.setImageResource(R.drawable.icon_gray_apple1)
    }

    private fun showOneRedApple() {
        binding.ivApple1.setImageResource(R.drawable.icon_red_apple1)
        binding.ivApple2.setImageResource(R.drawable.icon_gray_apple1)
        binding.ivApple3.setImageResource(R.drawable.icon_gray_apple1)
    }

    private fun showTwoRedApples() {
        binding.ivApple1.setImageResource(R.drawable.icon_red_apple1)
        binding.ivApple2.setImageResource(R.drawable.icon_red_apple1)
        binding.ivApple3.setImageResource(R.drawable.icon_gray_apple1)
    }

    private fun showThreeRedApples() {
        binding.ivApple1.setImageResource(R.drawable.icon_red_apple1)
        binding.ivApple2.setImageResource(R.drawable.icon_red_apple1)
        binding.ivApple3.setImageResource(R.drawable.icon_red_apple1)
    }

    /**
     * A 400 ms zoom-in used whenever a panel or icon appears.
     */
    private fun playZoomAnimation(view: View?) {
        YoYo.with(ZoomInAnimator())
            .duration(400)
            .playOn(view)
    }

    companion object {
        /**
         * The message code shared by loadAudioDuration and the handler.
         */
        private const val UPDATE_CONTENT = 8
    }
}
