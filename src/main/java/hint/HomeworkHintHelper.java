/*
 * Switches a homework screen between a plain status hint and the teacher's full review. The two
 * constructors suit two layouts, and the bind methods add further views. Every view may be null,
 * and each display method touches only the views that are set. The same helper can therefore serve
 * screens that have only part of the layout.
 */
package hint;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.TwolevercmtRadioBtn;
import com.jalritia.pbook.adapter.indexapt.HomeworkRatingAdapter;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.GethomeworkRltData;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.widget.NoScrollListView;

/**
 * The status part of a homework screen: a hint line while the work is open, submitted or being
 * reviewed, and the teacher's review (name, picture, text, voice comment, ratings, flowers) once
 * it is reviewed (status "4").
 */
public class HomeworkHintHelper {
    /**
     * Kept but not used for loading; showReview takes its own context.
     */
    public final Activity activity;
    /** The submit area of the picture homework screen. */
    public View submitView;
    public TextView hintView;
    public ImageView resultView;
    public ImageView teacherImage;
    public LinearLayout teacherLayout;
    public TwolevercmtRadioBtn radioBtn;
    public TextView teacherDesc;
    public TextView teacherName;
    public TextView teacherTime;
    /**
     * No bind method sets this; showReview fills it only when a caller has assigned the public
     * field.
     */
    public NoScrollListView teacherList;
    public RelativeLayout flowerLay;
    public TextView flowerText;

    /**
     * For the review-comment layout, where only the teacher block and the voice button are given
     * up front.
     */
    public HomeworkHintHelper(Activity activity, LinearLayout teacherLayout, TwolevercmtRadioBtn radioBtn) {
        this.activity = activity;
        this.teacherLayout = teacherLayout;
        this.radioBtn = radioBtn;
    }

    /**
     * For the picture homework screen, which starts with just the submit area and the hint line.
     */
    public HomeworkHintHelper(Activity activity, View submitView, TextView hintView) {
        this.activity = activity;
        this.submitView = submitView;
        this.hintView = hintView;
    }

    public void bindStatusViews(ImageView statusImage, ImageView teacherImage) {
        this.resultView = statusImage;
        this.teacherImage = teacherImage;
    }

    /**
     * statusText replaces any hintView given to the constructor.
     */
    public void bindTeacherViews(TextView statusText, TextView teacherDesc, TextView teacherName, TextView teacherTime) {
        this.hintView = statusText;
        this.teacherDesc = teacherDesc;
        this.teacherName = teacherName;
        this.teacherTime = teacherTime;
    }

    /**
     * teacherDesc and teacherTime also appear in bindTeacherViews, so whichever bind method runs
     * last decides which views are used.
     */
    public void bindCommentViews(LinearLayout teacherLayout, TextView teacherDesc, TwolevercmtRadioBtn radioBtn, TextView teacherTime) {
        this.teacherLayout = teacherLayout;
        this.teacherDesc = teacherDesc;
        this.radioBtn = radioBtn;
        this.teacherTime = teacherTime;
    }

    public void bindReviewViews(RelativeLayout flowerLay, TextView flowerText) {
        this.flowerLay = flowerLay;
        this.flowerText = flowerText;
    }

    /** A status line with no review: the teacher part is hidden. */
    public void showHint(String hint) {
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(hint);
        }
        if (resultView != null) {
            // The result image is shown alongside the hint, whatever it currently holds.
            resultView.setVisibility(View.VISIBLE);
        }
        if (teacherLayout != null) {
            teacherLayout.setVisibility(View.GONE);
        }
        if (flowerLay != null) {
            flowerLay.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the teacher's review of the homework; the voice comment plays through the radio
     * button, which reports to handler (messages 60/322/323) and uses player once connected.
     */
    public void showReview(Activity context, Ans4Gethomework homework, Handler handler, RadioService player) {
        // With no homework data nothing changes, so whatever the views showed before stays.
        if (homework == null || homework.getRlt_data() == null) {
            return;
        }
        GethomeworkRltData data = homework.getRlt_data();
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("老师已经批阅了你的作业");
        }
        if (teacherLayout != null) {
            teacherLayout.setVisibility(View.VISIBLE);
        }
        if (teacherName != null) {
            // An empty name clears the field instead of leaving an older name.
            teacherName.setText(TextUtils.isEmpty(data.getTeacher_name()) ? "" : data.getTeacher_name());
        }
        if (teacherDesc != null) {
            teacherDesc.setText(TextUtils.isEmpty(data.getTeacher_desc()) ? "老师评语: 暂无" : data.getTeacher_desc());
        }
        // Without a picture URL the image view keeps its current picture.
        if (teacherImage != null && !TextUtils.isEmpty(data.getTeacher_pic())) {
            Glide.with(context).load(data.getTeacher_pic()).into(teacherImage);
        }
        if (radioBtn != null) {
            // With no voice file the play button is hidden. Otherwise it is bound to the file and
            // handler here, so it plays the comment on tap.
            if (TextUtils.isEmpty(data.getTeacher_file_path())) {
                radioBtn.setVisibility(View.GONE);
            } else {
                radioBtn.setVisibility(View.VISIBLE);
                radioBtn.bind(data.getTeacher_file_path(), handler, player);
            }
        }
        if (teacherTime != null) {
            // The review never shows a time, even when a time view is bound.
            teacherTime.setVisibility(View.GONE);
        }
        if (teacherList != null) {
            // An empty or missing ratings list hides the list instead of showing an empty one.
            if (data.getSteppropertylist() != null && !data.getSteppropertylist().isEmpty()) {
                teacherList.setVisibility(View.VISIBLE);
                teacherList.setAdapter(new HomeworkRatingAdapter(context, R.layout.item_homework_rating_layout, data.getSteppropertylist()));
            } else {
                teacherList.setVisibility(View.GONE);
            }
        }
        if (flowerLay != null) {
            flowerLay.setVisibility(View.VISIBLE);
            if (flowerText != null) {
                // Only a flower status of exactly "1" shows the sent text; any other value, null
                // included, invites the student to send one.
                flowerText.setText("1".equals(data.getFlower_status()) ? "已送花" : "送朵小红花给老师吧");
            }
        }
    }
}
