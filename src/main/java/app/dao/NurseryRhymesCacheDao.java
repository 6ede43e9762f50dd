/*
 * Keeps a disk cache of rhyme audio and image files, with one table row per item recording file
 * names, expected sizes, a root path and access data. A cached file counts as valid only when it
 * exists and its length equals the recorded size. markAccessed raises askTimes and lastasktime.
 * ensureCapacity evicts rows in ascending lastasktime order, deleting their files, until the table
 * has at most MAX_ENTRY_COUNT rows and the cache folder is within MAX_CACHE_BYTES. findByEncodedId
 * and findByAudioFileName decode their argument through configHolder first; findById and
 * deleteById use the value as given.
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
import com.jalritia.pbook.bean.dbbean.NurseryRhymesCacheTableBean;

import java.io.File;
import java.util.Date;
import java.util.List;

import app.helper.AppUtils;
import app.util2.FileUtils2;
import app.util2.PathManager;
import app.util2.StorageUtils;

/**
 * 童谣朗诵
 */
public class NurseryRhymesCacheDao extends BaseDao<NurseryRhymesCacheTableBean> {
    public DbUtils db = null;
    /**
     * 要操作的表的类
     */
    public Class entityClass = null;

    public NurseryRhymesCacheDao() {
        entityClass = NurseryRhymesCacheTableBean.class;
        db = ApplicationController.getInstance().getDB();
    }
    /**
     * Builds the path from resrootpath, the separator and audioFileName, and accepts the file only
     * if its length equals audioFileResize; with a recorded size of 5000, a 4999-byte file is
     * invalid. A null bean, a blank name or root, or a size of zero or less gives false without
     * touching the disk.
     */
    public boolean isAudioFileValid(NurseryRhymesCacheTableBean queryBean) {
        boolean exists = false;
        if (queryBean != null
                && !AppUtils.isBlank(queryBean.audioFileName)
                && queryBean.audioFileResize > 0
                && !AppUtils.isBlank(queryBean.resrootpath)
                ) {
            String path = queryBean.resrootpath + PathManager.separator + queryBean.audioFileName;
            File file = new File(path);
            if (file.exists() && file.length() == queryBean.audioFileResize) {
                exists = true;
            }
        }
        return exists;
    }
    /**
     * Same check as isAudioFileValid, but with imageFileName and imageFileResize.
     */
    public boolean isImageFileValid(NurseryRhymesCacheTableBean queryBean) {
        boolean exists = false;
        if (queryBean != null
                && !AppUtils.isBlank(queryBean.imageFileName)
                && queryBean.imageFileResize > 0
                && !AppUtils.isBlank(queryBean.resrootpath)
                ) {
            String path = queryBean.resrootpath + PathManager.separator + queryBean.imageFileName;
            File file = new File(path);
            if (file.exists() && file.length() == queryBean.imageFileResize) {
                exists = true;
            }
        }
        return exists;
    }

