/*
 * Caches network answers in the app database, keyed by the request serialized to JSON (askinfo), a
 * type string and the application start time. findByRequest and findByAskInfoAndType match only
 * rows written under the current AppConfig.appStartTime, so rows from earlier starts are never
 * returned, and deleteByStartTimeNot can purge them. save merges into an existing matching row
 * instead of adding a duplicate. Errors are logged, and a missing-column error drops the table.
 */
package app.dao;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.dbbean.NetAnsCacheBean;
import com.jalritia.pbook.bean.dbbean.PeriodResStatusBean;

import config.AppConfig;
import app.helper.AppUtils;

/**
 *
 * 网络数据缓存处理
 *
 */

public class NetAnsCacheDao extends BaseDao<NetAnsCacheBean> {
    /**
     * Stays null if the constructor's lookup throws; isDbReady reports this and reopen retries the
     * lookup.
     */
    public DbUtils db = null;
    /**
     * 要操作的表的类
     */
    public Class entityClass = null;

    public NetAnsCacheDao() {
        try {
            entityClass = NetAnsCacheBean.class;
            db = ApplicationController.getInstance().getDB();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public boolean save(NetAnsCacheBean bean) {
        try {
            // The lookup filters on the current AppConfig.appStartTime, not on bean.appstartime.
            // Only a row from this start is merged; a row from an earlier start with the same
            // askinfo and type is left alone, and a new row is added.
            NetAnsCacheBean findedBean = findByAskInfoAndType(bean.askinfo, bean.type);
            if (findedBean != null) {
                findedBean.customerid = bean.customerid;
                findedBean.type = bean.type;
                findedBean.askinfo = bean.askinfo;
                findedBean.uniqueid = bean.uniqueid;
                findedBean.ansinfo = bean.ansinfo;
                findedBean.appstartime = bean.appstartime;
                findedBean.createnetanstime = bean.createnetanstime;
                findedBean.version = bean.version;
                // Writing the found bean, with the new values copied in, updates its existing row
                // rather than inserting a second one.
                bean = findedBean;
            }
            db.saveOrUpdate(bean);
        } catch (Exception e) {
            handleDbError(e);
        }
        return false;
    }

    public void clearAll() {
        try {
            db.deleteAll(entityClass);
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    /**
     * Deletes cache rows whose appstartime differs from startTime.
     */
    public void deleteByStartTimeNot(String startTime) {
        // A null start time deletes nothing. For start time "S", rows stamped "S" are kept and
        // every other row is removed.
        if (startTime == null) {
            return;
        }
        try {
            db.delete(entityClass, WhereBuilder.b("appstartime", "!=", startTime));
            AppUtils.logDebug("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    public void deleteByRequest(Request request) {
        if (request == null) {
            return;
        }
        try {
            // Serialized with the shared Gson instance, the same way findByRequest builds its key,
            // so only rows whose askinfo string is identical are removed.
            String askinfo = JsonManage.getGson().toJson(request);
            db.delete(entityClass, WhereBuilder.b("askinfo", "=", askinfo));
            AppUtils.logDebug("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    public void deleteByAskInfo(String askinfo) {
        if (askinfo == null) {
            return;
        }
        try {
            db.delete(entityClass, WhereBuilder.b("askinfo", "=", askinfo));
            AppUtils.logDebug("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    public void deleteByType(String type) {
        if (type == null) {
            return;
        }
        try {
            db.delete(entityClass, WhereBuilder.b("type", "=", type));
            AppUtils.logDebug("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    /**
     * Matches the askinfo column against the bean's askinfo value.
     */
    public void deleteByAnswer(NetAnsCacheBean answer) {
        try {
            // A null answer throws here and ends in handleDbError, so nothing is deleted.
            db.delete(entityClass, WhereBuilder.b("askinfo", "=", answer.askinfo));
            AppUtils.logDebug("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    public final void handleDbError(Exception e) {
        AppUtils.logException(e);
        // A missing column means the stored table no longer matches the bean, so the table is
        // dropped and every cached answer is discarded. Failures while dropping are only logged.
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(entityClass)) {
                    db.dropTable(entityClass);
                }
            } catch (DbException dbException) {
                AppUtils.logException(dbException);
            }
        }
    }

    public NetAnsCacheBean findByRequest(Request request) {
        if (request == null) {
            return null;
        }
        try {
            String askinfo = JsonManage.getGson().toJson(request);
            // The type column is compared with the request's config URL, so a row saved under a
            // different type string is not found here.
            Selector selector = Selector.from(entityClass)
                    .where("askinfo", "=", askinfo)
                    .and("appstartime", "=", AppConfig.appStartTime)
                    .and("type", "=", request.config.url);
            return (NetAnsCacheBean) db.findFirst(selector);
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public NetAnsCacheBean findByAskInfoAndType(String askInfo, String type) {
        // A null askInfo returns null without querying.
        if (askInfo == null) {
            return null;
        }

        try {
            Selector selector = Selector.from(entityClass)
                    .where("askinfo", "=", askInfo)
                    .and("appstartime", "=", AppConfig.appStartTime)
                    .and("type", "=", type);
            return (NetAnsCacheBean) db.findFirst(selector);
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    /**
     * Repeats the constructor's setup, so a DAO whose handle came out null can try again later.
     */
    public void reopen() {
        try {
            entityClass = NetAnsCacheBean.class;
            db = ApplicationController.getInstance().getDB();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public boolean isDbReady() {
        return db != null;
    }
}
