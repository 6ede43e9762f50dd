/*
 * Fills one step card in the step list. bindStep pulls the current Stepinfo and every view from
 * the host, then shows the completion mark. It then switches on the step type string to set the
 * background, icon, label and type-tag visibility, and starts loading the step picture; unlisted
 * types only load the picture. The class also acts as StepHost for a StepDispatcher built in its
 * constructor: submitStep forwards the bound step, and the dispatcher can call back for the
 * activity or for an update-required dialog. bindStep has to run before any apply, load or submit
 * call, since those read the fields it fills.
 */
package app.steplist.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.util.IGxtConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import app.course.step.StepDispatcher;
import dialog.DialogHelper;
import app.helper.AppUtils;
import app.util3.StringUtils;

/**
 * 步骤视图绑定器 - 根据步骤类型设置步骤视图的样式与图片
 */
public class StepViewBinder implements IGxtConstants, StepDispatcher.StepHost {
    public StepViewHost host;
    /**
     * Replaced on each bindStep; the image callbacks compare against it when they complete.
     */
    public Stepinfo stepInfo;
    /**
     * Captured once from the host in the constructor and used only to build the update dialog.
     */
    public Context context;
    public StepDispatcher submitter;

    /**
     * These view references are null until the first bindStep and are refreshed by each later
     * call.
     */
    public ImageView statusView;
    public ImageView thumbView;
    public View backgroundView;
    public ImageView iconView;
    public ImageView picView;
    public TextView labelView;
    public ImageView typeTagView;


    public StepViewBinder(StepViewHost host) {
        this.host = host;
        // Passing this makes the binder the dispatcher's StepHost, so the dispatcher reaches
        // showUnsupportedStep and onGetContext through it.
        this.submitter = new StepDispatcher(this);
        // The host must already return its activity at construction time, since it is read here
        // only once.
        this.context = host.getHostActivity();
    }

