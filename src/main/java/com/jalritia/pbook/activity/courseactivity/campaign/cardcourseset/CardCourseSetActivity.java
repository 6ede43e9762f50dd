/*
 * Lets a signed-in user pick one course of a training camp and a contiguous range of its periods,
 * then saves that choice to the server. On open, loadCourses fetches the courses, and a course
 * already marked selected triggers loadPeriods in restore mode, which places startIndex and
 * endIndex on the saved begin and end periods. Taps on the period grid go through onPageItemClick,
 * which first fixes a start and then an end, writing per-row "img2" flags that the page adapter
 * draws. startIndex, endIndex, courseAdapter.selectedIndex and the two item lists are state shared
 * with the save and clear buttons, so a course must be selected and its periods loaded before
 * either range step runs.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.WebViewActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.trainging.gettraingingcourse.Ans4GettraingingcourseBean;
import com.jalritia.pbook.bean.activity.trainging.gettraingingcourse.Ask4GettraingingcourseBean;
import com.jalritia.pbook.bean.activity.trainging.settrainging.Ans4SettraingingBean;
import com.jalritia.pbook.bean.activity.trainging.settrainging.Ask4SettraingingBean;
import com.jalritia.pbook.bean.course.Ans4Periodlist;
import com.jalritia.pbook.bean.course.Ask4Periodlist;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import attention.AttentionPresenter;
import config.AppConfig;
import dialog.DialogHelper;
import logging.ErrorLogger;
import login.LoginNavigator;
import app.helper.AppUtils;

/**
 * Extends MvpBaseActivity and builds the whole screen in initData; every path that edits the
 * selection is gated by canSetup.
 */
public class CardCourseSetActivity extends MvpBaseActivity {

    /**
     * Built in initData; views are fetched from it by numeric key through get and list.
     */
    public UIBean uiBean;
    public TrainingDescIntentBean intentBean;
    public CardSetCourseAdapter courseAdapter;
    /**
     * Course rows handed to courseAdapter; the code edits row maps in place and then notifies the
     * adapter by position, so this list must stay index-aligned with the rows the adapter shows.
     */
    public List<AdapterItem> courseItems = new ArrayList<AdapterItem>(5);

    public CardSetCoursePageAdapter pageAdapter;
    /**
     * Period rows for the selected course. startIndex and endIndex are positions in this list, and
     * each row's "img2" value picks how the adapter draws it.
     */
    public List<AdapterItem> pageItems = new ArrayList<AdapterItem>(5);
    @Override
    public void handleMessage2(Message pMsg) {

    }
    /**
     * Created in initData and used only to open a course whose order_status is "0".
     */
    public AttentionPresenter presenter3;

