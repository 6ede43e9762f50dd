/*
 * Shows wiki questions as rows in a BaseQuickAdapter. Every row shows the question name, plus a
 * label when the item's own recommend flag is "1". When the adapter-wide recommend value is "1",
 * the row also shows a favourite count. If the question has a first answer, the row adds the
 * answerer's avatar, name and label, an approval count, and a preview built from the answer
 * content parsed as JSON. Audio in that preview is handed to a WikiRadioBtn with the fragment
 * handler and the shared AudioManager. Tapping a row opens QuestionDetailListActivity for that
 * question.
 */
package com.jalritia.pbook.activity.wiki.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.activity.wiki.ui.QuestionDetailListActivity;
import com.jalritia.pbook.activity.wiki.ui.WikiHomeFragment;
import com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.bean.wiki.WikiHomeItemInfo;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.List;

import app.helper.AppUtils;

public class WikiListAdapter extends BaseQuickAdapter<WikiHomeItemInfo, BaseViewHolder> {
    public Context context;
    /**
     * Only "1" selects the detailed row layout. Any other value, including null, hides the user,
     * count and preview blocks.
     */
    public String recommend;
    public AudioManager audioManager;
    public Gson gson;
    /**
     * Passed to each WikiRadioBtn.bind as its Handler, which receives that button's play message.
     */
    public WikiHomeFragment.FragmentHandler callback;

