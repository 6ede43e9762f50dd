/*
 * Shows the detail of one training: a web page for trainingId, a share button and a bottom action
 * bar. The bar's label and colour depend on trainingDateStatus and orderStatus. The bean arrives
 * under "bean". loadDetail fetches fresh detail, copies it into that same bean, then calls
 * updateActionButton to redraw the bar. Tapping the bar requires login. If sign-up is open and no
 * order exists, it posts an order, sets result 15, then opens CardSetActivity. If sign-up is open
 * and an order exists, it opens CardSetActivity directly. A returning request 17 with result 17
 * triggers loadDetail again.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardset.CardSetActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.trainging.traingingdetail.Ans4TraingingdetailBean;
import com.jalritia.pbook.bean.activity.trainging.traingingdetail.Ans4TraingingdetailRltDataBean;
import com.jalritia.pbook.bean.activity.trainging.traingingdetail.Ask4TraingingdetailBean;
import com.jalritia.pbook.bean.activity.trainging.traingingorder.Ask4TraingingorderBean;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

import config.AppConfig;

import app.helper.AppUtils;

import login.LoginNavigator;

public class TrainingDescActivity extends MvpBaseActivity {

    @ViewInject(R.id.txt1)
    public TextView titleText;

    @ViewInject(R.id.lay1)
    public RelativeLayout actionLayout;

    @ViewInject(R.id.back)
    public ImageView backButton;

    @ViewInject(R.id.share)
    public ImageView shareButton;

    public TrainingDescIntentBean intentBean;

    /**
     * Set to false only when the launch bean carries hideActionFlag "1". After that,
     * updateActionButton keeps the bar hidden even when later detail loads change the statuses.
     */
    public boolean actionEnabled = true;

    public UIBean ui;

    public WebView webView;

    /**
     * Starts this screen for result with request code 15; setForeResult reports back with result
     * code 15 as well.
     */
    public static void start(Activity activity, TrainingDescIntentBean trainingDescIntentBean){
        Intent intent = new Intent(activity, TrainingDescActivity.class);
        intent.putExtra("bean", trainingDescIntentBean);
        activity.startActivityForResult(intent, 15);
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_trainingdesc);
        ViewUtils.inject(this);

        intentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");
        ui = new UIBean(this);

        animateViewIn(findViewById(R.id.headerlay));

        // The page URL is the base URL plus the trainingId, e.g. trainingId "42" gives base +
        // "/mobile/training/show_42.do". The share handler reuses it with "?share=" appended.
        final String url = AppConfig.getBaseUrl() + "/mobile/training/show_"+intentBean.trainingId+".do";
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to "Bookwise" inside the brackets when trainingName is blank.
                String title = "［" +(AppUtils.isBlank(intentBean.trainingName) ? "Bookwise" : intentBean.trainingName)+"］等你加入";
                String shareUrl =  url+"?share=";
                String iconurl =  intentBean.trainingListPic;
                AppUtils.configHolder.shareContent(getThis(),title,"一个人走的很快，一群人才能走的很远，Bookwise有课有集体，陪你妥妥学完！",shareUrl,iconurl);

            }
        });

        webView = (WebView) findViewById(R.id.web_view);
        AppUtils.networkHelper.setupWebView(webView);
        webView.loadUrl(url);

        // The flag is cleared on this bean, the same object later handed to CardSetActivity, so
        // that screen no longer sees "1".
        if(AppUtils.isNotBlank(intentBean.hideActionFlag) && intentBean.hideActionFlag.equals("1")){
            intentBean.hideActionFlag = "";
            actionEnabled = false;
            actionLayout.setVisibility(View.GONE);
        }else{
            actionLayout.setVisibility(View.VISIBLE);
        }

        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Back first walks the WebView's own history; reload() runs only when there is no
                // page to go back to.
                if(webView != null && webView.canGoBack()){
                    webView.goBack();
                }else {
                    reload();
                }
            }
        });

        actionLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // When checkLogin returns false, the tap does nothing further.
                if (!LoginNavigator.checkLogin(getThis())) return;
                // These status values are whatever the launcher supplied until loadDetail has
                // overwritten them from the server.
                if(intentBean.trainingDateStatus == 2) {//报名中
                    if(intentBean.orderStatus == -1){//未报名
                        Ask4TraingingorderBean reqBean = new Ask4TraingingorderBean();
                        reqBean.setTraining_id(intentBean.trainingId);
                        // On a non-OK response the callback returns without setting a result or
                        // navigating. orderStatus is not changed here; it changes only when
                        // loadDetail runs again.
                        AppUtils.appSettings.requestWithLoadingNoTag(getThis(), reqBean, new INetinfoOnlySuccessListener(){

                            @Override
                            public void onAfterNet(Response response, Object param) {
                                if (!AppUtils.isResponseOk(response)) {
                                    return;
                                }

                                // Sets the result before leaving, so the caller gets result 15
                                // with the "foresult" extra once this activity finishes.
                                setForeResult();

                                CardSetActivity.start(getThis(), intentBean);
                            }
                        });
                    }else{//已报名，跳转到打卡任务设置页
                        CardSetActivity.start(getThis(), intentBean);
                    }

                }else{
                    AppUtils.showToast("当前不是报名状态");
                }
            }
        });

        loadDetail();
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Both the request code and the result code must be 17 for the detail to be refetched.
        if(requestCode == 17){
            if(resultCode == 17) {
                loadDetail();
            }
        }
    }

    /**
     * The status checks are separate ifs, not else-ifs, and each one overwrites colour and label.
     * For example, status 2 with orderStatus 0 gives the orange bar asking to set the check-in
     * task. Status 4 sets a label and then hides the bar. Status values outside 1–4, or
     * orderStatus outside -1..1 while status is 2, leave the previous text and colour unchanged.
     */
    public final void updateActionButton() {
        if(!actionEnabled){
            actionLayout.setVisibility(View.GONE);
        }else{
            actionLayout.setVisibility(View.VISIBLE);
            if (intentBean.trainingDateStatus == 1) {
                actionLayout.setBackgroundColor(getResources().getColor(R.color.ec6941));
                titleText.setText("未开始");
            }
            if (intentBean.trainingDateStatus == 2) {//报名中
                if (intentBean.orderStatus == -1) {//未报名
                    actionLayout.setBackgroundColor(getResources().getColor(R.color.ec6941));
                    titleText.setText("立即报名");
                }
                if (intentBean.orderStatus == 0) {//已报名，未填写打卡任务
                    actionLayout.setBackgroundColor(getResources().getColor(R.color.ec6941));
                    titleText.setText("请设置打卡任务");
                }
                if (intentBean.orderStatus == 1) {//已报名，并填写打卡任务
                    actionLayout.setBackgroundColor(getResources().getColor(R.color.ec6941));
                    titleText.setText("已报名，等待开营");
                }
            }

            if (intentBean.trainingDateStatus == 3) {
                actionLayout.setBackgroundColor(getResources().getColor(R.color.gray_8d));
                titleText.setText("已开营");
            }
            if (intentBean.trainingDateStatus == 4) {
                actionLayout.setBackgroundColor(getResources().getColor(R.color.gray_8d));
                titleText.setText("已结束");
                actionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the server detail into intentBean, so later taps and CardSetActivity work with the
     * refreshed values. Name, sub-name, QR picture and account are always overwritten, even with
     * null. Order status, date status and list picture change only when the server string is
     * non-blank. A non-numeric status string makes Integer.valueOf throw.
     */
    public final void loadDetail() {
        try {
            Ask4TraingingdetailBean reqBean = new Ask4TraingingdetailBean();
            reqBean.setTraining_id(intentBean.trainingId);
            AppUtils.appSettings.requestWithLoadingNoTag(getThis(), reqBean, new INetinfoOnlySuccessListener(){

                @Override
                public void onAfterNet(Response response, Object param) {
                    if (!AppUtils.isResponseOk(response)) {
                        return;
                    }

                    Ans4TraingingdetailBean detailBean = (Ans4TraingingdetailBean) response;
                    if (detailBean != null && detailBean.getRlt_data() != null) {
                        Ans4TraingingdetailRltDataBean dataBean = detailBean.getRlt_data();
                        intentBean.trainingName = dataBean.getTraining_name();
                        intentBean.teacherWxQrCodePic = dataBean.getTeacher_wxqcodepic();
                        intentBean.trainingSubName = dataBean.getTraining_sub_name();
                        if(AppUtils.isNotBlank(dataBean.getOrder_status()))
                            intentBean.orderStatus = Integer.valueOf(dataBean.getOrder_status());
                        intentBean.teacherWxAccount = dataBean.getTeacher_wxaccount();
                        if(AppUtils.isNotBlank(dataBean.getTraining_date_status()))
                            intentBean.trainingDateStatus = Integer.valueOf(dataBean.getTraining_date_status());
                        if(AppUtils.isNotBlank(dataBean.getTraining_list_pic()))
                            intentBean.trainingListPic = dataBean.getTraining_list_pic();
                        // Runs only after an OK response with rlt_data. Until then, the bar keeps
                        // the visibility initData gave it and the layout's default label.
                        updateActionButton();
                    }
                }
            });
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }


    /**
     * Result code 15 matches the request code used by start; any exception while setting it is
     * only logged.
     */
    public final void setForeResult(){
        try{
            Intent intent = new Intent();
            intent.putExtra("foresult","foresult");
            setResult(15, intent);
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

}
