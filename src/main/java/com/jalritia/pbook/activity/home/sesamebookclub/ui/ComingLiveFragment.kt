/*
 * Lists the Sesame book club's upcoming broadcasts or playbacks in a two-column grid with
 * pull-to-refresh. The "type" argument picks the data: "0" uses broadcast_list and adds a header
 * card for its first broadcast, any other value uses playback_list. onCreateView builds the views
 * and asks the presenter to load; the presenter answers through showBroadcasts or showError, and
 * both stop the spinner and call updateContent. initViews must run before any updateContent, since
 * adapter and the bindings are lateinit.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import sesameview.SesameBookClubView

import com.jalritia.pbook.R
import com.jalritia.pbook.activity.home.sesamebookclub.adapter.ComingLiveAdapter
import com.jalritia.pbook.bean.home.sesame.Broadcast
import com.jalritia.pbook.bean.home.sesame.SesameHomeInfoBean
import com.jalritia.pbook.common.MvpBaseFragment
import com.jalritia.pbook.databinding.FragmentRecyclerviewBinding
import com.jalritia.pbook.databinding.ItemComingLiveTopBinding
import com.jalritia.pbook.databinding.LayoutEmptyViewBinding

import app.util3.FormatUtils

import app.helper.AppUtils

import sesamepresenter.SesameBookClubPresenter

class ComingLiveFragment : MvpBaseFragment<SesameBookClubPresenter, SesameBookClubView>(),
    SesameBookClubView, SwipeRefreshLayout.OnRefreshListener {
    private var type: String? = null
    private lateinit var adapter: ComingLiveAdapter
    private var broadcasts: ArrayList<Broadcast>? = null

    private var _binding: FragmentRecyclerviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is non-null.
     */
    private val binding get() = _binding!!
    private lateinit var emptyBinding: LayoutEmptyViewBinding
    private lateinit var headerBinding: ItemComingLiveTopBinding

    override fun createPresenter(): SesameBookClubPresenter {
        return SesameBookClubPresenter()
    }

    override fun showError(content: String) {
        setRefreshing(false)
        if (TextUtils.isEmpty(content)) showTip(getString(R.string.net_error))
        else showTip(content)

        // With broadcasts null, updateContent returns at once, so the grid keeps whatever it
        // showed before the error.
        broadcasts = null
        updateContent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecyclerviewBinding.inflate(inflater, container, false)
        // Read before initViews because the adapter is built with this type.
        type = arguments?.getString("type")
        initViews()
        presenter.loadHomeInfo()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        setRefreshing(true)
        presenter.loadHomeInfo()
    }

    override fun showBroadcasts(liveBeanData: SesameHomeInfoBean?) {
        setRefreshing(false)
        // For example, type "0" with a non-null bean takes broadcast_list; a null bean leaves
        // broadcasts null and nothing is redrawn.
        broadcasts = if (type == "0") {
            liveBeanData?.broadcast_list
        } else {
            liveBeanData?.playback_list
        }
        updateContent()
    }

    private fun updateContent() {
        val liveBeans = broadcasts ?: return
        if (type == "0") {
            if (liveBeans.size > 0) {
                // The first broadcast fills the header, and it stays in the list passed to
                // setNewData, so it also appears in the grid.
                val liveBean = liveBeans.first()
                // Clears the previous header so repeated refreshes do not stack header cards.
                adapter.removeAllHeaderView()
                headerBinding = ItemComingLiveTopBinding.inflate(layoutInflater, null, false)
                headerBinding.tvLiveName.setTypeface(Typeface.DEFAULT_BOLD)
                AppUtils.loadImageWithTypes(context, headerBinding.ivHome, liveBean.broadcast_picUrl, -1)
                headerBinding.tvLiveName.text = liveBean.broadcast_title
                headerBinding.tvAnchor.text = liveBean.broadcast_anchor
                headerBinding.tvTime.text = FormatUtils.formatShortDateTime(liveBean.broadcast_date)

                // Both flags "1" means live now: the time is made INVISIBLE, keeping its space,
                // and the living badge shows.
                if ("1" == liveBean.show_status && "1" == liveBean.status) {
                    headerBinding.tvTime.visibility = View.INVISIBLE
                    headerBinding.llLiving.visibility = View.VISIBLE
                } else {
                    headerBinding.tvTime.visibility = View.VISIBLE
                    headerBinding.llLiving.visibility = View.GONE
                }
                adapter.addHeaderView(headerBinding.root)
                headerBinding.container.setOnClickListener(BroadcastClickAction(liveBean, this))
                // The empty view stays off while the list is non-empty and the header is shown.
                adapter.isUseEmpty(false)
                adapter.setNewData(broadcasts as List<Broadcast?>?)
                headerBinding.ivLiving.setImageResource(R.drawable.anim_living)
                // The cast relies on anim_living being an animation drawable; the animation starts
                // only after the header is attached.
                val animationDrawable = headerBinding.ivLiving.drawable as AnimationDrawable
                animationDrawable.start()
            } else {
                // An empty broadcast list clears the data and turns the empty view on.
                adapter.setNewData(null)
                adapter.isUseEmpty(true)
            }
        } else {
            // Playback types get no header and show the empty view whenever the list is empty.
            adapter.setNewData(broadcasts as List<Broadcast?>?)
            adapter.isUseEmpty(true)
        }
    }

    private fun initViews() {
        emptyBinding = LayoutEmptyViewBinding.inflate(layoutInflater)
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        //设置动画(默认)
        val defaultItemAnimator = binding.recyclerView.itemAnimator as DefaultItemAnimator
        defaultItemAnimator.supportsChangeAnimations = false
        // activity!! throws if the fragment is detached; here it runs from onCreateView, while the
        // fragment is attached.
        adapter = ComingLiveAdapter(activity!!, type)
        adapter.setHeaderAndEmpty(true)
        adapter.isFirstOnly(false)
        adapter.setPreLoadNumber(10)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(emptyBinding.root)
        // The empty view is off until the first result arrives, so the initial load does not flash
        // the empty state.
        adapter.isUseEmpty(false)
    }

    private fun setRefreshing(refreshing: Boolean) {
        // Posted to the refresh layout so the change runs on the UI thread through the view's own
        // queue.
        binding.refreshLayout.post { binding.refreshLayout.isRefreshing = refreshing }
    }
}
