/*
 * Builds a file name from a URL. The name is the lowercase hex MD5 of the URL's bytes, plus the
 * URL's extension when it is short enough. toHex and md5 are static helpers, and hashedName ties
 * them to getExtension.
 */
package app.util2;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5FileName {

    public static final int EXT_LENGTH_LIMIT = 4;

    public static String toHex(byte[] digest) {
        StringBuffer hexString = new StringBuffer();

        for (byte b : digest) {
            // Formatter treats a negative byte as unsigned, so each byte gives exactly two digits,
            // and a 16-byte MD5 digest becomes 32 characters.
            hexString.append(String.format("%02x", b));
        }


        return hexString.toString();
    }


    public static String md5(String s) {
        MessageDigest digest;

        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());

            byte[] output = digest.digest();
            return toHex(output);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }


    public String hashedName(String url) {
        String ext = getExtension(url);
        String md5Hex = md5(url);

        // An empty extension leaves the bare hash with no trailing dot.
        if (!TextUtils.isEmpty(ext)) {
            md5Hex += "." + ext;
        }


        return md5Hex;
    }


    public final String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');

        String ext = "";

        // The dot must come after the last slash, and at most 4 characters may follow it.
        // "a/b.mp3" gives "mp3", "a/b.jpeg" gives "jpeg", "a/b.webmx" and "a.com/file" give "".
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + EXT_LENGTH_LIMIT > url.length()) {
            ext = url.substring(dotIndex + 1, url.length());
        }

        return ext;
    }

}
