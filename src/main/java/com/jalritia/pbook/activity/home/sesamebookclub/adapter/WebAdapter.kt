/*
 * Binds each url string to a WebView row; a row reloads its page whenever it is bound again,
 * including after recycling.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.adapter

import android.webkit.WebView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalritia.pbook.R

/**
 * One web page per row (the product detail's pictures, shown by their url).
 */
class WebAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_web) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<WebView>(R.id.web_view).loadUrl(item)
    }
}
