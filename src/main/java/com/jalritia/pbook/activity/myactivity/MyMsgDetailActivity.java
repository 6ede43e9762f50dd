/*
 * Shows one pushed message passed in the "pumessgaebean" intent extra and sends a tap on it to
 * another screen. initData fills in the title, time and body. When the message status is "0", it
 * also posts MSG_UPDATE, which handleMessage2 turns into a message/updatemessage.json request
 * carrying the message id and the login identity. A tap on the detail layout reads the message's
 * activity string and picks a target from its six-character prefix.
 */
package com.jalritia.pbook.activity.myactivity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.entity.PushMessageBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.fragment.fragmentradio.radiolist.FmRadioListActivity;

import app.callback2.UploadCallback;
import app.helper.AppUtils;
import app.velrinex.nav.VelrinexCourseNavigator;
import app.util2.ApiClient;
import app.config2.AppCallback;
import config.AppConfig;

import attention.AttentionPresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMsgDetailActivity extends MvpBaseActivity implements AppCallback {

    @ViewInject(R.id.title_msg)
    public TextView titleMsg;
    @ViewInject(R.id.time_msg)
    public TextView timeMsg;
    @ViewInject(R.id.info_msg)
    public TextView infoMsg;
    @ViewInject(R.id.lay_msg_detail)
    public LinearLayout layMsgDetail;

    @ViewInject(R.id.user_icon_msginfo)
    public ImageView userIconMsginfo;

    /**
     * Read from the intent in initData and may be null; then the text views get empty strings and
     * no update request is sent.
     */
    public PushMessageBean pushMessage;

    /**
     * What-code posted by initData and handled in handleMessage2 to send the update request.
     */
    public static final int MSG_UPDATE = 1;



    /**
     * Taken from getLoginInfo in initData and may be null; in that case handleMessage2 sends fixed
     * fallback phone and id values instead.
     */
    public LoginBackVo loginInfo;



    public VelrinexCourseNavigator detailPresenter;      // 打开课程
    //关注
    public AttentionPresenter attentionPresenter;

    /**
     * Sends the update request for MSG_UPDATE and ignores other what-codes. initData posts that
     * code only after checking that pushMessage is non-null, so getMessage_id is reached with a
     * message present.
     */
    @Override
    public void handleMessage2(Message msg) {

        switch(msg.what){
            case MSG_UPDATE:
                try {
                    JSONObject json  = new JSONObject();
                    json.put("customer_phone", (loginInfo!=null)?loginInfo.getCustomer_phone():"13000000000");
                    json.put("customer_id",  (loginInfo!=null)?loginInfo.getCustomer_id():"2");
                    json.put("message_id", pushMessage.getMessage_id());
                    json.put("version", AppConfig.getVersion());
                    json.put("os_type", AppConfig.osType);
                    json.put("is_encrypt", "1");
                    // The response arrives later in the callback below, but the loading dialog is
                    // dismissed as soon as this call returns, not when the response comes back.
                    ApiClient.sendRequest("message/updatemessage.json", json.toString(),
                            new UploadCallback<Object>() {

                                @Override
                                public void postFileResult(Object t, String rltMsg,
                                                           String rltCode) {
                                    try {
                                        // The response object is cast to JSONObject; a missing
                                        // rlt_data key throws JSONException, which is only
                                        // printed.
                                        JSONObject jsonObj = (JSONObject) t;
                                        String  rlt_data =jsonObj.getString("rlt_data");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(String ex) {
                                    dismissLoadingDialog();
                                }


                            }, null, 10000);
                    dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_msg_detail);
        ViewUtils.inject(this);
        setHeaderTitle("消息详情");
        showHeaderLeft();
        loginInfo = getLoginInfo();
        detailPresenter = new VelrinexCourseNavigator(this);
        attentionPresenter = new AttentionPresenter(this);
        pushMessage = (PushMessageBean)getIntent().getSerializableExtra("pumessgaebean");
        titleMsg.setText(pushMessage!=null?pushMessage.getTitle():"");
        timeMsg.setText(pushMessage!=null && pushMessage.getSend_date()!=null?pushMessage.getSend_date():"");
        infoMsg.setText(pushMessage!=null && pushMessage.getMessage()!=null?pushMessage.getMessage():"");
        // Only a status of exactly "0" triggers the update; a null status or any other value skips
        // it.
        if(pushMessage!=null && pushMessage.getStatus()!=null &&
                pushMessage.getStatus().equals("0")){
            sendMessage2(MSG_UPDATE);
        }

        layMsgDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  activity = pushMessage.getActivity();
                if(AppUtils.isNotBlank(activity)){
                   // The prefix checks are separate ifs, but the four prefixes are distinct
                   // six-character strings, so at most one branch runs for a given value.
                   if(activity.startsWith("041001")){
                       Intent intent = new Intent(getThis(),FmRadioListActivity.class);
                       MyMsgDetailActivity.this.startActivity(intent);
                   }
                    if(activity.startsWith("001004") ){
                        // substring(7) drops the six-character prefix and the one character after
                        // it, so "001004_88" yields "88"; the value needs at least seven
                        // characters or substring throws.
                        String paperId = activity.substring(7);
                        Intent intent = new Intent(getThis(),PaperDetailsActivity.class);
                        intent.putExtra("paperid", paperId);
                        startActivity(intent);
                    }
                    if(activity.startsWith("002002")){
                        // The id is passed on only when something non-blank follows the prefix and
                        // separator.
                        String attentionId = activity.substring(7);
                        if(AppUtils.isNotBlank(attentionId)){
                            attentionPresenter.openCourse(attentionId);
                        }
                    }
                    if(activity.startsWith("021001")){
                        String courseId = activity.substring(7);
                        if(courseId !=null){
                            detailPresenter.openCourse(courseId,null);
                        }

                    }

                }
            }
        });
    }


}
