/*
 * Shows the signed-in member's avatar and name on the "me" tab and sends each menu row to another
 * screen. onResume reloads the cached login every time the tab returns, shows the avatar and name,
 * and asks the presenter for menu info. The presenter later calls showUserMenuInfo, which stores
 * the organization id and name and shows or hides the invite row. Clicks reach onViewClicked
 * through the generated binding. Most rows require a login and otherwise call startLoginActivity.
 * The invite row turns the stored org id into an encrypted, Base64, URL-encoded registration link
 * and hands it to the share helper.
 */
package com.jalritia.pbook.activity.home.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.information.ui.EditInformationActivity;
import com.jalritia.pbook.activity.myactivity.MyNewMySettingActivity;
import com.jalritia.pbook.activity.myactivity.musiclist.musiclist2.MyMusicListActivity;
import com.jalritia.pbook.activity.myactivity.myhomework.MyHomeWorkActivity;
import com.jalritia.pbook.activity.myactivity.myvideo.MyVideoListActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.member.LeaderInfo;
import com.jalritia.pbook.bean.member.UserMenuInfoResultBean;
import com.jalritia.pbook.common.MvpBaseFragment;
import com.jalritia.pbook.customer.RoundImageView;

import config.AppConfig;

import presenter.MePresenter;

import contract.MeView;

import java.net.URLEncoder;

import app.util2.PreferenceCache;

import com.jalritia.pbook.activity.courseactivity.CourseWebTestActivity;

import app.helper.AppUtils;

public class MeFragment extends MvpBaseFragment<MePresenter, MeView> implements MeView {
    @BindView(R.id.iv)
    public RoundImageView iv;

    @BindView(R.id.tv_account)
    public TextView tvAccount;

    @BindView(R.id.ll_info)
    public LinearLayout llInfo;

    @BindView(R.id.ll_my_homework)
    public LinearLayout llMyHomework;

    @BindView(R.id.ll_course_music)
    public LinearLayout llBriviVel;

    @BindView(R.id.ll_course_video)
    public LinearLayout llCourseVideo;

    @BindView(R.id.ll_setting)
    public LinearLayout llSetting;

    @BindView(R.id.ll_invite)
    public LinearLayout llInvite;

    /**
     * 当前登录用户信息（未登录则为null）
     */
    public LoginBackVo loginInfo;

    public View rootView;
    public Unbinder unbinder;

    /**
     * Filled only by showUserMenuInfo and read by the invite click, which parses orgId as an int,
     * so it must hold digits by the time that row is tapped.
     */
    public String orgId; //机构id
    public String orgName; //机构名称

    /**
     * Captured once the view exists and reused for image loading and intents.
     */
    public Context context;

    @Override
    public void showUserMenuInfo(UserMenuInfoResultBean.UserMenuInfoBean bean) {
        // A null bean leaves the previous org fields and invite visibility as they were.
        if (bean != null) {
            LeaderInfo orgLeaderInfo = bean.getOrgLeaderInfo();
            orgId = orgLeaderInfo.getOrg_id();
            orgName = orgLeaderInfo.getOrg_name();
            // The invite row is shown only when an org id is present, so the click path that
            // parses orgId is reached only with a non-empty id.
            if (TextUtils.isEmpty(orgLeaderInfo.getOrg_id())) {
                llInvite.setVisibility(View.GONE);
            } else {
                llInvite.setVisibility(View.VISIBLE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_me, container, false);
        // The returned Unbinder is kept so onDestroyView can release exactly this binding.
        unbinder = ButterKnife.bind(this, rootView);
        context = getContext();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and their click listeners; a second unbind on the same
        // binding throws, which matches one bind per onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a login, logout or profile edit made on another screen shows
        // when the user comes back.
        loginInfo = PreferenceCache.getMemberInfo();
        // 若已登录则请求用户菜单信息

        if (loginInfo != null) {
            // The result arrives asynchronously through showUserMenuInfo; the logged-out branch
            // never requests it, so org fields keep any earlier values.
            presenter.requestUserMenuInfo();
            AppUtils.loadImageWithDefault(context, iv,
                    loginInfo.getCustomer_photo(), R.drawable.icon_default_header);
            tvAccount.setText(loginInfo.getCustomer_name());
        } else {
            tvAccount.setText("未登录");
            iv.setImageResource(R.drawable.icon_default_header);
        }


    }


    @OnClick({R.id.ll_info, R.id.ll_my_homework, R.id.ll_course_music,
            R.id.ll_course_video, R.id.ll_setting, R.id.ll_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_invite:
                // The org id is parsed as an int, converted to bytes by intToBytes and encrypted
                // by encryptDes; a non-numeric orgId throws NumberFormatException here.
                byte[] bytes = CourseWebTestActivity.intToBytes(Integer.valueOf(orgId));

                String base64 = new String(Base64.encode(CourseWebTestActivity.encryptDes(
                        bytes, "CHANGEME"), Base64.NO_WRAP));

                try {
                    // Base64 output may contain '+', '/' and '=', which would be altered inside a
                    // query string; if encoding throws, the raw Base64 text is still used.
                    base64 = URLEncoder.encode(base64, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //拼接到网页地址后面
                String url = AppConfig.serverUrl + "jalritia/userregister.do" + "?qrCode=" + base64;


                String title = orgName + "邀请您注册开通学习课程";
                String content = "——加入专属班级，一起升级打怪";


                // The share title starts with orgName, so a null name is printed as "null".
                AppUtils.configHolder.shareResource(getActivity(), title, url, content, R.drawable.ic_launcher);


                break;
            case R.id.ll_info:
                // Profile, homework, music and video rows all send a logged-out user to the login
                // screen instead.
                if (loginInfo != null)
                    startActivity(new Intent(context, EditInformationActivity.class));
                else
                    startLoginActivity();
                break;
            case R.id.ll_my_homework:
                if (loginInfo != null) {
                    startActivity(new Intent(getActivity(), MyHomeWorkActivity.class));
                } else {
                    startLoginActivity();
                }
                break;
            case R.id.ll_course_music:
                if (loginInfo != null) {
                    startActivity(new Intent(context, MyMusicListActivity.class));
                } else {
                    startLoginActivity();
                }
                break;
            case R.id.ll_course_video:


                //视频预习 我的视频 音乐预习
                if (loginInfo != null) {
                    MyVideoListActivity.start(context);

                } else {
                    startLoginActivity();
                }


                break;
            case R.id.ll_setting:
                // Settings is the one row that opens without a login check.
                AppUtils.startActivityWithArgs(context, MyNewMySettingActivity.class);
                break;
        }
    }

    @Override
    public MePresenter createPresenter() {
        // A new presenter per call; the fragment calls it as presenter in onResume.
        return new MePresenter();
    }
}
