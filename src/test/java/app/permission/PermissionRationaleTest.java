/*
 * Checks how PermissionHelper handles a refused record-audio request inside a bare
 * FragmentActivity. The request is read from the activity's shadow, the system is told a rationale
 * should be shown, and the result is delivered as denied through onRequestPermissionsResult. The
 * main looper is idled after each step so the helper's posted work runs; the RequestDialog
 * fragment is then looked up in the support fragment manager. The second test recreates the screen
 * while that dialog is up and checks that the screen still reaches RESUMED.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.jalritia.pbook.common.permission.dialog.RequestDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import callback.PermissionCallback;

/** A refused recording permission brings up the rationale dialog naming it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRationaleTest {

    @Test
    public void refusedPermissionShowsTheRationale() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> denied = new ArrayList<>();
        PermissionHelper.requestPermissionsActivity(activity, new PermissionCallback() {
            @Override
            public void onGranted(List<String> list) {
            }

            @Override
            public void onDenied(List<String> list) {
                denied.addAll(list);
            }
        }, Manifest.permission.RECORD_AUDIO);
        // Idled so the helper's request has been made before the shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Set before the result is delivered, so the denial counts as one for which the rationale
        // is shown.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        RequestDialog dialog = null;
        // If several RequestDialog fragments are present, the last one found is kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RequestDialog) dialog = (RequestDialog) f;
        }
        assertTrue("rationale dialog shown", dialog != null);
        assertEquals("获取权限失败,请在系统设置中开启[录音]权限后再使用该功能。", dialog.binding.tvContent.getText().toString());
    }

    @Test
    public void rationaleShownWhileTheScreenIsRecreatedDoesNotCrashIt() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        // The callback is null, because this test only checks that the flow survives recreation,
        // not what gets reported.
        PermissionHelper.requestPermissionsActivity(activity, null, Manifest.permission.RECORD_AUDIO);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // the phone is turned while the rationale shows: the screen and its fragments are made again
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Reaching RESUMED shows that the restored fragments did not throw during recreation.
        assertEquals(Lifecycle.State.RESUMED, screen.get().getLifecycle().getCurrentState());
    }
}
