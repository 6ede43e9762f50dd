/*
 * Inflates its layout into itself and bridges the RecordButton's callbacks to one optional
 * listener, driving the cpv ring from the button's percent reports. The listener may be set at any
 * time and is skipped while null.
 */
package com.jalritia.pbook.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.jalritia.pbook.activity.wiki.custom.RecordButton;
import com.jalritia.pbook.databinding.LayoutRecordViewBinding;

import java.io.File;

/**
 * Hold-to-record control (layout_record_view): the record button with a ring that fills as the
 * time allowed runs out; the listener hears when recording starts, the name of the finished file
 * (in PathManager.recordTempDir), or that it was cancelled.
 */
public class RecordView extends RelativeLayout {

    public final LayoutRecordViewBinding binding;
    private RecordListener listener;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true this view becomes the parent of the inflated views, and binding
        // keeps them reachable.
        binding = LayoutRecordViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnRecord.setRecordListener(new RecordButton.RecordListener() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStartRecord();
                }
            }

            @Override
            public void onProgress(int percent) {
                // Progress only moves the ring; the outer listener hears nothing until start,
                // finish or cancel.
                binding.cpv.setProgress(percent);
            }

            @Override
            public void onCancel() {
                // Cancel and finish both empty the ring so the next recording starts from zero.
                binding.cpv.setProgress(0);
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        binding.btnRecord.setAudioFinishRecorderListener((seconds, path) -> {
            binding.cpv.setProgress(0);
            if (listener != null) {
                // Only the file name is passed on and the directory is dropped; the seconds
                // recorded are not forwarded.
                listener.onFinishRecord(new File(path).getName());
            }
        });
    }

    public void setOnRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    public interface RecordListener {
        void onStartRecord();

        void onFinishRecord(String fileName);

        void onCancel();
    }
}
