/*
 * Routes an incoming push payload to the screen it names, then finishes the host activity.
 * handlePush stores the payload, takes its first six characters as the type and calls the matching
 * handler. Each handler reads its ids either from everything after the first seven characters or
 * from "_"-separated fields. Types 003001 and 002003 first send a message-read request through
 * NetAskAnsDoer, and onSuccessAfterNet carries on from the reply: 003001 with product class 4
 * opens paper details, and 002003 fetches one course step for StepDispatcher.
 */
package app.course.step;

import android.app.Activity;
import android.content.Intent;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.CardcalendarActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardlearn.CardLearnActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.activity.home.HomeActivity;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.activity.myactivity.myscholarship.MyScholarshipActivity;
import com.jalritia.pbook.activity.newlogin.LoginActivity;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.entity.EpoMsgBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.entity.PushMessageBean;
import com.jalritia.pbook.controller.netinfo.Ask4TrueInfo;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.fragment.FragmentMySysMsg;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.UploadCallback;
import app.helper.AppUtils;
import app.velrinex.nav.VelrinexCourseNavigator;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import app.util3.StringUtils;
import app.config2.AppCallback;
import config.AppConfig;
import attention.AttentionPresenter;
import logging.ErrorLogger;

public class PushMessageHandler implements IGxtConstants, AppCallback, INetinfoListener, StepDispatcher.StepHost {

    public VelrinexCourseNavigator detailLoader;
    public AttentionPresenter epoLoader;
    public StepDispatcher pushHandler;
    /**
     * Holds the whole payload for the handler methods, which read their ids from it. It is
     * overwritten on every handlePush call.
     */
    public String pushMessage = "";

    public PushHost host;

    public PushMessageHandler(PushHost host){
        this.host = host;
        // StepDispatcher gets this object as its host, and onSuccessAfterNet later hands it each
        // fetched Stepinfo.
        pushHandler = new StepDispatcher(this);
        detailLoader = new VelrinexCourseNavigator(host.onGetContext());
        epoLoader = new AttentionPresenter(host.getActivity());
    }

    public void handlePush(String push){
        pushMessage = push;
        AppUtils.logDebug("GXT", "推送信息 " + pushMessage);
        // 取前六位作为推送类型，完整信息保留在pushMessage中
        String pushType = pushMessage;
        // pushType is the first six characters when the payload has at least six, otherwise the
        // whole string. For "021001_123" it is "021001", while "0210" stays "0210" and falls to
        // the default branch.
        if(StringUtils.isNotEmpty(pushType)){
            if(pushMessage.length() >= 6){
                pushType = pushMessage.substring(0, 6);
            }
        }
        // Every branch, including the default one, is followed by finishing the host activity.
        switch(pushType){
            case "021001":  // 背包课程详情加载
                openBagDetail();
                break;
            case "031001":  // 助学信息
                openScholarship();
                break;
            case "001000":  // 借阅详情
                requestLendDetails();
                break;
            case "001001":  // 空操作
                handleNoOpAlt();
                break;
            case "001003":  // 空操作
                handleNoOp();
                break;
            case "001004":  // 卷帙详情
                openPaperDetails();
                break;
            case "003001":
                handleEpoLink();
                break;
            case "002002":
                openPaperById();
                break;
            case "002003":
                openCardCalendarLink();
                break;
            case "500001": // 训练营详情
                openTrainingDesc();
                break;
            case "500002": // 打卡详情
                openCardLearn();
                break;
            case "500003": // 日历
                openCardCalendar();
                break;
            default: // 未知信息
                // Unknown types open the home screen when member info is cached, otherwise the
                // login screen with source "0".
                if (PreferenceCache.getMemberInfo() != null) {
                    // 跳转到主页
                    Intent i = new Intent(host.getActivity(),
                            HomeActivity.class);
                    host.getActivity().startActivity(i);
                    host.getActivity().overridePendingTransition(R.anim.secondalpha, R.anim.firstalpha);
                } else {
                    Intent intent = new Intent(host.getActivity(), LoginActivity.class);
                    intent.putExtra("source", "0");
                    host.getActivity().startActivity(intent);
                }
                break;
        }
        // 退出当前页面
        host.getActivity().finish();
    }

    public final void openScholarship(){
        AppUtils.startActivityWithArgs(host.getActivity(), MyScholarshipActivity.class);
    }

    public final void handleNoOp(){}

    public final void handleNoOpAlt(){}

