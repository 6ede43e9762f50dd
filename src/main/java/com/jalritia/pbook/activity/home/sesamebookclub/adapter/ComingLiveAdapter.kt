/*
 * Binds broadcast rows and turns a throttled row tap into either live-room entry or a replay. The
 * constructor's type sets the mode for all rows: "0" shows the date and enters the live room,
 * while any other value, null included, hides the date and plays a replay. A replay tap runs two
 * chained encrypted requests, queryCourseBuy then queryPeriodInfo. The second request hands the
 * first period entry to PeriodPlayer, with a preview flag taken from the purchase result.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.helper.AppUtils
import app.util2.PreferenceCache
import app.util3.FormatUtils
import app.util3.ThrottledClickListener
import player.PeriodPlayer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalritia.pbook.R
import com.jalritia.pbook.bean.classmanage.QueryCourseBuyRequestBean
import com.jalritia.pbook.bean.classmanage.QueryCourseBuyResult
import com.jalritia.pbook.bean.classmanage.QueryPeriodInfoRequestBean
import com.jalritia.pbook.bean.classmanage.QueryPeriodInfoResultBean
import com.jalritia.pbook.bean.home.sesame.Broadcast
import com.jalritia.pbook.customer.RoundImageView
import toast.ToastUtils
import app.liveroom.LiveRoomLauncher

class ComingLiveAdapter(private val context: Activity, private val type: String?) : BaseQuickAdapter<Broadcast?, BaseViewHolder>(R.layout.item_live) {
    override fun convert(holder: BaseViewHolder?, item: Broadcast?) {
        // holder is dereferenced with !!, so the base adapter must always pass a non-null holder.
        val layLive: ConstraintLayout = holder!!.getView(R.id.cl_live)
        val ivHome: RoundImageView = holder.getView(R.id.iv_home)
        val tvName: TextView = holder.getView(R.id.tv_live_name)
        val tvAnchor: TextView = holder.getView(R.id.tv_anchor)
        val tvTime: TextView = holder.getView(R.id.tv_time)
        val tvToComment: TextView = holder.getView(R.id.tv_playback_hint)
        tvName.setTypeface(Typeface.DEFAULT_BOLD)
        item?.let {
            AppUtils.loadImageWithTypes(context, ivHome, it.broadcast_picUrl, -1)
            tvName.text = it.broadcast_title
            tvAnchor.text = it.broadcast_anchor
            tvTime.text = FormatUtils.formatDotShortDate(it.broadcast_date)

            // Both views get an explicit visibility in every branch because rows are recycled and
            // would otherwise keep the previous item's state.
            if (type == "0") {
                tvToComment.visibility = View.GONE
                tvTime.visibility = View.VISIBLE
            } else {
                tvTime.visibility = View.GONE
                // The replay hint is shown when either id is null, empty or "0". For example,
                // course_id "12" with period_id "0" shows the hint, and the same test in the click
                // handler then only shows a toast instead of loading.
                if (it.period_id.isNullOrEmpty() || it.course_id.isNullOrEmpty()
                        || it.period_id == "0"|| it.course_id == "0") {
                    tvToComment.visibility = View.VISIBLE
                } else {
                    tvToComment.visibility = View.GONE
                }
            }
            layLive.setOnClickListener(object : ThrottledClickListener() {
                override fun onThrottledClick() {
                    if(type == "0") {
                        // 进入直播
                        if(it.show_status=="1" && it.status == "1") {
                            // Live entry needs both show_status and status equal to "1"; any other
                            // combination shows a toast with broadcast_date formatted as a
                            // date-time.
                            LiveRoomLauncher.enter(context, it.liveId, PreferenceCache.getMemberInfo())
                        }else{
                            ToastUtils.show(context, "本场直播将在" + FormatUtils.formatDateTime(it.broadcast_date) + "开始，请耐心等待")
                        }
                    }else{
                        // 进入回放
                        if(it.period_id.isNullOrEmpty() || it.course_id.isNullOrEmpty()
                                || it.period_id == "0"|| it.course_id == "0") {
                            ToastUtils.show(context, "正在生成回放，请耐心等待")
                        }else{
                            // 进入回放,先查询课程购买情况
                            queryCourseBuy(it.course_id!!,it.period_id!!)
                        }
                    }
                }
            })

        }
    }

    /**
     * Picks the preview flag for queryPeriodInfo from the purchase lookup. With rlt_code "00",
     * order_status "1" or "3" plays in full, "2" only shows a toast and stops, and any other
     * status plays as preview. A non-"00" code, missing rlt_data or a response of another type
     * also plays as preview, the last two with an empty course name. For example, code "00" with
     * status "3" calls queryPeriodInfo(courseId, periodId, course_name, false).
     */
    private fun queryCourseBuy(courseId: String, periodId: String) {
        val queryCourseBuyBean = QueryCourseBuyRequestBean()
        queryCourseBuyBean.course_id = courseId
        AppUtils.appSettings.requestEncryptedDefault(queryCourseBuyBean) { msg, response, netError, data ->
            if (response != null && response is QueryCourseBuyResult) {
                if (response.rlt_data != null) {
                    if (response.rlt_code == "00") {
                        if (response.rlt_data.order_status == "1" || response.rlt_data.order_status == "3") {
                            queryPeriodInfo(courseId, periodId, response.rlt_data.course_name, false)
                        } else if (response.rlt_data.order_status == "2") {
                            ToastUtils.show(context, "课程已过期")
                        } else {
                            queryPeriodInfo(courseId, periodId, response.rlt_data.course_name, true)
                        }
                    } else {
                        queryPeriodInfo(courseId, periodId, response.rlt_data.course_name, true)
                    }
                } else {
                    queryPeriodInfo(courseId, periodId, "", true)
                }
            } else {
                queryPeriodInfo(courseId, periodId, "", true)
            }
        }
    }

    /**
     * Plays only the first list entry, after writing course_id and course_name onto it so the
     * player gets this adapter's values. A failed request, null data, empty list or null first
     * entry ends silently.
     */
    private fun queryPeriodInfo(courseId: String, periodId: String, courseName: String, previewVideo: Boolean) {
        val queryPeriodInfoRequestBean = QueryPeriodInfoRequestBean()
        queryPeriodInfoRequestBean.course_id = courseId
        queryPeriodInfoRequestBean.period_id = periodId
        AppUtils.appSettings.requestEncryptedDefault(queryPeriodInfoRequestBean) { msg, response, netError, data ->
            if (response != null && response is QueryPeriodInfoResultBean) {
                if (response.rlt_data != null) {
                    if (response.rlt_data.list != null && response.rlt_data.list.size > 0) {
                        val data = response.rlt_data.list[0]
                        if (data != null) {
                            data.course_id = courseId
                            data.course_name = courseName
                            PeriodPlayer(context, data).play(previewVideo) //是否试看
                        }
                    }
                }
            }
        }
    }


}
