/*
 * getFileHash and writeToFile log I/O errors and report them through their return value instead of
 * throwing.
 */
package app.file;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import app.util2.Md5FileName;
import logging.ErrorLogger;

/** File helpers for pictures and downloads: size, content hash, writing a bitmap. */
public class BitmapFileUtils {

    /** Size in bytes of the file at path; 0 when there is none. */
    public static long getFileSize(String path) {
        File file = new File(path);
        // A missing path and a directory both give 0, the same as an empty file.
        return file.isFile() ? file.length() : 0;
    }

    /** MD5 of the file's content in hex; "" when it cannot be read. */
    public static String getFileHash(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Reading in 8 KB chunks keeps large files out of memory while the digest is built.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return Md5FileName.toHex(md.digest());
        } catch (Exception e) {
            // Also reached when the file is missing, so an empty result can mean either a missing
            // file or a failed read.
            ErrorLogger.logException(e);
            return "";
        }
    }

    /** Writes the bitmap to path as JPEG (PNG for a .png path), creating its folder. */
    public static boolean writeToFile(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // file fails and false is returned.
            dir.mkdirs();
        }
        // The test lowercases first: "a.PNG" is written as PNG, while "a.jpg" or "a.webp" becomes
        // JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            ErrorLogger.logException(e);
            return false;
        }
    }
}
