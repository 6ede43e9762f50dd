/*
 * Shows one product's detail page. On create it requests the product's details by id, then fills
 * the header image, text, tags and a three-page image pager from the reply. The request is sent
 * with this activity as the network listener, so the result returns through onAfterNet, which
 * either binds the detail or shows an error toast. bindDetail stores the trial video link and the
 * course and order data in fields, and the trial-play click later reads the video link. An app bar
 * listener shows a second close icon and shifts the tab strip while the bar is collapsed.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.appbar.AppBarLayout
import com.jalritia.pbook.R
import com.jalritia.pbook.activity.courseactivity.SimplePlayActivity
import com.jalritia.pbook.activity.home.sesamebookclub.adapter.ImagePager
import com.jalritia.pbook.activity.home.sesamebookclub.view.AppBarStateChangeListener
import com.jalritia.pbook.bean.Response
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean
import com.jalritia.pbook.bean.classmanage.QueryCourseBuyResultInfo
import com.jalritia.pbook.bean.course.Courepackage
import com.jalritia.pbook.bean.course.CoursedetailsRltData
import com.jalritia.pbook.bean.entity.LoginBackVo
import com.jalritia.pbook.bean.home.sesame.SesameDetailInfoBean
import com.jalritia.pbook.bean.home.sesame.SesameDetailRequestBean
import com.jalritia.pbook.bean.home.sesame.SesameDetailResultBean
import com.jalritia.pbook.common.MvpBaseActivity
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import com.jalritia.pbook.databinding.ActivitySesameBuyDetailBinding

import app.helper.AppUtils
import app.util2.PreferenceCache
import app.util3.ThrottledClickListener
import base.BasePresenter
import app.base.view.BaseView
import ui.tag.TagAdapter
import tagbean.ProductTag

class SesameBuyDetailActivity : MvpBaseActivity<BasePresenter<*>, BaseView>(),
    INetinfo2Listener {

    private lateinit var binding: ActivitySesameBuyDetailBinding

    /**
     * These fields stay null until bindDetail runs.
     */
    var videoUrl: String? = null
    var customerService: String? = null
    var packageList: List<Courepackage>? = null
    var courseDetails: CoursedetailsRltData? = null
    var courseOrderInfo: QueryCourseBuyResultInfo? = null
    /**
     * Refreshed on every onResume.
     */
    @JvmField var loginInfo: LoginBackVo? = null
    /**
     * initTabs fills three titles, one for each of the three images that bindDetail passes to
     * ImagePager.
     */
    private val tabTitles = ArrayList<String>()

    private fun initTabs() {
        binding.rvTag.setItemMargins(0, 5, 5, 0)
        binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
        tabTitles.add("产品亮点")
        tabTitles.add("如何读书")
        tabTitles.add("常见问题")
    }

    fun showError(msg: String) {
        // An empty message falls back to the generic network error text.
        if (TextUtils.isEmpty(msg)) {
            showToast3(getString(R.string.net_error))
        } else {
            showToast3(msg)
        }
    }

    override fun onAfterNet(allurl: String?, Rlt_Data: Response?, nerror: NetErrorBean?, o1: Any?) {
        // Only a SesameDetailResultBean with non-null rlt_data gets bound; a null payload or any
        // other response type shows nerror's message, or the default text when nerror is null.
        if (Rlt_Data is SesameDetailResultBean) {
            val detail = Rlt_Data.rlt_data
            detail?.let {
                bindDetail(it)
            } ?: run {
                val msg = if (nerror == null) "" else nerror.msg
                showError(msg)
            }
        } else {
            val msg = if (nerror == null) "" else nerror.msg
            showError(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySesameBuyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animateViewIn(binding.llTab)
        postEvent(this)
        // Must run before loadDetail, so that the titles exist when the reply builds the pager.
        initTabs()
        setupListeners()
        loadDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume, so the value matches the cached member info after returning from
        // another screen.
        loginInfo = PreferenceCache.getMemberInfo()
    }

    private fun bindDetail(detail: SesameDetailInfoBean) {

        videoUrl = detail.product_video
        customerService = detail.customer_service
        courseDetails = detail.courseBean
        packageList = courseDetails?.packagelist
        courseOrderInfo = detail.courseOrderBean

        AppUtils.loadImageWithTypes(this, binding.ivHeader, detail.product_detail_picUrl, 1)
        binding.tvTitle.text = detail.product_name
        binding.tvDesc.text = detail.product_desc
        // An empty tag string hides the tag row but keeps its space.
        if (TextUtils.isEmpty(detail.product_tag)) {
            binding.rvTag.visibility = View.INVISIBLE
        } else {
            binding.rvTag.visibility = View.VISIBLE
            // Example: "a#x,b" gives two tags with texts "a" and "b"; the text after '#' is
            // dropped, and every tag gets the same fixed colors.
            val split = detail.product_tag.split(",")
            val list = ArrayList<ProductTag>()
            for (item in split) {
                val bean = ProductTag()
                val subSplit = item.split("#")
                if (subSplit.isNotEmpty()) {
                    bean.text = subSplit[0]
                    bean.bgColor = "FFE9D6"
                    bean.textColor = "FF8D28"
                }
                list.add(bean)
            }
            binding.rvTag.setAdapter(TagAdapter(this, list))
        }

        val list = ArrayList<String>()
        list.add(detail.product_pic1Url)
        list.add(detail.product_pic2Url)
        list.add(detail.product_pic3Url)
        // The images and the titles are matched by position.
        binding.viewPager.adapter = ImagePager(supportFragmentManager, list, tabTitles)
        binding.tab.setupWithViewPager(binding.viewPager)
    }

    private fun loadDetail() {
        // The id may be null if the extra is missing, and it is sent as is.
        val product_id = intent.getStringExtra("productId")
        val params = SesameDetailRequestBean()
        params.product_id = product_id
        // The reply arrives asynchronously in onAfterNet.
        AppUtils.appSettings.requestEncryptedDefault(params, this)
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener { onBackArrowClick(it) }
        binding.ivBack1.setOnClickListener { onCloseButtonClick(it) }
        binding.ivTryLook.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                // A null or empty link shows a toast and opens no player.
                if (videoUrl.isNullOrEmpty()) {
                    showToast3("试看链接为空")
                    return
                }
                val intent = Intent(this@SesameBuyDetailActivity, SimplePlayActivity::class.java)
                intent.putExtra("title", "免费试看")
                intent.putExtra("videosrc", videoUrl)
                startActivity(intent)
            }
        })
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                // When collapsed, the close icon shows and the tab strip gets a 60-pixel end
                // margin; expanded or any other state hides the icon and removes the margin.
                if (state == State.COLLAPSED) {
                    binding.ivBack1.visibility = View.VISIBLE
                    val layoutParams = binding.tab.layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginEnd = 60
                    // The params are assigned back so the new margin triggers a relayout.
                    binding.tab.layoutParams = layoutParams
                } else {
                    binding.ivBack1.visibility = View.GONE
                    val layoutParams = binding.tab.layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginEnd = 0
                    binding.tab.layoutParams = layoutParams
                }
            }

        })
    }

    private fun onBackArrowClick(v: View) { finish() }

    private fun onCloseButtonClick(v: View) { finish() }
}
