/*
 * Inflates the comment bar into itself and posts comments on one record. bind must run before
 * initView, because initView reads name for the hint and its handlers use listener. showInput
 * needs initView first, because it uses input. send requires non-blank text and a logged-in user,
 * then posts the trimmed comment for cmtid. On an OK reply it clears the box and tells the
 * listener.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.recordetails;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.trainging.trainingcomment.Ask4TrainingCommentBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

import app.helper.AppUtils;
import login.LoginNavigator;

/** The comment bar under a check-in record (layout training_comment_banner): write and send a comment, like. */
public class CommentBanner extends RelativeLayout {
    public Activity activity;
    public String name;
    public String cmtid;
    public CommentBannerListener listener;
    public EditText input;

    public interface CommentBannerListener {
        void onCommentSent();

        void onAdmireClick();
    }

    public CommentBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.training_comment_banner, this);
    }

    public void bind(Activity activity, String name, String cmtid, CommentBannerListener listener) {
        this.activity = activity;
        this.name = name;
        this.cmtid = cmtid;
        this.listener = listener;
    }

    public void initView() {
        input = (EditText) findViewById(R.id.info_cmt_show);
        // The hint is a reply prompt followed by the bound name; a null name leaves only the
        // prompt.
        input.setHint("回复 " + (name == null ? "" : name));
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.setSingleLine(true);
        // Any editor action sends, not only IME_ACTION_SEND, and returning true consumes the
        // action.
        input.setOnEditorActionListener((v, actionId, event) -> {
            send(input.getText().toString());
            return true;
        });
        findViewById(R.id.img2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like action is left entirely to the listener.
                listener.onAdmireClick();
            }
        });
    }

    public void showInput() {
        findViewById(R.id.lay_cmt_show).setVisibility(View.VISIBLE);
        input.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, 0);
    }

    public void send(String text) {
        // Whitespace-only text is refused with a toast before the login check or any request.
        if (AppUtils.isBlank(text.trim())) {
            AppUtils.showToast("请输入评论内容");
            return;
        }
        // When checkLogin returns false, the comment is dropped and the text stays in the box.
        if (!LoginNavigator.checkLogin(activity)) return;
        Ask4TrainingCommentBean bean = new Ask4TrainingCommentBean();
        bean.setProduct_detail_id(cmtid);
        bean.setComment(text.trim());
        AppUtils.appSettings.requestWithLoadingNoTag(activity, bean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object tag) {
                // The box is cleared only on an OK reply, so after a failed post the text remains
                // for another try.
                if (!AppUtils.isResponseOk(response)) return;
                input.setText("");
                AppUtils.showToast("评论成功");
                listener.onCommentSent();
            }
        });
    }
}
