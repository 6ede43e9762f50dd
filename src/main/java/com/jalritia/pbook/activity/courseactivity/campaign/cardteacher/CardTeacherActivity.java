/*
 * Shows one training's teacher contact card, built from the TrainingDescIntentBean that start()
 * puts in the Intent under "bean". initData fills the three text views with the training name,
 * sub-name and teacherWxAccount, and makes tapping that account copy it to the clipboard. It also
 * loads teacherWxQrCodePic into the image view.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardteacher;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.helper.AppUtils;

public class CardTeacherActivity extends MvpBaseActivity {

    public UIBean ui;
    public TrainingDescIntentBean trainingDescIntentBean;


    /**
     * The bean goes under "bean", the same key initData reads back with getSerializableExtra, so
     * the bean must be Serializable.
     */
    public static void start(Context context, TrainingDescIntentBean trainingDescIntentBean){
        Intent intent = new Intent(context, CardTeacherActivity.class);
        intent.putExtra("bean", trainingDescIntentBean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Any exception during setup is only logged, and the steps after it are skipped. A missing
        // "bean" extra is one such case, because it leaves trainingDescIntentBean null. In that
        // case the screen can stay partly filled.
        try {
            setContentView(R.layout.activity_teacher);
            ui = new UIBean(this);
            trainingDescIntentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");

            animateViewIn(ui.get(401));
            ui.txt(101).setText(trainingDescIntentBean.trainingName);
            ui.txt(102).setText(trainingDescIntentBean.trainingSubName);
            ui.txt(103).setText(trainingDescIntentBean.teacherWxAccount);
            ui.get(201).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reload();
                }
            });
            ui.get(103).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the same teacherWxAccount value that text 103 displays, then confirms
                    // with a short toast.
                    ClipboardManager cm = (ClipboardManager)(CardTeacherActivity.this).getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(trainingDescIntentBean.teacherWxAccount);
                    Toast.makeText(CardTeacherActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                }
            });
            // The image view is filled asynchronously from the URL in teacherWxQrCodePic.
            ImageView imageView = ui.img(1).getView();
            AppUtils.loadImageWithTypes(getThis(), imageView, trainingDescIntentBean.teacherWxQrCodePic);
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }

    @Override
    public void handleMessage2(Message msg) {

    }
}
