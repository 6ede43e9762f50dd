/*
 * Runs runtime permission requests through PermissionX for an activity or a fragment and reports
 * the outcome to a PermissionCallback. Before a request, getRationaleMessage builds a
 * Chinese-language explanation for any missing camera, audio or storage permission, and a
 * non-empty one is shown as a PopNotification that stays up. When PermissionX asks for a reason,
 * the notification is dismissed and a RequestDialog listing the ungranted permissions is shown.
 * When the result arrives, the notification is dismissed, onGranted or onDenied is called, and
 * clearAppDirectory then runs. The activity and fragment paths differ only in where the context
 * comes from.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kongzue.dialogx.dialogs.PopNotification;
import com.jalritia.pbook.common.permission.dialog.RequestDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.permissionx.guolindev.PermissionX;

import callback.PermissionCallback;

import app.util3.MediaUtils;

import com.permissionx.guolindev.request.ExplainScope;

public class PermissionHelper {
    public static String getRationaleMessage(Context context, java.lang.String... permissionList) {
        List<String> permissions = Arrays.asList(permissionList);

        List<String> missingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                missingPermissions.add(permission);
            }
        }

        // Only these five permissions produce text; if none of them is missing the result is "".
        // Example: requesting CAMERA and READ_PHONE_STATE with the camera already granted returns
        // "".
        if (!(missingPermissions.contains(Manifest.permission.CAMERA)
                || missingPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || missingPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES)
                || missingPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO)
                || missingPermissions.contains(Manifest.permission.RECORD_AUDIO))
        ) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder("");

            if (missingPermissions.contains(Manifest.permission.CAMERA)) {
                builder.append(
                        "摄像头权限申请\n\n“Love Reading”需要访问您的相机\n用于拍摄图片、录制短视频、扫一扫等功能\n"
                );
            }

            if (missingPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
                builder.append(
                        "录音权限申请\n\n“Love Reading”需要您的录音权限\n用于拍摄视频、完成跟读任务等功能"
                );
            }

            // The three storage and media permissions share one message, so it is appended once
            // however many of them are missing.
            if (
                    missingPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || missingPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES)
                            || missingPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO)
            ) {
                builder.append("存储卡/相册读取权限申请\n\n“Love Reading”需要访问您的存储卡/相册\n用于更换头像、完成任务、扫一扫等功能\n");
            }

            return builder.toString();
        }
    }

    public static void clearAppDirectory(Context context) {
        // Deletion happens only while write access to external storage is held; without it the
        // call does nothing.
        if (PermissionHelper.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String separator = System.getProperty("file.separator");
            // The folder is a fixed directory named after the package at the root of external
            // storage.
            String appSDCardFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + separator + "com.jalritia.pbook" + separator;
            File folder = new File(appSDCardFolder);
            MediaUtils.deleteRecursively(folder);
        }
    }

    public static boolean hasPermission(Context context, java.lang.String permission) {
        return PermissionX.isGranted(context, permission);
    }

    public static void showRequestDialog(PopNotification notification, ExplainScope handler, List<String> notGrantedList) {
        if (notification != null) {
            notification.dismiss();
        }
        handler.showRequestReasonDialog(new RequestDialog(notGrantedList)); //重新请求
    }

    public static void onActivityPermissionResult(PopNotification notification, PermissionCallback callback, FragmentActivity activity, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (notification != null) {
            notification.dismiss();
        }

        if (callback != null) {
            if (allGranted) {
                callback.onGranted(grantedList);
            } else {
                callback.onDenied(deniedList);
            }
        }

        // This runs after every result, granted or denied, once the callback has returned.
        PermissionHelper.clearAppDirectory(activity);
    }

    public static void showRequestDialogFragment(PopNotification notification, ExplainScope handler, List<String> notGrantedList) {
        if (notification != null) {
            notification.dismiss();
        }
        handler.showRequestReasonDialog(new RequestDialog(notGrantedList)); //重新请求
    }

    public static void onFragmentPermissionResult(PopNotification notification, PermissionCallback callback, Fragment fragment, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (notification != null) {
            notification.dismiss();
        }

        if (callback != null) {
            if (allGranted) {
                callback.onGranted(grantedList);
            } else {
                callback.onDenied(deniedList);
            }
        }

        PermissionHelper.clearAppDirectory(fragment.getContext());
    }

    public static void requestPermissionsFragment(Fragment fragment,
                                                  PermissionCallback callback,
                                                  String... permissions) {

        String rationale = getRationaleMessage(fragment.getContext(), permissions);
        // The notification is null when no rationale applies, which is why each dismiss path
        // checks for null first. Both lambdas capture this same instance.
        PopNotification notification = !rationale.isEmpty() ? PopNotification.show(rationale).noAutoDismiss() : null;

        PermissionX.init(fragment)
                .permissions(permissions) //申请权限
                .onExplainRequestReason((handler, notGrantedList) -> {
                    showRequestDialogFragment(notification, handler, notGrantedList);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    onFragmentPermissionResult(notification, callback, fragment, allGranted, grantedList, deniedList);
                });
    }

    public static void requestPermissionsActivity(FragmentActivity activity,
                                                  PermissionCallback callback,
                                                  String... permissions) {

        String rationale = getRationaleMessage(activity, permissions);
        PopNotification notification = !rationale.isEmpty() ? PopNotification.show(rationale).noAutoDismiss() : null;

        PermissionX.init(activity)
                .permissions(permissions) //申请权限
                .onExplainRequestReason((handler, notGrantedList) -> {
                    showRequestDialog(notification, handler, notGrantedList);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    onActivityPermissionResult(notification, callback, activity, allGranted, grantedList, deniedList);
                });
    }
}
