/*
 * Backs a mixed editing list of text, image and audio entries held in one list of
 * QuestionOrReplyHandleInfo, where each entry's type string picks its row kind and its content
 * holds the text, or the value given to the image loader or audio button. getItemViewType maps the
 * type, onCreateViewHolder inflates the matching layout and onBindViewHolder sends each row to its
 * bind method. Typing writes straight back into the entries, and the delete buttons and emptied
 * text rows remove entries from the shared list, then refresh every row so listeners are bound
 * again with current positions. getData hands out that same list.
 */
package com.jalritia.pbook.activity.home.classmanage.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.AppUtils;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyHandleInfo;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

public class TaskEditAdapter extends RecyclerView.Adapter {

    /**
     * Single source of rows; every bind method reads and edits it by position, and getData returns
     * it without a copy.
     */
    public List<QuestionOrReplyHandleInfo> mItems = new ArrayList();
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public Context mContext;
    /**
     * Player handed, together with handler, to each audio button when its row binds.
     */
    public AudioManager audioManager;
    public Handler handler;
    public EditCallback listener;

    public TaskEditAdapter(Context context, AudioManager manager) {
        mContext = context;
        audioManager = manager;
        mItems.clear();
    }

    /**
     * Appends info to the end of the list; position is only used for the insert notice, so the
     * animation matches the row only when position equals the old size.
     */
    public void addItem(int position, QuestionOrReplyHandleInfo info) {
        mItems.add(info);
        notifyItemInserted(position);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public EditText editText;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.et_reply);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView image;
        public RelativeLayout container;
        public ImageView deleteButton;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            container = itemView.findViewById(R.id.rl_base);
        }
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public WikiRadioBtn radioBtn;

        public ImageView deleteButton;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            radioBtn = itemView.findViewById(R.id.radio_btn);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the entry's type string: "0" gives a text row, "1" an image row, and any other
        // value, null included, an audio row; for example type "2" binds as AUDIO_TYPE.
        String type = mItems.get(position).getType();
        if("0".equals(type)){
            return TYPE_TEXT;
        }else if("1".equals(type)){
            return TYPE_IMAGE;
        }else {
            return AUDIO_TYPE;
        }
    }

    public static final int AUDIO_TYPE = 2;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts rely on onCreateViewHolder having built the holder for the same view type, so
        // both methods must keep the same type mapping.
        if (getItemViewType(position) == TYPE_TEXT) {
            bindTextHolder((TextViewHolder) holder, position);
        } else if (getItemViewType(position) == TYPE_IMAGE) {
            bindImageHolder((ImageViewHolder) holder, position);
        }else {
            bindAudioHolder((AudioViewHolder)holder, position);
        }
    }

    public final void bindAudioHolder(AudioViewHolder audioViewHolder, final int position) { // 语音

        // The audio button plays this entry's content through the shared handler and player.
        audioViewHolder.radioBtn.bind(mItems.get(position).getContent(),
                handler,audioManager);
        // Removes the audio entry, then, if the entry now just before it has empty content,
        // removes that too; e.g. in [text, image, "", audio, text] deleting index 3 also drops
        // index 2, leaving [text, image, text].
        audioViewHolder.deleteButton.setOnClickListener((v)->{  //这里的点击事件，删除语音
            mItems.remove(position);
            notifyItemRemoved(position);
            if (position > 0) {
                if (TextUtils.isEmpty(mItems.get(position - 1).getContent())) {
                    mItems.remove(position - 1);
                    notifyItemRemoved(position - 1);
                }
            }
            // A full refresh rebinds every row so the positions captured in the listeners match
            // the shrunken list.
            notifyDataSetChanged();
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so any type besides text and image gets the audio
        // layout.
        if (viewType == TYPE_TEXT) {
            return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_edit_text,parent,false));
        } else if (viewType == TYPE_IMAGE) {
            return new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_task_edit_image,parent,false));
        } else {
            return new AudioViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_edit_audio,parent,false));
        }
    }


    public final void bindImageHolder(ImageViewHolder holder, final int position) {
        // Image holders are kept out of the recycle pool, so each image row keeps its own view and
        // listeners.
        holder.setIsRecyclable(false);
        QuestionOrReplyHandleInfo info = mItems.get(position);
        // Loads the content as an image when present; empty content shows the default placeholder.
        if (!TextUtils.isEmpty(info.getContent()))
            AppUtils.loadImageWithTypes(mContext, holder.image, info.getContent(),-1);
        else
            holder.image.setImageResource(R.drawable.default_glide_load3);
        // Tapping marks the image with a green border of width 2 and reveals its delete button.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.image.setBorderColor(mContext.getResources().getColor(R.color.yhq_green));
                holder.image.setBorderWidth(2);
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same removal as for audio: the image goes, an empty entry just before it goes
                // with it, then every row is rebound.
                mItems.remove(position);
                notifyItemRemoved(position);
                if (position > 0) {
                    if (TextUtils.isEmpty(mItems.get(position - 1).getContent())) {
                        mItems.remove(position - 1);
                        notifyItemRemoved(position - 1);
                    }

                }
                notifyDataSetChanged();
            }
        });
    }

    public final void bindTextHolder(TextViewHolder textViewHolder, final int position) {
        textViewHolder.setIsRecyclable(false);
        QuestionOrReplyHandleInfo info = mItems.get(position);
        // Only the first text row shows the hint for the main text.
        if (position == 0)
            textViewHolder.editText.setHint("添加正文");
        else
            textViewHolder.editText.setHint("");
        // Existing content is filled in only when non-empty; a stored single space counts as
        // content and is shown.
        if (!TextUtils.isEmpty(info.getContent()))
            textViewHolder.editText.setText(info.getContent());
        // Each touch makes the field focusable, moves the cursor to the end and takes focus;
        // returning false lets the EditText still handle the touch itself.
        textViewHolder.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                textViewHolder.editText.setFocusable(true);
                textViewHolder.editText.setFocusableInTouchMode(true);
                textViewHolder.editText.setSelection(textViewHolder.editText.getText().toString().length());
                textViewHolder.editText.requestFocus();
                return false;
            }
        });
        // On each bind the last row takes focus, with the cursor after its text.
        if (position == mItems.size() - 1) {  //需要对输入图片后，删除图片的操作有个设置焦点和光标
            textViewHolder.editText.setFocusable(true);
            textViewHolder.editText.setFocusableInTouchMode(true);
            textViewHolder.editText.setSelection(textViewHolder.editText.getText().toString().length());
            textViewHolder.editText.requestFocus();
        }
        // Each watcher writes edits to the position captured when it was added.
        textViewHolder.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field right after another text row is removed, merging into that row;
                // after an image or audio row it keeps a single space so the entry survives; the
                // first row just becomes empty. E.g. clearing row 2 removes it when row 1 is text,
                // but stores " " when row 1 is an image.
                if (TextUtils.isEmpty(s.toString())) {
                    if (position > 0) {
                        QuestionOrReplyHandleInfo tmpInfo = mItems.get(position - 1);
                        if (tmpInfo != null && "0".equals(tmpInfo.getType())) {
                            mItems.get(position).setContent("");
                            mItems.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                        } else {
                            mItems.get(position).setContent(" ");
                        }
                    } else if (position == 0) {
                        mItems.get(position).setContent("");
                    }
                } else {
                    // Non-empty text is stored exactly as typed.
                    mItems.get(position).setContent(s.toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setListener(EditCallback listener) {
        this.listener = listener;
    }

    public interface EditCallback {
        void onTaskEdited();
    }

    /**
     * Returns the live list, not a copy; changes made to it show in the adapter after a notify.
     */
    public List<QuestionOrReplyHandleInfo> getData() {
        return mItems;
    }

}
