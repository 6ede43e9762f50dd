/*
 * Builds a shareable poster screen for a recommended course from values passed in an IntentBean.
 * initData loads the course picture into img1 with rounded top corners, draws a QR code of
 * shareUrl into img2, and puts the member's name or masked phone into txt1. The lay1 region is
 * then captured as a bitmap each time the user saves (lay7) or shares (lay3, lay4), so what gets
 * saved or shared is the poster as currently rendered. The keys read here are the ones
 * RmdCourseDialogActivity fills before it calls start.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdposter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.util.IGxtConstants;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.util2.PathManager;
import app.util2.PreferenceCache;

import app.util3.ShareHelper;

import app.helper.AppUtils;

import app.util2.ImageLoader2;

import bitmaps.ViewBitmapUtils;

/**
 * Views are bound in initData by ButterKnife, so the view fields are null before that call.
 */
public class RmdPosterActivity extends MvpBaseActivity {
    @BindView(R.id.img11)
    public ImageView img11;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.txt1)
    public TextView txt1;
    @BindView(R.id.lay7)
    public RelativeLayout lay7;
    @BindView(R.id.lay3)
    public RelativeLayout lay3;
    @BindView(R.id.lay4)
    public RelativeLayout lay4;
    @BindView(R.id.lay5)
    public RelativeLayout lay5;
    /**
     * Region captured into a bitmap for both saving and sharing; anything drawn inside it ends up
     * in the image.
     */
    @BindView(R.id.lay1)
    public RelativeLayout lay1;

    /**
     * Filled from the shareimg key and encoded into the QR code, not shown as text.
     */
    public String shareUrl;
    public String picUrl;
    public String shareImage;
    public String courseName;


    /**
     * The bean travels as a serializable extra under "bean", which is the key initData reads back.
     */
    public static void start(Context context, IntentBean object) {
        Intent starter = new Intent(context, RmdPosterActivity.class);
        starter.putExtra("bean",object);
        context.startActivity(starter);
    }



    @Override
    public void initData() {
        // The layout must be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view and needs them to exist.
        setContentView(R.layout.activity_rmdposter_layout);
        ButterKnife.bind(this);
        IntentBean intentBean= (IntentBean) getIntent().getSerializableExtra("bean");
        shareUrl=intentBean.getTxt(IGxtConstants.IntentTypeName.shareimg.name());
        picUrl=intentBean.getTxt(IGxtConstants.IntentTypeName.cmd_pic.name());
        shareImage=intentBean.getTxt(IGxtConstants.IntentTypeName.phone.name());
        courseName=intentBean.getTxt(IGxtConstants.IntentTypeName.coursename.name());
        // Corner radius 30 with margin 0, applied to the TOP corners only.
        ImageLoader2.loadWithTransform(getThis(),picUrl,-1,img1,new RoundedCornersTransformation(30,0, RoundedCornersTransformation.CornerType.TOP));


        // Encodes shareUrl as a 400 by 400 pixel QR bitmap, passing null for the last argument.
        Bitmap bitmap=CodeUtils.createImage(shareUrl, 400, 400,null);
        img2.setImageBitmap(bitmap);
        img11.setOnClickListener((v->closeOnClick(v)));
        LoginBackVo loginBackVo= PreferenceCache.getMemberInfo();
        // The customer name is preferred; the phone is used only when the name is blank, and if
        // there is no member info txt1 keeps its layout text.
        if(loginBackVo!=null&&AppUtils.isNotBlank(loginBackVo.getCustomer_name()))
            {txt1.setText("我是"+loginBackVo.getCustomer_name());
        }else
        {
            // 隐藏手机号中间四位
            if(loginBackVo!=null&&AppUtils.isNotBlank(loginBackVo.getCustomer_phone()))
            txt1.setText("我是"+loginBackVo.getCustomer_phone().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
        }

        initSaveButton();
        initShareButtons();
    }


    /**
     * Setting both animations to 0 before super.onPause removes the transition when this screen
     * leaves.
     */
    @Override
    public void onPause() {
        //隐藏退出动画
        overridePendingTransition(0,0);
        super.onPause();
    }


    /**
     * lay3 and lay4 share the same captured poster and differ only in the flag passed to
     * sharePoster.
     */
    public final void initShareButtons() {
        lay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePoster(true);
            }
        });

        lay4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePoster(false);
            }
        });

        lay5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The bitmap is captured at click time, not cached, so it reflects the current name, picture
     * and QR code; any exception is only logged and the user gets no message.
     */
    public void sharePoster(boolean shareMomoent) {

        try {
            ShareHelper.shareBitmap(this,
                    ViewBitmapUtils.captureBitmap(lay1),
                    shareMomoent);
        } catch (Exception e) {
                    AppUtils.logException(e);
        }
    }

    /**
     * Bound to img11 in initData; it only finishes the activity.
     */
    private void closeOnClick(View view){

        this.finish();


    }


    @Override
    public void handleMessage2(Message jsonArray) {

    }

    /**
     * Each click writes a new file named by the current millisecond, for example
     * PathManager.loveReadingDir + "1234567890123.png", so earlier saves are not overwritten.
     */
    public final void initSaveButton() {
        lay7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap=ViewBitmapUtils.captureBitmap(lay1);
                String path= PathManager.loveReadingDir+System.currentTimeMillis()+".png";
                ViewBitmapUtils.saveBitmap(getThis(),bitmap, path);
                // The toast shows the full path with LENGTH_LONG.
                Toast.makeText(getThis(),"成功保存图片到"+path,Toast.LENGTH_LONG ).show();
            }
        });
    }
}
