/*
 * Shows one question's header and its paged answers, and lets the member follow or unfollow the
 * question, answer it, or edit it when they asked it. Every refresh requests the answer list for
 * question_id. That reply also carries the question itself, which is stored in question and drawn
 * by showQuestion before the answers are added. Follow-toggle replies reach the same onAfterNet
 * and flip the stored follow state locally instead of refetching. Until the first answer-list
 * reply, question is null: follow taps are ignored and the editor opens without the question's
 * content.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.wiki.CollectionProblemRequestBean;
import com.jalritia.pbook.bean.wiki.CollectionProblemResultBean;
import com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.bean.wiki.QuestionReplyListRequestBean;
import com.jalritia.pbook.bean.wiki.QuestionReplyListResultBean;
import com.jalritia.pbook.bean.wiki.QuestionReplyResultInfo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.databinding.ActivityQuestionDetailBinding;
import com.jalritia.pbook.databinding.LayoutQuestionDetailHeaderBinding;

import app.helper.AppUtils;
import app.util2.ImageLoader2;
import app.util2.PreferenceCache;
import app.util3.FormatUtils;

/**
 * One question with its answers, ten to a page: follow or unfollow it, answer it, edit it (its
 * asker), or open an answer. Extras: question_id, question_name, approvalStatus.
 */
