/*
 * Bottom dialog that lets the user choose between publishing a page task and publishing a course
 * task for a class. setClassInfo supplies the class and leader ids. They are saved to and restored
 * from the instance state so they survive recreation, then passed as extras to whichever publish
 * activity the user picks. onCreateView inflates the layout and wires three clickable views to
 * onClick, and onStart fixes the window to the bottom of the screen at 40% of its height.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalritia.pbook.R;

public class TaskPublishDialog extends DialogFragment implements View
    .OnClickListener {

    public static final String TAG = "TaskPublishDialog";
    public String classId;
    public String leaderId;

    public LinearLayout llPageTask;
    public LinearLayout llCourseTask;

    /**
     * Registers this fragment as the click handler for both options and the close icon, so all
     * three clicks arrive in onClick.
     */
    public void initViews(View view) {

        llPageTask = (LinearLayout) view.findViewById(R.id.ll_page_task);
        llCourseTask = (LinearLayout) view.findViewById(R.id
            .ll_course_task);
        ImageView ivDismiss = (ImageView) view.findViewById(R.id
            .iv_dissmiss);

        llPageTask.setOnClickListener(this);
        llCourseTask.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);

    }

    /**
     * Call this before the dialog is shown: these ids are what onClick forwards to the publish
     * screens.
     */
    public void setClassInfo(String classId, String leaderId) {
        this.classId = classId;
        this.leaderId = leaderId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; on first creation the values from
        // setClassInfo are left unchanged.
        if (savedInstanceState != null) {
            classId = savedInstanceState.getString("classId");
            leaderId = savedInstanceState.getString("leaderId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("classId", classId);
        outState.putString("leaderId", leaderId);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Both task options forward the same two extras and then dismiss, so the dialog is gone
        // when the user comes back from the opened screen.
        if (id == R.id.ll_page_task) {

            Intent intent = new Intent(getContext(), TaskPublishEditActivity
                .class);
            intent.putExtra("classId", classId);
            intent.putExtra("leaderId", leaderId);
            startActivity(intent);

            dismiss();

        } else if (id == R.id.ll_course_task) {

            Intent intent = new Intent(getContext(), CourseTaskPublishActivity.class);
            intent.putExtra("classId", classId);
            intent.putExtra("leaderId", leaderId);
            startActivity(intent);

            dismiss();

        } else if (id == R.id.iv_dissmiss) {
            dismiss();
        }

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle runs before super.onCreateDialog so that the dialog super builds gets the
        // no-title style and this theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.wiki_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
        container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_task_publish,
            container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A tap outside the window closes the dialog the same way the close icon does.
        getDialog().setCanceledOnTouchOutside(true);
        Window loWindow = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = loWindow.getAttributes();
        loWindow.setGravity(Gravity.BOTTOM);//window位置底部
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer arithmetic: on a screen 1920 pixels tall the height is 1920 * 4 / 10 = 768
        // pixels.
        lp.height = dm.heightPixels * 4 / 10;
        loWindow.setAttributes(lp);
    }

    public String getDialogTag() {
        return TAG;
    }

}
