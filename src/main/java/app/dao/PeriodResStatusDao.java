/*
 * Records download state per course period in the app database, with one PeriodResStatusBean row
 * per periodid that also carries the course id and names. saveDownloadState and
 * saveDownloadStateById create a row on first use and afterwards change only downloadstate.
 * findNextPending returns the pending row in state 4 with the lowest stored lastupdatetime, while
 * hasDownloading and hasDownloadingInCourse look for state 3, across all rows or within one
 * course. Each query and write catches its exceptions, logs them, and drops the table when a
 * column is missing.
 */
package app.dao;

import app.util3.StringUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.dbbean.PeriodResStatusBean;

import java.util.Date;
import java.util.List;

import app.helper.AppUtils;

public class PeriodResStatusDao extends BaseDao<PeriodResStatusBean> {
    /**
     * Shared handle from the application controller, set once at construction.
     */
    public DbUtils db = null;

    public PeriodResStatusDao() {
        db = ApplicationController.getInstance().getDB();
    }

    public void deleteByCourseId(String courseId) {
        try {
            // Removes the rows of every period that belongs to the course.
            db.delete(PeriodResStatusBean.class, WhereBuilder.b("courseid", "=", courseId));
            AppUtils.logDebug("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    public void deleteByPeriodId(String periodId) {
        try {
            db.delete(PeriodResStatusBean.class, WhereBuilder.b("periodid", "=", periodId));
            AppUtils.logDebug("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    /**
     * On a missing-column message the table is dropped, discarding every recorded state; other
     * errors are only logged.
     */
    public final void handleDbError(Exception e) {
        AppUtils.logException(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(PeriodResStatusBean.class)) {
                    db.dropTable(PeriodResStatusBean.class);
                }
            } catch (DbException dbException) {
                AppUtils.logException(dbException);
            }
        }
    }

    public PeriodResStatusBean findNextPending() {
        try {
            // Only the five selected columns are copied into the returned bean. Both save paths
            // set lastupdatetime only when they create a row, so ordering by it returns the
            // earliest-created pending period first.
            String sql = "select periodid,downloadstate,courseid,coursename,perioidname from PeriodResStatusBean where downloadstate = 4 order by lastupdatetime";
            SqlInfo info = new SqlInfo(sql);
            List<DbModel> finded = db.findDbModelAll(info);
            if (finded != null && finded.size() > 0) {
                DbModel model = finded.get(0);
                PeriodResStatusBean periodResStatusBean = new PeriodResStatusBean();
                periodResStatusBean.periodid = model.getString("periodid");
                periodResStatusBean.downloadstate = model.getInt("downloadstate");
                periodResStatusBean.courseid = model.getString("courseid");
                periodResStatusBean.coursename = model.getString("coursename");
                periodResStatusBean.perioidname = model.getString("perioidname");
                return periodResStatusBean;
            } else {
                return null;
            }
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public PeriodResStatusBean findByState(int state) {
        try {
            Selector selector = Selector.from(PeriodResStatusBean.class).where("downloadstate", "=", state);
            return db.findFirst(selector);
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public PeriodResStatusBean findByPeriodId(String periodId) {
        try {
            Selector selector = Selector.from(PeriodResStatusBean.class).where("periodid", "=", periodId);
            return db.findFirst(selector);
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public boolean hasDownloadingInCourse(String courseId) {
        boolean hasDownloading = false;
        try {
            Selector selector = Selector.from(PeriodResStatusBean.class)
                    .where(WhereBuilder.b("downloadstate", "=", 3)).and("courseid", "=", courseId);
            return db.findFirst(selector) != null;
        } catch (Exception e) {
            handleDbError(e);
        }
        return hasDownloading;
    }

    public boolean hasDownloading() {
        boolean hasDownloading = false;
        try {
            Selector selector = Selector.from(PeriodResStatusBean.class).where("downloadstate", "=", 3);
            // True when any period in any course has downloadstate 3; the flag above is returned
            // only on error.
            return db.findFirst(selector) != null;
        } catch (Exception e) {
            handleDbError(e);
        }
        return hasDownloading;
    }

    @Override
    public boolean save(PeriodResStatusBean t) {
        try {
            db.saveOrUpdate(t);
            AppUtils.logDebug("GXT", "更新目录状态成功 [" + t.periodid + "]");
        } catch (Exception e) {
            handleDbError(e);
        }
        return false;
    }

    public void saveDownloadState(final Periodlistinfo periodlistinfo, int downloadstate) {
        try {
            // Rows are keyed by period id. An existing row keeps its names, course and timestamps,
            // and only downloadstate changes.
            PeriodResStatusBean periodResStatusBean = findByPeriodId(periodlistinfo.getPeriod_id());
            if (periodResStatusBean == null) {
                periodResStatusBean = new PeriodResStatusBean();
                periodResStatusBean.createtime = StringUtils.formatTime(new Date());
                periodResStatusBean.lastupdatetime = StringUtils.formatTime(new Date());
                periodResStatusBean.periodid = periodlistinfo.getPeriod_id();
                periodResStatusBean.perioidname = periodlistinfo.getPeriod_name();
                periodResStatusBean.courseid = periodlistinfo.courseid;
                periodResStatusBean.coursename = periodlistinfo.coursename;
            }
            periodResStatusBean.downloadstate = downloadstate;
            save(periodResStatusBean);
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    /**
     * Works like saveDownloadState but takes only an id. A new row gets just periodid and the
     * timestamps, leaving the names and courseid unset.
     */
    public void saveDownloadStateById(String periodId, int downloadstate) {
        try {
            PeriodResStatusBean periodResStatusBean = findByPeriodId(periodId);
            if (periodResStatusBean == null) {
                periodResStatusBean = new PeriodResStatusBean();
                periodResStatusBean.createtime = StringUtils.formatTime(new Date());
                periodResStatusBean.lastupdatetime = StringUtils.formatTime(new Date());
                periodResStatusBean.periodid = periodId;
            }
            periodResStatusBean.downloadstate = downloadstate;
            save(periodResStatusBean);
        } catch (Exception e) {
            handleDbError(e);
        }
    }
}
