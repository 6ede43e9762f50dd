/*
 * Builds the URI with the package name plus ".fileprovider" as authority, which has to match the
 * provider declared for the app; FileProvider throws for a file outside its configured paths.
 */
package app.util3;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** A content:// address for a file of the app, to hand to another app (the camera). */
public class FileProviderHelper {

    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
