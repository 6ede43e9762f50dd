/*
 * Records which update versions the user has chosen to ignore, one VersionUpdateCacheBean per pair
 * of offered version and running version, with ifignore stored as a counter string. ignoreVersion
 * creates or increments that counter, hasIgnoreEntry asks whether it has reached a level for the
 * running app version, and deleteOlderThan prunes rows for earlier running versions.
 */
package app.dao;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.dbbean.VersionUpdateCacheBean;

import java.util.Date;
import java.util.List;

import app.helper.AppUtils;
import app.util3.StringUtils;

public class VersionUpdateCacheDao extends BaseDao<VersionUpdateCacheBean> {

    public DbUtils db;

    public VersionUpdateCacheDao() {
        db = ApplicationController.getInstance().getDB();
    }


    /**
     * A blank version returns early; otherwise rows whose usingversion compares below the given
     * string with the < operator are deleted.
     */
    public void deleteOlderThan(String usingversion) {
        try {
            if (StringUtils.isEmpty(usingversion)) {
                return;
            }
            db.delete(VersionUpdateCacheBean.class,
                    WhereBuilder.b("usingversion", "<", usingversion));
        } catch (Exception e) {
            handleException(e);
        }
    }

    public final void handleException(Exception e) {
        AppUtils.logException(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(VersionUpdateCacheBean.class)) {
                    db.dropTable(VersionUpdateCacheBean.class);
                }
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }

    /**
     * Both versions must match exactly; any failure is logged and yields null, the same as when no
     * row exists.
     */
    public final VersionUpdateCacheBean findByVersions(String checkversion, String usingversion) {
        try {
            VersionUpdateCacheBean bean = db.findFirst(Selector
                    .from(VersionUpdateCacheBean.class)
                    .where("checkversion", "=", checkversion)
                    .and("usingversion", "=", usingversion));

            if (bean != null)
                return bean;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /**
     * Uses the running app's version name from resourceMapper, not a parameter, as usingversion,
     * and is true when at least one row for checkversion has ifignore at or above level.
     */
    public boolean hasIgnoreEntry(String checkversion, int level) {
        try {
            WhereBuilder b = WhereBuilder.b("ifignore", ">=", level);
            String logCurVersion = AppUtils.resourceMapper.getVersionName();
            List<VersionUpdateCacheBean> list = db.findAll(Selector
                    .from(VersionUpdateCacheBean.class)
                    .where(b)
                    .and("checkversion", "=", checkversion)
                    .and("usingversion", "=", logCurVersion)
            );
            return list != null && list.size() > 0;
        } catch (Exception e) {
            handleException(e);
            return false;
        }
    }

    @Override
    public boolean save(VersionUpdateCacheBean bean) {
        try {
            db.saveOrUpdate(bean);
            AppUtils.logDebug("GXT", "版本忽略条目数据库存储成功 " + bean.checkversion);
        } catch (Exception e) {
            handleException(e);
        }
        return false;
    }

    /**
     * The first call stores ifignore as "1" with the current date; each later call for the same
     * pair parses the counter and adds one, so "1" becomes "2". A non-numeric counter throws
     * NumberFormatException, which is only logged.
     */
    public void ignoreVersion(String checkversion, String usingversion) {
        try {
            VersionUpdateCacheBean bean = findByVersions(checkversion, usingversion);
            if (bean == null) {
                bean = new VersionUpdateCacheBean();
                bean.checkversion = checkversion;
                bean.ifignore = "1";
                bean.usingversion = usingversion;
                bean.ignoretime = StringUtils.formatDate(new Date());
            } else {
                int ifignore = Integer.valueOf(bean.ifignore);
                ifignore += 1;
                bean.ifignore =String.valueOf(ifignore);
            }
            save(bean);
        } catch (Exception e) {
            handleException(e);
        }
    }
}
