/*
 * Runs a barcode scan screen. initData asks for camera and image permissions; once they are
 * granted, initCamera builds the presenter, the flash and album buttons and a capture fragment
 * placed in fl_my_container. Results from the live camera and from an album image both end in
 * onScanResult. There, a QR code in get-code mode is posted to the server, and a successful reply
 * opens CodeDetailActivity. Other QR codes are decoded unless they already hold the qrcode.jsp
 * marker, then handed to the presenter, and every other format goes to the presenter's barcode
 * handler.
 */
package com.jalritia.pbook.activity.home.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.scancoursebook.ScanGetCodeRequest;
import com.jalritia.pbook.bean.activity.scancoursebook.ScanGetCodeResult;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import callback.PermissionCallback;
import gallery.GalleryOpener;
import app.helper.AppUtils;
import logging.ErrorLogger;
import login.LoginState;
import app.permission.PermissionHelper;
import scan.ScanPresenter;
import toast.ToastUtils;
import app.util3.AppSettings;

/**
 * 扫一扫页面 - 使用项目内ZXing封装
 */
public class ScanCourseV2Activity extends MvpBaseActivity implements ScanPresenter.ScanView {

    @ViewInject(R.id.close)
    public ImageView closeButton;

    @ViewInject(R.id.flashlight)
    public ImageView flashlightButton;

    @ViewInject(R.id.album)
    public ImageView albumButton;

    /**
     * Created anew in each initCamera call and used by onScanResult, so it stays null until the
     * camera has been set up.
     */
    public ScanPresenter scanPresenter;
    /**
     * Mirrors the value last passed to CodeUtils.isLightEnable, so each tap of the flash button
     * flips the torch.
     */
    public boolean flashOn = false;

    // ZXing
    public CaptureFragment captureFragment;
    /**
     * Set in initData when the launching intent has the getCodeValue extra; only its presence is
     * checked here, not its value.
     */
    public boolean isGetCodeMode = false; // 是否是领用域牌码扫码模式

    @Override
    public void handleMessage2(Message msg) {
    }

    @Override
    public Activity onGetContext() {
        return ScanCourseV2Activity.this;
    }