    /**
     * Row limit for ensureCapacity. Eviction stops once the count is at or below it, so a table of
     * 1003 rows loses its three oldest.
     */
    public final static int MAX_ENTRY_COUNT = 1000;
    /**
     * Returns false without evicting when there is no database, when StorageUtils reports
     * available space below 100, or when the given encoded id already has a valid audio file.
     * Otherwise it drops any stale row for that id, evicts, and returns true. Any exception is
     * logged and gives false.
     */
    public boolean ensureCapacity(String nurseryRhymesId) {
        try {
            if (db == null) {
                return false;
            }
            if (StorageUtils.getAvailableSpace() < 100) {
                AppUtils.showToast("内存不足..");
                return false;
            }
            if (AppUtils.isNotBlank(nurseryRhymesId)) {
                NurseryRhymesCacheTableBean findByurl = findByEncodedId(nurseryRhymesId);
                boolean exists = isAudioFileValid(findByurl);
                if (exists) {
                    return false;
                } else {
                    if (findByurl != null) {//异常老数据有URL但是文件不存在
                        removeEntry(findByurl);
                    }
                }
            }
            // count loads every row to measure the list, and it yields 0 on error, which skips the
            // loop below.
            int currentEntryCount = count();
            AppUtils.logGxt("当前数据库数量 " + currentEntryCount);
            int n = 0;
            // Each pass removes the oldest row and counts again; the 3000-pass cap ends the loop
            // even when rows cannot be removed.
            while (currentEntryCount > MAX_ENTRY_COUNT && n < 3000) {
                NurseryRhymesCacheTableBean oldest = findOldest();
                if (oldest != null) {
                    removeEntry(oldest);
                    AppUtils.logGxt("删除最早数据(超过指定文件数" + currentEntryCount + " 时间 [" + StringUtils.formatTime(new Date(Long.valueOf(oldest.lastasktime))) + "] 访问次数 [" + oldest.askTimes + "]");
                }
                currentEntryCount = count();
                n++;
            }

            // The byte limit is checked against the real folder size on disk, not against the
            // sizes recorded in rows.
            long currentByteCount = FileUtils2.getFolderSize(PathManager.nurseryRhymesCacheDir);

            AppUtils.logGxt("当前内存大小 " + AppUtils.formatMegabytes(String.valueOf(currentByteCount)));
            n = 0;
            while (currentByteCount > MAX_CACHE_BYTES && n < 3000) {
                NurseryRhymesCacheTableBean oldest = findOldest();
                if (oldest != null) {
                    removeEntry(oldest);
                    AppUtils.logGxt("删除最早数据(超过指定内存" + currentByteCount + ") 时间 [" + StringUtils.formatTime(new Date(Long.valueOf(oldest.lastasktime))) + "] 访问次数 [" + oldest.askTimes + "]");
                } else {
                    // With no rows left but the folder still too large, the whole cache folder is
                    // deleted, which also clears untracked files.
                    FileUtils2.deleteFolder(PathManager.nurseryRhymesCacheDir);

                }
                currentByteCount = FileUtils2.getFolderSize(PathManager.nurseryRhymesCacheDir);
                n++;
            }
            return true;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return false;
    }

    public void clearAll() {
        try {
            // Deletes rows only; the cached files stay on disk.
            db.deleteAll(entityClass);
        } catch (DbException e) {
            handleDbError(e);
        }
    }

    /**
     * 200 MB, that is 209,715,200 bytes: the folder-size limit used by ensureCapacity.
     */
    public final static int MAX_CACHE_BYTES = 200 * 1024 * 1024;

    /**
     * Deletes the audio file only when a name, a root and a positive recorded size are present.
     * Unlike isAudioFileValid it does not compare lengths, so a partial file is removed too.
     */
    public final void deleteAudioFile(NurseryRhymesCacheTableBean removeBean) {
        boolean needDeleteAudio = !AppUtils.isBlank(removeBean.audioFileName)
                && removeBean.audioFileResize > 0
                && !AppUtils.isBlank(removeBean.resrootpath)
                ;
        if (needDeleteAudio) {
            String path = removeBean.resrootpath + PathManager.separator + removeBean.audioFileName;
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void deleteById(String nurseryRhymesId) {
        try {
            // Matches the stored id as given, without decoding.
            db.delete(entityClass, WhereBuilder.b("nurseryRhymesId", "=", nurseryRhymesId));
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    /**
     * Image counterpart of deleteAudioFile, with the same conditions.
     */
    public final void deleteImageFile(NurseryRhymesCacheTableBean removeBean) {
        boolean needDeleteAudio =
                !AppUtils.isBlank(removeBean.imageFileName)
                        && removeBean.imageFileResize > 0
                        && !AppUtils.isBlank(removeBean.resrootpath)
                ;
        if (needDeleteAudio) {
            String path = removeBean.resrootpath + PathManager.separator + removeBean.imageFileName;
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Ignores null. Deletes both files before the row, using the bean's own fields, so nothing has
     * to be read back from the table.
     */
    public void removeEntry(NurseryRhymesCacheTableBean bean) {
        if (bean == null) return;
        deleteAudioFile(bean);
        deleteImageFile(bean);
        deleteById(bean.nurseryRhymesId);

    }

    public final void handleDbError(Exception e) {
        AppUtils.logException(e);
        // On a missing-column error the table is dropped, losing every row while the files remain
        // on disk. Failures while dropping are only logged.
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


    /**
     * 查询所有记录
     */
    public List<NurseryRhymesCacheTableBean> findAll() {
        // Returns null when the query fails; here errors only print a stack trace and never reach
        // handleDbError.
        List<NurseryRhymesCacheTableBean> list = null;
        try {
            list = (List<NurseryRhymesCacheTableBean>) db.findAll(entityClass);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public NurseryRhymesCacheTableBean findById(String nurseryRhymesId) {

        try {
            Selector selector = Selector.from(entityClass).where("nurseryRhymesId", "=", nurseryRhymesId);
            return (NurseryRhymesCacheTableBean) db.findFirst(selector);
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public NurseryRhymesCacheTableBean findByEncodedId(String nurseryRhymesId) {

        try {
            // The caller passes the encoded id, which is decoded before it is matched against the
            // nurseryRhymesId column.
            Selector selector = Selector.from(entityClass).where("nurseryRhymesId", "=", AppUtils.configHolder.decodeString(nurseryRhymesId));
            return (NurseryRhymesCacheTableBean) db.findFirst(selector);
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public int count() {
        try {
            int n = 0;
            List<NurseryRhymesCacheTableBean> list =
                    db.findAll(entityClass);
            if (list != null) {
                n = list.size();
            }
            return n;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return 0;
    }


    public NurseryRhymesCacheTableBean findOldest() {
        try {
            // Ascending lastasktime puts the least recently accessed row first. Only that row
            // becomes a bean, and only the fields copied below are filled.
            String sql = "select nurseryRhymesId,url,audioFileName,imageFileName,audioName,resrootpath,lastasktime,audioFileResize,imageFileResize,askTimes from NurseryRhymesCacheTableBean order by lastasktime";
            SqlInfo info = new SqlInfo(sql);
            List<DbModel> models = db.findDbModelAll(info);
            if (models != null && models.size() > 0) {
                DbModel model = models.get(0);
                NurseryRhymesCacheTableBean oldest = new NurseryRhymesCacheTableBean();
                oldest.nurseryRhymesId = model.getString("nurseryRhymesId");
                oldest.url = model.getString("url");
                oldest.audioFileName = model.getString("audioFileName");
                oldest.imageFileName = model.getString("imageFileName");
                oldest.resrootpath = model.getString("resrootpath");
                oldest.lastasktime = model.getLong("lastasktime");
                oldest.audioFileResize = model.getLong("audioFileResize");
                oldest.imageFileResize = model.getLong("imageFileResize");
                oldest.askTimes = model.getInt("askTimes");
                return oldest;
            }
            return null;
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public NurseryRhymesCacheTableBean findByAudioFileName(String url) {

        try {
            // Decodes the argument, then matches it against audioFileName; markAccessed finds rows
            // this way.
            Selector selector = Selector.from(entityClass).where("audioFileName", "=", AppUtils.configHolder.decodeString(url));
            return (NurseryRhymesCacheTableBean) db.findFirst(selector);
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    /**
     * True only when a row exists for the encoded id and its audio file passes the size check.
     */
    public boolean isAudioCached(String url) {
        boolean hasCached = false;
        try {
            NurseryRhymesCacheTableBean findByurl = findByEncodedId(url);
            hasCached = findByurl != null && isAudioFileValid(findByurl);
        } catch (Exception e) {
            handleDbError(e);
        }
        return hasCached;
    }


    /**
     * Same as isAudioCached, but checks the image file.
     */
    public boolean isImageCached(String url) {
        boolean hasCached = false;
        try {
            NurseryRhymesCacheTableBean findByurl = findByEncodedId(url);
            hasCached = findByurl != null && isImageFileValid(findByurl);
        } catch (Exception e) {
            handleDbError(e);
        }
        return hasCached;
    }

    @Override
    public boolean save(NurseryRhymesCacheTableBean t) {
        try {
            db.saveOrUpdate(t);
        } catch (Exception e) {
            handleDbError(e);
        }
        return false;
    }


    public void markAccessed(String filename) {
        try {
            NurseryRhymesCacheTableBean nurseryRhymesCacheTableBean = findByAudioFileName(filename);
            if (nurseryRhymesCacheTableBean != null) {
                // Raising askTimes and setting lastasktime to now puts the row last in
                // findOldest's order, so recently used items are evicted last. Nothing happens
                // when no row matches.
                nurseryRhymesCacheTableBean.askTimes++;
                nurseryRhymesCacheTableBean.lastasktime = System.currentTimeMillis();
                save(nurseryRhymesCacheTableBean);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
