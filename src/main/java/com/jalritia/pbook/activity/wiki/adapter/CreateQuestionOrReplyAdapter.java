/*
 * Backs a RecyclerView editor that composes a question or a reply as a list of
 * QuestionOrReplyHandleInfo entries. Position 0 is always drawn as the title header. Later
 * positions become text, image or audio rows from each entry's type string: "0" is text, "1" is
 * image and anything else is audio. The caller fills dataList through addItem, and the bind
 * methods write edits straight back into those same entries, so the list getData returns is the
 * live document model. Deleting an image or audio row, or clearing a text row that follows another
 * text row, removes entries and then redraws the whole list. The type field set at construction
 * switches question mode ("0") on or off, which changes how the header and the first hint behave.
 */
package com.jalritia.pbook.activity.wiki.adapter;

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

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyHandleInfo;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class CreateQuestionOrReplyAdapter extends RecyclerView.Adapter {
    /**
     * View type codes: the text, image and audio codes match the entry type strings "0", "1" and
     * "other" in getItemViewType, while TYPE_HEADER comes only from position 0 and never from an
     * entry's data.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_HEADER = 3;
    public Context context;
    /**
     * Index 0 holds the title entry, whose content the header's watcher writes in question mode,
     * and the body blocks follow it; getItemCount counts the title entry, so it must be added
     * before the first layout.
     */
    public List<QuestionOrReplyHandleInfo> dataList = new ArrayList<>();
    public AudioManager audioManager;
    public OnContentChangeListener changeListener;
    /**
     * Passed unchanged to WikiRadioBtn.bind for audio rows; this class never assigns it, so
     * callers set it through the public field.
     */
    public Handler handler;
    /**
     * "0" selects question mode, which makes the header title editable and gives the first body
     * row the supplementary-description hint.
     */
    public String type;
    /**
     * Shown read-only in non-question mode; in question mode with titleEditable it is the fallback
     * when entry 0 has no content yet.
     */
    public String title;
    public boolean titleEditable;

    public CreateQuestionOrReplyAdapter(Context context, AudioManager audioManager,String type,boolean titleEditable,String title) {
        this.context = context;
        this.audioManager = audioManager;
        this.type=type;
        this.title=title;
        this.titleEditable=titleEditable;
        this.dataList.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The final else also covers TYPE_AUDIO, so any code not matched above inflates the audio
        // layout.
        if (viewType==TYPE_HEADER){
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_create_question_answer_header, parent, false));
        }else if (viewType == TYPE_TEXT) {
            return new EditTextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_edit_text, parent, false));
        } else if (viewType == TYPE_IMAGE) {
            return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_edit_image, parent, false));
        } else {
            return new AudioViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_edit_audio, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever type its entry carries; only later entries are
        // classified by their type string.
        if (position==0){
            return TYPE_HEADER;
        }
        String type = dataList.get(position).getType();
        if ("0".equals(type)) {
            return TYPE_TEXT;
        } else if ("1".equals(type)) {
            return TYPE_IMAGE;
        } else {
            return TYPE_AUDIO;
        }
    }

    /**
     * Appends info to the end of dataList, then reports an insertion at the given position to the
     * RecyclerView.
     */
    public void addItem(int position, QuestionOrReplyHandleInfo info) {
        dataList.add(info);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast depends on onCreateViewHolder having built the holder class that matches the
        // same view type for this position.
        if (getItemViewType(position) == TYPE_HEADER) {
            bindHeader((HeaderViewHolder) holder,position);
        }else if (getItemViewType(position) == TYPE_TEXT) {
            bindText((EditTextViewHolder) holder,position);
        } else if (getItemViewType(position) == TYPE_IMAGE) {
            bindImage((ImageViewHolder) holder,position);
        } else {
            bindAudio((AudioViewHolder) holder,position);
        }
    }

    /**
     * Lets the anonymous click listeners below reach the adapter's context.
     */
    public static Context getContext(CreateQuestionOrReplyAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the same list the adapter renders, so it reflects every edit the row watchers have
     * written back.
     */
    public List<QuestionOrReplyHandleInfo> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**************************** 头部 ViewHolder  Start ********************************/
    public class HeaderViewHolder extends RecyclerView.ViewHolder{
        public EditText titleEdit;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleEdit=itemView.findViewById(R.id.tv_problem_name);
        }
    }


    /**
     * In question mode, a TextWatcher mirrors the title field into entry 0, the field is prefilled
     * or only hinted depending on titleEditable, and it is made focusable with the caret at the
     * end. In every other mode the fixed title is shown and the field cannot take focus or clicks.
     */
    public final void bindHeader(HeaderViewHolder holder, final int position){
        if ("0".equals(type)){
            holder.titleEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is stored as an empty string; any other text is copied into entry
                    // 0 as is.
                    if (TextUtils.isEmpty(s.toString())){
                        dataList.get(0).setContent("");
                    }else {
                        dataList.get(0).setContent(s.toString());
                    }
                }
            });
        // The watcher is attached before setText, so the prefilled text, including a fallback
        // title, is also written into entry 0.
        if (titleEditable) {
            String currentTitle = dataList.get(0).getContent();
            // For example, entry 0 content "" with title "T" shows "T", while entry 0 content
            // "abc" shows "abc".
            holder.titleEdit.setText(TextUtils.isEmpty(currentTitle) ? title : currentTitle);
        }else {
            holder.titleEdit.setHint("请输入标题");
        }
        // On any touch the field is made focusable, the caret moves to the end and focus is
        // requested; returning false lets the EditText still handle the touch itself.
        holder.titleEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                holder.titleEdit.setFocusable(true);
                holder.titleEdit.setFocusableInTouchMode(true);
                holder.titleEdit.setSelection(holder.titleEdit.getText().toString().length());
                holder.titleEdit.requestFocus();
                return false;
            }
        });

        holder.titleEdit.setFocusable(true);
        holder.titleEdit.setFocusableInTouchMode(true);
        holder.titleEdit.setClickable(true);
        holder.titleEdit.setSelection(holder.titleEdit.getText().toString().length());
        }else {
        // Non-question mode: the title is display-only, so focus and clicks are switched off.
        holder.titleEdit.setText(title);
        holder.titleEdit.setFocusable(false);
        holder.titleEdit.setFocusableInTouchMode(false);
        holder.titleEdit.setClickable(false);
        }
    }
    /**************************** 头部 ViewHolder  End ********************************/


    /**************************** ImageView  ViewHolder Start ********************************/
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView image;
        public ImageView deleteView;
        public RelativeLayout baseLayout;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv);
            deleteView = itemView.findViewById(R.id.iv_delete);
            baseLayout=itemView.findViewById(R.id.rl_base);
        }
    }

    /**
     * Loads the entry's content as the image source. Tapping the image gives it a 2-pixel green
     * border and reveals the delete icon. Delete removes the entry and, when the row before it is
     * an empty non-first text block, removes that block as well.
     */
    public final void bindImage(ImageViewHolder holder, final int position) {
        // Holders are not reused, so the border and delete-icon state that a tap sets cannot carry
        // over to another row.
        holder.setIsRecyclable(false);
        QuestionOrReplyHandleInfo info = dataList.get(position);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        AppUtils.loadImageWithTypes(context, holder.image, info.getContent(), -1);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.image.setBorderColor(getContext(CreateQuestionOrReplyAdapter.this).getResources().getColor(R.color.yhq_green));
                holder.image.setBorderWidth(2);
                holder.deleteView.setVisibility(View.VISIBLE);

            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound; the notifyDataSetChanged call
                // below rebinds every row so the captured positions are renewed.
                dataList.remove(position);
                notifyItemRemoved(position);
                QuestionOrReplyHandleInfo questionOrReplyHandleInfo = dataList.get(position - 1);
                // Example: for [header, text "hi", image, text "", audio], deleting the audio at 4
                // leaves index 3 as text "" with position above 1, so it goes too, giving [header,
                // text "hi", image]. A " " placeholder is not empty and survives.
                if (position > 1 && TextUtils.isEmpty(questionOrReplyHandleInfo.getContent())) {
                    dataList.remove(position - 1);
                    notifyItemRemoved(position - 1);
                }
                notifyDataSetChanged();
            }
        });
    }
    /**************************** ImageView  ViewHolder End ********************************/



    /**************************** Audio  ViewHolder Start ********************************/
    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public WikiRadioBtn radioBtn;
        public ImageView deleteView;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            radioBtn=itemView.findViewById(R.id.radio_btn);
            deleteView=itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Binds the audio source in the entry's content to the radio button with the shared handler
     * and AudioManager; delete follows the same removal rules as image rows.
     */
    public final void bindAudio(AudioViewHolder holder, final int position) {
        holder.radioBtn.bind(dataList.get(position).getContent(), handler, audioManager);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same removal sequence as the image row: drop this entry, drop an empty preceding
                // text block beyond position 1, then redraw everything.
                dataList.remove(position);
                notifyItemRemoved(position);
                QuestionOrReplyHandleInfo questionOrReplyHandleInfo = dataList.get(position - 1);
                if (position > 1 && TextUtils.isEmpty(questionOrReplyHandleInfo.getContent())) {
                    dataList.remove(position - 1);
                    notifyItemRemoved(position - 1);
                }
                notifyDataSetChanged();
            }
        });

    }


    /**************************** Audio  ViewHolder End ********************************/


    /**************************** EditText  ViewHolder Start ********************************/

    public class EditTextViewHolder extends RecyclerView.ViewHolder {

        public EditText editText;

        public EditTextViewHolder(@NonNull View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.et_reply);
        }
    }

    /**
     * Sets a hint that depends on position and mode, restores saved text, gives the last row
     * focus, and attaches a watcher that writes edits back into this row's entry or removes the
     * row when it is cleared.
     */
    public final void bindText(EditTextViewHolder holder, final int position) {
        // Not recyclable, so a view that carries this row's position-bound TextWatcher is not
        // handed to a different row.
        holder.setIsRecyclable(false);
        QuestionOrReplyHandleInfo info = dataList.get(position);
        // Position 1 is the first body block and is the only row with a hint: the
        // supplementary-description hint in question mode, a generic enter-content hint otherwise.
        if (position == 1) {
            if ("0".equals(type)) {
                holder.editText.setHint("对问题补充说明");
            } else {
                holder.editText.setHint("请输入内容");
            }
        } else {
            holder.editText.setHint("");
        }
        // Empty content leaves the freshly inflated field untouched rather than setting empty
        // text.
        if (!TextUtils.isEmpty(info.getContent())) {
            holder.editText.setText(info.getContent());
        }
        holder.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                holder.editText.setFocusable(true);
                holder.editText.setFocusableInTouchMode(true);
                holder.editText.setSelection(holder.editText.getText().toString().length());
                holder.editText.requestFocus();
                return false;
            }
        });

        // The last row takes focus with the caret at the end, so a text block just appended is
        // ready for typing.
        if (position == dataList.size() - 1) {
            holder.editText.setFocusable(true);
            holder.editText.setFocusableInTouchMode(true);
            holder.editText.setSelection(holder.editText.getText().toString().length());
            holder.editText.requestFocus();
        }

        holder.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cleared row after another text block is merged away by removing it. After an
                // image or audio row it keeps a single space so the row stays and the delete check
                // on media rows does not treat it as empty. At position 1 it just stores "".
                if (TextUtils.isEmpty(editable.toString())) {
                    if (position > 1) {
                        QuestionOrReplyHandleInfo questionOrReplyHandleInfo = dataList.get(position - 1);
                        // Example: in [header, text "a", text "b"], clearing row 2 finds type "0"
                        // at index 1 and removes row 2; in [header, text "a", image, text "x"],
                        // clearing row 3 stores " ".
                        if (questionOrReplyHandleInfo != null && "0".equals(questionOrReplyHandleInfo.getType())) {
                            dataList.get(position).setContent("");
                            dataList.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                        } else {
                            dataList.get(position).setContent(" ");
                        }
                    } else if (position == 1) {
                        dataList.get(position).setContent("");
                    }
                } else {
                    // Non-empty text is stored verbatim, including leading or trailing spaces.
                    dataList.get(position).setContent(editable.toString());
                }
            }
        });
    }
    /**************************** EditText  ViewHolder End ********************************/

    public interface OnContentChangeListener {
        void onChanged();
    }

    public void setChangeListener(OnContentChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
