/*
 * A comment bar where the user either types a text comment or switches to a voice recorder, and
 * can also tap a like icon. initView inflates the reply layout, looks up its views and then wires
 * the icons, the record button and the editor's send action. Every user action goes to the single
 * CommentActionListener set by the host. The host must call setActivity before the user sends text
 * or opens the recorder, because hiding the keyboard and requesting permissions both use that
 * activity. The two icons swap the text and record panels by visibility, each time showing one and
 * hiding the other.
 */
package com.jalritia.pbook.activity.home.classmanage.customer;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.RecordButton;

import java.io.File;
import java.util.List;

import callback.PermissionCallback;
import app.helper.AppUtils;
import app.util2.PathManager;
import app.permission.PermissionHelper;
import app.util3.AppSettings;

public class CommentInputView extends LinearLayout implements View.OnClickListener, RecordButton.FinishListener {


    /**
     * replyView is the inflated root; textLayout and recordLayout are the two panels whose
     * visibility the cut icons swap.
     */
    public LinearLayout replyView, textLayout, recordLayout;
    public ImageView cutRecordIcon, cutEditIcon, likeIcon;

    public EditText replyEdit;
    public RecordButton recordButton;


    /**
     * Receives text, audio and like events; every call site checks it for null, so without a
     * listener the view still works but drops those events.
     */
    public CommentActionListener listener;
    public Context context;

    /**
     * Used to hide the keyboard and to request permissions; stays null until setActivity is
     * called.
     */
    public FragmentActivity activity;


    public CommentInputView(Context context) {
        super(context);

        initView(context);
    }


    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public CommentInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    public final void initView(Context context) {

        this.context = context;
        // Inflating with a null parent drops the root's layout parameters from the XML, so
        // MATCH_PARENT width and WRAP_CONTENT height are set explicitly before adding it.
        replyView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_comment_reply, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        replyView.setLayoutParams(layoutParams);
        this.addView(replyView);


        // findViews must run before bindListeners, which dereferences every view it looks up.
        findViews();

        bindListeners();
    }


    public final void bindListeners() {
        cutRecordIcon.setOnClickListener(this);
        cutEditIcon.setOnClickListener(this);
        likeIcon.setOnClickListener(this);
        recordButton.setAudioFinishRecorderListener(this);


        replyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // false right after a handled call
            public boolean skipEvent = true;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // A hardware key press fires the listener for key down and key up, so only a call
                // without a key event or with the key down is handled; the key up is ignored.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    skipEvent = false;

                    // IME_ACTION_SEND comes from a soft keyboard's send key and IME_NULL from a
                    // hardware Enter key; any other action falls through and returns false,
                    // leaving the default handling in place.
                    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_NULL) {

                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                        // Hides the keyboard through whichever view holds focus in the activity,
                        // so activity must be set and some view focused.
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                        // The text is trimmed, so a comment of only spaces counts as empty and
                        // gets the prompt toast; returning false there leaves the action
                        // unconsumed.
                        String commentStr = replyEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(commentStr)) {

                            // Sending text removes the temporary recording file cmt2.mp3 from the
                            // record temp directory if one is present.
                            File file = new File(PathManager.recordTempDir, "cmt2.mp3");
                            if (file.exists()) {
                                file.delete();
                            }

                            if (listener != null) {
                                listener.comment(commentStr);
                            }

                        } else {
                            AppUtils.showToast("请输入评论");
                            return false;
                        }

                        return true;
                    }

                } else {
                    skipEvent = true;
                }
                return false;
            }
        });

    }


    public final void findViews() {
        textLayout = (LinearLayout) replyView.findViewById(R.id.ll_text);
        recordLayout = (LinearLayout) replyView.findViewById(R.id.ll_record);
        cutRecordIcon = (ImageView) replyView.findViewById(R.id.iv_cut_record);
        cutEditIcon = (ImageView) replyView.findViewById(R.id.iv_cut_edit);
        likeIcon = (ImageView) replyView.findViewById(R.id.iv_like);

        replyEdit = (EditText) replyView.findViewById(R.id.et_reply);
        recordButton = (RecordButton) replyView.findViewById(R.id.recordButton);

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_cut_record:


                // When this setting returns true only RECORD_AUDIO is requested; otherwise
                // WRITE_EXTERNAL_STORAGE is requested as well. The recorder panel appears only in
                // onGranted; a denial leaves the text panel showing and does nothing else.
                if (AppSettings.INSTANCE.skipStoragePermission()) {
                    PermissionHelper.requestPermissionsActivity(activity, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> list) {
                            textLayout.setVisibility(GONE);
                            recordLayout.setVisibility(VISIBLE);

                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    }, Manifest.permission.RECORD_AUDIO);
                } else {
                    PermissionHelper.requestPermissionsActivity(activity, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> list) {
                            textLayout.setVisibility(GONE);
                            recordLayout.setVisibility(VISIBLE);

                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }


                break;

            // Switching back to text needs no permission.
            case R.id.iv_cut_edit:
                recordLayout.setVisibility(GONE);
                textLayout.setVisibility(VISIBLE);
                break;

            case R.id.iv_like:
                if (listener != null) {
                    listener.onLikeClick();
                }
                break;
            default:

                break;

        }
    }


    /**
     * Only swaps the drawable; the like state itself is kept by the caller, and no listener is
     * called.
     */
    public void setLike(boolean isLiked) {
        if (isLiked) {
            likeIcon.setImageResource(R.drawable.icon_liked);
        } else {
            likeIcon.setImageResource(R.drawable.icon_like);
        }
    }


    @Override
    public void onFinish(float seconds, String filePath) {
        if (listener != null) {
            listener.onAudioRecorded(filePath);
        }
    }


    /**
     * Callbacks the host implements: comment receives trimmed, non-empty text, onAudioRecorded
     * receives the recorded file path, and onLikeClick reports a tap on the like icon.
     */
    public interface CommentActionListener {
        /**
         * 评论文字
         */
        void comment(String comment);

        /**
         * 评论语音
         */
        void onAudioRecorded(String audioPath);


        /**
         * 点赞
         */
        void onLikeClick();
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Clears only the typed text; the visible panel and the like icon stay as they are.
     */
    public void clearInput() {
        replyEdit.setText("");
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }


}
