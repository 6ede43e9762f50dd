/*
 * Shows the book club home screen, switching between a product list view and a live-stream pager,
 * with a menu drawer on the right. onCreateView builds the pager, the drawer and the listeners,
 * then asks the presenter for home data. The presenter answers through showHomeInfo or
 * showErrorMsg. update picks which of the two views is visible, fills the drawer menu and the
 * product list, and puts counts into the tab titles. currentState records the visible view and is
 * read whenever the host activity's background is reset, both on drawer close and on resume.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import sesameview.SesameBookClubView

import com.google.android.material.tabs.TabLayout
import com.jalritia.pbook.R
import com.jalritia.pbook.activity.home.HomeActivity
import com.jalritia.pbook.activity.home.sesamebookclub.adapter.SesameBookClubAdapter
import com.jalritia.pbook.activity.home.sesamebookclub.adapter.SesameMenuAdapter
import com.jalritia.pbook.activity.home.sesamebookclub.view.SesameBookClubHomeView
import com.jalritia.pbook.bean.home.sesame.Product
import com.jalritia.pbook.bean.home.sesame.SesameHomeInfoBean
import com.jalritia.pbook.common.MvpBaseFragment
import com.jalritia.pbook.databinding.FragmentSesameBookClubBinding

import sesamepresenter.SesameBookClubPresenter

class SesameBookClubFragment : MvpBaseFragment<SesameBookClubPresenter, SesameBookClubView>(), SesameBookClubView{

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSesameBookClubBinding? = null
    private val binding get() = _binding!!

    private lateinit var activity: HomeActivity

    lateinit var pagerAdapter: SesameBookClubAdapter

    /**
     * Set to "0" by showProductList and "1" by showEmptyState, and null until data arrives; any
     * value other than "0", null included, gets the white host background.
     */
    private var currentState: String? = null
    /**
     * setupViewPager adds exactly two entries and update overwrites indexes 0 and 1, so update
     * depends on setupViewPager having run first.
     */
    private val tabTitles = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSesameBookClubBinding.inflate(inflater, container, false)
        // The cast throws if the host activity is not a HomeActivity.
        activity = getActivity() as HomeActivity
        // Attached before initActivityBar starts loading, so the presenter has a view to call back
        // into.
        presenter.attachView(this)
        setupViewPager()
        setupDrawer()
        bindListeners()
        // Runs last because the load it starts ends in update, which needs pagerAdapter, the
        // drawer and the listeners already in place.
        initActivityBar()
        return binding.root
    }

    private fun initActivityBar(){
        activity.applyBackgroundColor(R.color.white)
        presenter.loadHomeInfo()
    }

    private fun bindListeners() {
        binding.live.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // The selected tab gets a bold 15sp custom TextView; onTabUnselected clears it, so the
            // tab falls back to its default look.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView = TextView(activity)
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                textView.setTextColor(resources.getColor(R.color.c33))
                textView.text = tab.text
                tab.customView = textView
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView = null
            }
        })
        binding.live.menuIcon.setOnClickListener { onMenuClick(it) }

        binding.home.setOnMenuButtonClick(object : SesameBookClubHomeView.OnMenuButtonClickListener{
            override fun onClick() {
                showEmptyState()
            }
        })

        binding.menu.ivClose.setOnClickListener { onCloseDrawerClick(it) }

        binding.menu.llHome.setOnClickListener { onShowListClick(it) }
    }

    private fun onMenuClick(view: View) {
        // Background is restored in onDrawerClosed according to currentState.
        activity.applyBackgroundColor(R.color.pub_color_34c399)
        // The drawer is locked closed, so this programmatic open is the only way to show it.
        binding.drawerLayout.openDrawer(GravityCompat.END)
        binding.live.contentLayout.setBackgroundResource(R.drawable.bg_btn_radius_26px_ffffff)
    }

    private fun onCloseDrawerClick(view: View) {
        binding.drawerLayout.closeDrawers()
    }

    private fun onShowListClick(view: View) {
        showProductList()
        binding.drawerLayout.closeDrawers()
    }

    /**
     * Locked closed so no swipe opens it; onDrawerOpened unlocks it so it can be swiped shut, and
     * onDrawerClosed locks it again.
     */
    private fun setupDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerClosed(drawerView: View) {
                binding.live.contentLayout.setBackgroundColor(resources.getColor(R.color.white))
                if (currentState == "0") {
                    activity.applyBackgroundColor(R.color.pub_color_ffdca4)
                }else{
                    activity.applyBackgroundColor(R.color.white)
                }
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED )
            }

            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED )
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // 获取drawerLayout同级的第一个控件，即主要内容区域
                val mContent = binding.drawerLayout.getChildAt(0)
                // Example: slideOffset 0.5 gives scale 0.5 and rightScale 0.9, so the drawer's
                // scaleY is 0.9 and the content shifts left by 0.4 of the drawer width; at offset
                // 1 the drawer is at full height and the content is at 0.8.
                val scale = 1 - slideOffset
                val rightScale = 0.8f + scale * 0.2

                // 抽屉显示为放大效果
                drawerView.scaleY = (1 - scale * 0.2).toFloat()

                // 主要内容区域为缩小效果，并向左移动
                mContent.scaleY = rightScale.toFloat()
                mContent.translationX = -drawerView.measuredWidth * 0.8f * slideOffset
            }

            override fun onDrawerStateChanged(newState: Int) {

            }

        })
    }

    private fun setupViewPager() {
        binding.drawerLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.live.titleText.typeface = Typeface.DEFAULT_BOLD
        tabTitles.add("即将直播")
        tabTitles.add("直播回放")
        // The child fragment manager makes the page fragments belong to this fragment.
        pagerAdapter = SesameBookClubAdapter(getChildFragmentManager(), tabTitles)
        binding.live.viewPager.adapter = pagerAdapter
        binding.live.tabLayout.setupWithViewPager(binding.live.viewPager)
    }

    override fun showHomeInfo(sesameHomeBean: SesameHomeInfoBean?) {
        sesameHomeBean?.run {
            // A null bean is ignored and the screen keeps its previous state.
            update(sesameHomeBean)
        }
    }

    override fun showErrorMsg(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            showTip(getString(R.string.net_error))
        } else {
            showTip(msg)
        }
    }

    private fun update(sesameHomeBean: SesameHomeInfoBean) {

        val homeList = sesameHomeBean.product_list
        val broadcastList = sesameHomeBean.broadcast_list
        val playbackList = sesameHomeBean.playback_list
        // If any product has order_status "1", the live content is shown; an empty list, or one
        // with no such product, shows the product list on the light background.
        if (hasOrderedProduct(homeList)) {
            showEmptyState()
        }else{
            showProductList()
            activity.applyBackgroundColor(R.color.pub_color_ffdca4)
        }

        val listView = binding.menu.lvMenu
        // A new menu adapter is built on each update from the same list shown in binding.home.
        val adapter = SesameMenuAdapter(activity, homeList)
        listView.adapter = adapter

        binding.home.setData(homeList)

        // Example: 3 broadcasts make the first title end in "(3)".
        tabTitles[0] = "即将直播(${broadcastList.size})"
        tabTitles[1] = "直播回放(${playbackList.size})"
        pagerAdapter.updateTabTitles(tabTitles)
        binding.drawerLayout.setBackgroundColor(Color.parseColor("#34C399"))
    }

    private fun hasOrderedProduct(homeList: List<Product>): Boolean {
        for (product in homeList) {
            if (TextUtils.equals(product.order_status, "1")) {
                return true
            }
        }
        return false
    }

    private fun showProductList() {
        currentState = "0"
        binding.live.contentLayout.visibility = View.GONE
        binding.home.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        currentState = "1"
        // Sets the white background at once, unlike showProductList, whose callers set the
        // background themselves.
        activity.applyBackgroundColor(R.color.white)
        binding.home.visibility = View.GONE
        binding.live.contentLayout.visibility = View.VISIBLE
    }

    override fun createPresenter(): SesameBookClubPresenter {
        return SesameBookClubPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before the binding is cleared, so later presenter callbacks do not reach a
        // destroyed view.
        presenter.detachView(this)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Closing here makes onDrawerClosed reset the background and relock the drawer.
        binding.drawerLayout.closeDrawers()
    }

    override fun onResume() {
        super.onResume()
        binding.drawerLayout.requestLayout()
        // Same background rule as onDrawerClosed.
        if (currentState == "0") {
            activity.applyBackgroundColor(R.color.pub_color_ffdca4)
        }else{
            activity.applyBackgroundColor(R.color.white)
        }
    }

}
