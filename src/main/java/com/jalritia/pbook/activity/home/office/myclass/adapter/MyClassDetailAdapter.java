/*
 * Lists a class's students with avatar, name, age and a read-only progress bar of learned items
 * against the total, opens a student's task list on tap, and saves renames from a dialog. convert
 * turns the learned and not_learned counts into the bar and a whole-number percentage through
 * formatProgress. modifyStudent sends the order id and the new name and age as an encrypted
 * request. Only on a "00" result does it update the row's bean, redraw the row and close the
 * dialog; any other outcome shows a failure toast and leaves the dialog open.
 */
package com.jalritia.pbook.activity.home.office.myclass.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.office.myclass.ui.ModifyStudentNameDialog;
import com.jalritia.pbook.activity.home.office.myclass.ui.MyClassDetailActivity;
import com.jalritia.pbook.activity.home.office.myclass.ui.StudentTaskListActivity;
import com.jalritia.pbook.bean.activity.office.ModifyStudentInfoRequestBean;
import com.jalritia.pbook.bean.activity.office.result.ClassStudentListResultBean;

import java.text.NumberFormat;

import toast.ToastUtils;

import app.util3.FormatUtils;

import app.helper.AppUtils;

public class MyClassDetailAdapter extends BaseQuickAdapter<ClassStudentListResultBean.ClassStudentListInfoBean, BaseViewHolder> {

    public MyClassDetailActivity activity;

    public MyClassDetailAdapter(MyClassDetailActivity activity) {
        super(R.layout.item_my_class_detail, null);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ClassStudentListResultBean.ClassStudentListInfoBean item) {
        CardView cardView = (CardView) helper.getView(R.id.cv);
        ImageView ivHeader = (ImageView) helper.getView(R.id.iv_header);
        TextView tvStudentName = (TextView) helper.getView(R.id.tv_student_name);
        TextView tvStudentAge = (TextView) helper.getView(R.id.tv_student_age);
        SeekBar seekBar = (SeekBar) helper.getView(R.id.seek_progress);
        TextView tvProgress = (TextView) helper.getView(R.id.tv_progress);
        if (item != null) {
            if (TextUtils.isEmpty(item.getCustomer_photo())) {
                ivHeader.setImageResource(R.drawable.icon_default_header1);
            } else {
                AppUtils.loadCircleImage(activity, ivHeader, item.getCustomer_photo(), R.drawable.icon_default_header1);
            }

            tvStudentName.setText(item.getStudent_name());
            tvStudentAge.setText("年龄:" + FormatUtils.parseNonNegativeInt(item.getStudent_age()) + "岁");

            int notLearned = FormatUtils.parseNonNegativeInt(item.getNot_learned());
            int learned = FormatUtils.parseNonNegativeInt(item.getLearned());

            // Disabled so the bar only displays progress and cannot be dragged.
            seekBar.setEnabled(false);
            // The maximum is the total item count; for example learned 3 and not_learned 1 give
            // max 4, progress 3, secondary 4 and the text "75%".
            seekBar.setMax(notLearned + learned);
            seekBar.setProgress(learned);
            // Secondary progress fills the whole track, so the unlearned part is drawn in the
            // secondary colour behind the learned part.
            seekBar.setSecondaryProgress(notLearned + learned);
            tvProgress.setText(formatProgress(learned, (notLearned + learned)));

        }

        // A null item gets no click listener, so a recycled holder keeps any listener from its
        // previous row.
        if (item != null) {
            cardView.setOnClickListener(v -> {
                Intent intent = new Intent(activity, StudentTaskListActivity.class);
                // StudentTaskListActivity receives the class id, student id and student name under
                // these keys.
                intent.putExtra("classId", item.getClass_id());
                intent.putExtra("studentId", item.getCustomer_id());
                intent.putExtra("studentName", item.getStudent_name());
                activity.startActivity(intent);
            });
        }
    }

    public final String formatProgress(int learned, int total) {
        float f = 0.0f;
        String p = "0%";
        // A zero learned count or a zero total returns "0%" directly, which also avoids dividing
        // by zero.
        if (learned != 0 && total != 0) {
            NumberFormat nf = NumberFormat.getInstance();
            // NumberFormat treats a negative maximum as zero, so the percentage prints as a whole
            // number; 1 of 3 gives 33.33 and prints "33%", 2 of 3 gives 66.67 and prints "67%".
            nf.setMaximumFractionDigits(-1);
            // The cast makes this a float division; integer division would give 0 for any learned
            // count below the total.
            f = learned / (float) total * 100;
            p = nf.format(f) + "%";
        }

        return p;
    }

    public final void modifyStudent(int position, String studentName, String studentAge, ModifyStudentNameDialog dialog) {
        // position must be a valid index into the current data; the bean is captured now, so the
        // callback updates this same object and redraws this position.
        ClassStudentListResultBean.ClassStudentListInfoBean infoBean = getData().get(position);
        ModifyStudentInfoRequestBean requestBean = new ModifyStudentInfoRequestBean();
        requestBean.setOrder_id(infoBean.getOrder_id());
        requestBean.setStudent_name(studentName);
        requestBean.setStudent_age(studentAge);
        AppUtils.appSettings.requestEncryptedDefault(requestBean, (url, bean, error, extra) -> {
            // Only a non-null response with result code "00" counts as success; a null bean,
            // another code or an error all go to the failure toast.
            if (bean != null && "00".equals(bean.getRlt_code())) {
                ToastUtils.show(activity, "修改成功");
                infoBean.setStudent_name(studentName);
                infoBean.setStudent_age(studentAge);
                notifyItemChanged(position);
                // The dialog closes only on success, so after a failure the user can edit and try
                // again.
                dialog.dismiss();
            } else {
                ToastUtils.show(activity, "修改失败");
            }
        });
    }
}
