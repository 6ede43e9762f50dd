/*
 * Stores per-user course progress rows, each tagged with a UserCourseProcessType and identified by
 * the combination of type, course id, step id and customer id. Lookups and deletes build xUtils
 * WhereBuilder conditions over those columns; video_cache rows can also be found by step id alone.
 * Errors are logged and turned into null or no effect; only clearAll and save route through
 * handleException, which may drop the table.
 */
package app.dao;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.dbbean.UserCourseProcessBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

import app.helper.AppUtils;

public class UserCourseProcessDao extends BaseDao<UserCourseProcessBean> implements IGxtConstants {

    public DbUtils db;

    public Class beanClass = UserCourseProcessBean.class;

    public UserCourseProcessDao() {
        db = ApplicationController.getInstance().getDB();
    }


    public void clearAll() {
        try {
            db.deleteAll(beanClass);
        } catch (DbException e) {
            handleException(e);
        }
    }

    /**
     * timeInSeconds is converted to milliseconds to form a cutoff: with 86400 the cutoff is now
     * minus 86,400,000 ms, and rows of the given type whose createtime is earlier than that are
     * deleted.
     */
    public void deleteExpired(UserCourseProcessType type, long timeInSeconds) {
        try {
            long currentTime = System.currentTimeMillis();
            long timeBefore = currentTime - timeInSeconds * 1000L;
            WhereBuilder and = WhereBuilder
                    .b("type", "=", type.name())
                    .and("createtime", "<", timeBefore);
            db.delete(beanClass, and);
            AppUtils.logDebug("GXT", "数据库删除成功");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Deletes only the rows matching type, course, step and customer together, the same key
     * findByKey reads.
     */
    public void deleteByKey(UserCourseProcessType type, String courseid, String stepid, String customerid) {
        try {
            WhereBuilder and = WhereBuilder
                    .b("type", "=", type.name())
                    .and("courseid", "=", courseid)
                    .and("stepid", "=", stepid)
                    .and("customerid", "=", customerid);
            db.delete(beanClass, and);
            AppUtils.logDebug("GXT", "数据库删除成功");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void deleteBean(UserCourseProcessBean bean) {
        try {
            db.delete(bean);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Failures here are printed rather than logged through AppUtils.
     */
    public void deleteByValue3(String value3) {
        try {
            WhereBuilder and = WhereBuilder
                    .b("value3", "=", value3);
            db.delete(beanClass, and);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public final void handleException(Exception e) {
        AppUtils.logException(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(beanClass)) {
                    db.dropTable(beanClass);
                }
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }

    /**
     * Returns null instead of an empty list when the query throws, so callers must check for it.
     */
    public List<UserCourseProcessBean> findVideoCaches() {
        List<UserCourseProcessBean> list = null;
        try {
            list = db.findAll(Selector.from(beanClass)
                    .where("type", "=", UserCourseProcessType.video_cache.name()));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public UserCourseProcessBean findByKey(UserCourseProcessType type, String courseid, String stepid, String customerid) {
        try {
            WhereBuilder and = WhereBuilder.b("type", "=", type.name())
                    .and("courseid", "=", courseid)
                    .and("stepid", "=", stepid)
                    .and("customerid", "=", customerid);
            UserCourseProcessBean bean = db.findFirst(Selector
                    .from(beanClass)
                    .where(and)
            );
            return bean;
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    /**
     * Ignores course and customer, so when several video_cache rows share the step id the first
     * one the database returns is used.
     */
    public UserCourseProcessBean findVideoCacheByStep(String stepid) {
        try {
            WhereBuilder and = WhereBuilder.b("type", "=", UserCourseProcessType.video_cache.name())
                    .and("stepid", "=", stepid);
            UserCourseProcessBean bean = db.findFirst(Selector
                    .from(beanClass)
                    .where(and)
            );
            return bean;
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    /**
     * The flag false makes the library append ASC, so rows sort by course id and then period id,
     * both ascending. Returns null on failure.
     */
    public List<UserCourseProcessBean> findAllByType(UserCourseProcessType type) {
        try {
            return db.findAll(Selector
                    .from(beanClass)
                    .where("type", "=", type.name())
                    .orderBy("courseid ASC, periodid ", false)
            );
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    /**
     * Returns false on every path; saveOrUpdate decides between insert and update by the bean's
     * id.
     */
    @Override
    public boolean save(UserCourseProcessBean bean) {
        try {
            db.saveOrUpdate(bean);
        } catch (Exception e) {
            handleException(e);
        }
        return false;
    }

}
