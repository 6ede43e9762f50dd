/*
 * Binds one row in a single static call, deciding everything from the homework's status string.
 * The visibility of the no-homework area, the status image and the teacher area is set on every
 * call, so nothing of a row bound earlier survives. Teacher fields and the voice button are filled
 * only for a reviewed homework, and the voice button is then attached to the list's shared audio
 * manager.
 */
package app.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.repeatread.RepeatreadActivityDataBean;
import com.jalritia.pbook.bean.course.GethomeworkRltData;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;
import com.jalritia.pbook.widget.audiov2.VariableLoudspeaker;

import app.helper.AppUtils;

/**
 * The homework row of a repeat-read list: the state of the homework and, once the teacher has
 * reviewed it (status "4"), the teacher's name, picture, words and voice.
 */
public final class HomeworkItemBinder {
    /** Audio type of the teacher's voice in the list's audio buttons. */
    public static final int TEACHER_AUDIO_TYPE = 14;

    private HomeworkItemBinder() {
    }

    public static void bind(Activity activity, BaseViewHolder helper, GethomeworkRltData homework,
                            RepeatreadActivityDataBean data, AudioBtnManager audioBtnManager) {
        String status = homework == null ? null : homework.getStatus();
        // A null homework or status, or "0", means not submitted; any other value, such as "1",
        // counts as submitted.
        boolean submitted = status != null && !"0".equals(status);
        helper.getView(R.id.lay_nohomework).setVisibility(submitted ? View.GONE : View.VISIBLE);
        helper.getView(R.id.img_homeworkstatus).setVisibility(submitted ? View.VISIBLE : View.GONE);
        String statusText;
        // The specific statuses "4" and "3" are tested before the general submitted case, whose
        // text says the homework waits for review.
        if ("4".equals(status)) {
            statusText = "老师已点评";
        } else if ("3".equals(status)) {
            statusText = "老师批阅中";
        } else if (submitted) {
            statusText = "已提交，等待老师点评";
        } else {
            statusText = "未提交";
        }
        helper.setText(R.id.homeworkstatus, statusText);
        boolean reviewed = "4".equals(status);
        helper.getView(R.id.lay_teacher).setVisibility(reviewed ? View.VISIBLE : View.GONE);
        if (!reviewed) {
            return;
        }
        // homework is not null here, because a reviewed status can only come from a non-null
        // homework.
        helper.setText(R.id.teachername, homework.getTeacher_name());
        helper.setText(R.id.teacherdesc, homework.getTeacher_desc());
        AppUtils.loadImageWithTypes(activity, (ImageView) helper.getView(R.id.teacherimg), homework.getTeacher_pic(), -1);
        VariableLoudspeaker voice = helper.getView(R.id.radio);
        // Without a voice file the button is hidden, so a row never offers an empty recording.
        if (TextUtils.isEmpty(homework.getTeacher_file_path())) {
            voice.setVisibility(View.GONE);
        } else {
            voice.setVisibility(View.VISIBLE);
            voice.bindManager(audioBtnManager);
            voice.setProgram(homework.getTeacher_file_path(), TEACHER_AUDIO_TYPE, false);
        }
    }
}
