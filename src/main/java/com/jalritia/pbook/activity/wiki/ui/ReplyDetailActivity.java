/*
 * Shows one answer to a question. It reads the answer id and question name from the launching
 * Intent and requests the answer detail. On response it fills a header view (question, author
 * avatar, name, label) and a ListView whose adapter renders the answer's content items parsed from
 * JSON. A like bar toggles the current user's approval through a second request, and the count and
 * icon change only when the server replies with code "00". Both replies arrive in onAfterNet, told
 * apart by URL. One AudioManager is shared with the adapter, and a Handler lets the adapter name
 * the WikiRadioBtn that receives playback positions.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.adapter.ReplyDetailAdapter;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.wiki.ConsentReplyRequestBean;
import com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.jalritia.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.jalritia.pbook.bean.wiki.ReplyDetailInfo;
import com.jalritia.pbook.bean.wiki.ReplyDetailRequestBean;
import com.jalritia.pbook.bean.wiki.ReplyDetailResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import toast.ToastUtils;

import java.util.List;

import app.util2.PreferenceCache;

import app.util3.FormatUtils;

import app.helper.AppUtils;

import login.LoginNavigator;

/**
 * 回答详情
 */

public class ReplyDetailActivity extends Activity implements AudioManager.AudioListener, INetinfo2Listener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.lv)
    public ListView lv;
    @BindView(R.id.iv_consent)
    public ImageView ivConsent;
    @BindView(R.id.tv_consent_count)
    public TextView tvConsentCount;
    @BindView(R.id.ll_consent)
    public LinearLayout llConsent;
    /**
     * Created in onCreate with this activity as listener and handed to the adapter, so playback
     * events come back through onProgramChanged; paused and resumed along with the activity.
     */
    public AudioManager audioManager;
    public View headerView;
    public TextView tvProblemName, tvUserName, tvUserLabel;
    public RoundImageView ivUserAvatar;
    public Gson gson;
    /**
     * Like count after local toggles; seeded from count_up in showDetail and moved by one on each
     * successful like reply.
     */
    public int consentCount;

    /**
     * Whether the current user has liked this answer; onAfterNet uses it to decide whether a
     * successful like reply adds or removes one from consentCount.
     */
    public boolean consented = false;

    public ReplyDetailAdapter adapter;
    public String answerId, questionName;
    /**
     * Null means not signed in; reread from PreferenceCache in every onResume, so it is current
     * again after the user returns from the login screen.
     */
    public LoginBackVo loginInfo;
    /**
     * Set by the handler from a view id the adapter sends; receives the playback position in
     * onProgramChanged.
     */
    public WikiRadioBtn radioBtn;
    public ReplyDetailHandler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_detail);
        ButterKnife.bind(this);
        audioManager = new AudioManager(this, this);
        handler = new ReplyDetailHandler();
        gson = new Gson();

        // The request goes out before initHeaderView runs, but showDetail writes into the header
        // views, so they must exist by the time the detail reply reaches onAfterNet.
        requestDetail();

        initHeaderView();
    }

    /**
     * 提交点赞
     */
    public final void sendConsent() {
        // Only the answer id is sent; whether the reply counts as a like or an unlike is decided
        // in onAfterNet from consented.
        ConsentReplyRequestBean requestBean = new ConsentReplyRequestBean();
        requestBean.setAnswer_id(answerId);
        AppUtils.appSettings.requestEncryptedDefault(requestBean, this);
    }

    /**
     * 显示回答详情
     */
    public final void showDetail(ReplyDetailInfo detailInfo) {
        //问题名称
        tvProblemName.setText(questionName);
        //用户
        AppUtils.loadImageWithTypes(this, ivUserAvatar, detailInfo.getCustomer_photo(), -1);
        tvUserName.setText(detailInfo.getCustomer_name());
        tvUserLabel.setText(detailInfo.getCustomer_label());
        //点赞
        consentCount = FormatUtils.parseNonNegativeInt(detailInfo.getCount_up());
        tvConsentCount.setText("赞同" + detailInfo.getCount_up());
        // An admire status of "0" means not liked; any other value, null included, shows the liked
        // icon and green count.
        if ("0".equals(detailInfo.getAnswer_admire_status())) {
            ivConsent.setImageResource(R.drawable.icon_consent_default);
            tvConsentCount.setTextColor(getResources().getColor(R.color.c8a));
            consented = false;
        } else {
            ivConsent.setImageResource(R.drawable.icon_consent);
            tvConsentCount.setTextColor(getResources().getColor(R.color.yhq_green));
            consented = true;
        }
        //内容
        try {
            // The answer content is itself a JSON string holding a list of
            // QuestionOrReplyUploadInfo items; if parsing throws, the exception is swallowed and
            // neither header nor adapter is attached, leaving the list empty.
            CreateQuestionOrReplyUploadBean replyUploadBean = gson.fromJson(detailInfo.getAnswer_content(), CreateQuestionOrReplyUploadBean.class);
            if (replyUploadBean != null) {
                List<QuestionOrReplyUploadInfo> uploadInfos = replyUploadBean.getData();
                adapter = new ReplyDetailAdapter(this, audioManager, uploadInfos);
                // The header is attached just before setAdapter so it sits above the content
                // items; the adapter also gets the handler so it can report which radio button is
                // active.
                lv.addHeaderView(headerView);
                adapter.handler = handler;
                lv.setAdapter(adapter);
            }
        } catch (Exception e) {

        }

    }

    /**
     * 请求回答详情
     */
    public final void requestDetail() {
        // A missing extra leaves answerId or questionName null, and the request below is still
        // sent with that id.
        if (getIntent() != null) {
            answerId = getIntent().getStringExtra("answer_id");
            questionName = getIntent().getStringExtra("question_name");
        }
        ReplyDetailRequestBean requestBean = new ReplyDetailRequestBean();
        requestBean.setAnswer_id(answerId);
        AppUtils.appSettings.requestEncryptedDefault(requestBean, this);
    }

    /**
     * 初始化header view
     */
    public final void initHeaderView() {
        // Inflated with no parent, so it appears only once showDetail adds it to the ListView.
        headerView = View.inflate(this, R.layout.layout_reply_detail_header, null);
        ivUserAvatar = headerView.findViewById(R.id.iv);
        tvProblemName = headerView.findViewById(R.id.tv_problem_name);
        tvUserName = headerView.findViewById(R.id.tv_user_name);
        tvUserLabel = headerView.findViewById(R.id.tv_user_label);
    }

    @Override
    public void onAfterNet(String url, Response baseResponse, NetErrorBean errorBean, Object dataTag) {
        switch (url) {
            // Only a ReplyDetailResultBean with non-null rlt_data updates the screen; any other
            // reply to this URL is ignored without a message.
            case "/faq/answerdetail.json":
                if (null != baseResponse && baseResponse instanceof ReplyDetailResultBean) {
                    ReplyDetailResultBean detailResultBean = (ReplyDetailResultBean) baseResponse;
                    ReplyDetailInfo detailInfo = detailResultBean.getRlt_data();
                    if (detailInfo != null) {
                        showDetail(detailInfo);
                    }
                }
                break;
            case "/faq/answerup.json":
                // Example: 12 likes, not yet liked; a "00" reply makes consentCount 13, shows the
                // green icon and "赞同13", then flips consented to true. A second successful tap
                // returns to 12.
                if (null != baseResponse && "00".equals(baseResponse.getRlt_code())) {
                    if (consented) {
                        consentCount--;
                        ivConsent.setImageResource(R.drawable.icon_consent_default);
                        tvConsentCount.setTextColor(getResources().getColor(R.color.c8a));
                    } else {
                        consentCount++;
                        ivConsent.setImageResource(R.drawable.icon_consent);
                        tvConsentCount.setTextColor(getResources().getColor(R.color.yhq_green));
                    }
                    tvConsentCount.setText("赞同" + consentCount);
                    consented = !consented;
                } else {
                    // Any other code, or a null reply, leaves the count, icon and consented
                    // unchanged.
                    ToastUtils.show(this, "操作失败，请稍后再试");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so none are handled after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPlaying(Program program) {
    }

    @Override
    public void onCompleted(Program program) {
    }

    @Override
    public void onPaused(Program program) {
    }

    @Override
    public void onProgramChanged(Program program) {
        // Pushes the current AudioManager position to the button last named through the handler.
        radioBtn.setDuration(audioManager.getPosition());
    }

    public class ReplyDetailHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message code 60 carries a view id in arg1; the matching view in this activity
            // becomes the target of position updates.
            switch (msg.what){
                case 60:
                    final int resId = msg.arg1;
                    radioBtn = findViewById(resId);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle, stopping while the screen is hidden and
        // resuming when it returns.
        audioManager.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.resumePlayback();
        loginInfo = PreferenceCache.getMemberInfo();
    }

    @OnClick({R.id.iv_back, R.id.ll_consent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_consent:
                // Liking needs a signed-in user; otherwise the login screen opens, and onResume
                // reloads loginInfo when the user comes back.
                if (loginInfo == null) {
                    LoginNavigator.startLogin(this);
                } else {
                    sendConsent();
                }
                break;
        }
    }
}
