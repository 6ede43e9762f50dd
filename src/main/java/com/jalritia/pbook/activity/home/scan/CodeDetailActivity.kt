package com.jalritia.pbook.activity.home.scan

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View

import com.jalritia.pbook.bean.activity.scancoursebook.CodeInfo
import com.jalritia.pbook.common.MvpBaseActivity
import com.jalritia.pbook.databinding.ActivityCodeDetailBinding

import basepresenter.BasePresenter

import baseview.BaseView

class CodeDetailActivity : MvpBaseActivity<BasePresenter<*>, BaseView>() {

    private lateinit var binding: ActivityCodeDetailBinding
    /**
     * Lazy, so the clipboard service is looked up only on the first copy.
     */
    private val clipboardManager: ClipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animateViewIn(binding.divider)

        bindCodeInfo()
    }

    private fun bindCodeInfo() {
        binding.backImage.setOnClickListener(this::onCloseClicked)
        (intent.getSerializableExtra("info") as CodeInfo?).also {
            if (it != null) {
                binding.courseCodeText.text =it.product_detail_id
                binding.courseNameText.text = it.product_detail_name
                binding.channelText.text = it.coupon_code_channel
                binding. usageCountText.text = it.coupon_code_count
                // A limit of "0" is shown as unlimited uses; any other value is shown as given.
                binding.maxUsageCountText.text = if ("0" == it.coupon_code_limits) "不限次数" else it.coupon_code_limits
                binding.codeValueText.text = it.coupon_code_str
                binding.expirationTimeText.text = it.coupon_expire_date
                binding.numberText.text = it.phone
            }
        }

        binding.codeValueCopyText.setOnClickListener(this::onCopyCodeClicked)
        binding.numberCopyText.setOnClickListener(this::onCopyPhoneClicked)
    }

    private fun onCopyPhoneClicked(v: View) {
        clipboardManager.apply {
            // Copies the text currently shown, not the intent value, so whatever is on screen,
            // even an empty field, is what gets copied.
            setPrimaryClip(ClipData.newPlainText(null, binding.numberText.text))
        }
        showToast3("复制成功！")
    }

    private fun onCopyCodeClicked(v: View) {
        clipboardManager.apply {
            setPrimaryClip(ClipData.newPlainText(null, binding.codeValueText.text))
        }
        showToast3("复制成功！")
    }

    private fun onCloseClicked(v: View) {
        finish()
    }
}
