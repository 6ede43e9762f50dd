/*
 * A vertical editor made of text paragraphs (IEditView) and image or audio blocks, kept as direct
 * children in document order. focusedEdit tracks the paragraph that last took focus. insertMedia
 * splits that paragraph at its cursor and places the media between the two parts, and loadContent
 * rebuilds the sequence from uploaded items. Deleting a media block removes it and merges the
 * paragraphs that become adjacent, with the index field carrying the removed position into
 * mergeAdjacentTexts. A delete key at the start of a paragraph removes the block above it, or
 * joins the paragraph to the one above.
 */
package com.jalritia.pbook.activity.home.classmanage.customer;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.List;

public class RichEditTextView extends LinearLayout implements EditAudioView.OnAudioDeleteListener, EditImageView.OnImageDeleteListener, IEditView.OnInputContentChangeListener {


    //正在编辑中的编辑框
    public IEditView focusedEdit;
    public Context context;
    /**
     * Position of the last removed media child; the delete handlers write it just before
     * mergeAdjacentTexts reads it.
     */
    public int index;


    public RichEditTextView(Context context) {
        super(context);

        initView(context);
    }

    public RichEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RichEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    public final void initView(Context context) {

        this.context = context;

        // The constructor always adds one empty paragraph, so loadContent appends after it and
        // insertMedia always has a paragraph to split.
        IEditView editView = new IEditView(context);
        editView.setOnInputContentChangeListener(this);
        editView.setText("");
        editView.setHint("添加正文");

        addView(editView);

        focusedEdit = editView;

        focusedEdit.getEditText().requestFocus();
    }


    public void insertMedia(String mediaPath, String type, Handler audioHandler, AudioManager audioManager) {

        try {
            String textBeforeSelection = focusedEdit.getEditText().getText().toString();
            int cursor = focusedEdit.getEditText().getSelectionStart();
            // Both parts are trimmed, so spaces next to the cursor are dropped from the split
            // text.
            String before = textBeforeSelection.substring(0, cursor).trim();
            String after = textBeforeSelection.substring(cursor).trim();
            int indexOfChild = indexOfChild(focusedEdit);

            // Example: the focused paragraph at index 0 holds "abc" with the cursor at 3, so after
            // is empty; the media goes to index 1 and a new empty paragraph to index 2, which
            // takes focus.
            if (textBeforeSelection.length() == 0 || after.length() == 0) {
                //说明是光标在最后，或者是无任何text
                //添加媒体，然后再添加一个文本框
                insertMediaAt(mediaPath, type, audioHandler, audioManager, indexOfChild + 1);

                addTextView("", indexOfChild + 2);
            } else {
                //光标后仍有文本
                if (before.length() == 0) {
                    //光标在开头
                    addTextView("", indexOfChild);

                    insertMediaAt(mediaPath, type, audioHandler, audioManager, indexOfChild + 1);

                } else {
                    //光标在中间
                    //当前焦点的文本框设置text剪断，然后再添加编辑框以及媒体
                    focusedEdit.getEditText().setText(before);

                    insertMediaAt(mediaPath, type, audioHandler, audioManager, indexOfChild + 1);


                    addTextView(after, indexOfChild + 2);
                }

            }
        } catch (Exception e) {
            // An exception is only printed and never rethrown.
            e.printStackTrace();
        }
    }

    public final void insertMediaAt(String mediaPath, String type, Handler audioHandler, AudioManager audioManager, int index) {
        // Type "1" builds an image block; any other value, null included, builds an audio block.
        if ("1".equals(type)) {//图片
            EditImageView imageView = new EditImageView(context);
            imageView.setImage(mediaPath);
            imageView.setOnImageDeleteListener(this);
            addView(imageView, index);

        } else {//音频
            EditAudioView audioView = new EditAudioView(context);
            audioView.setAudio(mediaPath, audioHandler, audioManager);
            audioView.setOnAudioDeleteListener(this);
            addView(audioView, index);
        }
    }


    /**
     * An index of -1 appends at the end and any other value inserts at that child position; either
     * way the new paragraph takes focus with the cursor after its text.
     */
    public final void addTextView(String text, int index) {
        IEditView editView = new IEditView(context);
        editView.setText(text);
        editView.setOnInputContentChangeListener(this);

        if (index == -1) {
            addView(editView);
        } else {
            addView(editView, index);
        }


        focusedEdit = editView;
        focusedEdit.getEditText().requestFocus();

        focusedEdit.getEditText().setSelection(text.length(), text.length());

    }

    /**
     * Only appends; loadContent adds any following paragraphs itself.
     */
    public final void addImageView(String imageUrl) {
        EditImageView imageView = new EditImageView(context);
        imageView.setImage(imageUrl);
        imageView.setOnImageDeleteListener(this);
        addView(imageView);

    }


    public final void addAudioView(String audioUrl, Handler audioHandler, AudioManager audioManager) {
        EditAudioView audioView = new EditAudioView(context);
        audioView.setAudio(audioUrl, audioHandler, audioManager);
        audioView.setOnAudioDeleteListener(this);
        addView(audioView);
    }


