/*
 * Tracks the download state of resources in the app's SQLite database, with one FMusicListBean row
 * per resource URL. saveDownloadState creates a row the first time it sees a resource and
 * afterwards changes only its downloadstate. findNextPending, findByState and hasDownloading read
 * rows back by state. Each query and write catches its own exceptions and passes them to
 * handleDbError, so callers get null or false instead of an exception, and a missing-column error
 * drops the table.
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
import com.jalritia.pbook.bean.dbbean.FMusicListBean;
import com.jalritia.pbook.bean.home.radio.PaperFmBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.Date;
import java.util.List;

import app.helper.AppUtils;
import app.util2.PathManager;

public class FMusicListDao extends BaseDao<FMusicListBean> implements IGxtConstants {
    /**
     * Shared database handle taken from the application controller at construction; every query
     * goes through it.
     */
    public DbUtils db = null;
    /**
     * Platform path separator, used only to build resname.
     */
    public String fileSeparator = System.getProperty("file.separator");

    public FMusicListDao() {
        db = ApplicationController.getInstance().getDB();
    }

    public void clearFailedDownloads() {
        try {
            // Removes every row whose downloadstate is 3, the same state that hasDownloading looks
            // for.
            db.delete(FMusicListBean.class, WhereBuilder.b("downloadstate", "=", 3));
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    /**
     * Logs the error, and when the message reports a missing column, drops the table if it exists.
     * A missing column means the stored table no longer matches the bean class, and dropping it
     * discards every recorded state. A failure while dropping is only logged.
     */
    public final void handleDbError(Exception e) {
        AppUtils.logException(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(FMusicListBean.class)) {
                    db.dropTable(FMusicListBean.class);
                }
            } catch (DbException dbException) {
                AppUtils.logException(dbException);
            }
        }
    }

    public FMusicListBean findNextPending() {
        try {
            // Only url, downloadstate and paper_type are selected and copied, so the bean's other
            // fields keep their defaults. Rows are sorted by the stored lastupdatetime text, and
            // the first row wins.
            String sql = "select url,downloadstate,paper_type from FMusicListBean where downloadstate = 4 order by lastupdatetime";
            SqlInfo info = new SqlInfo(sql);
            List<DbModel> finded = db.findDbModelAll(info);
            if (finded != null && finded.size() > 0) {
                DbModel model = finded.get(0);
                FMusicListBean music = new FMusicListBean();
                music.url = model.getString("url");
                music.downloadstate = model.getInt("downloadstate");
                music.paper_type = model.getString("paper_type");
                return music;
            } else {
                return null;
            }
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public FMusicListBean findByState(int state) {
        try {
            Selector selector = Selector.from(FMusicListBean.class).where("downloadstate", "=", state);
            return db.findFirst(selector);
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public FMusicListBean findByUrl(String url) {
        try {
            Selector selector = Selector.from(FMusicListBean.class).where("url", "=", url);
            return db.findFirst(selector);
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;
    }

    public boolean hasDownloading() {
        boolean hasDownloading = false;
        try {
            Selector selector = Selector.from(FMusicListBean.class).where("downloadstate", "=", 3);
            // True as soon as any row has downloadstate 3; the local flag above is returned only
            // when the query throws.
            return db.findFirst(selector) != null;
        } catch (Exception e) {
            handleDbError(e);
        }
        return hasDownloading;
    }

    @Override
    public boolean save(FMusicListBean t) {
        try {
            db.saveOrUpdate(t);
            AppUtils.logDebug("GXT", "更新目录状态成功 [" + t.url + "]");
        } catch (Exception e) {
            handleDbError(e);
        }
        return false;
    }

    public void saveDownloadState(final PaperFmBean paperPlaylistinfo, int downloadState) {
        try {
            // Rows are keyed by the entry's resource string. A found row keeps its createtime,
            // lastupdatetime and resname, and only downloadstate changes below, so its place in
            // findNextPending's order does not move.
            FMusicListBean music = findByUrl(paperPlaylistinfo.getPaper_model_resources());
            if (music == null) {
                music = new FMusicListBean();
                music.createtime = StringUtils.formatTime(new Date());
                music.lastupdatetime = StringUtils.formatTime(new Date());
                music.url = paperPlaylistinfo.getPaper_model_resources();
                music.paper_type = paperPlaylistinfo.getPaper_type();
                // Library directory, then paper type as a subfolder, then the decoded resource
                // string; for type "a" and decoded name "b.mp3" this gives fmLibDir + "a" +
                // separator + "b.mp3".
                music.resname =
                        PathManager.fmLibDir + music.paper_type
                                + fileSeparator
                                + AppUtils.configHolder.decodeString(paperPlaylistinfo.getPaper_model_resources());
            }
            music.downloadstate = downloadState;
            save(music);
        } catch (Exception e) {
            handleDbError(e);
        }
    }
}
