/*
 * Drives the step pager of the step list screen. It consumes one-shot flags on AppConfig to either
 * reload the steps through the host or hand off to the flashcard screen. It also picks the page to
 * resume on and keeps a "current/total" indicator in step with page changes. The host supplies the
 * reload action, the total-page text and the indicator view.
 */
package app.steplist.view;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.activity.courseactivity.SteplistActivity;
import com.jalritia.pbook.activity.courseactivity.flashcard.FlashcardActivity;
import com.jalritia.pbook.adapter.indexapt.SteplistAdapter;
import com.jalritia.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.pageview.multipageview.MultiViewPager;

import java.util.List;

import config.AppConfig;
import app.util3.StringUtils;

/**
 * 页面控制器 - 处理 ViewPager 相关的业务逻辑
 */
public class PagerController implements IGxtConstants {
    public PagerHost host;
    /**
     * Set to true whenever consumeRefreshFlag triggers a reload.
     */
    public boolean pendingRefresh = false;
    /**
     * Sentinel from findResumePosition meaning no jump; being negative, it cannot match a real
     * page index.
     */
    public static final int INVALID_POSITION = -498;

    public PagerController(PagerHost host) {
        this.host = host;
    }

    /**
     * 检查是否需要刷新数据
     */
    public boolean consumeRefreshFlag() {
        if (AppConfig.needReloadSteps) {
            // The static flag is cleared before reloading, so one request raised elsewhere leads
            // to only one reload here.
            AppConfig.needReloadSteps = false;
            pendingRefresh = true;
            host.reloadSteps();
            return true;
        }
        return false;
    }

    /**
     * 打开闪卡页面
     */
    public boolean openFlashcard(SteplistActivity activity, Intent intent,
                                 MultiViewPager pager,
                                 String courseid, String lessonid, String coursename,
                                 String periodid, String periodname, boolean isCourseTry,
                                 String trainingId, String periodPic) {
        if (AppConfig.needOpenFlashcard) {
            // Cleared first so the hand-off happens once per request; when the flag is off, the
            // method returns false and changes nothing.
            AppConfig.needOpenFlashcard = false;
            Intent flashcardIntent = new Intent(activity, FlashcardActivity.class);
            flashcardIntent.putExtra("close", true);
            // Passes the page index shown now, read before this activity finishes.
            flashcardIntent.putExtra("closeitem", pager.getCurrentItem());

            Intent2SteplistBean bean = new Intent2SteplistBean();
            bean.courseid = courseid;
            bean.lessonid = lessonid;
            bean.coursename = coursename;
            bean.periodid = periodid;
            bean.periodname = periodname;
            bean.training_id = trainingId;
            bean.period_pic = periodPic;

            if (intent.hasExtra("LESSION_PIC")) {
                bean.lessonpic = intent.getStringExtra("LESSION_PIC");
            }
            if (intent.hasExtra("PERIODLIST4SHARE")) {
                bean.periodlistshare = "PERIODLIST4SHARE";
            }
            if (intent.hasExtra("istry")) {
                bean.istry = intent.getStringExtra("istry");
            }
            // Applied after the intent's istry value, so a course trial overrides it.
            if (isCourseTry) {
                bean.istry = "COURSE_ISTRY_INTENT";
            }

            flashcardIntent.putExtra("GEC_INTENT_KEY", bean);
            activity.startActivity(flashcardIntent);
            // Finishing removes the step list once the flashcard screen is launched; the true
            // result tells the caller this activity is ending.
            activity.finish();
            return true; // 表示已经打开闪卡并结束当前页面
        }
        return false;
    }

    /**
     * 计算页面恢复位置
     *
     * @param pager 分页控件
     * @param adapter 分页适配器
     * @param isTry 试听模式
     * @return 需要跳转到的页面索引，INVALID_POSITION 表示无需跳转
     */
    public int findResumePosition(MultiViewPager pager, SteplistAdapter adapter, boolean isTry) {
        // Trial mode, a missing pager or adapter, or an empty step list all yield
        // INVALID_POSITION.
        if (pager == null || adapter == null || adapter.steps == null ||
                adapter.steps.size() <= 0 || isTry) {
            return INVALID_POSITION;
        }

        int temp_index = pager.getCurrentItem();
        List<Stepinfo> steps = adapter.steps;

        // 如果步骤数已经不够，直接使用当前索引
        if (steps.size() <= temp_index) {
            // An index past the end of the list is returned as is; for example, 3 steps with
            // current item 5 returns 5.
            return temp_index;
        }

        // Default result, kept when the loop below finds no qualifying step, e.g. when every
        // status is "1" or null.
        int targetIndex = temp_index;
        boolean reachedEnd = false;

        // 查找第一个未完成的步骤
        for (int i = 0; i < steps.size(); i++) {
            // The target is the first step whose status is set and is not "1". For example,
            // statuses "1","1","0","1" give 2 whatever the current item was.
            if (i == steps.size() - 1) {
                reachedEnd = true;
            }
            Stepinfo stepinfo = steps.get(i);
            if (stepinfo.getStep_status() == null || stepinfo.getStep_status().equals("1")) {
                continue;
            } else {
                targetIndex = i;
                break;
            }
        }

        // 如果遍历到最后且最后一个步骤没有状态，则保持原位置
        if (reachedEnd &&
                steps.get(steps.size() - 1).getStep_status() == null) {
            targetIndex = temp_index;
        }

        return targetIndex;
    }

    /**
     * 试听模式下返回 true
     */
    public boolean resolveFlag(List<Stepinfo> steps, boolean isTry) {
        if (isTry) return true;
        return false;
    }

    // ==================== Host 接口 ====================

    public interface PagerHost {
        void reloadSteps();

        String getTotalPageText();

        TextView getIndicatorView();
    }


    // ==================== 功能方法 ====================

    /**
     * 绑定页码指示器
     */
    public void bindPageIndicator(MultiViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int index) {
                // Shows a 1-based page number, so index 2 with total "10" reads "3/10". Nothing is
                // written while the total text is empty.
                if (!StringUtils.isEmpty(host.getTotalPageText())) {
                    host.getIndicatorView().setText((index + 1) + "/" + host.getTotalPageText());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

}
