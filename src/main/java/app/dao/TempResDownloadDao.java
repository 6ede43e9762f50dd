/*
 * Keeps a bounded cache of downloaded temporary resources: each TempResDownloadBean row maps a url
 * to a file under a root path, with its size, download state, access count and last access time.
 * ensureStorageSpace is the gate before a download; it evicts the least recently accessed rows and
 * their files until both the row count and the temp folder size are under their limits.
 * recordAccess and updateDownloadState refresh rows, and findOldest orders by lastasktime, so the
 * rows accessed longest ago go first. Failures are logged, and a missing-column error makes
 * handleException drop the table.
 */
package app.dao;

import app.util2.Md5FileName;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.dbbean.TempResDownloadBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.io.File;
import java.util.Date;
import java.util.List;

import app.cache.TempResCache;
import app.helper.AppUtils;
import app.util2.FileUtils2;
import app.util2.PathManager;
import app.util2.StorageUtils;
import app.util3.StringUtils;

public class TempResDownloadDao extends BaseDao<TempResDownloadBean> implements IGxtConstants {

    public DbUtils db;

    public Class beanClass = TempResDownloadBean.class;

    public TempResDownloadDao() {
        db = ApplicationController.getInstance().getDB();
    }

    /**
     * Returns true when a download may proceed and false when the database is missing, free space
     * is below 100, the url already has a valid cached file, or any step throws. A stale record
     * for the url is removed together with its file before eviction runs.
     */
    public boolean ensureStorageSpace(String url) {
        try {
            if (db == null) return false;

            // 先验证当前可用空间，若小于 100，则提示存储空间不足且返回
            if (StorageUtils.getAvailableSpace() < 100L) {
                AppUtils.showToast("内存不足..");
                return false;
            }


            // 若已有记录且仍有效，则返回；否则删除旧记录
            if (AppUtils.isNotBlank(url)) {
                TempResDownloadBean tempResDownloadBean = findByUrl(url);
                // A record whose file TempResCache still accepts ends the check with false and
                // leaves the cache untouched.
                if (tempResDownloadBean != null && TempResCache.isCached(tempResDownloadBean)) {
                    return false;
                }
                if (tempResDownloadBean != null) {
                    deleteResource(tempResDownloadBean);
                }
            }


            /*
            * 1.验证表内的记录数量是否超过 1000 ，如果超过 ，删除访问时间最早的 ，直到记录数不超过 1000 个（最多 3000 次）.
            * */
            int bookCount = countAll();
            AppUtils.logGxt("当前数据库数量 " + bookCount);
            // countRepeat caps each eviction loop at 3000 passes, so the loop ends even when
            // findOldest keeps returning null and the count cannot drop.
            int countRepeat = 0;
            while (bookCount > 1000 && countRepeat < 3000) {
                countRepeat++;
                TempResDownloadBean tempResDownloadBean = findOldest();
                if (tempResDownloadBean != null) {
                    deleteResource(tempResDownloadBean);
                    AppUtils.logGxt("删除最早数据(超过指定文件数" + bookCount + " 时间 [" + StringUtils.formatTime(new Date(Long.valueOf(tempResDownloadBean.lastasktime))) + "] 访问次数 [" + tempResDownloadBean.askTimes + "]");
                }
                // The count is re-read from the table after each deletion rather than decremented,
                // so it reflects what was actually removed.
                bookCount = countAll();
            }

            /*
             * 2.验证内存目录大小是否小于 200M ,如果大于200M,按照记录的访问时间最早的资源进行删除，直到资源目录内的资源大小小于200M。
             * */
            long totalSize = FileUtils2.getFolderSize(PathManager.resTempDir);
            AppUtils.logGxt("当前内存大小 " + AppUtils.formatMegabytes("" + totalSize));
            countRepeat = 0;
            // 209715200 is 200 x 1024 x 1024 bytes, the 200M limit named above; the folder size is
            // measured again after every deletion.
            while (totalSize > 209715200L && countRepeat < 3000) {
                countRepeat++;
                TempResDownloadBean tempResDownloadBean = findOldest();
                if (tempResDownloadBean != null) {
                    deleteResource(tempResDownloadBean);
                    AppUtils.logGxt("删除最早数据(超过指定内存" + totalSize + ") 时间 [" + StringUtils.formatTime(new Date(Long.valueOf(tempResDownloadBean.lastasktime))) + "] 访问次数 [" + tempResDownloadBean.askTimes + "]");
                } else {
                    // With no rows left but the folder still over the limit, the whole temp folder
                    // is deleted, including files that no record tracks.
                    FileUtils2.deleteFolder(PathManager.resTempDir);
                }
                totalSize = FileUtils2.getFolderSize(PathManager.resTempDir);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
        return true;
    }

    public void deleteByUrl(String url) {
        try {
            db.delete(beanClass, WhereBuilder.b("url", "=", url));
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * The file is removed only when the record names a file, a root path and a positive size; the
     * row itself is deleted by url in every case, so a record with resize 0 loses its row but
     * keeps any file.
     */
    public final void deleteResource(TempResDownloadBean tempResDownloadBean) {
        boolean isDeleteResource = tempResDownloadBean != null
                && !AppUtils.isBlank(tempResDownloadBean.resname)
                && tempResDownloadBean.resize > 0
                && !AppUtils.isBlank(tempResDownloadBean.resrootpath);
        if (isDeleteResource) {
            String fileTextPath = tempResDownloadBean.resrootpath + PathManager.separator + tempResDownloadBean.resname;
            File fileText = new File(fileTextPath);
            if (fileText.exists()) {
                fileText.delete();
            }
        }
        //删除表中记录
        deleteByUrl(tempResDownloadBean.url);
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
     * Counts by loading every row and taking the list size; a query failure is logged and reported
     * as 0, which ends the count-based eviction loop.
     */
    public int countAll() {
        try {
            List<TempResDownloadBean> list = db.findAll(beanClass);
            if (list != null) {
                return list.size();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return 0;
    }

    /**
     * Reads all rows ordered by lastasktime ascending and keeps the first, so the row with the
     * smallest access time wins. Only the selected columns are copied into the new bean, which is
     * enough for deleteResource and the eviction log lines; downloadstate and lastupdatetime keep
     * their defaults.
     */
    public TempResDownloadBean findOldest() {
        try {
            String orderSql = "order by lastasktime";
            SqlInfo sqlInfo = new SqlInfo("select url,type,resname,lastasktime,resrootpath,resize,askTimes from TempResDownloadBean " + orderSql);
            List<DbModel> dblist = db.findDbModelAll(sqlInfo);
            if (dblist != null && dblist.size() > 0) {
                DbModel m = dblist.get(0);
                TempResDownloadBean bean = new TempResDownloadBean();
                bean.url = m.getString("url");
                bean.resname = m.getString("resname");
                bean.resrootpath = m.getString("resrootpath");
                bean.lastasktime = m.getLong("lastasktime");
                bean.resize = m.getLong("resize");
                bean.type = m.getString("type");
                bean.askTimes = m.getInt("askTimes");
                return bean;
            }
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    public TempResDownloadBean findByUrl(String url) {
        try {
            return db.findFirst(Selector
                    .from(beanClass)
                    .where("url", "=", url));
        } catch (Exception e) {
            handleException(e);
            return null;
        }
    }

    /**
     * Looks the record up by resname, matching the Md5FileName hash of the url rather than the url
     * column, then asks TempResCache whether that entry is still valid.
     */
    public boolean isResourceCached(String url) {
        try {
            TempResDownloadBean tempResDownloadBean = db.findFirst(Selector
                    .from(beanClass)
                    .where("resname", "=", new Md5FileName().hashedName(url))
            );
            return tempResDownloadBean != null
                    && TempResCache.isCached(tempResDownloadBean);
        } catch (Exception e) {
            handleException(e);
            return false;
        }
    }


    @Override
    public boolean save(TempResDownloadBean bean) {
        try {
            db.saveOrUpdate(bean);
            AppUtils.logDebug("GXT", "更新目录状态成功 [" + bean.url + "]");
        } catch (Exception e) {
            handleException(e);
        }
        return false;
    }

    /**
     * Bumps the access count and stamps the current time, which moves this row to the back of
     * findOldest's eviction order. Unknown urls are ignored.
     */
    public void recordAccess(String url) {
        try {
            TempResDownloadBean bean = db.findFirst(Selector.from(beanClass).where("url", "=", url));
            if (bean != null) {
                bean.askTimes = bean.askTimes + 1;
                bean.lastasktime = System.currentTimeMillis();
                save(bean);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void updateDownloadState(TempResDownloadBean tempResDownloadBean, int nDownloadState) {
        try {
            TempResDownloadBean bean = findByUrl(tempResDownloadBean.url);
            if (bean != null) {
                bean.lastupdatetime = System.currentTimeMillis();
                bean.downloadstate = nDownloadState;
                // A non-positive incoming size keeps the stored size, so a state update that
                // carries no size does not wipe the value deleteResource relies on.
                if (tempResDownloadBean.resize > 0) {
                    bean.resize = tempResDownloadBean.resize;
                }
                save(bean);
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

}
