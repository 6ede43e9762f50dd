/*
 * Shows a paged list of learning tasks for one student in one class, requested through the
 * presenter with the class and student ids taken from the launching intent. The first page is
 * loaded from onCreate and from pull-to-refresh. Later pages come from the adapter's load-more
 * callback, which advances pageNo only while the adapter holds fewer items than the server's
 * total. Replies land in showTaskList, which replaces the list on page 1 and appends on later
 * pages. showError steps pageNo back and marks load-more as failed, so pageNo and totalCount are
 * the state every path reads and writes.
 */
package com.jalritia.pbook.activity.home.office.myclass.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalritia.pbook.R
import com.jalritia.pbook.activity.home.classmanage.adapter.LearnTaskListAdapter
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultBean
import com.jalritia.pbook.common.MvpBaseActivity
import com.jalritia.pbook.databinding.ActivityListCommonBinding

import leader.LearnTaskPresenter

import leaderview.LearnTaskView

import app.util3.FormatUtils

/**
 * 学生学习任务列表。
 */
class StudentTaskListActivity : MvpBaseActivity<LearnTaskPresenter, LearnTaskView>(), LearnTaskView,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private lateinit var binding: ActivityListCommonBinding

    private lateinit var adapter: LearnTaskListAdapter
    /**
     * Server total from the most recent reply that carried rlt_data; at its starting 0, a
     * load-more request ends the list instead of fetching.
     */
    private var totalCount = 0
    /**
     * One-based page index; any value of 1 or less makes a reply replace the list rather than
     * append to it.
     */
    private var pageNo: Int = 1
    private var studentId: String? = ""
    private var classId: String? = ""

    override fun onLoadMoreRequested() {
        // The end-of-list check runs 5 ms later on the recycler view's queue, not inside the
        // adapter callback.
        binding.recyclerView.postDelayed( {
            checkLoadMoreEnd()
        }, 5)
    }

    private fun checkLoadMoreEnd() {
        val size = adapter.getData().size
        when {
            // With 20 items shown and a total of 20 the list is closed; with 10 of 20, pageNo goes
            // from 1 to 2 and page 2 is requested.
            size >= totalCount && totalCount >= 0 -> {
                adapter.loadMoreEnd(true)
            }
            else -> {
                // The page number is advanced before the request; a failed page steps it back, so
                // the footer's retry asks for that page again.
                pageNo++
                loadTasks()
            }
        }
    }

    override fun createPresenter(): LearnTaskPresenter {
        return LearnTaskPresenter()
    }

    /**
     * Each missing level of the reply (null bean, null rlt_data, null list) is treated alike: on
     * page 1 the list is cleared, on later pages load-more just finishes and pageNo keeps its
     * advanced value.
     */
    override fun showTaskList(bean: LearnTaskListResultBean?) {
        setRefreshing(false)
        when {
            bean != null -> {
                when (val rlt = bean.rlt_data) {
                    null -> {
                        if (pageNo <= 1) {
                            adapter.setNewData(null)
                        } else {
                            adapter.loadMoreComplete()
                        }
                    }
                    else -> {
                        // totalCount is only updated when rlt_data is present, so a reply without
                        // it leaves the previous total in force.
                        totalCount = FormatUtils.parseNonNegativeInt(rlt.total)
                        val nodes = rlt.list
                        when (nodes) {
                            null -> {
                                if (pageNo <= 1) {
                                    adapter.setNewData(null)
                                } else {
                                    adapter.loadMoreComplete()
                                }
                            }
                            else -> {
                                when {
                                    pageNo <= 1 -> adapter.setNewData(nodes)
                                    else -> {
                                        adapter.addData(nodes)
                                        adapter.loadMoreComplete()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                if (pageNo <= 1) {
                    adapter.setNewData(null)
                } else {
                    adapter.loadMoreComplete()
                }
            }
        }
    }

    override fun showError(msg: String?) {
        setRefreshing(false)
        // A failure on page 1 keeps whatever list was already shown and only stops the spinner.
        if (pageNo > 1) {
            pageNo--
            adapter.loadMoreFail()
        }
        when {
            // A null or empty message falls back to the generic network-error string.
            msg.isNullOrEmpty() -> {
                showToast3(getString(R.string.net_error))
            }
            else -> {
                showToast3(msg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animateViewIn(binding.dividerView)
        initViews()

        initData8()
    }

    override fun onRefresh() {
        setRefreshing(true)
        // totalCount is not reset here; it keeps its old value until the page-1 reply arrives.
        pageNo = 1
        loadTasks()
    }

    private fun initData8() {
        // Either id may be null, and the request is still sent with it; a missing name shows the
        // fallback title.
        studentId = intent.getStringExtra("studentId")
        classId = intent.getStringExtra("classId")
        val stuName = intent.getStringExtra("studentName")
        binding.tvTitle.text = stuName ?: "未知"
        loadTasks()
    }

    private fun initViews() {
        binding.refreshLayout.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener(this::onBackClicked)
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter must exist before the first reply, which onCreate ensures by calling
        // initViews before initData8.
        adapter = LearnTaskListAdapter(this, "1")
        adapter.isFirstOnly(false)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter.setPreLoadNumber(10)
        adapter.setOnLoadMoreListener(this, binding.recyclerView)
        binding.recyclerView.adapter = adapter
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun setRefreshing(refreshing: Boolean) {
        // Posted to the refresh layout's queue, so the spinner state changes after any pending
        // layout work.
        binding.refreshLayout.post {
            binding.refreshLayout.isRefreshing = refreshing
        }
    }

    private fun loadTasks() {
        presenter.loadTaskPage(pageNo, classId, studentId)
    }
}
