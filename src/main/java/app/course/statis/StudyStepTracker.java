/*
 * Tracks how long a signed-in, non-trial user spends on each course step, keeping open and closed
 * sessions in a local database, and uploads them as study-time entries. recordStep opens a session
 * when a step starts (status 1) and closes it when the step ends (status 2). uploadStudyTime
 * closes any still-open rows in memory with the current time and posts every row.
 * onSuccessAfterNet then reopens those rows from the upload moment and prunes older rows. The
 * pendingBeans and user fields carry state between these calls, so a success callback applies to
 * the most recent upload.
 */
package app.course.statis;

import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.StudytimelistBean;
import com.jalritia.pbook.bean.dbbean.CourseStepStatisBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.util.IGxtConstants;

import app.dao.StudyStepDb;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.PreferenceCache;

import logging.ErrorLogger;

import app.util3.StringUtils;

/**
 * 课程步骤学习时长的统计
 */

public class StudyStepTracker implements INetinfoListener, IGxtConstants {
    /**
     * The rows that were still open at the last upload. They are kept here so the success callback
     * can reopen them.
     */
    public ArrayList<CourseStepStatisBean> pendingBeans;
    public LoginBackVo user;
    public StudyStepDb statisDb = new StudyStepDb();
    public NetAskAnsDoer netDoer;

    public StudyStepTracker() {
        this.netDoer = new NetAskAnsDoer(this);
    }