    /**
     * Example: items [text "a", image, image] add paragraph "a", image, empty paragraph, image,
     * empty paragraph after the initial empty paragraph. A media item is followed by an empty
     * paragraph when the next item is non-null and has no text, or when it is the last item; the
     * two checks can't both hold for one item. Null items and items with no text, image or audio
     * are skipped. An item with text is added only as text, even if it also carries media.
     */
    public void loadContent(List<QuestionOrReplyUploadInfo> contentList, Handler audioHandler, AudioManager audioManager) {

        for (int i = 0; i < contentList.size(); i++) {
            QuestionOrReplyUploadInfo uploadInfo = contentList.get(i);

            if (uploadInfo != null) {
                //1添加文字
                if (!TextUtils.isEmpty(uploadInfo.getTxt())) {
                    addTextView(uploadInfo.getTxt(), -1);
                } else {
                    //2添加图片
                    if (!TextUtils.isEmpty(uploadInfo.getImage())) {
                        addImageView(uploadInfo.getImage());

                        //是否是下一个文字框
                        if ((i + 1 < contentList.size()) && contentList.get(i + 1) != null && TextUtils.isEmpty(contentList.get(i + 1).getTxt())) {
                            addTextView("", -1);
                        }

                        //是否是最后一个
                        if (i == contentList.size() - 1) {
                            addTextView("", -1);
                        }

                    } else if (!TextUtils.isEmpty(uploadInfo.getAudio())) {
                        //3添加音频
                        addAudioView(uploadInfo.getAudio(), audioHandler, audioManager);

                        //是否是下一个文字框
                        if ((i + 1 < contentList.size()) && contentList.get(i + 1) != null && TextUtils.isEmpty(contentList.get(i + 1).getTxt())) {
                            addTextView("", -1);
                        }

                        //是否是最后一个
                        if (i == contentList.size() - 1) {
                            addTextView("", -1);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onFocused(IEditView editView) {
        // Keeps focusedEdit on the paragraph that most recently took focus, so insertMedia splits
        // that one.
        focusedEdit = editView;
    }

    @Override
    public void onDeleteKey(IEditView editView) {
        //光标是不是在文本开始处，且上面如果是图片或者语音，则全部删除

        try {
            // The key listener runs before the EditText handles the key, so 0 means the cursor sat
            // at the start when delete was pressed.
            int cursor = editView.getEditText().getSelectionStart();

            if (cursor == 0) {
                //光标在文本开始
                int indexOfChild = indexOfChild(editView);
                // For the first child this is index -1, and getChildAt returns null for an
                // out-of-range position, so nothing happens.
                View child = getChildAt(indexOfChild - 1);

                if (child != null) {
                    // A media block above is removed through the same handlers as its delete icon,
                    // which also merge the paragraphs around it.
                    if (child instanceof EditImageView) {
                        onImageDelete((EditImageView) child);
                    } else if (child instanceof EditAudioView) {
                        onAudioDelete((EditAudioView) child);
                    } else if (child instanceof IEditView) {

                        //文本框需要合并文字
                        String textBeforeSelection = editView.getEditText().getText().toString();
                        // Example: previous "ab", current "cd": the current paragraph is removed
                        // and the previous one becomes "abcd" with the cursor at 2, at the join;
                        // unlike mergeAdjacentTexts, no newline is added.
                        String previousText = ((IEditView) child).getEditText().getText().toString();

                        removeView(editView);

                        ((IEditView) child).getEditText().setText(previousText + textBeforeSelection);
                        ((IEditView) child).getEditText().requestFocus();
                        ((IEditView) child).getEditText().setSelection(previousText.length(), previousText.length());

                        focusedEdit = (IEditView) child;

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onAudioDelete(EditAudioView audioView) {
        // Taken before removal; after removeView, the following sibling shifts into this position.
        index = indexOfChild(audioView);

        removeView(audioView);

        mergeAdjacentTexts();
    }

    @Override
    public void onImageDelete(EditImageView imageView) {
        // Same as for audio: the removed position becomes the index of the child that followed.
        index = indexOfChild(imageView);
        removeView(imageView);

        //删除一张图片时，合并前后文本框为一个文本框，并将文本合并
        mergeAdjacentTexts();
    }


    /**
     * Example: children "ab", image, "cd" with the image at index 1; after removal index 0 is "ab"
     * and index 1 is "cd", so the first paragraph becomes "ab\ncd" with the cursor at 2. If the
     * following paragraph is empty it is just removed and no newline is added. If either neighbour
     * is missing or is media, nothing changes.
     */
    public final void mergeAdjacentTexts() {

        try {

            View previousChild = getChildAt(index - 1);
            View followingChild = getChildAt(index);

            if (!(previousChild instanceof IEditView) || !(followingChild instanceof IEditView)) {
                return;
            }

            IEditView previousTextView = (IEditView) previousChild;
            IEditView followingTextView = (IEditView) followingChild;

            String previousStr = previousTextView.getEditText().getText().toString();
            String followingStr = followingTextView.getEditText().getText().toString();

            int preTxtLength = previousStr.length();
            int folTxtLength = followingStr.length();

            String totalTxt = previousStr;


            if (folTxtLength > 0) {
                totalTxt = totalTxt + "\n" + followingStr;
            }

            removeView(followingTextView);

            //前面的文本框中设置内容，获得焦点
            previousTextView.getEditText().setText(totalTxt);
            // focusedEdit is not set here; if the paragraph gains focus, its focus listener
            // updates it through onFocused.
            previousTextView.getEditText().requestFocus();

            previousTextView.getEditText().setSelection(preTxtLength, preTxtLength);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }




}
