/*
 * Shows the about screen: the app version name, an update icon whose image and clickability follow
 * AppConfig.isNeedUpdate, and links that open the user agreement and privacy policy through
 * ActivityLauncher. Taps on the icon and on both links are told apart by view id in
 * onViewClicked2.
 */
package com.jalritia.pbook.activity.myactivity;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.helper.AppUtils;
import app.util3.ActivityLauncher;
import config.AppConfig;

public class MySettingAboutActivity extends MvpBaseActivity {

    @Override
    public void handleMessage2(Message msg) {

    }

    public ImageView picNeedUpdate;

    @Override
    public void initData() {
        setContentView(R.layout.mysetting_about);
        setHeaderTitle("关于我们");
        showHeaderLeft();
        animateViewIn(findViewById(R.id.view));
        picNeedUpdate = (ImageView)findViewById(R.id.pic_needupdate);
        picNeedUpdate.setOnClickListener(this);
        // Both branches leave the icon INVISIBLE. They differ only in the drawable and in whether
        // the icon accepts clicks, which is true only when an update is reported.
        if(AppConfig.isNeedUpdate()){
            picNeedUpdate.setImageResource(R.drawable.about_set_new);
            picNeedUpdate.setVisibility(View.INVISIBLE);
            picNeedUpdate.setClickable(true);
        }else{
            picNeedUpdate.setImageResource(R.drawable.about_set_normal);
            picNeedUpdate.setVisibility(View.INVISIBLE);
            picNeedUpdate.setClickable(false);
        }

        TextView versionInfo = (TextView)findViewById(R.id.version_name);
        // The label reads "version " followed by the version name from AppUtils.resourceMapper.
        String version = "version "+AppUtils.resourceMapper.getVersionName();
        versionInfo.setText(version);

        //用户协议
        findViewById(R.id.tv_protocol).setOnClickListener(this);
        //隐私政策
        findViewById(R.id.tv_policy).setOnClickListener(this);
    }



    @Override
    public void onViewClicked2(int resid) {
        super.onViewClicked2(resid);
        // Each id maps to one action, and a new ActivityLauncher is built for each link tap with
        // this activity as its context.
        if (resid == R.id.pic_needupdate) {
            onUpdateIconClick();
        }
        else if(resid == R.id.tv_protocol){
            //用户协议
            new ActivityLauncher(this)
                    .openUserAgreement();
        }
        else if(resid == R.id.tv_policy){
            //隐私政策
            new ActivityLauncher(this)
                    .openPrivacyPolicy();
        }
    }

    public final void onUpdateIconClick() {

    }

}
