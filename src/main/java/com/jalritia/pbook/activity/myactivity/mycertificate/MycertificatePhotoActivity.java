/*
 * Shows a certificate in portrait form inside a zoomable PhotoView. The picture, name and date are
 * first composed in a hidden layout, which is rendered to a temporary PNG and loaded into the
 * PhotoView. Layout sizes come from the screen height and a 360 by 254 reference card. The save
 * button copies the temporary PNG to a timestamped file. Another button opens the landscape screen
 * with the same bean.
 */
package com.jalritia.pbook.activity.myactivity.mycertificate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.wordmem.EType;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;

import java.io.File;

import bitmaps.ViewBitmapUtils;

import app.util2.PathManager;

import app.util2.FileUtils2;

import app.helper.AppUtils;

import app.util2.ImageLoader2;

import ui.ViewBuilder;

public class MycertificatePhotoActivity extends MvpBaseActivity {
    public UIBean ub;
    public MycertificateIntentBean intentBean;
    public PhotoView photoView;

    public RelativeLayout photoLayout;

    /**
     * Runs after the certificate picture has loaded. The hidden layout is measured at the given
     * size, captured to the temporary PNG cc.png, and that file is loaded with the memory and disk
     * caches skipped, so a new capture under the same name is not replaced by a cached one.
     */
    private void showCapturedBitmap(ImageView img, int viewWidth, int viewHeight, Bitmap bitmapCircle) {
        img.setImageBitmap(bitmapCircle);
        // INVISIBLE hides the composed layout while layoutView still gives it a size for the
        // capture.
        photoLayout.setVisibility(View.INVISIBLE);
        ViewBitmapUtils.layoutView(photoLayout, viewWidth, viewHeight); //设置photoLayout的像素
        Bitmap bitmap = ViewBitmapUtils.captureBitmap(photoLayout);
        ViewBitmapUtils.saveBitmap(getThis(), bitmap, PathManager.photoTempDir + "cc.png");
        Glide.with(getThis())
                .load(PathManager.photoTempDir + "cc.png")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(photoView);
    }

    public static void start(Context context, MycertificateIntentBean intentBean) {
        Intent intent = new Intent(context, MycertificatePhotoActivity.class);
        intent.putExtra("bean",intentBean);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.cardphoto_zoomin, R.anim.cardphoto_zoomout);
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_mycertificate_photo_layout);
        ub = new UIBean(this);



        intentBean = (MycertificateIntentBean) getIntent().getSerializableExtra("bean");

        photoView = (PhotoView) findViewById(R.id.photoview);
        photoView.enable();
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });


        LinearLayout loadingView = (LinearLayout) findViewById(R.id.view1);
        //点击保存按钮
        ub.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save copies the captured temporary file, so it relies on showCapturedBitmap
                // having written it first.
                String mOutputImgPath = PathManager.loveReadingDir + System.currentTimeMillis() + ".png";
                File from = new File(PathManager.photoTempDir + "cc.png");
                File to = new File(mOutputImgPath);
                FileUtils2.copyFile(from, to);
                Toast.makeText(getThis(), "成功保存图片到" + mOutputImgPath, Toast.LENGTH_LONG).show();
            }
        });

        //点击底部，什么也不做
        ub.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //点击“横屏”按钮，进入横屏页面
        ub.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MycertificateCrosscreenActivity.start(getThis(),intentBean);

            }
        });



        //照片显示层
        RelativeLayout loadingLayout = (RelativeLayout) findViewById(R.id.lay1);
        // The card's long side is taken from the screen height. Example: a height of 1440 gives a
        // short side of 1440*254/360 = 1016.
        int viewWidth = AppUtils.resourceMapper.getScreenHeight();
        int viewHeight = viewWidth * 254/360;
        //动态添加一个RelativeLayout
        photoLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout,getThis(),loadingLayout)
            .applyPortraitLayout()
            .size(viewHeight,viewWidth)
            .build();

        //动态添加一个img
        ImageView img = (ImageView) ViewBuilder.create(EType.img,getThis(),photoLayout)
                .matchParent()
                .scaleType(ImageView.ScaleType.FIT_XY)
                .build();


        //动态添加一个txt1(奖状获得者)
        int modifiedTop1 = viewWidth * 95 / 360;
        // With 1440 and 1016, the top margin is 1440*95/360 = 380 and the left margin is
        // 1016*111/254 = 444.
        int modifiedLeft1 = viewHeight * 111 /  254;
        TextView txt1 = (TextView) ViewBuilder.create(EType.txt,getThis(),photoLayout)
                .wrapContent()
                .marginLeft(modifiedLeft1)
                .marginTop(modifiedTop1)
                .textSize(13)
                .textColor(getResources().getColor(R.color.cff691f))
                .build();
        txt1.setText(intentBean.customerName);

        //动态添加一个txt2（授奖时间）
        int modifiedTop2 =viewWidth * 102 / 360;
        // Anchored bottom-right, so these are bottom and right margins. With the same sizes they
        // come to 408 and 216.
        int modifiedLeft2 = viewHeight * 54/ 254;
        TextView txt2 = (TextView) ViewBuilder.create(EType.txt,getThis(),photoLayout)
                .addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE)
                .addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE)
                .wrapContent()
                .marginRight(modifiedLeft2)
                .marginBottom(modifiedTop2)
                .textSize(8)
                .textColor(getResources().getColor(R.color.c33))
                .build();
        txt2.setText(intentBean.awardDate);


        // The capture waits for the picture to arrive. viewHeight and viewWidth are passed in the
        // same order as the size call above, so the rendered bitmap matches the layout.
        ImageLoader2.loadBitmap(this,intentBean.imageUrl,bitmap -> showCapturedBitmap(img,viewHeight,viewWidth,bitmap));
    }

    @Override
    public void onPause() {
        overridePendingTransition(R.anim.cardphoto_zoomout, R.anim.cardphoto_zoomout);
        super.onPause();
    }
}
