/*
 * Binds each StudentWorkListInfo to an item_student_work_list row and opens
 * MyHomeWorkDetailActivity when a row of a supported step type is tapped. The constructor's
 * context is stored by init and later used for image loading and for starting the detail screen.
 * curTab starts empty, can be changed through setCurTab, and is read on every bind. It decides
 * whether the score marker and apple icons show and is also passed on as the "source" extra.
 */
package com.jalritia.pbook.activity.myactivity.myhomework.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalritia.pbook.R
import com.jalritia.pbook.activity.myactivity.myhomework.MyHomeWorkDetailActivity
import com.jalritia.pbook.bean.activity.office.result.StudentWorkListInfo

import app.helper.AppUtils

class MyHomeWorkAdapter(in_context: Context) : BaseQuickAdapter<StudentWorkListInfo, BaseViewHolder>(R.layout.item_student_work_list) {
    @JvmField
    var context: Context? = null
    @JvmField
    var curTab: String? = null
    fun setCurTab(curTab: String) {
        this.curTab = curTab
    }

    /**
     * The holder!! assertion throws if the holder is null. A null info leaves the recycled row
     * exactly as it was last bound.
     */
    public override fun convert(holder: BaseViewHolder?, info: StudentWorkListInfo?) {
        val iv_header = holder!!.getView<ImageView>(R.id.iv_header)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_desc = holder.getView<TextView>(R.id.tv_desc)
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val cv: CardView = holder.getView(R.id.cv)
        val iv_mark = holder.getView<ImageView>(R.id.iv_mark)
        val iv_apple1 = holder.getView<ImageView>(R.id.iv_apple1)
        val iv_apple2 = holder.getView<ImageView>(R.id.iv_apple2)
        val iv_apple3 = holder.getView<ImageView>(R.id.iv_apple3)
        val emptyView = holder.getView<View>(R.id.view_empty)
        if (info != null) {
            AppUtils.loadImageWithError(context, iv_header, info.customer_photo, R.drawable.icon_default_header1)
            tv_name.text = info.course_name
            tv_desc.text = info.period_name
            // Only step types "11", "18" and "23" get a click listener. Every other type clears it
            // with null, so a recycled row cannot keep a previous item's listener.
            if ("11" == info.step_type || "18" == info.step_type || "23" == info.step_type) {
                tv_type.text = "英语/跟读"
                cv.setOnClickListener { openDetail(info, it) }
            } else {
                tv_type.text = "未知"
                cv.setOnClickListener(null)
            }
            tv_time.text = info.customer_submit_date
            /*显示评分*/
            var goal = info.step_properties_scores
            // The score is the text after the first colon: "x:2" gives "2", and "a:2:3" also gives
            // "2". With no colon, split returns one element, [1] throws, and goal becomes "". Null
            // or empty input also gives "".
            goal = if (TextUtils.isEmpty(goal)) "" else try {
                goal.split(":")[1]
            } catch (e: Exception) {
                ""
            }
            if ("4" == curTab) {
                iv_mark.visibility = View.VISIBLE
                emptyView.visibility = View.VISIBLE
                // Scores "1" to "3" show that many apples. INVISIBLE keeps the hidden apples'
                // space in the layout, and any other value hides all three.
                when (goal) {
                    "1" -> {
                        iv_apple1.visibility = View.VISIBLE
                        iv_apple2.visibility = View.INVISIBLE
                        iv_apple3.visibility = View.INVISIBLE
                    }
                    "2" -> {
                        iv_apple1.visibility = View.VISIBLE
                        iv_apple2.visibility = View.VISIBLE
                        iv_apple3.visibility = View.INVISIBLE
                    }
                    "3" -> {
                        iv_apple1.visibility = View.VISIBLE
                        iv_apple2.visibility = View.VISIBLE
                        iv_apple3.visibility = View.VISIBLE
                    }
                    else -> {
                        iv_apple1.visibility = View.INVISIBLE
                        iv_apple2.visibility = View.INVISIBLE
                        iv_apple3.visibility = View.INVISIBLE
                    }
                }
            } else {
                // On other tabs the apples are hidden while the marker and empty view collapse
                // with GONE. Each branch sets every view because rows are reused.
                iv_apple1.visibility = View.INVISIBLE
                iv_apple2.visibility = View.INVISIBLE
                iv_apple3.visibility = View.INVISIBLE
                emptyView.visibility = View.GONE
                iv_mark.visibility = View.GONE
            }
        }
    }

    /*打开作业*/
    private fun openDetail(info: StudentWorkListInfo, v: View) {
        // The item's ids, type and course name go in as extras, with curTab as "source". context!!
        // throws if context was reset to null.
        val intent = Intent(context, MyHomeWorkDetailActivity::class.java)
        intent.putExtra("stepId", info.step_id)
        intent.putExtra("stepType", info.step_type)
        intent.putExtra("courseId", info.course_id)
        intent.putExtra("studentId", info.customer_id)
        intent.putExtra("name", info.course_name)
        intent.putExtra("source", curTab)
        context!!.startActivity(intent)
    }

    /**
     * init runs after the property initializers, so it replaces their null defaults with the
     * constructor context and an empty curTab.
     */
    init {
        context = in_context
        curTab = ""
    }
}
