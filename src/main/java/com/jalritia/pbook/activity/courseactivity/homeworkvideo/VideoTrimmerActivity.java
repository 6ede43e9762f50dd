/*
 * Receives a video path from CameraActivity, compresses it into compressedPath and shows the
 * result in a trimming view. If compression fails, the original file is loaded instead. When
 * trimming ends, the trimmed URI goes to the homework editor together with the cameraSource this
 * activity was given. One ProgressDialog is shared by the compression and trimming steps.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkvideo;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.videocompressor.VideoCompress;
import com.jalritia.pbook.customer.videocrop.widget.VideoTrimmerView;

import trim.OnTrimVideoListener;

import java.io.File;

import app.util2.PathManager;

import app.util3.ActivityLauncher;

import toast.ToastUtils;

public class VideoTrimmerActivity extends AppCompatActivity implements OnTrimVideoListener {
    public static final String VIDEO_FILE_PATH = "video-file-path";
    @BindView(R.id.trimmer_view) public VideoTrimmerView trimmerView;
    public ProgressDialog progressDialog;
    /**
     * Every compression run targets this same file name in the temp directory.
     */
    public String compressedPath =  PathManager.recordTempDir + "/compression.mp4";
    /**
     * Empty by default; replaced by the extra, which is null if the bundle lacks that key.
     */
    public String cameraSource = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmer_layout);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        String path;

        if (extras != null) {
            path = extras.getString(CameraActivity.VIDEO_FILE_PATH);
            cameraSource = extras.getString("CAMERA_SOURCE");
        } else {
            path = "";
        }

        // Compression runs only when the binding found the trimmer view.
        if (trimmerView != null) {
            trimmerView.setOnTrimVideoListener(this);
            // Captured for the failure callback, which falls back to the uncompressed source.
            final String sourcePath = path;
            VideoCompress.compressVideoMedium(path, compressedPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    VideoTrimmerActivity.this.showProgressDialog("正在压缩视频...").show();
                }

                @Override
                public void onSuccess() {
                    File file = new File(compressedPath);
                    // The compressed copy is loaded only when the output file exists.
                    if (file.exists()){
                        if (VideoTrimmerActivity.this.progressDialog.isShowing()) {
                            VideoTrimmerActivity.this.progressDialog.dismiss();
                        }
                        trimmerView.initVideoByUri(Uri.parse(VideoTrimmerActivity.this.compressedPath));
                    }
                }

                @Override
                public void onFail() {
                    if (VideoTrimmerActivity.this.progressDialog.isShowing()) {
                        VideoTrimmerActivity.this.progressDialog.dismiss();
                    }
                    trimmerView.initVideoByUri(Uri.parse(sourcePath));
                }

                @Override
                public void onProgress(float percent) {
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Creates the dialog on first use and reuses it afterwards, only updating its message; callers
     * still call show() on the returned dialog.
     */
    public final ProgressDialog showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", message);
        }
        progressDialog.setMessage(message);
        return progressDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        trimmerView.onVideoPause();
        trimmerView.setRestoreState(true);
    }

    @Override
    public void onCancel() {
        trimmerView.onDestroy();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trimmerView.onDestroy();
    }

    @Override
    public void onFinishTrim(String uri) {
        // Relies on progressDialog already existing, created earlier by the compression or
        // trim-start callbacks.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.show(this, getString(R.string.trimmed_done));
        ActivityLauncher launcher = new ActivityLauncher(this);
        // This activity stays open after launching the editor.
        launcher.openHomeworkEditor(cameraSource, uri);
    }

    @Override
    public void onStartTrim() {
        showProgressDialog(getResources().getString(R.string.trimming)).show();
    }
}