    /**
     * 绑定步骤数据
     */
    public void bindStep() {
        // Read again on every call, so the same binder can be rebound to a different step.
        this.stepInfo = host.getStepInfo2();

        // 获取视图引用
        this.statusView = host.getStatusView();
        this.thumbView = host.getThumbView();
        this.backgroundView = host.getBackgroundView();
        this.iconView = host.getIconView();
        this.typeTagView = host.getTypeTagView();
        this.labelView = host.getLabelView();
        this.picView = host.getPicView();

        // 状态标记
        if (!stepInfo.istry() && StringUtils.isNotEmpty(stepInfo.getStep_status())) {
            // The mark is visible only for a non-trial step whose status is "1". Trial steps, an
            // empty status and any other value all hide it.
            if (stepInfo.getStep_status().equals("1")) {
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }
        } else {
            statusView.setVisibility(View.GONE);
        }

        // Without a type, the card keeps its previous style and no image load starts; only the
        // status mark above was updated.
        if (StringUtils.isEmpty(stepInfo.getStep_type())) return;

        // 根据步骤类型分发样式
        switch (stepInfo.getStep_type()) {
            // The string switch needs a non-null type, which the check above ensures.
            case "1":
                applyVideoStyle();
                labelView.setText("视频");
                break;
            case "2":
            // Types 2, 3, 6, 8 and 10 get their label only from the style method. Where a case
            // also sets the label, it overwrites what the method wrote; type 27, for example, ends
            // with "选一选" instead of "点读".
            case "6":
                applyHomeworkStyle();
                break;
            case "3":
            case "8":
            case "10":
                applyReadAloudStyle();
                break;
            case "4":
                // Type 4 and several follow-read types share applyPageStyle, which picks the icon
                // by type.
                applyPageStyle();
                labelView.setText("阅读");
                break;
            case "5":
            case "11":
            case "14":
            case "18":
                applyPageStyle();
                labelView.setText("跟读");
                break;
            case "7":
                applyCourseTestStyle();
                labelView.setText("测评");
                break;
            case "9":
                applyFlashcardStyle();
                labelView.setText("闪卡");
                break;
            case "12":
                applyListenStyle();
                labelView.setText("音频");
                break;
            case "13":
                applyPointReadStyle();
                labelView.setText("学唱");
                break;
            case "15":
                applyDragStyle();
                labelView.setText("配对拼读");
                break;
            case "16":
                applyShakeStyle();
                labelView.setText("摇一摇");
                break;
            case "17":
                applyAutoStyle();
                labelView.setText("阅读");
                break;
            case "19":
                applyQaStyle();
                labelView.setText("Q&A");
                break;
            case "20":
                applyPuzzleStyle();
                labelView.setText("练一练");
                break;
            case "21":
                applyPageStyle();
                labelView.setText("跟看");
                break;
            case "22":
                applyWmemStyle();
                labelView.setText("记单词");
                break;
            case "23":
                applyFlipRecordStyle();
                labelView.setText("跟读");
                break;
            case "24":
                applySyllableStyle();
                labelView.setText("拼单词");
                break;
            case "25":
                applyWmemStyle();
                labelView.setText("记一记");
                break;
            case "26":
                applyReadAloudStyle();
                labelView.setText("玩一玩");
                break;
            case "27":
                applySelectStyle();
                labelView.setText("选一选");
                break;
            case "28":
                applyHomeworkStyle();
                labelView.setText("作业");
                break;
            case "29":
                applyTraceStyle();
                labelView.setText("Trace");
                break;
            case "30":
                applyJudgmentStyle();
                labelView.setText("判断");
                break;
            case "31":
            case "39":
                applyFillBlankStyle();
                labelView.setText("填空");
                break;
            case "32":
                applyMultipleChoiceStyle();
                labelView.setText("选择");
                break;
            case "33":
                // Types 33 to 38 go through applyStyle, which sets no label, so each case supplies
                // its own.
                applyStyle(R.drawable.bg_step_video_interactive, R.drawable.step_video_interactive);
                labelView.setText("视频互动");
                break;
            case "34":
                applyStyle(R.drawable.bg_step_spell, R.drawable.step_spell);
                labelView.setText("Spell");
                break;
            case "35":
                applyStyle(R.drawable.bg_step_hearing, R.drawable.step_hearing);
                labelView.setText("听力");
                break;
            case "36":
                applyStyle(R.drawable.bg_step_tf, R.drawable.step_tf);
                labelView.setText("互动课堂");
                break;
            case "37":
                applyStyle(R.drawable.bg_step_sort, R.drawable.step_sort);
                labelView.setText("排序");
                break;
            case "38":
                applyStyle(R.drawable.bg_step_drama, R.drawable.step_drama);
                labelView.setText("情景对话");
                break;
            // An unlisted type loads only the picture view. Background, icon, label and type tag
            // keep whatever they showed before.
            default:
                loadStepPic();
                break;
        }
    }

    // ==================== 样式应用 ====================

