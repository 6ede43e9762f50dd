/*
 * Builds the settings screen: an update badge when AppConfig reports an update, a code-scan entry
 * for some member levels, and rows that open the about, RFixDevActivity and cache-list screens.
 * The about, RFixDevActivity and cache rows use the activity itself as click listener and are told
 * apart by view id in onViewClicked2. The scan row has its own throttled listener.
 */
package com.jalritia.pbook.activity.myactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.RFixDevActivity;
import com.jalritia.pbook.activity.home.scan.ScanCourseV2Activity;
import com.jalritia.pbook.activity.myactivity.cachelist.CacheListActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.util2.PreferenceCache;
import app.util3.ThrottledClickListener;
import config.AppConfig;

public class MyNewMySettingActivity extends MvpBaseActivity {

    @Override
    public void initData() {

        setContentView(R.layout.my_setting_new);
        setHeaderTitle("设置");
        animateViewIn(findViewById(R.id.view));
        showHeaderLeft();


        ImageView picNeedUpdate = (ImageView)findViewById(R.id.share_isNeedUpdate);

        // The badge visibility is set in both branches, so it never keeps its layout default.
        if(AppConfig.isNeedUpdate()){
            picNeedUpdate.setVisibility(View.VISIBLE);
        }else{
            picNeedUpdate.setVisibility(View.GONE);
        }

        LoginBackVo loginInfo = PreferenceCache.getMemberInfo();

        View getCodeLayout = findViewById(R.id.lay_get_code_value);

        // The scan row is made visible only when the stored member has a level string containing
        // "1", which also matches values such as "10" or "21"; otherwise its visibility stays as
        // the layout sets it.
        if(loginInfo != null && !TextUtils.isEmpty(loginInfo.getCustomer_level())){
            if (loginInfo.getCustomer_level().contains("1")) {
                getCodeLayout.setVisibility(View.VISIBLE);
            }
        }
        // The listener is attached even when the row stays hidden; it opens ScanCourseV2Activity
        // with getCodeValue set to true.
        getCodeLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                Intent camera = new Intent(MyNewMySettingActivity.this, ScanCourseV2Activity.class);
                camera.putExtra("getCodeValue", true);
                MyNewMySettingActivity.this.startActivity(camera);
            }
        });

        findViewById(R.id.lay_about).setOnClickListener(this);
        findViewById(R.id.lay_shiply).setOnClickListener(this);
        findViewById(R.id.lay_clearcache).setOnClickListener(this);
    }

    @Override
    public void onViewClicked2(int resid) {
        // The superclass sees the id first; the three ids below are the rows registered at the end
        // of initData.
        super.onViewClicked2(resid);
        if (resid == R.id.lay_about) {
            Intent intent = new Intent(MyNewMySettingActivity.this, MySettingAboutActivity.class);
            startActivity(intent);
        }else if(resid == R.id.lay_shiply) {
            startActivity(new Intent(this, RFixDevActivity.class));
        }else if(resid == R.id.lay_clearcache) {
            //清除缓存
            Intent intent = new Intent();
            intent.setClass(MyNewMySettingActivity.this, CacheListActivity.class);
            startActivity(intent);
        }
    }
}
