/*
 * Feeds a RecyclerView with a drama replay built from PlayMessage rows, choosing one of six
 * layouts for each row from its type string. Callers append rows with addItem or
 * addItemBeforeFooter, and each append refreshes the whole list. Binding then fills the matching
 * holder. Voice taps and first-time auto-play are not handled here; they go to a
 * VoiceActionListener set through setListener, along with the row position, the icon to update and
 * a type code. The footer is expected to be the last row: addItemBeforeFooter and setFooterVisible
 * both address index size - 1, and footerVisible is read only when that row binds.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalritia.pbook.R
import com.jalritia.pbook.activity.courseactivity.dramagame.ui.DramaGameDetailActivity
import com.jalritia.pbook.customer.RoundImageView
import com.jalritia.pbook.customer.flowlayout.TagFlowLayout
import com.jalritia.pbook.databinding.ItemDramaFooterBinding
import com.jalritia.pbook.databinding.ItemDramaNarratorBinding
import com.jalritia.pbook.databinding.ItemDramaPicBinding
import com.jalritia.pbook.databinding.ItemDramaVoiceLeftBinding
import com.jalritia.pbook.databinding.ItemDramaVoiceRightBinding
import com.jalritia.pbook.databinding.LayoutDramaGameDetailHeaderBinding

import tagflow.TagFlowAdapter
import chat.PlayMessage
import app.content.TextCache
import app.helper.AppUtils

/**
 * rolePic and roleName are fixed for the adapter's life and feed both the header text and the
 * avatar of every right-hand voice row.
 */
