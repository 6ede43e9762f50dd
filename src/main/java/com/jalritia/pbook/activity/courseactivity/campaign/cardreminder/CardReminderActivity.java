/*
 * Lets the user turn a Weixin reminder on or off, and opens a Weixin mini program. The boolean
 * notSubscribed is the shared state: initData sets it from a get-notice request, the save and
 * delete requests flip it, and each change is pushed to the status image through doRefreshStatus.
 * Tapping the status image first asks the server for the Weixin binding status. Depending on the
 * error code, it either toggles the reminder directly or goes through Weixin authorization with
 * UMShareAPI, registers the returned openid and token, and then toggles.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardreminder;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.traininglist.Ans4DelTrainingWeixinNoticeBean;
import com.jalritia.pbook.bean.activity.traininglist.Ans4GetTrainingWeixinNoticeBean;
import com.jalritia.pbook.bean.activity.traininglist.Ans4SaveTrainingWeixinNoticeBean;
import com.jalritia.pbook.bean.activity.traininglist.Ask4DelTrainingWeixinNoticeBean;
import com.jalritia.pbook.bean.activity.traininglist.Ask4GetTrainingWeixinNoticeBean;
import com.jalritia.pbook.bean.activity.traininglist.Ask4SaveTrainingWeixinNoticeBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.home.checkwxstatus.Ask4CheckWxStatus;
import com.jalritia.pbook.bean.home.wxregister.Ans4Wxregister;
import com.jalritia.pbook.bean.home.wxregister.Ask4Wxregister;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import toast.ToastUtils;

import java.util.Map;

import app.util2.PreferenceCache;

import app.util3.ThrottledClickListener;

import app.helper.AppUtils;

public class CardReminderActivity extends MvpBaseActivity {

    @ViewInject(R.id.img1)
    public ImageView miniProgramImage;
    @ViewInject(R.id.img3)
    public ImageView statusImage;
    @ViewInject(R.id.close)
    public ImageView closeImage;
    public IWXAPI wxApi;
    /**
     * Starts true, so the status image shows cr_hint until a server reply says otherwise. Its
     * value picks the direction of every toggle: true leads to saveReminder, false to
     * deleteReminder.
     */
    public boolean notSubscribed = true;

    /**
     * Opens the screen with a plain intent; any exception is logged and swallowed, so the caller
     * gets no sign that the screen did not open.
     */
    public static void launch(Activity activity) {
        try {
            Intent i = new Intent(activity, CardReminderActivity.class);
            activity.startActivity(i);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Maps notSubscribed to one of two drawables, cr_hint for true and cr_out for false. It uses
     * statusImage, so the view injection in initData must already have run.
     */
    public final void updateStatusImage() {
        if (notSubscribed) {
            statusImage.setImageResource(R.drawable.cr_hint);
        } else {
            statusImage.setImageResource(R.drawable.cr_out);
        }
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_cardreminder);
        // Injection has to follow setContentView and come before any listener is attached, because
        // the @ViewInject fields stay unset until it runs.
        ViewUtils.inject(this);

        // wxApi is created once here and reused by every mini program tap.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        miniProgramImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh request for the release build of the mini program, with
                // the page path and its supportId query fixed in code.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINIPROGRAM_USERNAME";
                req.path = "pages/addcs/addcs?supportId=2";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxApi.sendReq(req);
            }
        });
        // Draws the default state at once, before the server has answered.
        updateStatusImage();
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        // Reads the current reminder state. Only result code "00" changes anything, setting
        // notSubscribed to false; any other code leaves the default true in place.
        Ask4GetTrainingWeixinNoticeBean b = new Ask4GetTrainingWeixinNoticeBean();
        AppUtils.appSettings.requestSilently(b, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object arg) {
                Ans4GetTrainingWeixinNoticeBean res = (Ans4GetTrainingWeixinNoticeBean) response;
                if (res.getRlt_code().equals("00")) {
                    notSubscribed = false;
                    doRefreshStatus(CardReminderActivity.this);
                }
            }
        });

        // A tap that comes before the get-notice reply arrives toggles from the default value
        // true.
        bindStatusClick();
    }

    /**
     * Turns the reminder on. On "00" it records the subscribed state, redraws the image and shows
     * a toast. On any other code it shows the server's message and leaves notSubscribed unchanged.
     */
    public final void saveReminder() {
        Ask4SaveTrainingWeixinNoticeBean b = new Ask4SaveTrainingWeixinNoticeBean();
        AppUtils.appSettings.requestSilently(b, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object arg) {
                Ans4SaveTrainingWeixinNoticeBean res = (Ans4SaveTrainingWeixinNoticeBean) response;
                if (res.getRlt_code().equals("00")) {
                    notSubscribed = false;
                    doRefreshStatus(CardReminderActivity.this);
                    AppUtils.showToast("设置成功");
                } else {
                    AppUtils.showToast(res.getMessage());
                }
            }
        });
    }

    /**
     * The mirror of saveReminder: on "00" notSubscribed becomes true and the image is redrawn,
     * with no toast on success. Any other code shows the server's message.
     */
    public final void deleteReminder() {
        Ask4DelTrainingWeixinNoticeBean b = new Ask4DelTrainingWeixinNoticeBean();
        AppUtils.appSettings.requestSilently(b, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object arg) {
                Ans4DelTrainingWeixinNoticeBean res = (Ans4DelTrainingWeixinNoticeBean) response;
                if (res.getRlt_code().equals("00")) {
                    notSubscribed = true;
                    doRefreshStatus(CardReminderActivity.this);
                } else {
                    AppUtils.showToast(res.getMessage());
                }
            }
        });
    }

    /**
     * Receives the Weixin platform info requested by fetchWeixinInfo and passes the openid and
     * token to doRegisterWx only when both are present.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A null map is handled like missing fields: a failure toast and no registration.
            if (data == null) {
                AppUtils.showToast("认证失败，请稍后再试");
                return;
            }
            for (Map.Entry<String, String> entry : data.entrySet()) {
                // token values are masked so they never reach the log
                String value = entry.getKey() != null && entry.getKey().toLowerCase().contains("token") ? "***" : entry.getValue();
                AppUtils.logGxt(entry.getKey() + "--->" + value);
            }
            String openId = data.get("openid");
            // The token can arrive under either key, with "access_token" used only when
            // "accessToken" is absent. For example, a map holding only access_token=abc gives the
            // token abc.
            String token = data.get(data.get("accessToken") == null ? "access_token" : "accessToken");
            if (AppUtils.isBlank(openId) || AppUtils.isBlank(token)) {
                AppUtils.showToast("认证失败，请稍后再试");
                return;
            }
            doRegisterWx(CardReminderActivity.this, openId, token);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable errorInfo) {
            ToastUtils.show(getApplicationContext(), "认证失败", Toast.LENGTH_SHORT);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.show(getApplicationContext(), "认证取消", Toast.LENGTH_SHORT);
        }
    };


    /**
     * Binds the Weixin account to the stored member phone through an encrypted request. A reported
     * error shows its message and stops. A non-null response finishes the toggle the user started:
     * save when notSubscribed is true, delete when it is false.
     */
    public final void registerWx(String openId, String token) {
        Ask4Wxregister ask = new Ask4Wxregister();
        ask.setCustomer_phone(PreferenceCache.getMemberInfo().getCustomer_phone());
        ask.setPlatform("weixin");
        ask.setOpenid(openId);
        ask.setAccesstoken(token);
        AppUtils.appSettings.requestEncryptedDefault(ask, new INetinfo2Listener() {
            @Override
            public void onAfterNet(final String action, Response res, NetErrorBean errBean, Object extra) {
                if (errBean != null) {
                    AppUtils.showToast(errBean.msg);
                    return;
                }
                Ans4Wxregister bean = (Ans4Wxregister) res;
                if (bean != null) {
                    if (notSubscribed) {
                        doSaveReminder(CardReminderActivity.this);
                    } else {
                        doDeleteReminder(CardReminderActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Starts Weixin authorization; the outcome arrives later in authListener.
     */
    public final void fetchWeixinInfo() {
        UMShareAPI.get(this).getPlatformInfo(CardReminderActivity.this, SHARE_MEDIA.WEIXIN, authListener);
    }

    public final void bindStatusClick() {
        statusImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                // Each tap checks the Weixin binding for the member phone held in PreferenceCache.
                LoginBackVo loginInfo = PreferenceCache.getMemberInfo();
                Ask4CheckWxStatus ask = new Ask4CheckWxStatus();
                ask.setCustomer_phone(loginInfo.getCustomer_phone());
                AppUtils.appSettings.requestEncryptedDefault(ask, new INetinfo2Listener() {
                    @Override
                    public void onAfterNet(final String action, Response res, NetErrorBean errBean, Object extra) {
                        // Only the error branch acts here. Error code "12" goes straight to the
                        // save or delete chosen by notSubscribed. Any other error code starts
                        // Weixin authorization, and registerWx then finishes the same toggle.
                        if (errBean != null) {
                            if (errBean.code.equals("12")) {
                                if (notSubscribed) {
                                    doSaveReminder(CardReminderActivity.this);
                                } else {
                                    doDeleteReminder(CardReminderActivity.this);
                                }
                            } else {
                                doFetchWeixinInfo(CardReminderActivity.this);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * These static helpers only forward to the instance methods, so the anonymous listeners call
     * them with CardReminderActivity.this.
     */
    public static void doRefreshStatus(CardReminderActivity a) {
        a.updateStatusImage();
    }

    public static void doSaveReminder(CardReminderActivity a) {
        a.saveReminder();
    }

    public static void doDeleteReminder(CardReminderActivity a) {
        a.deleteReminder();
    }

    public static void doFetchWeixinInfo(CardReminderActivity a) {
        a.fetchWeixinInfo();
    }

    public static void doRegisterWx(CardReminderActivity a, String openId, String token) {
        a.registerWx(openId, token);
    }

    @Override
    public void handleMessage2(Message msg) {
    }
}
