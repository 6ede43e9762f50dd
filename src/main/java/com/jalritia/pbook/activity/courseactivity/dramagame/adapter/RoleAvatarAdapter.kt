/*
 * Shows a list of role avatars and reports a tap to an AvatarSelectListener with the role's index,
 * picture and name. Selection lives in each RoleAvatarInfo's isSelected flag, inside the list the
 * adapter holds by reference, so callers reading getRoleAvatarList see the flags that taps set. A
 * tap rewrites every flag so exactly one is selected, refreshes all rows, then notifies the
 * listener.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalritia.pbook.R
import com.jalritia.pbook.activity.courseactivity.dramagame.bean.RoleAvatarInfo
import com.jalritia.pbook.customer.RoundImageView
import com.jalritia.pbook.databinding.ItemRoleAvatarBinding

import app.helper.AppUtils

class RoleAvatarAdapter(val context: Context, roleAvatarList: ArrayList<RoleAvatarInfo>) :
    RecyclerView.Adapter<RoleAvatarAdapter.RoleAvatarViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * The adapter keeps the caller's list itself, so outside changes to it appear only after a
     * refresh.
     */
    private var roleAvatarList = roleAvatarList
    private var listener: AvatarSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleAvatarViewHolder {
        val holder =
            RoleAvatarViewHolder(ItemRoleAvatarBinding.inflate(layoutInflater, parent, false).root)
        return holder
    }

    override fun onBindViewHolder(holder: RoleAvatarViewHolder, position: Int) {
        // The same picture goes into both image views, so switching selection only swaps
        // visibility and needs no reload; an empty pic puts the placeholder in both.
        if (!TextUtils.isEmpty(roleAvatarList[position].pic)) {
            AppUtils.loadImageWithTypes(context, holder.avatarImage, roleAvatarList[position].pic, -1)
            AppUtils.loadImageWithTypes(context, holder.secondAvatarImage, roleAvatarList[position].pic, -1)
        } else {
            holder.avatarImage.setImageResource(R.drawable.default_glide_load3)
            holder.secondAvatarImage.setImageResource(R.drawable.default_glide_load3)
        }
        // A selected row shows the flag and the second image; an unselected row shows only the
        // first image. Both branches set all three views because holders are recycled.
        if (roleAvatarList[position].isSelected) {
            holder.flagIcon.visibility = View.VISIBLE
            holder.avatarImage.visibility = View.GONE
            holder.secondAvatarImage.visibility = View.VISIBLE
        } else {
            holder.flagIcon.visibility = View.GONE
            holder.avatarImage.visibility = View.VISIBLE
            holder.secondAvatarImage.visibility = View.GONE
        }
        holder.itemLayout.setOnClickListener {
            // Each flag becomes true only at the tapped index. With 3 roles and a tap at position
            // 1 the flags become false, true, false, whatever they were before.
            var i = 0
            repeat(roleAvatarList.size) {
                roleAvatarList[i].isSelected = i == position
                i++
            }
            // The refresh runs before the callback, so the listener already sees the updated flags
            // and rows.
            notifyDataSetChanged()
            listener?.onAvatarSelected(
                position, roleAvatarList[position].pic, roleAvatarList[position].name
            )
        }
    }

    override fun getItemCount(): Int {
        return roleAvatarList.size
    }

    /**
     * This replaces the reference rather than copying, and rebinds every row.
     */
    fun setRoleAvatarList(list: ArrayList<RoleAvatarInfo>) {
        this.roleAvatarList = list
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so changing it bypasses the adapter's refresh.
     */
    fun getRoleAvatarList(): ArrayList<RoleAvatarInfo> {
        return roleAvatarList
    }

    fun setListener(listener: AvatarSelectListener) {
        this.listener = listener
    }

    class RoleAvatarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: ConstraintLayout = itemView.findViewById(R.id.cl)
        val avatarImage: RoundImageView = itemView.findViewById(R.id.iv_avatar)
        val secondAvatarImage: RoundImageView = itemView.findViewById(R.id.iv_avatar1)
        val flagIcon: ImageView = itemView.findViewById(R.id.iv_flag)
    }

    interface AvatarSelectListener {
        fun onAvatarSelected(position: Int, avatarUrl: String?, roleName: String?)
    }
}