    public final void openBagDetail(){
        // The course id is everything after the first seven characters, so "021001_987" gives
        // "987". The payload must have at least seven characters or substring throws.
        String CourseId = pushMessage.substring(7);
        if(CourseId != null){
            detailLoader.openCourse(CourseId, null);
        }else{
            host.getActivity().finish();
        }
    }

    public final void openPaperById(){
        String CourseId = pushMessage.substring(7);
        // A blank id finishes the activity instead of opening the course.
        if (AppUtils.isNotBlank(CourseId)) {
            epoLoader.openCourse(CourseId);
        } else {
            host.getActivity().finish();
        }
    }

    public final void openCardCalendarLink(){
        // Needs exactly four "_"-separated fields, for example "002003_a_b_c". Field 3 becomes the
        // message id, and after the reply onSuccessAfterNet passes fields 1 and 2 to
        // requestSingleStep.
        String[] arr = pushMessage.split("_");
        if(arr != null && arr.length == 4){
            String push_id = "002003";
            requestMessageUpdate(arr, push_id);
        }  else{
            host.getActivity().finish();
        }
    }

    public final void handleEpoLink(){
        String[] arr = pushMessage.split("_");
        // Expects exactly six "_"-separated fields; index 4 is the paper style, index 5 the message id.
        if(arr != null && arr.length == 6){
            String push_id = "003001";
            requestMessageUpdate(arr, push_id);
        } else {
            host.getActivity().finish();
        }
    }

    @Override
    public void showUnsupportedStep() {}

    public final void openTrainingDesc(){
        // The text after the first seven characters is the training id, so "500001_42" opens
        // training "42".
        String bagCourseId = pushMessage.substring(7);
        TrainingDescIntentBean bean = new TrainingDescIntentBean();
        bean.trainingId = bagCourseId;
        TrainingDescActivity.start(host.getActivity(), bean);
    }

    public final void openCardLearn(){
        // Opens card learning with a null bean; nothing beyond the type is read from the payload.
        CardLearnActivity.start(host.getActivity(), null);
    }

    public final void openCardCalendar(){
        // Extracts the id the same way as openTrainingDesc, but hands the bean to the calendar
        // screen.
        String bagCourseId = pushMessage.substring(7);
        TrainingDescIntentBean bean = new TrainingDescIntentBean();
        bean.trainingId = bagCourseId;
        CardcalendarActivity.startFromActivity(host.getActivity(), bean);
    }

    public final void openPaperDetails(){
        // Passes the id after the first seven characters, plus Boolean.TRUE, as extra arguments to
        // PaperDetailsActivity.
        String paper_id = pushMessage.substring(7);
        AppUtils.startActivityWithArgs(host.getActivity(), PaperDetailsActivity.class, paper_id, Boolean.TRUE);
    }

    public final void requestLendDetails(){
        // Sends the id after the first seven characters as the single parameter. A failure of this
        // request is handled in onFailuerAfterNet by opening the home screen.
        String aid = pushMessage.substring(7);
        NetAskAnsDoer req = new NetAskAnsDoer(this);
        List<Object> params  = new ArrayList<Object>();
        params.add(aid);
        req.netInfo(params, "bag/lenddetails.json");
    }

    /**
     * Parameters are sent in the order course id, then path, and onSuccessAfterNet casts the reply
     * to Stepinfo.
     */
    public final void requestSingleStep(String aidCourseId, String path){
        NetAskAnsDoer req = new NetAskAnsDoer(this);
        List<Object> params  = new ArrayList<Object>();
        params.add(aidCourseId);
        params.add(path);
        req.netInfo(params, "/course/getsinglestep.json");
    }

    @Override
    public Activity onGetContext() {
        // Returns the host activity, not the host's separate onGetContext value.
        return host.getActivity();
    }

    @Override
    public void onFailuerAfterNet(String apiName, String code,
                                  String errMsg, Object dataObject) {
        // Only the lend-details path has a failure branch; failures on other paths are ignored
        // here.
        switch (apiName) {
            case "bag/lenddetails.json": // 借阅详情
                // 进入首页
                Intent i = new Intent(host.getActivity(),
                        HomeActivity.class);
                host.getActivity().startActivity(i);
                host.getActivity().overridePendingTransition(R.anim.secondalpha, R.anim.firstalpha);
                host.getActivity().finish();
                break;
        }
    }