    public WikiListAdapter(Context context, WikiHomeFragment.FragmentHandler callback, AudioManager audioManager, String recommend) {
        // A null data list makes the adapter start empty. Items arrive later through
        // BaseQuickAdapter's data methods.
        super(R.layout.item_wiki_list, null);
        this.context = context;
        this.audioManager = audioManager;
        this.callback = callback;
        this.recommend = recommend;
        // One Gson instance is reused to parse every answer's content.
        this.gson = new Gson();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WikiHomeItemInfo item) {
        View view = baseViewHolder.getView(R.id.view);
        LinearLayout llUser = baseViewHolder.getView(R.id.ll_user);
        LinearLayout llCount = baseViewHolder.getView(R.id.ll_count);
        LinearLayout llBase = baseViewHolder.getView(R.id.ll_base);
        TextView tvLabel = baseViewHolder.getView(R.id.tv_label);
        TextView tvProblemName = baseViewHolder.getView(R.id.tv_problem_name);
        RoundImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        TextView tvUserName = baseViewHolder.getView(R.id.tv_user_name);
        TextView tvUserLabel = baseViewHolder.getView(R.id.tv_user_label);
        RoundImageView ivDesc = baseViewHolder.getView(R.id.iv_desc);
        TextView tvDesc = baseViewHolder.getView(R.id.tv_desc);
        TextView tvEndorsed = baseViewHolder.getView(R.id.tv_endorsed);
        TextView tvCollection = baseViewHolder.getView(R.id.tv_collection);
        WikiRadioBtn radioBtn = baseViewHolder.getView(R.id.radio_btn);

        // The views are looked up first. A null item then returns without changing them or
        // attaching a click listener.
        if (item == null) {
            return;
        }

        tvProblemName.setText(item.getQuestion_name());
        if ("1".equals(item.getRecommend())) {
            tvLabel.setVisibility(View.VISIBLE);
        } else {
            tvLabel.setVisibility(View.GONE);
        }
        // The detailed mode resets every optional block to hidden or default before filling it, so
        // a recycled row keeps nothing from its previous item.
        if ("1".equals(recommend)) {
            view.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
            llCount.setVisibility(View.VISIBLE);
            ivDesc.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            radioBtn.setVisibility(View.GONE);
            // A null or empty count shows as zero people favourited.
            if (TextUtils.isEmpty(item.getQcount())) {
                tvCollection.setText("0人收藏");
            } else {
                tvCollection.setText(item.getQcount() + "人收藏");
            }
            // The approval count stays hidden unless a non-null first answer is found below; the
            // user block is hidden the same way above.
            tvEndorsed.setVisibility(View.GONE);
            List<WikiHomeItemInfo.FirstAnswerBean> firstAnswer = item.getFirstAnswer();
            if (firstAnswer != null && firstAnswer.size() > 0) {
                // Only the first answer in the list is previewed.
                WikiHomeItemInfo.FirstAnswerBean bean = firstAnswer.get(0);
                if (bean != null) {
                    llUser.setVisibility(View.VISIBLE);
                    tvEndorsed.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getCustomer_photo())) {
                        AppUtils.loadImageWithTypes(context, ivAvatar, bean.getCustomer_photo(), -1);
                    } else {
                        ivAvatar.setImageResource(R.drawable.default_glide_circle);
                    }
                    tvUserName.setText(bean.getCustomer_name());
                    if (!TextUtils.isEmpty(bean.getCount_up())) {
                        tvEndorsed.setText(bean.getCount_up() + "人赞同");
                    } else {
                        tvEndorsed.setText("0人赞同");
                    }
                    if (!TextUtils.isEmpty(bean.getCustomer_label())) {
                        tvUserLabel.setVisibility(View.VISIBLE);
                        tvUserLabel.setText(bean.getCustomer_label());
                    } else {
                        tvUserLabel.setVisibility(View.GONE);
                    }
                    try {
                        // Gson returns null for null or empty content, which leaves the preview
                        // hidden. Text that is not JSON throws and lands in the catch below.
                        CreateQuestionOrReplyUploadBean textBean = gson.fromJson(bean.getAnswer_content(), CreateQuestionOrReplyUploadBean.class);
                        if (textBean != null) {
                            List<QuestionOrReplyUploadInfo> list = textBean.getData();
                            String showText = "";
                            String showImage = "";
                            String showAudio = "";
                            // Each field keeps the first non-empty value found across entries. For
                            // example, entries {txt "a"}, {image "p.jpg"} and {txt "b", audio
                            // "x.mp3"} give text "a", image "p.jpg" and audio "x.mp3"; "b" is
                            // skipped because text is already set.
                            for (int i = 0; i < list.size(); i ++) {
                                QuestionOrReplyUploadInfo info = list.get(i);
                                if (TextUtils.isEmpty(showText)) {
                                    showText = info.getTxt();
                                }
                                if (TextUtils.isEmpty(showImage)) {
                                    showImage = info.getImage();
                                }
                                if (TextUtils.isEmpty(showAudio)) {
                                    showAudio = info.getAudio();
                                }
                            }
                            if (!TextUtils.isEmpty(showText)) {
                                tvDesc.setVisibility(View.VISIBLE);
                                tvDesc.setText(showText);
                            } else {
                                tvDesc.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(showImage)) {
                                ivDesc.setVisibility(View.VISIBLE);
                                AppUtils.loadImageWithTypes(context, ivDesc, showImage, -1);
                            } else {
                                ivDesc.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(showAudio)) {
                                radioBtn.setVisibility(View.VISIBLE);
                                // bind also checks whether this clip is already playing, and if so
                                // resumes the wave animation.
                                radioBtn.bind(showAudio, callback, audioManager);
                            } else {
                                radioBtn.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        //内容不是 JSON 时按纯文字显示
                        tvDesc.setVisibility(View.VISIBLE);
                        ivDesc.setVisibility(View.GONE);
                        radioBtn.setVisibility(View.GONE);
                        tvDesc.setText(bean.getAnswer_content());
                    }
                }
            }
        } else {
            // In non-detailed mode only the question name and the label remain visible.
            view.setVisibility(View.GONE);
            llUser.setVisibility(View.GONE);
            llCount.setVisibility(View.GONE);
            ivDesc.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            radioBtn.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so the captured item always matches the row
        // currently shown.
        llBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionDetailListActivity.class);
                intent.putExtra("question_id", item.getQuestion_id());
                intent.putExtra("question_name", item.getQuestion_name());
                context.startActivity(intent);
            }
        });
    }

    /**
     * This does not refresh the list. Rows already bound keep their layout until they are bound
     * again.
     */
    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }
}