public class QuestionDetailListActivity extends AppCompatActivity implements INetinfo2Listener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public ActivityQuestionDetailBinding binding;
    public LayoutQuestionDetailHeaderBinding header;
    public AnswerAdapter adapter;
    /**
     * The latest question taken from an answer-list reply. It is null until one arrives, and again
     * after a reply with no data.
     */
    public QuestionReplyResultInfo question;
    public String questionId;
    public String questionName;
    public int pageId = 1;
    /**
     * Answer count the server reports. It limits load-more and is 0 until a reply arrives.
     */
    public int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        questionId = getIntent().getStringExtra("question_id");
        // question_name titles the screen and header before any reply arrives; showQuestion later
        // overwrites the header text with the server's name.
        questionName = getIntent().getStringExtra("question_name");
        binding.tvTitle.setText(questionName);
        header = LayoutQuestionDetailHeaderBinding.inflate(LayoutInflater.from(this));
        header.tvProblemName.setText(questionName);
        adapter = new AnswerAdapter();
        // The header is inflated without a parent and inserted into the root at refreshLayout's
        // index, which places it ahead of the list in the root's child order.
        binding.getRoot().addView(header.getRoot(), binding.getRoot().indexOfChild(binding.refreshLayout));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, binding.rv);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llCollectionFlag.setOnClickListener(v -> toggleFollow());
        binding.tvGoReply.setOnClickListener(v -> openEditor("1"));
        binding.tvEdit.setOnClickListener(v -> openEditor("0"));
        // A row opens the answer's detail screen, passing the answer's id and the question name
        // carried by this screen.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ReplyDetailActivity.class);
            intent.putExtra("answer_id", adapter.getItem(position).getAnswer_id());
            intent.putExtra("question_name", questionName);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so answers or edits made in the editor show up on
        // return; this is also the first load.
        onRefresh();
    }

    /** reply "1" answers the question; "0" edits it. */
    public final void openEditor(String reply) {
        Intent intent = new Intent(this, CreateQuestionOrReplyActivity.class);
        intent.putExtra("reply", reply);
        intent.putExtra("question_id", questionId);
        intent.putExtra("question_name", questionName);
        // question_content is added only after a reply has loaded the question; before that the
        // editor gets just the id and name.
        if (question != null) intent.putExtra("question_content", question.getQuestion_content());
        startActivity(intent);
    }

    public final void requestAnswers() {
        QuestionReplyListRequestBean bean = new QuestionReplyListRequestBean();
        bean.setQuestion_id(questionId);
        bean.setPage_id(Integer.toString(pageId));
        AppUtils.appSettings.requestEncryptedDefault(bean, this);
    }

    public final void toggleFollow() {
        // Does nothing until an answer-list reply has set question, because the new state is
        // derived from the current one.
        if (question == null) return;
        CollectionProblemRequestBean bean = new CollectionProblemRequestBean();
        bean.setQuestion_id(questionId);
        // Sends the opposite of the current state: "1" becomes "0", and anything else, including
        // null, becomes "1".
        bean.setFollow_status("1".equals(question.getFollow_status()) ? "0" : "1");
        AppUtils.appSettings.requestEncryptedDefault(bean, this);
    }

    @Override
    public void onRefresh() {
        pageId = 1;
        requestAnswers();
    }

    @Override
    public void onLoadMoreRequested() {
        if (adapter.getData().size() >= total) {
            adapter.loadMoreEnd();
        } else {
            pageId++;
            requestAnswers();
        }
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object dataTag) {
        binding.refreshLayout.setRefreshing(false);
        if (response instanceof QuestionReplyListResultBean) {
            // The answer-list reply carries the question together with each page of answers, so
            // the header is redrawn on every page load, not only on page 1.
            question = ((QuestionReplyListResultBean) response).getRlt_data();
            if (question == null) {
                failLoadMore();
                return;
            }
            showQuestion();
            QuestionReplyResultInfo.AnswerpageBean page = question.getAnswerpage();
            // A reply with a question but no answer page keeps the header it just drew, and only
            // undoes a pending load-more.
            if (page == null) {
                failLoadMore();
                return;
            }
            total = FormatUtils.parseNonNegativeInt(page.getTotal());
            // Page 1 replaces all rows. Later pages are appended, and an empty later page counts
            // as a failure.
            if (pageId <= 1) {
                adapter.setNewData(page.getAnswerList());
            } else if (page.getAnswerList() != null) {
                adapter.addData(page.getAnswerList());
                adapter.loadMoreComplete();
            } else {
                failLoadMore();
            }
        } else if (response instanceof CollectionProblemResultBean) {
            // The toggle reply flips the local follow_status with the same rule toggleFollow used
            // to build the request, rather than reading the new state back.
            question.setFollow_status("1".equals(question.getFollow_status()) ? "0" : "1");
            showQuestion();
        } else if (adapter.isLoading()) {
            failLoadMore();
        }
    }

    /**
     * Undoes the pageId++ from onLoadMoreRequested and shows the adapter's failure row. On page 1
     * it changes nothing.
     */
    private void failLoadMore() {
        if (pageId > 1) {
            pageId--;
            adapter.loadMoreFail();
        }
    }

    public final void showQuestion() {
        header.tvProblemName.setText(question.getQuestion_name());
        header.tvUserName.setText(question.getCustomer_name());
        header.tvTime.setText(question.getUpdate_time());
        // Shows qcount followed by a fixed text suffix.
        header.tvCount.setText(question.getQcount() + "人关注");
        ImageLoader2.display(header.iv, question.getCustomer_photo());
        boolean following = "1".equals(question.getFollow_status());
        // Only follow_status "1" picks the followed label; any other value shows the plain follow
        // label.
        binding.tvCollectionFlag.setText(following ? "已关注" : "关注");
        // Edit is shown only when a customer id is stored and it equals the question's
        // customer_id; otherwise the button is removed from the layout.
        binding.tvEdit.setVisibility(PreferenceCache.getCustomerId() != null
                && PreferenceCache.getCustomerId().equals(question.getCustomer_id()) ? View.VISIBLE : View.GONE);
    }

    /** Answer rows: writer, time, the answer's first text and image, and its likes. */
    public class AnswerAdapter extends BaseQuickAdapter<QuestionReplyResultInfo.AnswerpageBean.AnswerListBean, BaseViewHolder> {
        public AnswerAdapter() {
            // Starts with no data; rows arrive through setNewData and addData in onAfterNet.
            super(R.layout.item_reply, null);
        }

        @Override
        public void convert(BaseViewHolder helper, QuestionReplyResultInfo.AnswerpageBean.AnswerListBean item) {
            helper.setText(R.id.tv_user_name, item.getCustomer_name());
            helper.setText(R.id.tv_time, item.getUpdate_time());
            helper.setText(R.id.tv_consent, item.getCount_up());
            ImageLoader2.display((RoundImageView) helper.getView(R.id.iv), item.getCustomer_photo());
            // answer_content is either plain text or JSON holding a list of parts. text starts as
            // the raw content, so content that fails to parse is shown unchanged.
            String text = item.getAnswer_content();
            String image = null;
            try {
                // Example: parts [{image:a}, {txt:x}, {txt:y, image:b}] give text x and image a,
                // the first non-null value of each.
                CreateQuestionOrReplyUploadBean content = new Gson().fromJson(item.getAnswer_content(), CreateQuestionOrReplyUploadBean.class);
                text = "";
                for (QuestionOrReplyUploadInfo info : content.getData()) {
                    if (text.isEmpty() && info.getTxt() != null) text = info.getTxt();
                    if (image == null && info.getImage() != null) image = info.getImage();
                }
            } catch (Exception plainText) {
                // an answer stored as plain text is shown as it is
            }
            ((TextView) helper.getView(R.id.tv_reply_desc)).setText(text);
            // Visibility is set on every bind, so a recycled row never keeps the previous row's
            // picture.
            helper.getView(R.id.iv_desc).setVisibility(image == null ? View.GONE : View.VISIBLE);
            if (image != null) ImageLoader2.display((RoundImageView) helper.getView(R.id.iv_desc), image);
        }
    }
}
