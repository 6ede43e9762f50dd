/*
 * Builds a black screen with a centred label and a bottom bar of three buttons. The setters only
 * store values in public fields. record is the only code that reads saveVideoPath and the camera
 * and error listeners, while onResume and onPause only flip previewing. The buttons read their
 * listener fields at tap time, so setters called after construction still take effect.
 */
package com.jalritia.pbook.customer.shotview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import app.callback.BitmapCallback;
import app.callback.LoadCallback;
import callback.GroupOneController;

/**
 * Stand-in for the camera view (the camera is a device the host does not have): a plain screen
 * with the camera's three buttons. "拍摄" ends a recording at once: the clip file is created in the
 * save folder, as the camera would, with no frames in it, and its path is handed to the listener;
 * the side buttons go to the left/right listeners (back, pick from the album).
 */
public class JCameraView extends FrameLayout {
    /**
     * record creates this folder when needed. If the path is null, the File constructor throws
     * NullPointerException, and record turns that into an error callback.
     */
    public String saveVideoPath;
    public int features;
    public int mediaQuality;
    public LoadCallback errorListener;
    public BitmapCallback cameraListener;
    public GroupOneController leftClickListener;
    public GroupOneController rightClickListener;
    public boolean previewing;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView note = new TextView(context);
        note.setText("相机");
        note.setTextColor(Color.WHITE);
        addView(note, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        bar.addView(button(context, "返回", () -> {
            if (leftClickListener != null) leftClickListener.onClick();
        }));
        bar.addView(button(context, "拍摄", this::record));
        bar.addView(button(context, "相册", () -> {
            if (rightClickListener != null) rightClickListener.onClick();
        }));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Adapts a Runnable to a click listener, so each action above ignores the clicked view.
     */
    private Button button(Context context, String text, Runnable action) {
        Button b = new Button(context);
        b.setText(text);
        b.setOnClickListener(v -> action.run());
        return b;
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setErrorLisenter(LoadCallback listener) {
        this.errorListener = listener;
    }

    public void setJCameraLisenter(BitmapCallback listener) {
        this.cameraListener = listener;
    }

    public void setLeftClickListener(GroupOneController listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(GroupOneController listener) {
        this.rightClickListener = listener;
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    /** Ends a recording: creates the clip file and hands its path on; a failure goes to the error listener. */
    public void record() {
        try {
            File dir = new File(saveVideoPath);
            dir.mkdirs();
            // The name comes from the current time in milliseconds. Two taps in the same
            // millisecond pick the same name, the exists check skips creation, and the same path
            // is reported again.
            File clip = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
            // The file is made only if it does not exist yet. The throw happens only when it is
            // absent and createNewFile still fails.
            if (!clip.exists() && !clip.createNewFile()) {
                throw new IOException("cannot create " + clip);
            }
            if (cameraListener != null) cameraListener.onBitmapCached(clip.getPath(), null);
        } catch (IOException | RuntimeException e) {
            if (errorListener != null) errorListener.onError();
        }
    }
}
