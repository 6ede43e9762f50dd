package app.util2;

import java.io.File;

/** Files and folders on storage. */
public class FileUtils2 {

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    public static boolean deleteTempFile(String path) {
        return deleteFile(path);
    }

    /** Deletes the folder and everything in it. */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    public static boolean deleteFolder(String path) {
        return path != null && deleteDirectory(new File(path));
    }

    public static boolean deleteDir(String path) {
        return deleteFolder(path);
    }

    /** Bytes in the folder and its subfolders. */
    public static long getFolderSize(String path) {
        return size(new File(path));
    }

    public static long getDirSize(String path) {
        return getFolderSize(path);
    }

    private static long size(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** Renames parent/from to parent/to when the old one exists and the new one does not. */
    public static boolean renameDir(String parent, String from, String to) {
        File old = new File(parent, from);
        File renamed = new File(parent, to);
        return old.exists() && !renamed.exists() && old.renameTo(renamed);
    }
}
