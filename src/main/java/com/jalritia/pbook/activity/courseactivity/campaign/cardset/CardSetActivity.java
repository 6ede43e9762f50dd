/*
 * Shows a training's name and sub-name, with buttons that open the teacher, reminder, course-set
 * and description screens, each fed the TrainingDescIntentBean passed in through start(). It is
 * opened for a result. When a child screen started with request code 13 also returns result code
 * 13, it passes result 17 up to its own caller and closes.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardset;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.CardCourseSetActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardreminder.CardReminderActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardteacher.CardTeacherActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.helper.AppUtils;

public class CardSetActivity extends MvpBaseActivity {

    public UIBean uiBean;
    /**
     * Read from the "bean" extra in initData. start() always supplies it; a launch without that
     * extra leaves this null, and the first setText call then fails.
     */
    public TrainingDescIntentBean intentBean;

    public static void start(Activity activity, TrainingDescIntentBean intentBean) {
        try {
            Intent i = new Intent(activity, CardSetActivity.class);
            i.putExtra("bean", intentBean);
            // Request code 17 is also the result code this screen passes back when it closes, so
            // the caller can match on 17.
            activity.startActivityForResult(i, 17);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_cardset);
        uiBean = new UIBean(this);
        intentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");
        // uiBean looks up views by the numeric keys used below, and the view under 401 is animated
        // in when the screen opens.
        animateViewIn(uiBean.get(401));

        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        uiBean.get(203).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardTeacherActivity.start(getThis(), intentBean);
            }
        });
        uiBean.get(206).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardReminderActivity.launch(CardSetActivity.this);
            }
        });
        uiBean.get(204).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardCourseSetActivity.startActivityForResult(getThis(), intentBean);
            }
        });
        uiBean.txt(101).setText(intentBean.trainingName);
        uiBean.txt(102).setText(intentBean.trainingSubName);
        uiBean.get(202).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sets the flag on the shared intentBean itself. The value stays "1" for
                // every screen this activity opens afterwards with the same bean.
                intentBean.hideActionFlag = "1";
                TrainingDescActivity.start(getThis(), intentBean);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of request code 13 and result code 13 is handled. Any other return is
        // ignored, and this screen stays open.
        if (requestCode == 13 && resultCode == 13) {
            // The result is set through configHolder before finish(), so it is already in place
            // when this screen closes.
            AppUtils.configHolder.setResultCode(17, getThis());
            finish();
        }
    }

    @Override
    public void handleMessage2(Message msg) {
    }
}
