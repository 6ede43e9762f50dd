/*
 * Opens one DbUtils handle on the app database and keeps it for the whole process. The schema
 * version is the installed app's version code, and any version change runs DatabaseUpgrader from
 * the upgrade callback.
 */
package db;

import android.content.Context;

import com.jalritia.pbook.bean.home.homeadvert.DBean;
import com.lidroid.xutils.DbUtils;

import app.dao.DatabaseUpgrader;
import app.helper.AppUtils;
import app.util2.PathManager;

/**
 * Owns the app's database (PathManager.dbName in PathManager.dbDir). Its version is the app's
 * version code; when that changes DatabaseUpgrader brings the tables up to date (a new
 * database counts as old version -1).
 */
public class TotalApplicationController {
    private static TotalApplicationController instance;
    private final DbUtils dbUtils;

    private TotalApplicationController(Context context) {
        dbUtils = DbUtils.create(context, PathManager.dbDir, PathManager.dbName, versionCode(context),
                (db, oldVersion, newVersion) -> {
                    DBean version = new DBean();
                    // For example, a fresh database reported as 0 with version code 5 reaches the
                    // upgrader as -1 to 5.
                    version.oldversion = oldVersion == 0 ? -1 : oldVersion;
                    version.newversion = newVersion;
                    new DatabaseUpgrader(db, version).upgrade();
                });
    }

    /**
     * Synchronized, so two threads cannot both build the handle; only the first caller's context
     * is used.
     */
    public static synchronized TotalApplicationController getInstance(Context context) {
        if (instance == null) {
            // The application context is kept because an Activity held by the singleton would
            // outlive its screen.
            instance = new TotalApplicationController(context.getApplicationContext());
        }
        return instance;
    }

    public DbUtils getDbUtils() {
        return dbUtils;
    }

    @SuppressWarnings("deprecation")
    private static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            AppUtils.logException(e);
            // If the package info can't be read, the version falls back to 0.
            return 0;
        }
    }
}