    public final void applyVideoStyle() {
        loadStepImage();
        backgroundView.setBackgroundResource(R.drawable.bg_step_video);
        iconView.setImageResource(R.drawable.step_video);
        // The type tag is hidden only when step_pic_type equals "1"; an empty or any other value
        // shows it. Every style method applies this same rule.
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applySelectStyle() {
        loadStepImage();
        labelView.setText("点读");
        backgroundView.setBackgroundResource(R.drawable.bg_step_select);
        iconView.setImageResource(R.drawable.step_selectread);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applyJudgmentStyle() {
        backgroundView.setBackgroundResource(R.drawable.bg_step_judgment);
        iconView.setImageResource(R.drawable.step_judgment);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    public final void applyMultipleChoiceStyle() {
        backgroundView.setBackgroundResource(R.drawable.bg_step_multiple_choice);
        iconView.setImageResource(R.drawable.step_multiple_choice);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    public final void applyHomeworkStyle() {
        labelView.setText("作业");
        backgroundView.setBackgroundResource(R.drawable.bg_step_homework);
        iconView.setImageResource(R.drawable.step_homework);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    public final void applyPageStyle() {
        loadStepImage();
        backgroundView.setBackgroundResource(R.drawable.bg_step_page);
        // Only type 4 gets the page icon; types 5, 11, 14, 18 and 21 get the follow-read icon.
        if (stepInfo.getStep_type().equals("4")) {
            iconView.setImageResource(R.drawable.step_page);
        } else {
            iconView.setImageResource(R.drawable.step_englishfollowread);
        }
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applyReadAloudStyle() {
        loadStepImage();
        labelView.setText("点读");
        backgroundView.setBackgroundResource(R.drawable.bg_step_pointread);
        iconView.setImageResource(R.drawable.step_pointread);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    /**
     * Generic style for the types without a method of their own; the label is left to the caller.
     */
    public final void applyStyle(int bg, int icon) {
        backgroundView.setBackgroundResource(bg);
        iconView.setImageResource(icon);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    public final void applyListenStyle() {
        labelView.setText("音频");
        backgroundView.setBackgroundResource(R.drawable.bg_step_listenboard);
        iconView.setImageResource(R.drawable.listen);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    public final void applyFlashcardStyle() {
        loadStepImage();
        backgroundView.setBackgroundResource(R.drawable.bg_step_flashcard);
        iconView.setImageResource(R.drawable.step_flashcard);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applyFillBlankStyle() {
        backgroundView.setBackgroundResource(R.drawable.bg_step_fill_blank);
        iconView.setImageResource(R.drawable.step_fill_blank);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    public final void applyCourseTestStyle() {
        loadStepImage();
        // Course test reuses the video background and differs only in its icon.
        backgroundView.setBackgroundResource(R.drawable.bg_step_video);
        iconView.setImageResource(R.drawable.course_test);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applyPointReadStyle() {
        labelView.setText("学唱");
        // Shares the point-read background and icon with applyReadAloudStyle; only the label
        // differs.
        backgroundView.setBackgroundResource(R.drawable.bg_step_pointread);
        iconView.setImageResource(R.drawable.step_pointread);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    public final void applyDragStyle() {
        loadStepImage();
        backgroundView.setBackgroundResource(R.drawable.bg_step_drag);
        iconView.setImageResource(R.drawable.step_drag_hint);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applyPuzzleStyle() {
        loadStepImage();
        backgroundView.setBackgroundResource(R.drawable.bg_step_puzzle);
        iconView.setImageResource(R.drawable.step_puzzle_hint);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applyAutoStyle() {
        loadStepImage();
        backgroundView.setBackgroundResource(R.drawable.bg_step_auto);
        iconView.setImageResource(R.drawable.step_auto_hint);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applyFlipRecordStyle() {
        // Uses the same background as applyAutoStyle, with its own icon.
        backgroundView.setBackgroundResource(R.drawable.bg_step_auto);
        iconView.setImageResource(R.drawable.step_fliprecord);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    public final void applyShakeStyle() {
        loadStepImage();
        backgroundView.setBackgroundResource(R.drawable.bg_step_shake);
        iconView.setImageResource(R.drawable.step_shake_hint);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applyQaStyle() {
        loadStepImage();
        backgroundView.setBackgroundResource(R.drawable.bg_step_qa);
        iconView.setImageResource(R.drawable.step_qa_hint);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applyWmemStyle() {
        // Serves both type 22 and type 25, whose cases set different labels.
        loadStepImage();
        backgroundView.setBackgroundResource(R.drawable.bg_step_wmem);
        iconView.setImageResource(R.drawable.step_wmem_hint);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
    }

    public final void applySyllableStyle() {
        backgroundView.setBackgroundResource(R.drawable.bg_step_syllable);
        iconView.setImageResource(R.drawable.step_syllable);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    public final void applyTraceStyle() {
        backgroundView.setBackgroundResource(R.drawable.bg_step_trace);
        iconView.setImageResource(R.drawable.step_trace);
        typeTagView.setVisibility(StringUtils.isNotEmpty(stepInfo.getStep_pic_type()) && stepInfo.getStep_pic_type().equals("1") ? View.GONE : View.VISIBLE);
        loadStepImage();
    }

    // ==================== 图片加载 ====================

    public final void loadStepImage() {
        try {
            // With no picture URL nothing is loaded, and the image views keep their old content.
            if (AppUtils.isNotBlank(stepInfo.getStep_pic())) {
                // The same URL is loaded twice. Glide center-crops it into the thumbnail, tied to
                // the host activity's lifecycle, and ImageLoader fetches a bitmap for the picture
                // view.
                Glide.with(host.getHostActivity())
                        .load(stepInfo.getStep_pic())
                        .centerCrop()
                        .into(thumbView);

                ImageLoader.getInstance().loadImage(stepInfo.getStep_pic(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // The URL is compared with the step bound when loading completes, so a
                        // bitmap that arrives after the card was rebound to another step is
                        // dropped.
                        if (imageUri.equals(stepInfo.getStep_pic())) {
                            picView.setImageBitmap(loadedImage);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // A failure while starting either load is only logged, and the rest of the card keeps
            // its styling.
            AppUtils.logException(e);
        }
    }

    /**
     * Used for unlisted types. It fills only the picture view, sets no thumbnail and catches no
     * exceptions itself.
     */
    public final void loadStepPic() {
        if (StringUtils.isNotEmpty(stepInfo.getStep_pic())) {
            ImageLoader.getInstance().loadImage(stepInfo.getStep_pic(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Same stale-result check as in loadStepImage.
                    if (imageUri.equals(stepInfo.getStep_pic())) {
                        picView.setImageBitmap(loadedImage);
                    }
                }
            });
        }
    }

    // ==================== StepHost 接口实现 ====================

    @Override
    public void showUnsupportedStep() {
        // StepHost callback, answered with the update-required dialog.
        showVersionTooLowDialog();
    }

    @Override
    public Activity onGetContext() {
        // Asks the host each time rather than using the context stored in the constructor.
        return host.getHostActivity();
    }

    // ==================== 工具方法 ====================

    public final void showVersionTooLowDialog() {
        // Built on the context captured in the constructor.
        DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(context);
        dialogBuilder.setTitle(R.string.prompt);
        dialogBuilder.setMessage("由于当前您的版本过低，部分课程无法展示，请您更新最新版本后再试");
        // Both buttons only dismiss the dialog; neither takes any further action.
        dialogBuilder.setPositiveButton(R.string.confirm, StepViewBinder::onConfirmClick);
        dialogBuilder.setNegativeButton(R.string.cancel, StepViewBinder::onCancelClick);
        dialogBuilder.create().show();
    }

    public void submitStep() {
        try {
            // Sends the step from the latest bindStep, which is null before the first bind. Any
            // exception from dispatching is logged and not rethrown.
            submitter.dispatchStep(stepInfo);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Dismiss-only handlers; they are static because they use nothing but the dialog passed in.
     */
    private static void onConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // ==================== Host 接口定义 ====================

    /**
     * ViewBinder 主机接口 - 提供步骤数据与各个视图
     */
    public interface StepViewHost {
        /**
         * Supplies the step and every view that bindStep styles. getHostActivity serves as the
         * dialog context, the Glide lifecycle owner and the dispatcher's context.
         */
        Stepinfo getStepInfo2();
        ImageView getStatusView();
        ImageView getThumbView();
        View getBackgroundView();
        ImageView getIconView();
        ImageView getPicView();
        ImageView getTypeTagView();
        TextView getLabelView();
        Activity getHostActivity();
    }

}
