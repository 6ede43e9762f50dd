/*
 * Shows a dialog-style screen for recommending a course, or a course group, and builds the share
 * link from the caller's IntentBean plus the stored customer id. When the bean has no group_id,
 * the link points at the single-course recommend page and encodes the customer id and course id.
 * When it does have one, the link points at the course-group page and encodes "2", the group id
 * and the customer id. The two share icons pass that link to ShareHelper.shareLink, and txt9
 * repackages the values for RmdPosterActivity and closes this screen.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdshare;


import app.util2.PreferenceCache;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdposter.RmdPosterActivity;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.util.IGxtConstants;
import com.umeng.socialize.UMShareAPI;

import config.AppConfig;

import app.util3.ShareHelper;

import app.helper.AppUtils;

/**
 * Extends plain Activity and does its own setup in onCreate, including the ButterKnife binding.
 */
public class RmdCourseDialogActivity extends Activity {
    @BindView(R.id.img)

    public ImageView img;
    @BindView(R.id.txt1)
    public TextView txt1;
    @BindView(R.id.txt2)
    public TextView txt2;
    @BindView(R.id.txt3)
    public TextView txt3;
    @BindView(R.id.txt4)
    public TextView txt4;
    @BindView(R.id.txt5)
    public TextView txt5;
    @BindView(R.id.txt7)
    public TextView txt7;@BindView(R.id.txt9)
    public TextView txt9;@BindView(R.id.lay)
    public RelativeLayout lay;

    /**
     * All of these are read from the bean in onCreate; shareUrl is built there rather than read.
     */
    public String fee;
    public String scholarshipFee;
    public String shareImage;
    public String courseName;
    public String picUrl;
    public String courseId;
    public String shareUrl;
    public IntentBean bean;

    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.img3)
    public ImageView img3;

    /**
     * Same pattern as the poster screen: the bean goes under the "bean" extra that onCreate reads.
     */
    public static void start(Context context, IntentBean object) {
        Intent starter = new Intent(context, RmdCourseDialogActivity.class);
        starter.putExtra("bean",object);
        context.startActivity(starter);
    }


    /**
     * The title wraps courseName in a fixed recommendation phrase, and shareImage is passed along
     * with the link; exceptions are logged and not shown to the user.
     */
    public void shareCourse(boolean shareMoment) {

        try {
            String title="好友向你推荐了《"+courseName+"》";
            String content="我们正在Bright Pages学习，邀你一起当学霸，价格都帮你砍好啦！";
            ShareHelper.shareLink(this,shareUrl,title,content,shareImage,shareMoment);
        } catch (Exception e) {
            AppUtils.logException(e);

        }
    }

    /**
     * The result is forwarded to UMShareAPI so the Umeng sharing SDK can finish handling the share
     * screens it opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rmdcourse_dialog);
        ButterKnife.bind(this);
        bean= (IntentBean) getIntent().getSerializableExtra("bean");
        // Each value is cast to String, so every one of these keys must hold a String or be
        // absent.
        courseId=(String)bean.getObj(IGxtConstants.IntentTypeName.courseid.name());
        fee=(String)bean.getObj(IGxtConstants.IntentTypeName.fee.name());
        shareImage=(String)bean.getObj(IGxtConstants.IntentTypeName.shareimg.name());
        courseName=(String)bean.getObj(IGxtConstants.IntentTypeName.coursename.name());
        scholarshipFee=(String)bean.getObj(IGxtConstants.IntentTypeName.scholarship_fee.name());
        picUrl=(String)bean.getObj(IGxtConstants.IntentTypeName.cmd_pic.name());
        String cmd=PreferenceCache.getCustomerId();
        // The check is on objMap directly, so a group_id key that is present with a null value
        // still takes the group branch.
        if(!bean.objMap.containsKey(IGxtConstants.IntentTypeName.group_id.name())) {
            String code=AppUtils.configHolder.encodeValues(cmd,courseId);
            shareUrl=AppConfig.serverUrl+"/recommend/itemrecommend.do?qcode="+code;
        }
        else
        {
            txt1.setText("推荐套餐给朋友");
            txt2.setText("成功推荐朋友购买此套餐");
            String groupId=(String)bean.getObj(IGxtConstants.IntentTypeName.group_id.name());
            // Argument order differs between the branches: customer id then course id for a single
            // course, but "2", group id, then customer id for a group.
            String code=AppUtils.configHolder.encodeValues("2",groupId,cmd);
            shareUrl=AppConfig.serverUrl+"/coursegroup/coursegroupmerge.do?qcode="+code;

        }
        AppUtils.logGxt("url "+shareUrl);
        // Both amounts are shown as received, with the yuan unit appended.
        txt4.setText(scholarshipFee+"元");
        txt7.setText(fee+"元");

        // The poster reads shareimg as its QR link and phone as its share image, so the keys here
        // must match what RmdPosterActivity.initData reads.
        txt9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBean object=new IntentBean();
                object.put(IGxtConstants.IntentTypeName.shareimg.name(),shareUrl);
                object.put(IGxtConstants.IntentTypeName.cmd_pic.name(),picUrl);
                object.put(IGxtConstants.IntentTypeName.coursename.name(),courseName);
                object.put(IGxtConstants.IntentTypeName.phone.name(),shareImage);
                RmdPosterActivity.start(RmdCourseDialogActivity.this,object);
                // Finishing right after start means going back from the poster skips this dialog.
                finish();
            }
        });

    }

    /**
     * Suppresses the transition when this dialog leaves, matching the poster screen.
     */
    @Override
    public void onPause() {
        //隐藏退出动画
        overridePendingTransition(0,0);
        super.onPause();
    }

    /**
     * img closes the dialog; img2 shares with false and img3 with true.
     */
    @OnClick({R.id.img, R.id.img2, R.id.img3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img2:
                shareCourse(false);
                break;
            case R.id.img3:
                shareCourse(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