    /**
     * Starts the screen without asking for a result and returns silently when
     * LoginNavigator.checkLogin fails. The bean travels as the "bean" extra and is read back in
     * initData.
     */
    public static void startActivity2(Context context, TrainingDescIntentBean bean) {
        if (!LoginNavigator.checkLogin(context)) return;
        Intent intent = new Intent(context, CardCourseSetActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Same as startActivity2 but with request code 13 and a "foresult" extra; that extra makes
     * initData and a successful save set result 13, so the caller sees it on return.
     */
    public static void startActivityForResult(Activity activity, TrainingDescIntentBean bean) {
        if (!LoginNavigator.checkLogin(activity)) return;
        Intent intent = new Intent(activity, CardCourseSetActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("foresult", "foresult");
        activity.startActivityForResult(intent, 13);
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_cardcourseset_layout);
        uiBean = new UIBean(this);

        // The cast assumes the caller went through startActivity2 or startActivityForResult;
        // canSetup, loadCourses and the save all dereference intentBean.
        intentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");

        animateViewIn(uiBean.get(401));

        presenter3 = new AttentionPresenter(getThis());

        // The result is set before any save, so a caller that started this screen for a result
        // receives code 13 even if the user leaves without saving.
        if (this.getIntent().hasExtra("foresult")) {
            Intent intent = new Intent();
            intent.putExtra("foresult", "foresult");
            getThis().setResult(13, intent);
        }

        // List setup must come before loadCourses, because its callback writes
        // courseAdapter.selectedIndex and may call loadPeriods, which fills pageAdapter.
        initCourseList();
        initPeriodList();

        loadCourses();

        // Header text opens the training help page in WebViewActivity; the address is built from
        // AppConfig.getBaseUrl().
        findViewById(R.id.header_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(CardCourseSetActivity.this, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.getBaseUrl() + "html/other/training_help.html");
                    startActivity(intent);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });

        // Clear button: removes every row's "img2" flag and resets both indices to -1, so the next
        // tap goes through selectStartPeriod again. It refuses while either index is -1, that is,
        // while no complete range exists.
        uiBean.get(104).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canSetup()) return;
                if (startIndex == -1 || endIndex == -1)
                    AppUtils.showToast("请先选择当前区间完毕");
                else if (pageItems != null && pageItems.size() > 0) {
                    for (int i = 0; i < pageItems.size(); i++) {
                        AdapterItem item = pageItems.get(i);
                        item.valueMap.remove("img2");
                        pageAdapter.notifyItemChanged(i);
                        startIndex = -1;
                        endIndex = -1;
                        resetSaveButton();
                    }
                }
            }
        });

        // Save button: needs a complete range that passes isRangeValid, then sends the training
        // id, course id, begin and end period ids and an inclusive count. Example: startIndex 2
        // and endIndex 5 give a count of 4.
        uiBean.get(103).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canSetup()) return;
                if (startIndex == -1 || endIndex == -1) AppUtils.showToast("请正确选择打卡区间");
                else {
                    // The arguments are end, then start; isRangeValid treats them symmetrically
                    // through Math.abs and a swap.
                    if (!isRangeValid(endIndex, startIndex)) return;

                    String course_id = courseItems.get(courseAdapter.selectedIndex).get("courseid");
                    String beginId = pageItems.get(startIndex).get("period_id");
                    String endId = pageItems.get(endIndex).get("period_id");

                    Ask4SettraingingBean ask = new Ask4SettraingingBean();
                    ask.setTraining_id(intentBean.trainingId);
                    ask.setCourse_id(course_id);
                    ask.setBegin_period(beginId);
                    ask.setEnd_period(endId);
                    ask.setPeriod_count(String.valueOf(Math.abs(endIndex - startIndex + 1)));

                    AppUtils.appSettings.requestWithLoadingNoTag(getThis(), ask, new INetinfoOnlySuccessListener() {
                        @Override
                        public void onAfterNet(Response response, Object callObj) {
                            // Only rlt_code "00" counts as saved; a null code or any other code
                            // leaves the screen unchanged and shows no message.
                            if (!AppUtils.isResponseOk(response)) return;
                            Ans4SettraingingBean ans = (Ans4SettraingingBean) response;
                            if (ans.getRlt_code() == null) return;
                            if (ans.getRlt_code().equals("00")) {
                                AppUtils.showToast("保存成功");
                                // Sets result 13 again after a successful save, for callers that
                                // asked for a result.
                                if (getIntent().hasExtra("foresult")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("foresult", "foresult");
                                    getThis().setResult(13, intent);
                                }
                                reload();
                            }
                        }
                    });
                }

            }
        });
    }

    public final void initCourseList() {
        // Header back control: without a restored range the user is asked to confirm leaving; once
        // a saved range has been restored, reload runs directly. The back key does the same in
        // onKeyDown.
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rangeRestored == false) showUnfinishedDialog();
                else reload();
            }
        });

        // Two-column course grid inside a scrolling parent, so nested scrolling is turned off
        // below.
        uiBean.list(601).setGridLayout(2);

        courseAdapter = new CardSetCourseAdapter(getThis(), courseItems);
        uiBean.list(601).getRecyclerView().setAdapter(courseAdapter);
        uiBean.list(601).getRecyclerView().setNestedScrollingEnabled(false);

        courseAdapter.setPreLoadNumber(5);

        // 27dp and 28dp are converted to pixels for the current screen density before they are
        // given to the grid spacing decoration.
        int width = AppUtils.configHolder.dpToPx(getThis(), 27);
        int height = AppUtils.configHolder.dpToPx(getThis(), 28);

        AppUtils.logGxt(width + " " + height);

        uiBean.list(601).getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(2, height, width, false));

        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {

                    // canSetup shows its own toast when it refuses.
                    if (!canSetup()) return;

                    AdapterItem item = courseItems.get(position);
                    // A course with order_status "0" can't be selected; the tap is handed to
                    // presenter3.openCourse with its course id instead.
                    if (item.get("order_status") != null && item.get("order_status").equals("0")) {
                        presenter3.openCourse(item.get("courseid"));
                        return;
                    }

                    // Clears the previous selection first. When the same row is tapped again, this
                    // sets it to "-1", so the toggle below turns it back to "1" and the row stays
                    // selected.
                    if (courseAdapter.selectedIndex != -1) {
                        AdapterItem itemOld = courseItems.get(courseAdapter.selectedIndex);
                        itemOld.valueMap.put("isSelect", "-1");
                        courseAdapter.notifyItemChanged(courseAdapter.selectedIndex);
                    }

                    if (item.valueMap.containsKey("isSelect") && item.valueMap.get("isSelect").equals("1"))
                        item.valueMap.put("isSelect", "-1");
                    else item.valueMap.put("isSelect", "1");

                    courseAdapter.notifyItemChanged(position);

                    // selectedIndex is what isRangeValid, onPageItemClick and the save use to read
                    // mincount, maxcount and courseid.
                    courseAdapter.selectedIndex = position;

                    uiBean.get(102).setVisibility(View.GONE);
                    if (uiBean.get(Integer.valueOf(602)).getVisibility() == View.GONE)
                        uiBean.get(602).setVisibility(View.VISIBLE);

                    // Non-restore load: the new period list arrives with no range, because
                    // loadPeriods resets startIndex and endIndex to -1.
                    loadPeriods(position, false);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });

    }

    public final void initPeriodList() {
        // Period list: same adapter wiring as the course grid, with nested scrolling off.
        uiBean.list(602).init();
        pageAdapter = new CardSetCoursePageAdapter(getThis(), pageItems);
        uiBean.list(602).getRecyclerView().setAdapter(pageAdapter);
        uiBean.list(602).getRecyclerView().setNestedScrollingEnabled(false);
        pageAdapter.setPreLoadNumber(5);

        // Period taps go through onPageItemClick; any exception thrown while handling a tap is
        // logged and the tap is dropped.
        pageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    onPageItemClick(position);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Setup is allowed when trainingDateStatus is 2, or 3 with progress 0. Status 3 with progress,
     * status 4 and any other status each show their own toast and return false.
     */
    public final boolean canSetup() {
        if (intentBean.trainingDateStatus == 2) return true;
        if (intentBean.trainingDateStatus == 3 && intentBean.progress.intValue() == 0) return true;

        if (intentBean.trainingDateStatus == 3) AppUtils.showToast("训练营已进行，不允许重新设置");
        else if (intentBean.trainingDateStatus == 4) AppUtils.showToast("训练营已过期，不允许重新设置");
        else AppUtils.showToast("当前不允许设置训练营");

        return false;
    }

    /**
     * -1 means unset. Both index into pageItems; loadPeriods resets them before each request, so
     * positions from a previous course's list are not reused.
     */
    public int startIndex = -1, endIndex = -1;

    /**
     * Only rows with period_lock "0" can start a range. The flags then mark where the end may
     * fall: with position 2 and maxcount 3, rows 0–1 get up_gray, row 2 start, rows 3–4 mid_white
     * and row 5 onward down_gray, so at most maxcount rows, start included, are reachable.
     */
    public final void selectStartPeriod(int position, int maxcount) {
        AdapterItem pageItem = pageItems.get(position);
        if (pageItem.get("period_lock") != null && pageItem.get("period_lock").equals("0")) {

            startIndex = position;

            for (int i = 0; i < pageItems.size(); i++) {
                AdapterItem tmpItem = pageItems.get(i);
                if (i < position) {
                    tmpItem.valueMap.put("img2", "up_gray");
                    pageAdapter.notifyItemChanged(i);
                } else if (i == position) {
                    tmpItem.valueMap.put("img2", "start");
                    pageAdapter.notifyItemChanged(i);
                } else {
                    if (i < position + maxcount) {
                        tmpItem.valueMap.put("img2", "mid_white");
                        pageAdapter.notifyItemChanged(i);
                    } else {
                        tmpItem.valueMap.put("img2", "down_gray");
                        pageAdapter.notifyItemChanged(i);
                    }
                }
            }

        } else AppUtils.showToast("请选择未加锁的课节作为起始点");
    }

    /**
     * Checks a candidate range between two positions given in either order. The count is
     * inclusive: positions 5 and 2 give 4, which must lie within the current course's mincount and
     * maxcount, parsed from strings by Integer.valueOf. The range must also contain at least one
     * row with period_lock "0".
     */
    public final boolean isRangeValid(int curPos, int oldPos) {
        int chooseCount = Math.abs(curPos - oldPos) + 1;

        // Requires courseAdapter.selectedIndex to be a valid course position.
        AdapterItem parentItem = courseItems.get(courseAdapter.selectedIndex);
        int mincount = Integer.valueOf(parentItem.get("mincount"));
        int maxcount = Integer.valueOf(parentItem.get("maxcount"));

        if (chooseCount < mincount) {
            AppUtils.showToast("不能选择少于" + mincount + "个");
            return false;
        } else if (chooseCount > maxcount) {
            AppUtils.showToast("不能选择多于" + maxcount + "个");
            return false;
        } else {
            // A -1 index still yields a count (0 and -1 give 2), so it is rejected here when that
            // count happens to pass the bounds.
            if (curPos == -1 || oldPos == -1) {
                AppUtils.showToast("请正确选择打卡区间");
                return false;
            }
            // Swapping lets the lock scan below always walk upward from the smaller position.
            if (curPos < oldPos) {
                int tmp = curPos;
                curPos = oldPos;
                oldPos = tmp;
            }

            boolean isGoodHave = false;
            for (int i = oldPos; i <= curPos; i++) {
                AdapterItem tmpItem = pageItems.get(i);
                if (tmpItem.get("period_lock").equals("0")) {
                    isGoodHave = true;
                    break;
                }
            }

            if (!isGoodHave) {
                AppUtils.showToast("至少包含一个未锁阶段");
                return false;
            }
        }

        return true;
    }

    /**
     * Puts back the save button's idle label and color after the clear button empties the range.
     */
    public void resetSaveButton() {
        TextView textView = (TextView) uiBean.get(103);
        textView.setText("保存设置");
        textView.setBackgroundColor(getResources().getColor(R.color.cb7));
    }

    /**
     * Inclusive count shown on the save button: startIndex 2 and endIndex 5 read as 4.
     */
    public void updateSelectedCount() {
        int count = Math.abs(startIndex - endIndex) + 1;

        TextView textView = (TextView) uiBean.get(103);
        textView.setText("已选择" + count + "课，保存设置");
        textView.setBackgroundColor(getResources().getColor(R.color.c23b48a));
    }

    /**
     * Uses the numeric flag scheme. Any row whose "img2" is set and not "3", or that is marked
     * isSelected "1", goes back to "3" with isSelected removed; rows already neutral are not
     * notified.
     */
    public final void clearSelection() {
        for (int i = 0; i < pageItems.size(); i++) {
            AdapterItem tmpItem = pageItems.get(i);
            if (tmpItem.valueMap.containsKey("img2") && !tmpItem.valueMap.get("img2").equals("3")) {
                tmpItem.valueMap.put("img2", "3");
                tmpItem.valueMap.remove("isSelected");
                pageAdapter.notifyItemChanged(i);
            } else if (tmpItem.valueMap.containsKey("isSelected") && tmpItem.valueMap.get("isSelected").equals("1")) {
                tmpItem.valueMap.put("img2", "3");
                tmpItem.valueMap.remove("isSelected");
                pageAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Uses "1" for the start row, "2" for the end row and "3" for all others, and notifies a row
     * only when its isSelected or img2 value actually changed.
     */
    public final void refreshPeriodStates() {
        // 如果起点和终点都未设置，则调用清除选择
        if (startIndex == -1 && endIndex == -1) clearSelection();
        // 否则如果只设置了起点，则只保留起点的选择标识
        else if (startIndex != -1 && endIndex == -1) resetPeriodStates();
        // 否则既设置起点也设置终点，为指定范围内区间加选择标识，并更新起点、终点标记
        else {
            for (int i = 0; i < pageItems.size(); i++) {
                AdapterItem tmpItem = pageItems.get(i);

                boolean once = false;
                boolean in = (tmpItem.valueMap.containsKey("isSelected") && tmpItem.valueMap.get("isSelected").equals("1")) ? true : false;
                // Example: startIndex 1 and endIndex 3 mark rows 1–3 isSelected "1", give row 1
                // img2 "1", row 3 "2" and row 2 "3"; rows outside get isSelected "-1" if they had
                // it.
                boolean shouldIn = (i >= startIndex && i <= endIndex) ? true : false;
                if (in != shouldIn) {
                    if (shouldIn) tmpItem.valueMap.put("isSelected", "1");
                    else tmpItem.valueMap.put("isSelected", "-1");
                    once = true;
                }

                String oldFlag = (tmpItem.valueMap.containsKey("img2")) ? tmpItem.valueMap.get("img2") : "3";
                String newFlag = "3";
                if (i == startIndex) newFlag = "1";
                // Tested after the start check, so a row that is both start and end ends up with
                // "2".
                if (i == endIndex) newFlag = "2";
                if (!oldFlag.equals(newFlag)) {
                    tmpItem.valueMap.put("img2", newFlag);
                    once = true;
                }

                if (once) pageAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Draws a restored range with the named flags. With startIndex 1 and endIndex 3 on five rows,
     * row 0 is up_gray, 1 start, 2 mid_white_select, 3 end and 4 down_gray. Every row is notified.
     */
    public final void markRangeStates() {
        for (int i = 0; i < pageItems.size(); i++) {
            AdapterItem tmpItem = pageItems.get(i);

            if (i < startIndex) {
                tmpItem.valueMap.put("img2", "up_gray");
                pageAdapter.notifyItemChanged(i);
            } else if (i == startIndex) {
                tmpItem.valueMap.put("img2", "start");
                pageAdapter.notifyItemChanged(i);
            } else if (i < endIndex) {
                tmpItem.valueMap.put("img2", "mid_white_select");
                pageAdapter.notifyItemChanged(i);
            } else if (i == endIndex) {
                tmpItem.valueMap.put("img2", "end");
                pageAdapter.notifyItemChanged(i);
            } else {
                tmpItem.valueMap.put("img2", "down_gray");
                pageAdapter.notifyItemChanged(i);
            }

        }
    }

    /**
     * Keeps only the start: rows flagged "1" are marked selected again, a row flagged "2" drops to
     * "3", and any other selected row loses isSelected.
     */
    public final void resetPeriodStates() {
        for (int i = 0; i < pageItems.size(); i++) {
            AdapterItem tmpItem = pageItems.get(i);
            if (tmpItem.valueMap.containsKey("img2") && tmpItem.valueMap.get("img2").equals("1")) {
                tmpItem.valueMap.put("img2", "1");
                tmpItem.valueMap.put("isSelected", "1");
                pageAdapter.notifyItemChanged(i);
            } else if (tmpItem.valueMap.containsKey("img2") && tmpItem.valueMap.get("img2").equals("2")) {
                tmpItem.valueMap.put("img2", "3");
                tmpItem.valueMap.remove("isSelected");
                pageAdapter.notifyItemChanged(i);
            } else if (tmpItem.valueMap.containsKey("isSelected") && tmpItem.valueMap.get("isSelected").equals("1")) {
                tmpItem.valueMap.remove("isSelected");
                pageAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Called from onPageItemClick for a mid_white row. It fixes endIndex there, turns mid_white
     * rows after it into down_gray and those before it into mid_white_select; start, up_gray and
     * down_gray rows keep their flags.
     */
    public final void selectEndPeriod(int endPosition) {

        for (int i = 0; i < pageItems.size(); i++) {
            AdapterItem tmpItem = pageItems.get(i);
            // Every row must carry a named flag here, which selectStartPeriod ensures by flagging
            // all rows; Enum.valueOf throws on a missing or numeric flag.
            IGxtConstants.CardSetFlag_v2 flag = IGxtConstants.CardSetFlag_v2.valueOf(tmpItem.get("img2"));

            if (i == endPosition) {
                endIndex = endPosition;
                tmpItem.valueMap.put("img2", "end");
                pageAdapter.notifyItemChanged(i);
            } else if (flag == IGxtConstants.CardSetFlag_v2.mid_white) {
                if (i > endPosition) {
                    tmpItem.valueMap.put("img2", "down_gray");
                    pageAdapter.notifyItemChanged(i);
                } else {
                    tmpItem.valueMap.put("img2", "mid_white_select");
                    pageAdapter.notifyItemChanged(i);
                }
            }

            // Runs on every pass; the label left on screen comes from the last pass, after
            // endIndex has been set.
            updateSelectedCount();
        }
    }

    // 依次设置起点、终点；已有完整区间时清除后重新从起点开始
    public final void selectPeriodRange(int position) {
        // Selection flow on the numeric flag scheme. The first tap sets the start; the second, if
        // it passes isRangeValid, sets the end, swapping roles when it lies before the start
        // (start 4, tap 2 gives start 2, end 4). A tap when both are set clears everything and
        // starts over at that row.
        AdapterItem pageItem = pageItems.get(position);
        int oldStart = startIndex;
        if (oldStart == -1) {
            startIndex = position;
            pageItem.valueMap.put("img2", "1");
            pageItem.valueMap.put("isSelected", "1");
            pageAdapter.notifyItemChanged(position);
        } else if (endIndex == -1) {
            // Tapping the start row again is ignored.
            if (position == oldStart) return;
            if (position > oldStart) {
                if (!isRangeValid(position, oldStart)) return;
                endIndex = position;
                pageItem.valueMap.put("img2", "2");
                pageItem.valueMap.put("isSelected", "1");
                pageAdapter.notifyItemChanged(position);
                refreshPeriodStates();
            } else {
                if (!isRangeValid(position, oldStart)) return;
                endIndex = startIndex;
                AdapterItem endItem = pageItems.get(endIndex);
                endItem.valueMap.put("img2", "2");
                endItem.valueMap.put("isSelected", "1");
                pageAdapter.notifyItemChanged(endIndex);
                startIndex = position;
                pageItem.valueMap.put("img2", "1");
                pageItem.valueMap.put("isSelected", "1");
                pageAdapter.notifyItemChanged(position);
                refreshPeriodStates();
            }
        } else {
            clearSelection();
            endIndex = -1;
            startIndex = position;
            pageItem.valueMap.put("img2", "1");
            pageItem.valueMap.put("isSelected", "1");
            pageAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 1、什么都没设置，选择白色为起点，不在范围内的自动变灰
     * 2、已经设置起点，点击剩余白色区域设置终点，终点之后的白色变灰，范围内的标为已选
     * 3、起点和终点都已设置时，提示先点击重新选择
     */
    public final void onPageItemClick(int position) {
        AdapterItem pageItem = pageItems.get(position);

        // Read from the selected course on every tap; a missing or non-numeric maxcount throws,
        // and the caller logs it.
        int maxcount = Integer.valueOf(courseItems.get(courseAdapter.selectedIndex).get("maxcount"));

        // 之前完全没有设置起点和终点
        if (startIndex == -1) selectStartPeriod(position, maxcount);
            // 之前已经设置了起点，现在正在设置终点
        else if (endIndex == -1) {
            // Flags with no case in the switch fall through with no action.
            IGxtConstants.CardSetFlag_v2 flag = IGxtConstants.CardSetFlag_v2.valueOf(pageItem.get("img2"));
            switch (flag) {
                case start:
                    AppUtils.showToast("结束点不能与开始点相同");
                    break;
                case down_gray:
                    AppUtils.showToast("不可选择多于" + maxcount + "个数据");
                    break;
                case up_gray:
                    AppUtils.showToast("请选择开始之后区间");
                    break;
                case mid_white:
                    selectEndPeriod(position);
                    break;
            }
        } else {
            AppUtils.showToast("请点击\"重新选择\"按钮设置");
        }
    }

    /**
     * Set true only when loadPeriods restores a saved begin_period; it decides whether leaving
     * first asks for confirmation.
     */
    public boolean rangeRestored = false;

    /**
     * Fetches the camp's courses and replaces courseItems when the adapter can map the response; a
     * null mapping keeps the old list. The first row marked isSelect "1" becomes the selected
     * course and its periods load in restore mode; with none marked, the period list is left as it
     * was.
     */
    public final void loadCourses() {
        Ask4GettraingingcourseBean ask = new Ask4GettraingingcourseBean();

        ask.setTraining_id(intentBean.trainingId);

        AppUtils.appSettings.requestWithLoadingNoTag(getThis(), ask, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object callObj) {
                if (!AppUtils.isResponseOk(response)) return;
                Ans4GettraingingcourseBean ans = (Ans4GettraingingcourseBean) response;
                List<AdapterItem> items = courseAdapter.toAdapterItems(ans);
                if (items == null) return;
                courseItems.clear();
                courseItems.addAll(items);
                courseAdapter.setNewData(courseItems);

                int selectedCourseIndex = -1;
                for (int i = 0; i < courseItems.size(); i++) {
                    AdapterItem tmpItem = courseItems.get(i);
                    if (tmpItem.valueMap.containsKey("isSelect") && tmpItem.get("isSelect").equals("1")) {
                        selectedCourseIndex = i;
                        break;
                    }
                }

                if (selectedCourseIndex != -1) {
                    courseAdapter.selectedIndex = selectedCourseIndex;
                    uiBean.get(102).setVisibility(View.GONE);
                    if (uiBean.get(Integer.valueOf(602)).getVisibility() == View.GONE)
                        uiBean.get(602).setVisibility(View.VISIBLE);
                    loadPeriods(selectedCourseIndex, true);

                }
            }
        });
    }

    /**
     * Indices are cleared before the request, so positions from the previous period list are not
     * reused.
     */
    public final void loadPeriods(int position, final boolean isRestore) {
        startIndex = -1;
        endIndex = -1;

        AdapterItem item = courseItems.get(position);

        Ask4Periodlist ask = new Ask4Periodlist();
        ask.setCourse_id(item.get("courseid"));

        AppUtils.appSettings.requestWithLoadingNoTag(getThis(), ask, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object callObj) {
                if (!AppUtils.isResponseOk(response)) return;
                Ans4Periodlist ans = (Ans4Periodlist) response;

                // Any code other than "00" empties the period list and shows rlt_msg when it isn't
                // blank; "00" with no data also empties it.
                if (ans.getRlt_code().equals("00")) {

                    if (ans.getRlt_data() != null) {
                        AppUtils.logGxt("数量 " + ans.getRlt_data().getList().size());
                        List<AdapterItem> items = pageAdapter.toAdapterItems(ans);
                        pageItems.clear();
                        pageItems.addAll(items);
                        pageAdapter.setNewData(pageItems);

                        // Restore only: if the selected course carries begin_period, its begin and
                        // end period ids are mapped to positions and drawn with markRangeStates;
                        // an id not found in the list gives -1.
                        if (isRestore) {
                            AdapterItem item = courseItems.get(courseAdapter.selectedIndex);
                            if (item.get("begin_period") != null) {
                                rangeRestored = true;
                                String beginPeriodId = item.get("begin_period");
                                String endPeriodId = item.get("end_period");
                                int beginPos = indexOfPeriod(pageItems, beginPeriodId);
                                int endPos = indexOfPeriod(pageItems, endPeriodId);
                                startIndex = beginPos;
                                endIndex = endPos;
                                markRangeStates();
                            }
                        }
                    } else {
                        pageItems.clear();
                        pageAdapter.setNewData(pageItems);
                    }
                } else {
                    pageItems.clear();
                    pageAdapter.setNewData(pageItems);
                    if (AppUtils.isNotBlank(ans.getRlt_msg())) AppUtils.showToast(ans.getRlt_msg());
                }
            }
        });
    }

    /**
     * Linear search by period_id; returns the first match, or -1 when nothing matches.
     */
    public final int indexOfPeriod(List<AdapterItem> items, String id) {
        for (int i = 0; i < items.size(); i++) {
            AdapterItem itemS = items.get(i);
            String tmpId = itemS.get("period_id");
            if (tmpId.equals(id)) return i;
        }
        return -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 22 from a screen started here refreshes the course list.
        if (resultCode == 22 && resultCode == 22) {
            try {
                ErrorLogger.debug("测试 " + requestCode + " " + resultCode);
                loadCourses();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: it shows the confirm dialog or calls reload instead of finishing. The
        // default handling runs only if that throws.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (rangeRestored == false) showUnfinishedDialog();
                else reload();
                return true;
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The positive button just closes the dialog so the user can stay and finish; the negative
     * button closes it and calls reload.
     */
    public final void showUnfinishedDialog() {
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(getThis());
        builder.setMessage("您还没有完成设置哦?");
        builder.setPositiveButton("去完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                reload();
            }
        });
        builder.create().show();
    }

}