    @Override
    public void initData() {
        setContentView(R.layout.scancourse_v2_layout);
        ViewUtils.inject(this);

        // 判断是否是领用域牌码模式
        Intent intent = getIntent();
        if (intent.hasExtra("getCodeValue")) {
            isGetCodeMode = true;
        }

        // 关闭按钮
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onCloseClick(v);
            }
        });

        // Both branches ask for the camera; the app setting decides whether READ_MEDIA_IMAGES or
        // WRITE_EXTERNAL_STORAGE is asked alongside it. A denial closes the screen and a grant
        // sets up the camera.
        if (AppSettings.INSTANCE.useMediaImagesPermission()) {
            PermissionHelper.requestPermissionsActivity(this, new PermissionCallback() {
                @Override
                public void onGranted(List<String> passedPermissions) {
                    initCameraAfterPermission(ScanCourseV2Activity.this);
                }

                @Override
                public void onDenied(List<String> rejectedPermissions) {
                    finish();
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            PermissionHelper.requestPermissionsActivity(this, new PermissionCallback() {
                @Override
                public void onGranted(List<String> passedPermissions) {
                    initCameraAfterPermission(ScanCourseV2Activity.this);
                }

                @Override
                public void onDenied(List<String> rejectedPermissions) {
                    finish();
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume with a logged-in user runs initCamera again, which builds a new presenter
        // and a new capture fragment that replaces the one in the container.
        if (LoginState.isLoggedIn()) {
            initCamera(); // 初始化相机
        }
    }

    /**
     * Has to run before any scan result arrives, because it creates the presenter that
     * onScanResult calls and registers captureCallback on the fragment.
     */
    public final void initCamera() {
        // 初始化 presenter
        scanPresenter = new ScanPresenter(this);

        // 闪光灯按钮
        flashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flashOn) {
                    CodeUtils.isLightEnable(true);
                    flashOn = true;
                } else {
                    CodeUtils.isLightEnable(false);
                    flashOn = false;
                }
            }
        });

        // 相册按钮
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryOpener.open(ScanCourseV2Activity.this, new AlbumPickCallback());
            }
        });


        // ZXing扫描回调
        captureFragment = new CaptureFragment();
        // Sets the camera layout before the transaction below attaches the fragment.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(captureCallback);

        // 替换前面的fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

    };


    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public void resumeScan() {
        // Called through the ScanView interface; restarts decoding by calling the capture
        // fragment's onResume directly.
        captureFragment.onResume();
    }

    /**
     * Both permission callbacks use this; it only forwards to the given activity's initCamera.
     */
    public static void initCameraAfterPermission(ScanCourseV2Activity callback) {
        callback.initCamera();
    };


    /**
     * Live camera decodes take the same route as album images, through onScanResult.
     */
    public CodeUtils.AnalyzeCallback captureCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result, BarcodeFormat fmt) {
            onScanResult(result, fmt);

        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.show(ScanCourseV2Activity.this, "");
        }
    };

    public void onScanResult(String result, BarcodeFormat fmt) {
        // Only QR_CODE takes this branch. The get-code request also needs a non-empty result, so
        // an empty QR text goes down the normal decode path even in get-code mode.
        if (isQrCode(fmt)) {
            // 如果是二维码
            if (isGetCodeMode && !TextUtils.isEmpty(result)) {
                // 领用域牌码模式，请求后台处理
                ScanGetCodeRequest request = new ScanGetCodeRequest();
                request.setCoupon_code_str(result);
                // The request is sent encrypted, and its reply goes to onGetCodeResult, which
                // chooses between the detail page and a toast.
                AppUtils.appSettings.requestEncryptedDefault(request,
                        (code, response, errorMsg, extraResponse) -> {
                    onGetCodeResult( code,  response,  errorMsg,  extraResponse) ;
                        });
            } else {
                // 扫描二维码结果的处理
                String value = "";
                // Text that already contains the qrcode.jsp?qrcode= marker is used as it is.
                // Anything else is read as URL-encoded Base64 of DES ciphertext and decrypted; a
                // failed decryption yields an empty string.
                if (!result.contains("qrcode.jsp?qrcode=")) {
                    value = decodeQrContent(result);
                } else {
                    value = result;
                }

                if (!scanPresenter.parseQrCode(value)) {
                    scanPresenter.onScanFailed(2); // 无效二维码
                    return;
                } else {
                    // 处理成功的情况
                    scanPresenter.init();
                }
            }

        } else {
            // 如果是域牌码
            scanPresenter.handleBarcode(result);
        }
    }


    /**
     * Uses the provider's default DES transformation, so mode and padding come from the
     * Cipher.getInstance default. Any key, padding or data error is thrown to the caller.
     */
    public static byte[] desDecrypt(byte[] src, byte[] key) throws Exception {
        // 获取DES的Cipher对象
        Cipher cipher = Cipher.getInstance("DES");
        // SecureRandom对象用于生成安全随机数
        SecureRandom random = new SecureRandom();
        // 创建一个DESKeySpec对象
        DESKeySpec desKeySpec = new DESKeySpec(key);
        // 创建一个密钥工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // 将DESKeySpec对象转换成SecretKey对象
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        // 初始化Cipher对象，设置为解密模式
        cipher.init(Cipher.DECRYPT_MODE, secretKey, random);
        // 执行解密操作
        return cipher.doFinal(src);
    }




    /**
     * URL-decodes, Base64-decodes without line wrapping, decrypts, and builds a String with the
     * platform charset. Any exception is logged and turned into an empty string, so callers never
     * see the error.
     */
    public final String decodeQrContent(String result) {
        try {
            result = URLDecoder.decode(result);
            byte[] decryValue = desDecrypt(Base64.decode(result.getBytes(),  Base64.NO_WRAP), "".getBytes());
            return new String(decryValue);
        } catch (Exception e) {
            ErrorLogger.logException( e);
        }
        return "";
    }

    /**
     * Every other ZXing format, including other 2D formats, is handled as a barcode by
     * onScanResult.
     */
    public final boolean isQrCode(BarcodeFormat  fmt) {
        if (fmt.equals(BarcodeFormat.QR_CODE)) {
            return true;
        }
        return false;
    }

    private void onGetCodeResult(String code, Response response, NetErrorBean errorMsg, Object extraResponse) {
        // Any reply that is not a ScanGetCodeResult counts as a failure. The toast then shows the
        // error bean's message, or a fixed no-reply text when no bean came back.
        if (response instanceof ScanGetCodeResult) {
            ScanGetCodeResult scanCodeResult = (ScanGetCodeResult)response;

            Intent intent = new Intent(getThis(), CodeDetailActivity.class);
            intent.putExtra("info", scanCodeResult.getRlt_data());
            startActivity(intent);
        } else {
            showToast3(errorMsg == null? "服务器无返回" : errorMsg.msg);
        }

    };


    // 相册选中图片的回调
    public class AlbumPickCallback implements OnResultCallbackListener<LocalMedia> {
        public AlbumPickCallback() {
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (result == null || result.size() == 0) {
                return;
            }

            // Only the first picked image is decoded.
            LocalMedia media = result.get(0);
            if (media == null) {
                return;
            }

            String path = null;
            // Picks the file to decode: the crop path when the image was cropped but not
            // compressed, the compressed path whenever it was compressed, and otherwise the
            // original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else {
                if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
            }

            // 解析图片
            CodeUtils.analyzeBitmap(path, new CodeUtils.AnalyzeCallback() {

                @Override
                public void onAnalyzeSuccess(Bitmap bitmap, String result, BarcodeFormat fmt) {
                    // Album decodes share onScanResult with live scans, so get-code mode and QR
                    // decryption apply to them too.
                    onScanResult(result, fmt);
                }

                @Override
                public void onAnalyzeFailed() {
                    Toast.makeText(ScanCourseV2Activity.this, "", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onCancel() {

        }
    }
}
