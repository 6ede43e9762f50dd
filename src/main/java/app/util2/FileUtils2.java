/*
 * Static helpers on java.io.File for making, copying, deleting, measuring and renaming files and
 * folders; the delete and size walks recurse into subfolders.
 */
package app.util2;

import java.io.File;

/** Files and folders on storage. */
public class FileUtils2 {

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    /** Copies from to to (its folder is made); false when it fails. */
    public static boolean copyFile(File from, File to) {
        try {
            // For a target with no parent folder, getParentFile returns null; the resulting
            // exception lands in the catch, so the copy reports false.
            to.getParentFile().mkdirs();
            java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Only a plain file is deleted; a folder path gives false here and has to go through
        // deleteFolder.
        return file.isFile() && file.delete();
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
                    // Children are removed first because File.delete fails on a non-empty folder;
                    // their own results are not checked, so only the final delete decides the
                    // return value.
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

    /** Bytes in the folder and its subfolders. */
    public static long getFolderSize(String path) {
        return size(new File(path));
    }

    private static long size(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // A path that does not exist is neither file nor folder, so listFiles gives null and the
        // size counts as 0.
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
        // Example: renameDir(p, "a", "b") with p/b already present returns false and leaves both
        // alone.
        return old.exists() && !renamed.exists() && old.renameTo(renamed);
    }
}
