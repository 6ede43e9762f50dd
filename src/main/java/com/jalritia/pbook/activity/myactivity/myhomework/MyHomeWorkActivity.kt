/*
 * Shows a paged list of student homework under two tabs keyed by the status strings "4" and "3",
 * starting on "3". The first load, a tab switch and pull-to-refresh each reset pageNum to 1 and
 * ask the presenter for that page, while the adapter's load-more callback asks for the next page.
 * The presenter answers through onWorkListLoaded, which replaces or appends data depending on
 * pageNum, or through onLoadFailed, which rolls the page back. The totalCount from the latest
 * response decides when paging stops.
 */
package com.jalritia.pbook.activity.myactivity.myhomework

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalritia.pbook.R
import com.jalritia.pbook.activity.myactivity.myhomework.adapter.MyHomeWorkAdapter
import com.jalritia.pbook.bean.activity.office.result.StudentWorkListResultBean
import com.jalritia.pbook.common.MvpBaseActivity
import com.jalritia.pbook.databinding.MyhomeworkV2LayoutBinding
import presenter.GroupOneController
import contract.MyHomeWorkView
import app.util3.FormatUtils
import app.util3.ThrottledClickListener

class MyHomeWorkActivity : MvpBaseActivity<GroupOneController, MyHomeWorkView>(),
    MyHomeWorkView, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    private lateinit var binding: MyhomeworkV2LayoutBinding
    private lateinit var adapter: MyHomeWorkAdapter
    /**
     * Total reported by the latest response, compared with the adapter's item count to decide
     * whether more pages exist.
     */
    private var totalCount = 0
    private var status: String = "3"
    /**
     * One-based page; a value of 1 makes the response replace the list, and any higher value makes
     * it append.
     */
    private var pageNum: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyhomeworkV2LayoutBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        initViews()
        bindListeners()
    }

    private fun initViews() {
        animateViewIn(binding.avv)

        // 下拉刷新配置
        binding.refreshLayout.setColorSchemeColors(
            Color.RED, Color.BLUE, Color.GREEN
        )
        binding.refreshLayout.setOnRefreshListener(this)

        // RecyclerView
        binding.rv.setLayoutManager(LinearLayoutManager(this))
        (binding.rv.getItemAnimator() as DefaultItemAnimator?)!!.setSupportsChangeAnimations(false)

        // Adapter
        adapter = MyHomeWorkAdapter(this)
        adapter.setCurTab(status)

        adapter.isFirstOnly(false)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // BaseQuickAdapter requests more data once scrolling comes within 10 items of the end.
        adapter.setPreLoadNumber(10)
        adapter.setOnLoadMoreListener(this, binding.rv)
        binding.rv.setAdapter(adapter)

        // 首次加载
        loadData()
    }

    private fun bindListeners() {
        // Header 返回按钮
        binding.headerLeft.setOnClickListener { v: View? -> finish() }

        // 切换到状态 "4" 的 tab
        binding.ll1.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                // Status is set before setCurTab and loadData, so the request uses the new tab;
                // the page reset makes the response replace the old tab's items.
                status = "4"
                binding.v1.setVisibility(View.VISIBLE)
                binding.v2.visibility = View.INVISIBLE
                binding.tv1.setTextColor(resources.getColor(R.color.ec6941))
                binding.tv2.setTextColor(resources.getColor(R.color.c33))
                adapter.setCurTab(status)
                pageNum = 1
                loadData()
            }
        })

        // 切换到状态 "3" 的 tab
        binding.ll2.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                status = "3"
                binding.v1.visibility = View.INVISIBLE
                binding.v2.setVisibility(View.VISIBLE)
                binding.tv1.setTextColor(resources.getColor(R.color.c33))
                binding.tv2.setTextColor(resources.getColor(R.color.ec6941))
                adapter.setCurTab(status)
                pageNum = 1
                loadData()
            }
        })
    }

    override fun createPresenter(): GroupOneController = GroupOneController()

    private fun loadData() {
        presenter.loadWorkList(status, pageNum)
    }

    private fun showRefresh(show: Boolean) {
        // Posted to the layout's message queue, so the indicator change runs on the UI thread
        // after pending work.
        binding.refreshLayout.post({ binding.refreshLayout.setRefreshing(show) })
    }

    // ---------- OnRefreshListener ----------
    override fun onRefresh() {
        showRefresh(true)
        // Back to page 1 so onWorkListLoaded replaces the list instead of appending to it.
        pageNum = 1
        loadData()
    }

    // ---------- RequestLoadMoreListener ----------
    override fun onLoadMoreRequested() {
        binding.rv.postDelayed({
            // Example: with totalCount 25, 20 loaded items lead to a request for the next page,
            // while 25 items end paging; with totalCount 0, an empty list ends paging at once.
            if (adapter.getData().size >= totalCount && totalCount >= 0) {
                adapter.loadMoreEnd(true)
            } else {
                pageNum++
                loadData()
            }
        }, 5)
    }

    // ---------- MVP 回调 ----------
    override fun onWorkListLoaded(response: StudentWorkListResultBean.StudentWorkListInfoBean?) {
        showRefresh(false)
        // Parsed from the response's total; a null response passes null to the parser.
        totalCount = FormatUtils.parseNonNegativeInt(response?.total)

        val list = response?.list
        if (list != null) {
            // A null list on a later page changes neither the data nor the load-more state.
            if (pageNum <= 1) {
                adapter.setNewData(list)
            } else {
                adapter.addData(list)
                adapter.loadMoreComplete()
            }
        } else if (pageNum <= 1) {
            adapter.setNewData(null)
        }
    }

    override fun onLoadFailed(errorMsg: String?) {
        showRefresh(false)
        // Undoes the increment from onLoadMoreRequested; for example, a failed page 3 sets pageNum
        // back to 2, so the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--
            adapter.loadMoreFail()
        }
        // Falls back to the net_error string when the message is null or empty.
        if (TextUtils.isEmpty(errorMsg)) {
            showToast3(getString(R.string.net_error))
        } else {
            showToast3(errorMsg)
        }
    }
}
