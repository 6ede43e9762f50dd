/*
 * Shows a drama game's roles as a horizontal avatar strip above a pager of role cards, lets the
 * user pick one, then counts down and opens DramaGameDetailActivity. onCreate inflates the
 * binding. init then builds both lists from the intent's DramaInfo, setupListeners wires the enter
 * button, avatar taps and pager scrolling, and setupSoundPool loads the ready sound. Avatar taps
 * move the pager, and pager scrolling marks the matching avatar. Both write the chosen rolePic and
 * roleName into dramaInfo, which is forwarded to the next screen.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.ui

import android.content.Intent
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.bouncing_entrances.BounceInAnimator
import com.jalritia.pbook.R
import com.jalritia.pbook.activity.courseactivity.dramagame.adapter.RoleAvatarAdapter
import com.jalritia.pbook.activity.courseactivity.dramagame.adapter.RoleCardPagerAdapter
import com.jalritia.pbook.activity.courseactivity.dramagame.bean.DramaInfo
import com.jalritia.pbook.activity.courseactivity.dramagame.bean.RoleAvatarInfo
import com.jalritia.pbook.bean.course.Stepinfo
import com.jalritia.pbook.bean.course.Stepmodelinfo
import com.jalritia.pbook.common.MvpBaseActivity
import com.jalritia.pbook.customer.transformer.RotateYTransformer
import com.jalritia.pbook.databinding.ActivityRoleSelectionBinding
import base.BasePresenter
import app.base.view.BaseView
import app.util3.ThrottledClickListener
import app.helper.AppUtils

class RoleSelectionActivity : MvpBaseActivity<BasePresenter<*>, BaseView>() {
    private lateinit var binding: ActivityRoleSelectionBinding
    private lateinit var adapter: RoleAvatarAdapter
    private var stepInfo: Stepinfo? = null
    private var dramaInfo: DramaInfo? = null
    private var soundPool: SoundPool? = null
    /**
     * Set when the countdown starts and never cleared, so from then on onKeyDown swallows the back
     * key until the activity finishes.
     */
    private var backDisabled = false
    /**
     * Maps a local sound key to the sample ID returned by SoundPool.load; only readySoundKey is
     * stored, by setupSoundPool.
     */
    private val soundIds = HashMap<Int, Int>()
    private val maxStreams = 2
    private val readySoundKey = 1

    /** 播放 ready 提示音 */
    fun playReadySound() {
        try {
            // Plays the ready sample at full left and right volume, priority 0, no loop, normal
            // rate; if the pool or the ID is null, the !! throws and the catch logs it instead of
            // crashing.
            soundPool!!.play(soundIds[readySoundKey]!!, 1f, 1f, 0, 0, 1f)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    fun init() {
        binding.start.tvTime.typeface = Typeface.DEFAULT_BOLD
        // Both extras are cast on read; dramaInfo is later sent on with the selected role written
        // into it.
        dramaInfo = intent.getSerializableExtra("data") as DramaInfo
        stepInfo = intent.getSerializableExtra("stepinfo") as Stepinfo
        // 创建数据
        val roleAvatarInfoList = ArrayList<RoleAvatarInfo>()
        val stepmodelinfoList = ArrayList<Stepmodelinfo>()
        dramaInfo?.let {
            // roleSourceList is read in pairs: an even index holds the avatar entry and the
            // following odd index holds its card entry.
            it.roleSourceList?.let { list ->
                val allList = ArrayList<Stepmodelinfo>()
                var index = 0
                // Keeps both halves of a pair only when the avatar entry's validity is "1". For
                // example, with [A0,C0,A1,C1,A2,C2] and A1 not "1", allList becomes [A0,C0,A2,C2].
                while (index < list.size) {
                    val stepmodelinfo: Stepmodelinfo = list[index]
                    if (stepmodelinfo.getModel_validity().equals("1")) {
                        allList.add(stepmodelinfo)
                        allList.add(list[index + 1])
                    }
                    index += 2
                }
                // Splits the kept pairs again: even positions become unselected avatars for the
                // strip and odd positions become pager cards. The example gives avatars from A0
                // and A2 and the cards C0 and C2, so avatar i lines up with page i.
                allList.indices.forEach { index ->
                    if (index % 2 == 0) {
                        val roleAvatarInfo = RoleAvatarInfo()
                        roleAvatarInfo.pic = allList[index].getModel_pic()
                        roleAvatarInfo.name = allList[index].getModel_text()
                        roleAvatarInfo.isSelected = false
                        roleAvatarInfoList.add(roleAvatarInfo)
                    } else {
                        stepmodelinfoList.add(allList[index])
                    }
                }

                val avatarList = ArrayList<RoleAvatarInfo>()
                // Unlike the strip, this list takes every even entry regardless of validity, so
                // the example stores three avatars on dramaInfo as roleAvatarList.
                list.indices.forEach { index ->
                    if (index % 2 == 0) {
                        val roleAvatarInfo = RoleAvatarInfo()
                        roleAvatarInfo.pic = list[index].getModel_pic()
                        roleAvatarInfo.name = list[index].getModel_text()
                        avatarList.add(roleAvatarInfo)
                    }
                }
                it.roleAvatarList = avatarList
            }
        }
        // 配置ViewPager
        binding.idViewpager.pageMargin = 60
        binding.idViewpager.offscreenPageLimit = 3
        binding.idViewpager.adapter = RoleCardPagerAdapter(this, stepmodelinfoList)
        binding.idViewpager.setPageTransformer(true, RotateYTransformer(45f))
        // 配置RecyclerView
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.recycler_transparent_divider)
        // The divider drawable sets the gap between avatars in the horizontal list.
        dividerItemDecoration.setDrawable(drawable!!)
        binding.rv.addItemDecoration(dividerItemDecoration)
        // 关闭默认项亮动画
        (binding.rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // 初始化适配器
        adapter = RoleAvatarAdapter(this, roleAvatarInfoList)
        binding.rv.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoleSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animateViewIn(binding.view)

        // Order matters: init creates adapter, which setupListeners uses; calling setupListeners
        // first would throw on the uninitialised lateinit.
        init()
        setupListeners()
        setupSoundPool()
    }

    override fun onDestroy() {
        // Releases the pool and nulls it, so a later playReadySound call fails inside its try and
        // is only logged.
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks the back key as handled, so it does nothing during the countdown;
        // other keys get the default handling.
        if (backDisabled && keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setupListeners() {
        // Starts the countdown. It shows the start overlay, plays the ready sound and chains three
        // 800 ms bounce animations on tvTime, setting the text to "2" and then "1" between them.
        // The next screen opens about 2.4 seconds after the tap.
        binding.llEnter.setOnClickListener(object :
            ThrottledClickListener() {
            override fun onThrottledClick() {
                backDisabled = true
                binding.start.root.visibility = View.VISIBLE
                playReadySound()
                YoYo
                    .with(BounceInAnimator())
                    .onEnd { animator ->
                        binding.start.tvTime.text = "2"
                        YoYo
                            .with(BounceInAnimator())
                            .onEnd { animator ->
                                binding.start.tvTime.text = "1"
                                YoYo
                                    .with(BounceInAnimator())
                                    .onEnd { animator ->
                                        val intent =
                                            Intent(this@RoleSelectionActivity, DramaGameDetailActivity::class.java)
                                        intent.putExtra("data", dramaInfo)
                                        intent.putExtra("stepinfo", stepInfo)
                                        // The detail activity gets the same two extras, with
                                        // dramaInfo carrying the last selected role; finish
                                        // removes this screen so back does not return to it.
                                        startActivity(intent)
                                        finish()
                                    }
                                    .duration(800)
                                    .playOn(binding.start.tvTime)
                            }
                            .duration(800)
                            .playOn(binding.start.tvTime)
                    }
                    .duration(800)
                    .playOn(binding.start.tvTime)
            }
        })
        adapter.setListener(object : RoleAvatarAdapter.AvatarSelectListener {
            override fun onAvatarSelected(position: Int, pic: String?, name: String?) {
                // 点击小图标时更新VIewPager
                binding.idViewpager.currentItem = position
                dramaInfo?.rolePic = pic
                dramaInfo?.roleName = name
            }
        })
        // 设置VIewPager滚动监听
        binding.idViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The reported position is the leftmost visible page, so this runs only while that
                // page is the current item. It then selects just that avatar and copies its pic
                // and name to dramaInfo. For example, on page 1 of three, avatars 0 and 2 are
                // cleared and avatar 1 is selected.
                if (position == binding.idViewpager.currentItem) {
                    val list = adapter.getRoleAvatarList()
                    val count: Int = list.size
                    if (count > 0) {
                        for (i in 0 until count) {
                            list[i].isSelected = i == position
                            if (i == position) {
                                dramaInfo?.rolePic = list[i].pic
                                dramaInfo?.roleName = list[i].name
                            }
                        }
                    }
                    // The modified list is handed back to the adapter so the strip redraws with
                    // the new selection.
                    adapter.setRoleAvatarList(list)
                }
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun setupSoundPool() {
        // The pool plays on the music stream through legacy audio attributes.
        soundPool = SoundPool.Builder()
            .setMaxStreams(maxStreams)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            .build()

        // 预加载 mp3 音频
        soundIds[readySoundKey] = soundPool!!.load(assets.openFd("wmem_ready.mp3"), 1)
        soundPool!!.setOnLoadCompleteListener { _, _, _ ->
        }
    }
}
