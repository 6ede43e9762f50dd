/*
 * Hosts a portrait, fullscreen recorder screen for homework videos and lets the user either record
 * a clip or pick one from the gallery. A recorded clip goes straight to the homework editor
 * through ActivityLauncher. A picked clip is first resolved to a readable file path and then
 * handed to VideoTrimmerActivity with request code 23. The CAMERA_SOURCE extra read at creation is
 * kept in cameraSource and forwarded unchanged on both paths. The camera view must get onPause and
 * onResume forwarded so it follows the activity lifecycle.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkvideo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.BitmapCallback;
import callback.GroupOneController;
import app.callback.LoadCallback;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.shotview.JCameraView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.util2.PathManager;

import app.util3.ActivityLauncher;

import imageengine.PictureImageEngine;

public class CameraActivity extends AppCompatActivity {

    /**
     * Created in onCreate from the layout; the lifecycle methods and listeners all assume it is
     * non-null after that.
     */
    public JCameraView cameraView;
    /**
     * Stays null if the launching intent carried no CAMERA_SOURCE extra, and is passed along as-is
     * to the editor or the trimmer.
     */
    public String cameraSource;
    /**
     * Bundle key for the picked video's path; VideoTrimmerActivity reads the path through this
     * constant.
     */
    public static final String VIDEO_FILE_PATH = "video-file-path";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_camera);
        cameraView = (JCameraView) findViewById(R.id.jcameraview);

        if (getIntent() != null){
            cameraSource = getIntent().getStringExtra("CAMERA_SOURCE");
        }

        // Recordings are written under the shared temp directory, which VideoTrimmerActivity also
        // uses for its compressed output.
        cameraView.setSaveVideoPath(PathManager.recordTempDir);
        cameraView.setFeatures(258);
        cameraView.setMediaQuality(1600000);
        // On a camera error the activity returns result code 103 with an empty intent and closes.
        cameraView.setErrorLisenter(new LoadCallback() {
            @Override
            public void onError() {
                //错误监听
                Intent intent = new Intent();
                setResult(103, intent);
                finish();
            }

            @Override
            public void onLoaded() {

            }

        });
        //JCameraView监听
        cameraView.setJCameraLisenter(new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                //获取图片bitmap
            }

            @Override
            public void onBitmapCached(String videoPath, Bitmap firstFrame) {
                //获取视频路径
                ActivityLauncher launcher = new ActivityLauncher(CameraActivity.this);
                launcher.openHomeworkEditor(cameraSource, videoPath);

            }
        });
        //左边按钮点击事件
        cameraView.setLeftClickListener(new GroupOneController() {
            @Override
            public void onClick() {
                finish();
            }
        });
        //右边按钮点击事件
        cameraView.setRightClickListener(new GroupOneController() {
            @Override
            public void onClick() {
                pickVideo();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        // Re-applied on each start so the status and navigation bars stay hidden whenever the
        // screen comes back to the foreground.
        decorView.setSystemUiVisibility(     View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
    }

    /**
     * Opens the gallery in single-selection video mode with cropping, compression and the
     * in-picker camera turned off, and uses only the first result. On Android Q and later the
     * picked URI is copied to a local file, and that file's path replaces the real path when the
     * file exists and its path is non-empty. An empty final path aborts without feedback;
     * otherwise the path and cameraSource go to VideoTrimmerActivity.
     */
    public final void pickVideo() {

        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                .imageEngine(PictureImageEngine.getInstance())
                .isEnableCrop(false)
                .isEnablePreviewAudio(false)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isCompress(false)
                .isAndroidQTransform(true)
                .compressQuality(80)
                .synOrAsy(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Nothing was selected, so the recorder stays open.
                        if (result == null || result.size() == 0) {
                            return;
                        }

                        LocalMedia media = result.get(0);
                        if (media != null) {

                            Bundle bundle = new Bundle();
                            String path = media.getRealPath();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                                File file = resolveFile(CameraActivity.this, Uri.parse(media.getPath()));
                                if (file != null && file.exists()){
                                    String newPath = file.getPath();
                                    if (!TextUtils.isEmpty(newPath)){
                                        path = newPath;
                                    }
                                }
                            }
                            if (TextUtils.isEmpty(path)){
                                return;
                            }
                            bundle.putString(VIDEO_FILE_PATH, path);
                            bundle.putString("CAMERA_SOURCE", cameraSource);
                            Intent intent = new Intent(CameraActivity.this, VideoTrimmerActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 23);

                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Turns a URI into a File: a file URI maps straight to its path, and a content URI is copied
     * into the app's external cache. The copy is named with a number from 1000 to 2000 followed by
     * the display name; for example, random 0.25 gives round(1.25 × 1000) = 1250, so "clip.mp4"
     * becomes "1250clip.mp4". Returns null for other schemes, for an empty query result, or when
     * opening or copying fails.
     */
    public File resolveFile(Context context, Uri uri) {
        File file = null;
        if (uri.getScheme().equals("file")) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals("content")) {
            ContentResolver cr = context.getContentResolver();
            Cursor cursor = cr.query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME));
                if (displayName != null) {
                    // Keeps only the last path segment, so separators in the display name do not
                    // add folders to the cache path.
                    displayName = new File(displayName).getName();
                }
                InputStream inputStream;
                OutputStream outputStream;
                File cacheFile;
                try {
                    inputStream = cr.openInputStream(uri);
                    cacheFile = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1) * 1000) + displayName);
                    outputStream = new FileOutputStream(cacheFile);
                    FileUtils.copy(inputStream, outputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                    // file is still null at this point, so a failed open or copy yields null.
                    return file;
                }
                // the copied file is returned even if closing the streams fails
                try {
                    outputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return cacheFile;
            }
        }
        return file;
    }

}
