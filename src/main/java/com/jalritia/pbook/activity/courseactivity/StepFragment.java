/*
 * Shows one course step card as a fragment, built from a serialized Stepinfo in its arguments.
 * createStepView inflates the layout, stores the view references in public fields, and passes this
 * fragment to StepViewBinder and StepCompleteDoer. The getter overrides return those fields to
 * satisfy the host and provider interfaces. Training and completion badges are chosen at view
 * creation, and onResume then resets only the finish badge's visibility. Tapping the step
 * background submits the step through the binder.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.util.IGxtConstants;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.helper.AppUtils;
import app.steplist.view.StepViewBinder;
import app.util2.ImageLoader2;
import app.util3.StringUtils;

public class StepFragment extends Fragment implements IGxtConstants, StepViewBinder.StepViewHost, StepInfoProvider {

    public static final String PAGE_NUMBER_ARG = "pageNumber";
    public ImageView picImage, hintImage, picBgImage, finishImage;
    public RelativeLayout stepBgLayout;
    public TextView hintText;
    public ImageView secondImage;
    public StepViewBinder presenter;
    public View topView;
    public RelativeLayout bgLayout;
    public StepCompleteDoer stepHelper;
    public Stepinfo stepInfo;
    public ImageView refreshImage;

    public StepFragment() {
    }

    /**
     * Stores the step under PAGE_NUMBER_ARG so createStepView can read it back from the arguments,
     * which requires Stepinfo to be Serializable.
     */
    public static StepFragment newInstance(int number, Stepinfo stepinfo) {
        StepFragment fragment = new StepFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAGE_NUMBER_ARG, stepinfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createStepView(inflater, container);
    }

    public final View createStepView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.steplist_fragment_layout, container, false);
        presenter = new StepViewBinder(this);
        LinearLayout  layout_body=(LinearLayout ) layout.findViewById(R.id.step_lay);
        DisplayMetrics dm= getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = layout_body.getLayoutParams();
        // Narrows the body to the screen width minus the y40 dimension. For example, 1080 pixels
        // minus an 80 pixel offset gives a 1000 pixel wide body.
        params.width=dm.widthPixels-getResources().getDimensionPixelOffset(R.dimen.y40);
        layout_body.setLayoutParams(params);
        topView = layout.findViewById(R.id.v_top);
        hintText = (TextView) layout.findViewById(R.id.step_text_hint);
        picImage = (ImageView) layout.findViewById(R.id.step_img_pic);
        hintImage = (ImageView) layout.findViewById(R.id.step_img_hint);
        picBgImage = (ImageView) layout.findViewById(R.id.step_img_pic_bg);
        secondImage = (ImageView) layout.findViewById(R.id.img2);
        refreshImage = (ImageView) layout.findViewById(R.id.step_img_pic4refresh);
        finishImage = (ImageView) layout.findViewById(R.id.step_img_finish);
        stepBgLayout = (RelativeLayout) layout.findViewById(R.id.step_bg);
        bgLayout = (RelativeLayout) layout.findViewById(R.id.lay_bg);
        // stepInfo and stepHelper are assigned before bindStep, so getStepInfo and getStepInfo2
        // already return the step if the binder calls them during binding.
        stepInfo = (Stepinfo) getArguments().getSerializable(PAGE_NUMBER_ARG);
        stepHelper = new StepCompleteDoer(this);
        presenter.bindStep();
        // Badges are only set for steps with a non-blank training_id. Otherwise both badge images
        // keep their layout defaults here.
        if (stepInfo != null && AppUtils.isNotBlank(stepInfo.training_id)) {
            //显示是否上轮
            if(stepInfo.getTraining_step_status().equals("0")){//未完成
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.step_training_card);
            }
            if(stepInfo.getTraining_step_status().equals("1")){
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.step_training_finish);
            }

            //显示是否完成
            String trainStatus = stepInfo.getTraining_step_status();
            // A null step status becomes an empty string so the equals calls below cannot throw.
            // With an empty string no branch matches and finishImage is left unchanged.
            String status = stepInfo.getStep_status() == null ? "" : stepInfo.getStep_status();
            // Pairs step status with training status. For example, status "1" with training "0"
            // shows the review badge, "1" with "1" shows the finished badge, and any pair with
            // status "0" hides the badge.
            if(status.equals("0") && trainStatus.equals("0")){
                finishImage.setVisibility(View.GONE);
            }else if(status.equals("1") && trainStatus.equals("0")){//完成但是未上轮
                finishImage.setVisibility(View.VISIBLE);
                finishImage.setImageResource(R.drawable.step_training_review);
            }else if(status.equals("0") && trainStatus.equals("1")){//上轮但是未完成
                finishImage.setVisibility(View.GONE);
            }else if(status.equals("1") && trainStatus.equals("1")) {
                finishImage.setVisibility(View.VISIBLE);
                finishImage.setImageResource(R.drawable.step_finish);
            }
        }
        // A tap anywhere on the step background submits this step through the binder.
        stepBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitStep();
            }
        });

        return layout;
    }


    /**
     * Returns the refresh image, not picImage, which getThumbView returns instead.
     */
    @Override
    public ImageView getPicView() {
        return refreshImage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public Activity onGetContext() {
        return getActivity();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public ImageView getTypeTagView() {
        return picBgImage;
    }


    @Override
    public ImageView getIconView() {
        return hintImage;
    }


    @Override
    public TextView getLabelView() {
        return hintText;
    }


    @Override
    public ImageView getThumbView() {
        return picImage;
    }

    /**
     * 获取容器view
     */
    @Override
    public View getBackgroundView() {
        return topView;
    }

    /**
     * 获取完成状态view
     */
    @Override
    public ImageView getStatusView() {
        return finishImage;
    }

    /**
     * 获取 Stepinfo
     */
    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and overrides the visibility chosen in createStepView, but not the
        // image resource. The badge is shown only for a non-try step whose status is exactly "1".
        // A step with status "1" and training "0" therefore keeps its review image, while a try
        // step hides it.
        if (!stepInfo.istry() && StringUtils.isNotEmpty(stepInfo.getStep_status())
                && stepInfo.getStep_status().equals("1")) {
            finishImage.setVisibility(View.VISIBLE);
        } else {
            finishImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before createStepView has run, so the null checks skip all work until
        // stepInfo and bgLayout are set.
        if (stepInfo != null && bgLayout != null) {
            if (isVisibleToUser) {
                bgLayout.setVisibility(View.VISIBLE);
                // A width of 0 means the background has not been laid out yet, so the step picture
                // is loaded straight into picImage.
                if (bgLayout.getWidth()==0){//视图尚未测量时直接加载图片
                    ImageLoader2.display(picImage, stepInfo.getStep_pic());
                }
            }
        }
    }


    /**
     * Returns the same stepInfo as getStepInfo, here for the StepInfoProvider side.
     */
    @Override
    public Stepinfo getStepInfo2() {
        return stepInfo;
    }
}
