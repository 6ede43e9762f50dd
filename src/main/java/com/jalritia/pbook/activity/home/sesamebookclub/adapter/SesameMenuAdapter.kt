/*
 * Shows a grid or list of product menu entries from a nullable list of Product, each with its name
 * and icon, and opens SesameBuyDetailActivity for that product when its entry is tapped. getView
 * reuses recycled rows through a holder kept in the view's tag, so only new rows inflate the item
 * binding. getCount and getItem both read the same list, and a null list gives zero rows.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalritia.pbook.activity.home.sesamebookclub.ui.SesameBuyDetailActivity
import com.jalritia.pbook.bean.home.sesame.Product
import com.jalritia.pbook.databinding.ItemSesameMenuBinding

import app.helper.AppUtils

class SesameMenuAdapter(private val context: Context, private val homeList: List<Product>?) : BaseAdapter() {
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: SesameCourseHolder
        val view: View
        // No recycled row: inflate once and cache the three views in a holder stored as the tag,
        // so later reuse skips the binding.
        if (convertView == null) {
            holder = SesameCourseHolder()
            val binding = ItemSesameMenuBinding.inflate(layoutInflater, parent, false)
            view = binding.root
            holder.ll = binding.rootLayout
            holder.name = binding.menuName
            holder.icon = binding.menuIcon
            view.tag = holder
        } else {
            view = convertView
            // The cast holds because every row this adapter creates gets a SesameCourseHolder tag
            // in the branch above.
            holder = view.tag as SesameCourseHolder
        }
        val bean = getItem(position)
        if (bean != null) {
            holder.name.text = bean.product_name
            AppUtils.loadImageWithTypes(context, holder.icon, bean.product_icon_picUrl, -1)
            // The listener is set again on every bind, so a recycled row opens the product it now
            // shows, not the one it showed before.
            holder.ll.setOnClickListener { _ ->
                val intent = Intent(context, SesameBuyDetailActivity::class.java)
                intent.putExtra("productId", bean.product_id)
                context.startActivity(intent)
            }
        }
        return view
    }

    /**
     * Fields are lateinit and are filled only when a row is first inflated.
     */
    class SesameCourseHolder {
        lateinit var name: TextView
        lateinit var icon: ImageView
        lateinit var ll: LinearLayout
    }

    override fun getItem(getPosition: Int): Product? {
        return homeList?.get(getPosition)
    }

    /**
     * The id is just the position, so ids change when the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return homeList?.size ?: 0
    }
}
