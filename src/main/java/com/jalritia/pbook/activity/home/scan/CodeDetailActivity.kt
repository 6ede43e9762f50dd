/*
 * Shows one code's details from a CodeInfo passed as the "info" extra, and lets the user copy the
 * code or the phone number to the clipboard. The views are filled once in onCreate. The copy
 * handlers read the text views back, so they copy exactly what is displayed, which is the layout's
 * own text when no info was passed.
 */
package com.jalritia.pbook.activity.home.scan

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View

import com.jalritia.pbook.bean.activity.scancoursebook.CodeInfo
import com.jalritia.pbook.common.MvpBaseActivity
import com.jalritia.pbook.databinding.ActivityCodeDetailBinding

import base.BasePresenter

import app.base.view.BaseView

class CodeDetailActivity : MvpBaseActivity<BasePresenter<*>, BaseView>() {

    private lateinit var binding: ActivityCodeDetailBinding
    /**
     * Looked up on first use, so the system service is only fetched when a copy button is tapped.
     */
    private val clipboardManager: ClipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animateViewIn(binding.view)

        bindCodeInfo()
    }

    private fun bindCodeInfo() {
        binding.ivBack.setOnClickListener(this::onCloseClicked)
        (intent.getSerializableExtra("info") as CodeInfo?).also {
            if (it != null) {
                binding.tvCourseCode.text =it.product_detail_id
                binding.tvCourseName.text = it.product_detail_name
                binding.tvChannel.text = it.coupon_code_channel
                binding.tvUsageCount.text = it.coupon_code_count
                // A limit of "0" is shown as unlimited; any other string is shown unchanged.
                binding.tvMaxUsageCount.text = if ("0" == it.coupon_code_limits) "不限次数" else it.coupon_code_limits
                binding.tvCodeValue.text = it.coupon_code_str
                binding.tvExpirationTime.text = it.coupon_expire_date
                binding.tvNumber.text = it.phone
            }
        }

        binding.tvCodeValueCopy.setOnClickListener(this::onCopyCodeClicked)
        binding.tvNumberCopy.setOnClickListener(this::onCopyPhoneClicked)
    }

    private fun onCopyPhoneClicked(v: View) {
        clipboardManager.apply {
            // The clip has no label and holds the phone number text currently displayed.
            setPrimaryClip(ClipData.newPlainText(null, binding.tvNumber.text))
        }
        showToast3("复制成功！")
    }

    private fun onCopyCodeClicked(v: View) {
        clipboardManager.apply {
            setPrimaryClip(ClipData.newPlainText(null, binding.tvCodeValue.text))
        }
        showToast3("复制成功！")
    }

    private fun onCloseClicked(v: View) {
        finish()
    }
}
