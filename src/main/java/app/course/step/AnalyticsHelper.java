/*
 * Sets up the Umeng analytics agent in debug mode with the normal scenario type, using the context
 * that the PushHost given to the constructor supplies.
 */
package app.course.step;

import android.os.Handler;

import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.umeng.analytics.MobclickAgent;

import app.util2.PreferenceCache;

import app.util3.StringUtils;

/**
 * 友盟统计辅助工具
 */
public class AnalyticsHelper {

    public PushHost host;
    public Handler handler = new Handler();

    public AnalyticsHelper(PushHost host) {
        this.host = host;
    }

    /**
     * 初始化友盟
     */
    public void initUmeng() {
        MobclickAgent.setDebugMode(true);
        // The context is read from host at call time, so host must be able to supply it whenever
        // initUmeng runs.
        MobclickAgent.setScenarioType(host.onGetContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    public void checkCustomerPhone(){
        LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
        if(loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone())){

        }
    }
}