    @Override
    public void onSuccessAfterNet(String apiName, Object dataObject, Object askMsg) {
        // The casts and array indexes below can throw, and the catch logs any such exception
        // instead of letting it leave the network callback.
        try {
            switch (apiName) {
                case "/course/getsinglestep.json":
                    Stepinfo stepinfo = (Stepinfo) dataObject;
                    pushHandler.dispatchStep(stepinfo);
                    break;
                case "message/updatemessage.json": // 消息已读
                    // The request's type and split payload are read back from askMsg. For 003001
                    // the indexes follow the six-field layout checked by handleEpoLink.
                    Ask4TrueInfo infoVo = (Ask4TrueInfo) askMsg;
                    String messagetype = infoVo.messagetype;
                    String[] pushids = infoVo.pushids;
                    if(messagetype.equals("003001")){
                        String product_class_id = pushids[1];
                        String product_detail_id = pushids[2];
                        String origin_id = pushids[3];
                        // Only product class "4" acts; any other class does nothing further.
                        if(product_class_id.equals("4")){
                            String paper_style = pushids[5];
                            // Field 5 goes to updateMessageRead as the message id, and field 4
                            // becomes the paper style on the EpoMsgBean. Fields 2 and 3 are the
                            // paper id and origin id.
                            String am_flag = pushids[4];
                            // 特殊处理已读
                            updateMessageRead(paper_style);
                            // 设置推送
                            PushMessageBean msgBean = new PushMessageBean();
                            msgBean.setExtend_product_detail_id(product_detail_id);
                            msgBean.setExtend_origin_id(origin_id);
                            EpoMsgBean epoBean = new EpoMsgBean();
                            epoBean.setPaper_style(am_flag);
                            // When the host carries the NEED_RESTART flag, the message is marked
                            // as coming from a push.
                            if (host.hasFlag("NEED_RESTART")) {
                                msgBean.setIsFromPush("true");
                            }
                            epoBean.setPaper_id(product_detail_id);
                            msgBean.setExtend_product_obj(epoBean);
                            FragmentMySysMsg.openPaperDetails(host.getActivity(), msgBean);
                            // 退出
                            host.getActivity().finish();
                        }
                    }

                    // For 002003, fields 1 and 2 are the course id and path for requestSingleStep,
                    // whose reply is passed to StepDispatcher.
                    if(messagetype.equals("002003")){
                        requestSingleStep(pushids[1], pushids[2]);
                    }
                    break;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Sends a separate read-mark request through ApiClient. Its reply goes to the anonymous
     * UploadCallback below, not to onSuccessAfterNet.
     */
    public final void updateMessageRead(String reserve_f1){
        try{
            JSONObject json = new JSONObject();
            LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
            // Without cached member info, nothing is sent and no error is reported.
            if(memberInfo == null){
                return;
            }
            json.put("customer_phone", memberInfo.getCustomer_phone());
            json.put("customer_id", memberInfo.getCustomer_id());
            json.put("message_id", reserve_f1);
            json.put("version", AppConfig.getVersion());
            json.put("os_type", AppConfig.osType);
            json.put("is_encrypt", "1");
            ApiClient.sendRequest("message/updatemessage.json",
                    json.toString(), new UploadCallback<Object>() {
                        @Override
                        public void postFileResult(Object message, String rltMsg,
                                                   String rltCode) {
                            try {
                                // The reply is read only to fetch rlt_data. A missing key throws
                                // JSONException, which is printed and otherwise ignored.
                                JSONObject jo = (JSONObject) message;
                                jo.getString("rlt_data");
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String stringFailure) {
                            AppUtils.logError("GXT", stringFailure);
                        }
                    }, null, 10000);
        }catch(Exception ex){
            ErrorLogger.logException(ex);
        }
    }

    /**
     * Picks the message id from the split payload by push type: field 5 for "003001", field 3 for
     * "002003" and field 2 for "002002". Any other type sends an empty id.
     */
    public final void requestMessageUpdate(String[] arr, String pushType){
        String messageId = "";
        LoginBackVo vo = PreferenceCache.getMemberInfo();

        // Without cached member info, the read request is skipped, so the follow-up in
        // onSuccessAfterNet does not run.
        if(vo == null){
           return;
        }

        if (pushType.equals("003001")) {
            messageId = arr[5];
        }

        if(pushType.equals("002003")){
            messageId = arr[3];
        }

        if(pushType.equals("002002")){
            messageId = arr[2];
        }

        // Parameters go in the order message id, push type, then the whole split payload. The
        // reply handler reads the type and the payload back from the request.
        NetAskAnsDoer req = new NetAskAnsDoer(this);
        List<Object> params  = new ArrayList<Object>();
        params.add(messageId);
        params.add(pushType);
        params.add(arr);
        req.netInfo(params, "message/updatemessage.json");
    }
}
