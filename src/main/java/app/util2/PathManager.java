/*
 * Holds the app's storage layout as static path strings under the external files directory and
 * prepares it on disk. The first getInstance runs init, which reads the screen size and renames
 * old visible dirs to hidden ones. It then creates each directory, empties the record and photo
 * temp dirs and adds .nomedia markers. The paths are built once at class load in declaration
 * order, so externalDir is assigned before baseDir and every path derived from it.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.jalritia.pbook.ApplicationController;

import app.helper.AppUtils;

import java.io.File;
import java.io.IOException;

public class PathManager {
    public static PathManager instance;
    public static String packageName = "com.jalritia.pbook";
    public static String dbName = "GXT-DB";


    public static int screenWidth = 1920;//屏幕宽度
    public static int screenHeight = 1080;//屏幕高度
    public static String separator = System.getProperty("file.separator");
    //外部存储目录
    public static String externalDir = getExternalDirPath();

    private static String getExternalDirPath() {
        File dir = ApplicationController.getInstance().getExternalFilesDir(null);
        // With no external storage the path is empty, so baseDir is just the separator and
        // cleanTempDirs returns early.
        return dir == null ? "" : dir.getAbsolutePath();
    }

    public static String baseDir = externalDir + separator;//外部存储目录
    public static String photoDir = baseDir + "photo" + separator;// 点读相机照片保存路径
    /**
     * photoDir already ends with a separator, so this path and the three lib dirs under cacheDir
     * contain a doubled separator, such as ".../photo//Love Reading/".
     */
    public static String loveReadingDir = photoDir + separator + "Love Reading" + separator;// LoveReading
    public static String cacheDir = baseDir + ".cache" + separator;//缓存目录
    public static String courseLibDir = cacheDir + separator + "courselib" + separator;
    public static String musicLibDir = cacheDir + separator + "musiclib" + separator;
    public static String fmLibDir = cacheDir + separator + "fmlib" + separator;
    public static String dbDir = baseDir + "db" + separator;
    public static String logDir = baseDir + ".log" + separator; // 日志目录
    public static String tempDir = baseDir + ".temp" + separator;
    public static String recordTempDir = tempDir + "recordtemp" + separator;//录音缓存目录
    public static String audioTempDir = tempDir + "audiotemp" + separator;
    public static String apkTempDir = tempDir + "apktemp" + separator;
    public static String videoThumbTempDir = tempDir + "videothumbtemp" + separator;
    public static String photoTempDir = tempDir + "phototemp" + separator;
    public static String resTempDir = tempDir + "restemp" + separator;//资源缓存目录
    public static String nurseryRhymesCacheDir = tempDir + "nurseryRhymesCache" + separator;//儿歌中选择歌曲的文件
    public static String sentenceMp3CacheDir = baseDir + "sentenceMp3Cache" + separator;//点读，句子音频缓存目录

    public static void createDirs() {
        String[] dirs = new String[]{
                baseDir, cacheDir, tempDir, dbDir, logDir,
                recordTempDir, audioTempDir, videoThumbTempDir,
                courseLibDir, musicLibDir, fmLibDir, apkTempDir,
                photoTempDir, resTempDir, nurseryRhymesCacheDir, photoDir, loveReadingDir, sentenceMp3CacheDir
        };

        // mkdir creates only the last level, so the array lists parents before children: baseDir
        // first, cacheDir and tempDir before their subdirectories, photoDir before loveReadingDir.
        // Failures are ignored.
        for (String path : dirs) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
        }
    }

    public static void cleanTempDirs() {
        // Does nothing when there is no readable external directory.
        if (TextUtils.isEmpty(externalDir) || !new File(externalDir).canRead())
            return;
        //清空以下目录中的缓存数据
        String[] tmpDirs = new String[]{
                recordTempDir, photoTempDir
        };

        // Each listed dir is passed to FileUtils2.deleteFolder and then made again, so it exists
        // afterwards.
        for (String path : tmpDirs) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            } else {
                FileUtils2.deleteFolder(path);
                file.mkdir();
            }
        }

        // .nomedia goes into every subdirectory of tempDir and cacheDir at any depth, but not into
        // those two roots. dbDir gets one directly.
        addNoMediaRecursive(tempDir);
        addNoMediaRecursive(cacheDir);
        createNoMediaFile(dbDir);
    }


    // 迁移到隐藏目录
    public static void migrateOldDirs() {
        // Runs before createDirs in init, so existing cache and temp contents move to the hidden
        // names instead of empty .cache and .temp being made first.
        FileUtils2.renameDir(externalDir, "cache", ".cache");
        FileUtils2.renameDir(externalDir, "temp", ".temp");
        // 迁移点读相机图片目录
        FileUtils2.renameDir(photoDir, separator + "mycertificate" + separator, separator + "Love Reading" + separator);
    }

    public static void createNoMediaFile(String directoryPath) {
        // The path fields already end with a separator, so this gives a doubled separator before
        // ".nomedia". A failed create is silently ignored.
        String noMediaPath = directoryPath + separator + ".nomedia";
        File noMediaFile = new File(noMediaPath);

        try {
            if (!noMediaFile.exists()) {
                noMediaFile.createNewFile();
            }
        } catch (IOException ignored) {
        }
    }

    public static void addNoMediaRecursive(String directoryPath) {
        File directory = new File(directoryPath);
        if (!directory.exists() || !directory.isDirectory()) {
            return;
        }

        File[] children = directory.listFiles();
        for (File child : children) {
            // Recurses depth first, marking each subdirectory before descending into it. Plain
            // files are skipped.
            if (!child.isFile() && child.isDirectory()) {
                createNoMediaFile(child.getAbsolutePath());
                addNoMediaRecursive(child.getAbsolutePath());
            }
        }
    }

    /**
     * Lazy singleton: only the first call runs init and touches the file system. Later calls
     * return the same instance whatever context they pass.
     */
    public static PathManager getInstance(Context context) {
        if (instance == null) {
            instance = new PathManager();
            init(context);
        }
        return instance;

    }

    public static void init(Context context) {
        // Until this runs, the screen size keeps the 1920x1080 defaults.
        screenHeight = AppUtils.resourceMapper.getScreenHeight();
        screenWidth = AppUtils.resourceMapper.getScreenWidth();


        migrateOldDirs();//首先迁移旧目录
        // createDirs must come before cleanTempDirs so that dbDir exists when its .nomedia file is
        // created.
        createDirs();
        cleanTempDirs();
    }

    // 清理录制的临时文件
    public static void clearRecordTemp() {
        // Unlike cleanTempDirs, this skips the readability check and does not call mkdir
        // afterwards.
        FileUtils2.deleteFolder(recordTempDir);
    }
}
