/*
 * Rationale dialog for refused permissions, used through the PermissionX RationaleDialogFragment
 * base class. The base class asks this dialog for its cancel view, its settings view and the
 * permissions it covers. The message names those permissions by label. onStart sizes the window to
 * 88 percent of the screen's shorter side before the dialog is shown.
 */
package com.jalritia.pbook.common.permission.dialog;

import android.Manifest;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalritia.pbook.databinding.DialogRequestBinding;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rationale dialog shown when permissions are refused, pointing the user to system settings.
 * The base class reads its cancel button, permission list and settings button.
 */
public class RequestDialog extends RationaleDialogFragment {

    /**
     * The same list backs both the message text and getPermissionsToRequest.
     */
    public final List<String> permissions;

    public DialogRequestBinding binding;

    /**
     * Gives an empty permission list, so the message names no permissions and nothing is reported
     * to the base class. A fragment recreated by the system through this constructor loses the
     * original list.
     */
    public RequestDialog() {
        this(new ArrayList<>());
    }

    public RequestDialog(List<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * 把权限翻译为文字
     * @param permissions 权限列表
     * @return String
     */
    public final String buildPermissionText(List<String> permissions){
        // Only four permissions have labels; any other entry adds nothing. For example, [CAMERA,
        // RECORD_AUDIO] gives "[相机][录音]", and a null or empty list gives "".
        StringBuilder res=new StringBuilder();
        if(permissions==null || permissions.size()==0) return "";
        for(String permission:permissions) {
            if(Manifest.permission.CAMERA.equals(permission))
                res.append("[相机]");
            else if(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission))
                res.append("[存储卡读取]");
            else if(Manifest.permission.RECORD_AUDIO.equals(permission))
                res.append("[录音]");
            else if(Manifest.permission.READ_PHONE_STATE.equals(permission))
                res.append("[读取手机状态]");
        }
        return res.toString();
    }

    @Nullable
    @Override
    public View getNegativeButton() {
        // binding exists only between onCreateView and onDestroyView, so the base class must ask
        // for the buttons within that span.
        return binding.btnCancel;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return binding.btnSetting;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去除系统默认的背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Not attached to the container, because the dialog window hosts the returned root itself.
        binding = DialogRequestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views while the fragment object itself may
        // live on.
        binding = null;
    }

    @Override
    public void onStart() {

        // Landscape uses size.y and portrait uses size.x, so both use the shorter screen side. On
        // a 1080x1920 portrait screen the width is (int)(1080*0.88) = 950. Any other orientation
        // leaves the width unchanged.
        int screenOrientation=getResources().getConfiguration().orientation;
        Window window=getDialog().getWindow();
        WindowManager wm=window.getWindowManager();
        Point size=new Point();
        wm.getDefaultDisplay().getSize(size);
        if(screenOrientation==Configuration.ORIENTATION_LANDSCAPE){
            window.getAttributes().width=(int)(size.y*0.88f);
        }else if(screenOrientation==Configuration.ORIENTATION_PORTRAIT){
            window.getAttributes().width=(int)(size.x*0.88f);
        }
        window.getAttributes().height=ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        // The attributes are set before super.onStart, which shows the dialog, so the window is
        // added already sized and centered.
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The labels come from buildPermissionText, so with no known permissions the sentence has
        // nothing between its two halves.
        binding.tvContent.setText("获取权限失败,请在系统设置中开启"
                + buildPermissionText(permissions)+"权限后再使用该功能。");
    }
}
