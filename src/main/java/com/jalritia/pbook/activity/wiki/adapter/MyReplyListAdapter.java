/*
 * Lists the user's replies with their question name and update time, plus a preview of the answer.
 * Each answer_content is parsed by Gson into a CreateQuestionOrReplyUploadBean whose blocks may
 * carry text, an image or audio. The preview shows the first non-empty text, the first image and
 * the first audio found across the blocks, hiding any part that is missing. When parsing or
 * binding throws, the raw answer_content is shown as plain text with the media hidden. Tapping a
 * row opens QuestionDetailListActivity for the answered question.
 */
package com.jalritia.pbook.activity.wiki.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.activity.wiki.ui.QuestionDetailListActivity;
import com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.jalritia.pbook.bean.wiki.MyReplyResultInfo;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.List;

public class MyReplyListAdapter extends BaseQuickAdapter<MyReplyResultInfo.FaqListBean, BaseViewHolder> {
    public Context context;
    public AudioManager audioManager;
    /**
     * Passed unchanged to WikiRadioBtn.bind; this class never assigns it, so callers set it
     * through the public field.
     */
    public Handler handler;
    /**
     * One Gson instance is shared by every row's parse.
     */
    public Gson gson;

    public MyReplyListAdapter(Context context, AudioManager audioManager) {
        super(R.layout.item_my_reply,null);
        this.context = context;
        this.audioManager = audioManager;
        gson = new Gson();
    }

    @Override
    public void convert(BaseViewHolder helper, final MyReplyResultInfo.FaqListBean item) {
        LinearLayout baseLayout = helper.getView(R.id.ll_base);
        TextView tv_problem_name = helper.getView(R.id.tv_problem_name);
        TextView tv_problem_desc = helper.getView(R.id.tv_problem_desc);
        TextView tv_time = helper.getView(R.id.tv_time);
        RoundImageView iv_desc = helper.getView(R.id.iv_desc);
        WikiRadioBtn radioBtn = helper.getView(R.id.radio_btn);
        if (item != null) {
            tv_problem_name.setText(item.getQuestion_name());
            tv_time.setText(item.getUpdate_time());
            try {
                // Content that is not valid JSON for the bean throws and lands in the catch block;
                // a null result skips the preview updates.
                CreateQuestionOrReplyUploadBean uploadBean = gson.fromJson(item.getAnswer_content(), CreateQuestionOrReplyUploadBean.class);
                if (uploadBean != null) {
                    List<QuestionOrReplyUploadInfo> contentList = uploadBean.getData();
                    String description = "";
                    String imageUrl = "";
                    String audioUrl = "";
                    // Keeps the first non-empty value of each kind. Example: blocks [{txt "",
                    // image "a.jpg"}, {txt "hi"}, {audio "b.mp3"}] give description "hi", image
                    // "a.jpg" and audio "b.mp3". A null block list makes size() throw, which also
                    // falls back to raw text.
                    for (int i = 0; i < contentList.size(); i++) {
                        QuestionOrReplyUploadInfo info = contentList.get(i);
                        if (TextUtils.isEmpty(description)) {
                            description = info.getTxt();
                        }
                        if (TextUtils.isEmpty(imageUrl)) {
                            imageUrl = info.getImage();
                        }
                        if (TextUtils.isEmpty(audioUrl)) {
                            audioUrl = info.getAudio();
                        }
                    }
                    // Each preview part is set visible or gone on every bind, so a recycled row
                    // does not keep media from the row it showed before.
                    if (!TextUtils.isEmpty(description)) {
                        tv_problem_desc.setVisibility(View.VISIBLE);
                        tv_problem_desc.setText(description);
                    } else {
                        tv_problem_desc.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(imageUrl)) {
                        iv_desc.setVisibility(View.VISIBLE);
                        AppUtils.loadImageWithTypes(context, iv_desc, imageUrl, -1);
                    } else {
                        iv_desc.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(audioUrl)) {
                        radioBtn.setVisibility(View.VISIBLE);
                        radioBtn.bind(audioUrl, handler, audioManager);
                    } else {
                        radioBtn.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                tv_problem_desc.setText(item.getAnswer_content());
                tv_problem_desc.setVisibility(View.VISIBLE);
                radioBtn.setVisibility(View.GONE);
                iv_desc.setVisibility(View.GONE);
            }

            baseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the Intent and startActivity use the context passed to the constructor,
                    // reached through the static accessor.
                    Intent detailIntent=new Intent(getContext(MyReplyListAdapter.this), QuestionDetailListActivity.class);
                    detailIntent.putExtra("question_id",item.getQuestion_id());
                    detailIntent.putExtra("question_name",item.getQuestion_name());
                    getContext(MyReplyListAdapter.this).startActivity(detailIntent);
                }
            });
        }

    }

    public static Context getContext(MyReplyListAdapter adapter) {
        return adapter.context;
    }
}
