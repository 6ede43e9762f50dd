/*
 * Fills a list of products, reusing row views through a holder kept in each row's tag. upDate
 * replaces the whole data list and redraws, and until it is first called the list is empty. Each
 * row shows the product image, its bold name, a purchased mark and a tag strip parsed from
 * product_tag. A throttled tap on a row opens SesameBuyDetailActivity with the product id.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.helper.AppUtils
import app.util3.ThrottledClickListener
import com.jalritia.pbook.activity.home.sesamebookclub.ui.SesameBuyDetailActivity
import com.jalritia.pbook.bean.home.sesame.Product
import com.jalritia.pbook.customer.RoundImageView
import com.jalritia.pbook.customer.flowlayout.TagFlowLayout
import ui.tag.TagAdapter
import tagbean.ProductTag

class SesameCourseAdapter(context: Context) : BaseAdapter() {
    private val context: Context
    private var dataList: List<Product>? = null
    private var layoutInflater: LayoutInflater

    /*布局控件声明*/
    class SesameCourseHolder {
        lateinit var ivHome: RoundImageView
        lateinit var tvName: TextView
        lateinit var ivPurchased: ImageView
        lateinit var tag: TagFlowLayout
        lateinit var rl: RelativeLayout
    }

    /**
     * A new row is inflated through view binding and its views are cached in a SesameCourseHolder.
     * A recycled row gets its holder back from the tag, so every view must be reset on each call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: SesameCourseHolder /*新建变量*/
        val product = getItem(position)
        if (convertView == null) {
            holder = SesameCourseHolder()
            val binding = com.jalritia.pbook.databinding.ItemSesameBookClubHomeBinding.inflate(layoutInflater, parent, false)
            convertView = binding.root
            holder.ivHome = binding.homeImage
            holder.tvName = binding.nameText
            holder.ivPurchased = binding.purchasedImage
            holder.tag = binding.tagLayout
            holder.rl = binding.contentLayout
            convertView.tag = holder
        } else {
            holder = convertView.tag as SesameCourseHolder
        }
        holder.tvName.typeface = Typeface.DEFAULT_BOLD
        product?.let {
            AppUtils.loadImageWithTypes(context, holder.ivHome,it.product_list_picUrl, -1)
            holder.tvName.text = product.product_name

            // Only order_status "1" shows the purchased mark; both branches set visibility because
            // the row may be recycled.
            if(it.order_status == "1"){
                holder.ivPurchased.visibility = View.VISIBLE
            }else{
                holder.ivPurchased.visibility = View.GONE
            }

            // An empty or null product_tag hides the strip with INVISIBLE, so the row still keeps
            // the strip's space.
            if(TextUtils.isEmpty(it.product_tag)){
                holder.tag.visibility = View.INVISIBLE
            }else{
                holder.tag.visibility = View.VISIBLE
                val tagList = ArrayList<ProductTag>()
                // product_tag is a comma-separated list with one entry per tag, and each entry
                // becomes one ProductTag.
                val productTagStr = it.product_tag.split(",")
                for (tagStr in productTagStr){
                    var productTag = ProductTag()
                    // 第一段为标题，第二段为副标题，其余各段依次写入附加信息
                    val tagParts = tagStr.split("#")
                    // Part 0 sets text, part 1 sets bgColor, and every later part is written to
                    // textColor, so the last part wins. For example, "New#red#white" gives text
                    // New, bgColor red and textColor white, and an entry without '#' sets only
                    // text.
                    for (i in tagParts.indices) {
                        when (i) {
                            0 -> productTag.text = tagParts[i]
                            1 -> productTag.bgColor = tagParts[i]
                            else -> productTag.textColor = tagParts[i]
                        }
                    }
                    tagList.add(productTag)
                }
                holder.tag.setItemMargins(0,5,5,0)
                holder.tag.adapter = TagAdapter(context,tagList)
            }

            holder.rl.setOnClickListener(object : ThrottledClickListener() {
                override fun onThrottledClick() {
                    var buyIntent = Intent(context, SesameBuyDetailActivity::class.java)
                    buyIntent.putExtra("productId", it.product_id)
                    context.startActivity(buyIntent)
                }
            })
        }
        return convertView
    }

    fun upDate(homeList: List<Product>) {
        dataList = homeList
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Product? {
        // Returns null before upDate is first called; a position past the end of a set list still
        // throws.
        return dataList?.get(position) ?: null
    }

    override fun getCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Ids are just positions, so they do not follow a product across upDate.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        layoutInflater = LayoutInflater.from(context)
        this.context = context
    }
}