    //课程学习时长统计(记录开始学习时间和结束时间)
    public void recordStep(Stepinfo step, int modelStatus) {
        try {
            if (PreferenceCache.getMemberInfo() == null || step == null || step.istry()) {
                //试用用户不需要统计学习时间
                return;
            }
            // user is set here before startNewRecord runs, because startNewRecord reads the
            // customer id from it.
            user = PreferenceCache.getMemberInfo();
            List<CourseStepStatisBean> beans = statisDb.getUnfinishedByStep(step.getStep_id());
            // With duplicates, the list is read again after cleanup, so beans.get(0) below works
            // on what is left.
            if (beans != null && beans.size() > 1) {
                //如果出现多于一条数据的时候,只保留时间最新的那一条
                removeDuplicates(beans);
                beans = statisDb.getUnfinishedByStep(step.getStep_id());
            }
            if (beans != null && beans.size() != 0) {
                // Status 2 closes the first open row by setting its end and update times. Any
                // status other than 2 drops the open row and starts a fresh one, so a start that
                // arrives without an end before it resets the session.
                if (modelStatus == 2) {//要提交结束记录
                    CourseStepStatisBean bean = beans.get(0);
                    bean.endtime = StringUtils.formatTimestamp(new Date());
                    bean.updatetime = StringUtils.formatTimestamp(new Date());
                    statisDb.save(bean);
                } else {
                    ErrorLogger.info("缺失了结束记录数据");
                    statisDb.deleteStep(beans.get(0));
                    startNewRecord(step);
                }
            } else {
                // With no open row, only status 1 opens one. An end that arrives without a start
                // is ignored.
                if (modelStatus == 1) {//要新增开始记录
                    startNewRecord(step);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    //删除重复数据,只保留创建时间最新的那一条
    public final void removeDuplicates(List<CourseStepStatisBean> beans) {
        try {
            CourseStepStatisBean latestOne = null;
            latestOne = beans.get(0);
            for (CourseStepStatisBean bean : beans) {
                // Times are parsed with milliseconds. A row whose createtime does not fit that
                // pattern throws, and the catch skips all deletions.
                long createTime = StringUtils.parseDate(bean.createtime, "yyyy-MM-dd HH:mm:ss.SSS").getTime();
                long latestCreateTime = StringUtils.parseDate(latestOne.createtime, "yyyy-MM-dd HH:mm:ss.SSS").getTime();
                // Using >= means that on equal times the later row in the list wins. For example,
                // rows A and B both created at 10:00:00.000 keep B.
                if (createTime >= latestCreateTime) {
                    latestOne = bean;
                }
            }
            for (CourseStepStatisBean bean : beans) {
                if (bean.getId() != latestOne.getId()) {
                    ErrorLogger.info("删除脏数据 " + bean.getId());
                    statisDb.deleteStep(bean);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Only the start and create times are set. No end time is written, so the row counts as open
     * by whatever defaults the bean and database give.
     */
    public final void startNewRecord(Stepinfo step) {
        CourseStepStatisBean bean = new CourseStepStatisBean();
        bean.createtime = StringUtils.formatTimestamp(new Date());
        bean.course_id = step.getCourse_id();
        bean.customerid = user.getCustomer_id();
        bean.period_id = step.getPeriod_id();
        bean.startime = StringUtils.formatTimestamp(new Date());
        bean.step_type = step.getStep_type();
        bean.stepid = step.getStep_id();
        statisDb.save(bean);
    }

    //课程学习统计
    public void uploadStudyTime() {
        try {
            user = PreferenceCache.getMemberInfo();
            if (user == null || StringUtils.isBlank(user.getCustomer_id())) {
                return;
            }
            // The delete happens before the read, so the read below sees only the rows the
            // database keeps.
            statisDb.deleteUnfinishedByCustomer(user.getCustomer_id());
            pendingBeans = new ArrayList<>();
            List<CourseStepStatisBean> beans = statisDb.getAll();
            if (beans != null && beans.size() > 0) {
                List<CourseStepStatisBean> goodBeans = new ArrayList<>();
                Date now = new Date();
                for (CourseStepStatisBean b : beans) {
                    // An open row is marked by the end time "-1". It is closed in memory at the
                    // upload moment and also remembered in pendingBeans. A null endtime throws
                    // here and aborts the whole upload.
                    if (b.endtime.equals("-1")) {
                        b.endtime = StringUtils.formatDate(now, "yyyy-MM-dd HH:mm:ss.SSS");
                        goodBeans.add(b);
                        pendingBeans.add(b);
                    } else {
                        goodBeans.add(b);
                    }
                }
                if (StringUtils.hasItems(goodBeans)) {
                    List<StudytimelistBean> studyList = new ArrayList<>();
                    for (CourseStepStatisBean bean : goodBeans) {
                        StudytimelistBean sb = new StudytimelistBean();
                        sb.setPeriod_id(bean.period_id);
                        sb.setCourse_id(bean.course_id);
                        sb.setStep_id(bean.stepid);

                        Date startDate = StringUtils.parseDate(bean.startime, "yyyy-MM-dd HH:mm:ss.SSS");
                        // Server times drop the milliseconds.
                        sb.setBegin_time(StringUtils.formatDate(startDate, "yyyy-MM-dd HH:mm:ss"));
                        long startMillis = startDate.getTime();
                        long endMillis = StringUtils.parseDate(bean.endtime, "yyyy-MM-dd HH:mm:ss.SSS").getTime();
                        // Every entry is sent with a span of at least one second. For example, a
                        // start of 10:00:00.400 and an end of 10:00:00.900 differ by 500 ms, so
                        // the end is sent as start plus 1000 ms, formatted as 10:00:01.
                        if (endMillis - startMillis < 1000) {
                            sb.setEnd_time(StringUtils.formatDate(new Date(startMillis + 1000), "yyyy-MM-dd HH:mm:ss"));
                        } else {
                            sb.setEnd_time(StringUtils.formatDate(StringUtils.parseDate(bean.endtime, "yyyy-MM-dd HH:mm:ss.SSS"), "yyyy-MM-dd HH:mm:ss"));
                        }

                        studyList.add(sb);
                    }
                    List<Object> objectList = new ArrayList<>();
                    objectList.add(studyList);
                    netDoer.netInfo(objectList, "/course/studytime.json");
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onSuccessAfterNet(String url, Object parsedObj, Object requestObj) {
        // One timestamp serves both as the new start of the reopened rows and as the pruning
        // cutoff.
        Date now = new Date();
        if (StringUtils.hasItems(pendingBeans)) {
            // Each open row that was uploaded is reopened with "-1" end and update times and a
            // start of now. The next upload then counts only the time after this one.
            for (CourseStepStatisBean sb : pendingBeans) {
                sb.endtime = "-1";
                sb.updatetime = "-1";
                sb.startime = StringUtils.formatDate(now,"yyyy-MM-dd HH:mm:ss.SSS");
                sb.createtime = StringUtils.formatDate(now,"yyyy-MM-dd HH:mm:ss.SSS");
                sb.isOngoing = "1";
                statisDb.save(sb);
            }
            pendingBeans = new ArrayList<>();
        }
        // This runs even with no pending rows. It drops rows started before now, while the rows
        // just reopened carry exactly this cutoff as their start.
        statisDb.deleteStartedBefore(StringUtils.formatDate(now,"yyyy-MM-dd HH:mm:ss.SSS"));
    }

    @Override
    public void onFailuerAfterNet(String url, String status, String msg, Object requestObj) {
        // The stored rows are kept, so the next upload sends them again.
        ErrorLogger.debug("GXT", "定时上传失败");
    }
}