class DramaGameDetailAdapter(val activity: DramaGameDetailActivity, val rolePic: String?, val roleName: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val layoutInflater = LayoutInflater.from(activity)
    /**
     * Every voice row passes its audio string, duration view and bubble to this one TextCache
     * instance.
     */
    private val voicePlayer = TextCache(activity)
    /**
     * These six view types are plain ints; getItemViewType returns them and onCreateViewHolder
     * compares against the same fields, so their values must stay distinct.
     */
    private val headerViewType = 0
    private val narratorViewType = 1
    private val picViewType = 2
    private val voiceLeftViewType = 3
    private val voiceRightViewType = 4
    private val footerViewType = 5
    /**
     * The only row store: rows are appended and never removed here, list order is display order,
     * and the last row is treated as the footer.
     */
    private val dataList: ArrayList<PlayMessage> = ArrayList()
    /**
     * Read only in bindFooter, so changing it has no visible effect until the footer row is
     * rebound.
     */
    private var footerVisible = false
    /**
     * Null until setListener is called; every use goes through ?. so taps and auto-play are
     * silently dropped before then.
     */
    private var voiceListener: VoiceActionListener? = null

    override fun getItemViewType(position: Int): Int {
        // The row's type string picks the layout, and any unmatched value becomes a footer. For
        // example, "3" gives voiceLeftViewType, while "7" or null gives footerViewType.
        return when (dataList[position].type) {
            "0" -> headerViewType
            "1" -> narratorViewType
            "2" -> picViewType
            "3" -> voiceLeftViewType
            "4" -> voiceRightViewType
            else -> footerViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerViewType) {
            HeaderViewHolder(LayoutDramaGameDetailHeaderBinding.inflate(layoutInflater, parent, false).root)
        } else if (viewType == narratorViewType) {
            DramaNarratorViewHolder(ItemDramaNarratorBinding.inflate(layoutInflater, parent, false).root)
        } else if (viewType == picViewType) {
            DramaPicViewHolder(ItemDramaPicBinding.inflate(layoutInflater, parent, false).root)
        } else if (viewType == voiceLeftViewType) {
            DramaVoiceLeftViewHolder(ItemDramaVoiceLeftBinding.inflate(layoutInflater, parent, false).root)
        } else if (viewType == voiceRightViewType) {
            DramaVoiceRightViewHolder(ItemDramaVoiceRightBinding.inflate(layoutInflater, parent, false).root)
        } else {
            DramaFooterViewHolder(ItemDramaFooterBinding.inflate(layoutInflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        // Dispatch goes by holder class rather than by type string, so a row always binds with the
        // holder its view type created.
        if (holder is HeaderViewHolder) {
            bindHeader(holder, position, bean)
        } else if (holder is DramaNarratorViewHolder) {
            bindNarrator(holder, position, bean)
        } else if (holder is DramaPicViewHolder) {
            bindPic(holder, position, bean)
        } else if (holder is DramaVoiceLeftViewHolder) {
            bindVoiceLeft(holder, position, bean)
        } else if (holder is DramaVoiceRightViewHolder) {
            bindVoiceRight(holder, position, bean)
        } else if (holder is DramaFooterViewHolder) {
            bindFooter(holder, position, bean)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private fun bindHeader(holder: HeaderViewHolder, position: Int, bean: PlayMessage) {
        // An eight-entry list of text fragments with the role picture and name in slots 1 and 2;
        // null becomes an empty string, so the list length never changes.
        val list = listOf("你扮演了", rolePic ?: "", roleName ?: "", "，回忆", "ta都", "讲了", "些什", "么?")
        // Margins are zeroed before the adapter is set so the fragments sit edge to edge as one
        // sentence.
        holder.tagFlowLayout.setItemMargins(0, 0, 0, 0)
        holder.tagFlowLayout.setAdapter(TagFlowAdapter(activity, list))
    }

    private fun bindNarrator(holder: DramaNarratorViewHolder, position: Int, bean: PlayMessage) {
        holder.narratorText.text = bean.text
        // With no audio (null or empty), the narration is centred and the speaker icon hidden;
        // otherwise it is start-aligned with the icon shown.
        bean.audio.let {
            if (it.isNullOrEmpty()) {
                holder.baseLayout.gravity = Gravity.CENTER_HORIZONTAL
                holder.speakerImage.visibility = View.GONE
            } else {
                holder.baseLayout.gravity = Gravity.START
                holder.speakerImage.visibility = View.VISIBLE
            }
        }
        // The tap is forwarded even when audio is empty, with type code "1" matching the narrator
        // row type.
        holder.baseLayout.setOnClickListener {
            voiceListener?.onVoiceClicked(bean.audio, position, holder.speakerImage, "1")
        }
    }

    private fun bindPic(holder: DramaPicViewHolder, position: Int, bean: PlayMessage) {
        // The placeholder is set explicitly because holders are recycled; skipping it would leave
        // the previous row's picture in place.
        if (!TextUtils.isEmpty(bean.pic)) {
            AppUtils.loadImageWithTypes(activity, holder.picImage, bean.pic, -1)
        } else {
            holder.picImage.setImageResource(R.drawable.default_glide_load3)
        }
    }

    private fun bindVoiceLeft(holder: DramaVoiceLeftViewHolder, position: Int, bean: PlayMessage) {
        // Both branches set visibility, so a recycled holder never carries over another row's
        // transcript state.
        if (bean.isToTextVisible) {
            holder.translationText.visibility = View.VISIBLE
        } else {
            holder.translationText.visibility = View.GONE
        }
        // isPlayed makes auto-play one-shot per row. Because every append calls
        // notifyDataSetChanged, visible rows rebind often, and without the flag each rebind would
        // start the audio again.
        if (!bean.isPlayed) {
            if (!bean.audio.isNullOrEmpty()) {
                voiceListener?.onVoiceAutoPlay(bean.audio, position, holder.voiceIcon, "3")
                // The flag is set right after handing playback to the listener, so later rebinds
                // take the else branch and just show the idle icon.
                bean.isPlayed = true
            } else {
                holder.voiceIcon.setImageResource(R.drawable.icon_voice_play3)
            }
        } else {
            holder.voiceIcon.setImageResource(R.drawable.icon_voice_play3)
        }
        holder.translationText.text = bean.text
        // The tag records on the recycled view which audio its latest binding used; it is set just
        // before loadText receives the same view.
        holder.voiceTime.tag = bean.audio
        voicePlayer.loadText(bean.audio, holder.voiceTime, holder.messageBg)
        if (!TextUtils.isEmpty(bean.avatar)) {
            AppUtils.loadImageWithTypes(activity, holder.userAvatar, bean.avatar, -1)
        } else {
            holder.userAvatar.setImageResource(R.drawable.default_glide_load3)
        }
        // Tapping only flips the row's flag and rebinds this position; the rebind shows the
        // transcript, and since isPlayed is already true it does not replay. position is the value
        // captured at bind time.
        holder.toText.setOnClickListener {
            bean.isToTextVisible = true
            notifyItemChanged(position)
        }
        // Type code "3" tells the listener this came from a left voice row.
        holder.messageBg.setOnClickListener {
            voiceListener?.onVoiceClicked(bean.audio, position, holder.voiceIcon, "3")
        }
    }

    private fun bindVoiceRight(holder: DramaVoiceRightViewHolder, position: Int, bean: PlayMessage) {
        // The score string lights that many of the three icons red, with the rest gray; "2", for
        // example, gives red, red, gray. Any other value, including null, leaves all three gray.
        when (bean.score) {
            "1" -> {
                holder.apple1Icon.setImageResource(R.drawable.memrlt_red2)
                holder.apple2Icon.setImageResource(R.drawable.memrlt_gray2)
                holder.apple3Icon.setImageResource(R.drawable.memrlt_gray2)
            }
            "2" -> {
                holder.apple1Icon.setImageResource(R.drawable.memrlt_red2)
                holder.apple2Icon.setImageResource(R.drawable.memrlt_red2)
                holder.apple3Icon.setImageResource(R.drawable.memrlt_gray2)
            }
            "3" -> {
                holder.apple1Icon.setImageResource(R.drawable.memrlt_red2)
                holder.apple2Icon.setImageResource(R.drawable.memrlt_red2)
                holder.apple3Icon.setImageResource(R.drawable.memrlt_red2)
            }
            else -> {
                holder.apple1Icon.setImageResource(R.drawable.memrlt_gray2)
                holder.apple2Icon.setImageResource(R.drawable.memrlt_gray2)
                holder.apple3Icon.setImageResource(R.drawable.memrlt_gray2)
            }
        }
        holder.voiceTime.tag = bean.audio
        voicePlayer.loadText(bean.audio, holder.voiceTime, holder.messageBg)
        // Right-hand rows always show the adapter's rolePic, not the message's own avatar as the
        // left rows do.
        if (!TextUtils.isEmpty(rolePic)) {
            AppUtils.loadImageWithTypes(activity, holder.userAvatar, rolePic, -1)
        } else {
            holder.userAvatar.setImageResource(R.drawable.default_glide_load3)
        }
        // Type code "4" identifies a right voice row to the listener.
        holder.messageBg.setOnClickListener {
            voiceListener?.onVoiceClicked(bean.audio, position, holder.voiceIcon, "4")
        }
    }

    private fun bindFooter(holder: DramaFooterViewHolder, position: Int, bean: PlayMessage) {
        // INVISIBLE rather than GONE keeps the footer's height, so toggling the prompt does not
        // shift the rows above it.
        if (footerVisible) holder.promptLayout.visibility = View.VISIBLE
        else holder.promptLayout.visibility = View.INVISIBLE
    }

    /**
     * Null is ignored. A non-null row goes to the very end, after any footer already present, so
     * addItemBeforeFooter is the one that keeps the footer last.
     */
    fun addItem(bean: PlayMessage?) {
        if (bean == null) return
        dataList.add(bean)
        notifyDataSetChanged()
    }

    fun addItemBeforeFooter(bean: PlayMessage?) {
        if (bean == null) return
        // Inserts at size - 1 and pushes the last row down. With 4 rows the new one lands at index
        // 3 and the footer moves to 4. On an empty list the index is -1 and ArrayList.add throws
        // IndexOutOfBoundsException.
        dataList.add(dataList.size - 1, bean)
        notifyDataSetChanged()
    }

    fun setFooterVisible(visible: Boolean) {
        this.footerVisible = visible
        // Only the last position is refreshed, on the assumption that the footer is there.
        notifyItemChanged(dataList.size - 1)
    }

    fun setListener(listener: VoiceActionListener) {
        this.voiceListener = listener
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagFlowLayout: TagFlowLayout = itemView.findViewById(R.id.tfl)
    }

    class DramaNarratorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val baseLayout: LinearLayout = itemView.findViewById(R.id.ll_base)
        val narratorText: TextView = itemView.findViewById(R.id.tv_narrator)
        val speakerImage: ImageView = itemView.findViewById(R.id.iv_speaker)
    }

    class DramaPicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picImage: RoundImageView = itemView.findViewById(R.id.iv)
    }

    class DramaVoiceLeftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userAvatar: RoundImageView = itemView.findViewById(R.id.iv_user)
        val messageBg: View = itemView.findViewById(R.id.v_message_bg)
        val voiceIcon: ImageView = itemView.findViewById(R.id.iv_voice)
        val voiceTime: TextView = itemView.findViewById(R.id.tv_voice_time)
        val toText: TextView = itemView.findViewById(R.id.tv_to_text)
        val translationText: TextView = itemView.findViewById(R.id.tv_translation)
    }

    class DramaVoiceRightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userAvatar: RoundImageView = itemView.findViewById(R.id.iv_user)
        val messageBg: View = itemView.findViewById(R.id.v_message_bg)
        val voiceIcon: ImageView = itemView.findViewById(R.id.iv_voice)
        val voiceTime: TextView = itemView.findViewById(R.id.tv_voice_time)
        val apple1Icon: ImageView = itemView.findViewById(R.id.iv_apple1)
        val apple2Icon: ImageView = itemView.findViewById(R.id.iv_apple2)
        val apple3Icon: ImageView = itemView.findViewById(R.id.iv_apple3)
    }

    class DramaFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val promptLayout: LinearLayout = itemView.findViewById(R.id.ll_prompt)
    }

    /**
     * The type argument repeats the row's type string ("1", "3" or "4"), and the audio passed may
     * be null or empty.
     */
    interface VoiceActionListener {
        fun onVoiceClicked(text: String?, position: Int, voiceIcon: ImageView, type: String)
        fun onVoiceAutoPlay(text: String?, position: Int, voiceIcon: ImageView, type: String)
        fun onDramaEnd()
    }
}
