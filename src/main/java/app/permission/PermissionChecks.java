/*
 * Static shortcuts that report whether the application context from
 * ApplicationController.getInstance() holds the write-external-storage or read-phone-state
 * permission, through PermissionHelper.hasPermission.
 */
package app.permission;

import android.Manifest;

import com.jalritia.pbook.ApplicationController;

public class PermissionChecks {
    public static boolean hasStoragePermission() {
        return PermissionHelper.hasPermission(
                ApplicationController.getInstance(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    public static boolean hasPhoneStatePermission() {
        return PermissionHelper.hasPermission(
                ApplicationController.getInstance(),
                Manifest.permission.READ_PHONE_STATE
        );
    }

}
