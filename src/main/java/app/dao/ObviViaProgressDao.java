/*
 * Wraps the shared xUtils DbUtils handle to store, look up and delete ObviViaProgressTableBean
 * rows keyed by their uniqueId column. Most operations catch their own exceptions and pass them to
 * handleException, which logs them and drops the table when the error reports a missing column, so
 * callers get null or no effect instead of an exception.
 */
package app.dao;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.dbbean.ObviViaProgressTableBean;

import app.helper.AppUtils;

public class ObviViaProgressDao extends BaseDao<ObviViaProgressTableBean> {

    public DbUtils db;

    public final Class beanClass = ObviViaProgressTableBean.class;

    public ObviViaProgressDao() {
        db = ApplicationController.getInstance().getDB();
    }


    public void clearAll() {
        try {
            db.deleteAll(beanClass);
        } catch (Exception e) {
            handleException(e);
        }
    }

    public void deleteByUniqueId(String uniqueid) {
        try {
            db.delete(ObviViaProgressTableBean.class, WhereBuilder.b("uniqueId", "=", uniqueid));
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Drops the whole table, losing its rows, whenever a failure message mentions a missing
     * column, which happens when the stored schema no longer matches the bean's fields.
     */
    public final void handleException(Exception e) {
        AppUtils.logException(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(beanClass)) {
                    db.dropTable(beanClass);
                }
            } catch (Exception e1) {
                AppUtils.logException(e1);
            }
        }
    }

    public ObviViaProgressTableBean findByUniqueId(String uniqueid) {

        try {
            return db.findFirst(Selector
                    .from(beanClass)
                    .where("uniqueId", "=", uniqueid));

        } catch (Exception e) {
            handleException(e);
            return null;
        }
    }

    /**
     * Unlike the other writers, failures here are only printed and never reach handleException.
     */
    public void replaceBean(ObviViaProgressTableBean obviViaProgressTableBean){
        try {
            db.replace(obviViaProgressTableBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false on every path, so the result says nothing about whether the write succeeded.
     */
    @Override
    public boolean save(ObviViaProgressTableBean bean) {
        try {
            db.saveOrUpdate(bean);
        } catch (Exception e) {
            handleException(e);
        }
        return false;
    }

}
