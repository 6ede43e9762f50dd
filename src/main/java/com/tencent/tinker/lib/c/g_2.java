/*
 * Reads the stream of a zip entry through h_2.a into a string held as md5, and compares it with an
 * expected string. The reader returns null if opening or reading throws, and the comparer treats
 * that null as a mismatch.
 */
package com.tencent.tinker.lib.c;

import android.text.TextUtils;

import com.tencent.tinker.loader.shareutil.h_2;
import com.tencent.tinker.loader.shareutil.n_2;

import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class g_2 {
    public static String a(ZipFile zipFile, ZipEntry entry) {
        InputStream stream = null;
        String md5 = null;
        try {
            stream = zipFile.getInputStream(entry);
            md5 = h_2.a(stream);
        }
        catch(Exception e) {
            n_2.d("Tinker.CustomDiffPatcherUtils", "getZipEntryMd5 fail!", ((Throwable)e));
        }
        finally {
            // the Object overload closes the stream quietly
            h_2.a((Object) stream);
        }
        return md5;
    }

    public static boolean a(ZipFile zipFile, ZipEntry entry, String expectedMd5) {
        // A null expected value is rejected before the entry is read, so no stream is opened.
        if(expectedMd5 == null) {
            return false;
        }

        String md5 = g_2.a(zipFile, entry);
        return md5 == null ? false : TextUtils.equals(((CharSequence)expectedMd5), ((CharSequence)md5));
    }
}
