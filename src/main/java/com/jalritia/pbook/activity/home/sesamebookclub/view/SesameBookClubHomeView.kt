/*
 * Hosts a generated layout binding as the only child of this ConstraintLayout, shows products in
 * its list view through a SesameCourseAdapter, and forwards taps on the menu icon to a registered
 * listener. Every constructor runs init, so the binding, adapter and icon click handler all exist
 * before any caller can reach setData or setOnMenuButtonClick.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalritia.pbook.activity.home.sesamebookclub.adapter.SesameCourseAdapter
import com.jalritia.pbook.bean.home.sesame.Product
import com.jalritia.pbook.databinding.FragmentSesameBookClubHomeBinding

class SesameBookClubHomeView : ConstraintLayout {

    private lateinit var mContext: Context

    private var _binding: FragmentSesameBookClubHomeBinding? = null

    /**
     * Throws NullPointerException if read after clearBinding, since it force-unwraps the backing
     * field.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: SesameCourseAdapter

    private var menuButtonClickListener: OnMenuButtonClickListener? = null


    // defStyleAttr is not passed on to the superclass
    constructor(context: Context,  attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context,  attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {

        mContext = context

        _binding = FragmentSesameBookClubHomeBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        // Match-parent in both directions so the inflated root fills this view.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        binding.root.layoutParams = layoutParams
        addView(binding.root)
        setupAdapter()
        setupClickListener()
    }

    private fun setupAdapter() {
        adapter = SesameCourseAdapter(mContext)
        val listView: AbsListView = binding.listView
        listView.setAdapter(adapter)
    }

    private fun setupClickListener() {
        binding.menuIcon.setOnClickListener {
            // A tap with no listener registered, or after setOnMenuButtonClick(null), is ignored.
            menuButtonClickListener?.onClick()
        }
    }


    /**
     * Only the backing field is cleared; the root stays attached and the adapter and click handler
     * stay in place.
     */
    fun clearBinding() {
        _binding = null
    }

    fun setData(homeList: List<Product>) {
        // Hands the list straight to the adapter, which init has already created.
        adapter.upDate(homeList)
    }

    fun setOnMenuButtonClick(listener: OnMenuButtonClickListener?) {
        menuButtonClickListener =  listener
    }

    interface OnMenuButtonClickListener {
        fun onClick()
    }
}
