// Stand-in for lib_zxing's CaptureFragment: shows the scanner layout; the camera is a device and is not rebuilt, so the
// pictures to scan are handed in through scan(Bitmap), whose decoded text goes to the analyze callback.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private boolean scanning;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? 0 : args.getInt(CodeUtils.LAYOUT_ID, 0);
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    /** Starts (or after a result, starts again) looking for codes. */
    @Override
    public void onResume() {
        super.onResume();
        scanning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        scanning = false;
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public CodeUtils.AnalyzeCallback getAnalyzeCallback() {
        return analyzeCallback;
    }

    /**
     * The picture the camera would see: a code found in it is reported once and scanning stops until onResume; a
     * picture without a code is passed over. Returns whether a code was reported.
     */
    public boolean scan(Bitmap picture) {
        if (!scanning || analyzeCallback == null) {
            return false;
        }
        Result result = CodeUtils.decode(picture);
        if (result == null) {
            return false;
        }
        scanning = false;
        analyzeCallback.onAnalyzeSuccess(picture, result.getText(), result.getBarcodeFormat());
        return true;
    }
}
