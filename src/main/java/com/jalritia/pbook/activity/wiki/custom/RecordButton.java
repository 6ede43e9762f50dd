/*
 * A hold-to-record voice button. A long press prepares the AudioRecorder, and its onPrepared
 * callback posts MSG_START. That message shows the dialog, sets recording, and starts a worker
 * thread that adds 0.1 s every 100 ms and posts MSG_PROGRESS to refresh the voice level.
 * ACTION_DOWN separately schedules a time-limit check that re-posts itself every 500 ms; it
 * reports a percentage of maxTime and stops the recording once the limit is passed. Dragging
 * outside the button plus a margin switches to the cancel state. Release then finishes, discards
 * or reports a too-short clip, and always ends in resetState.
 */
package com.jalritia.pbook.activity.wiki.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.jalritia.pbook.widget.audiorecord.AudioRecordHelper;
import com.jalritia.pbook.widget.audiorecord.AudioRecorder;

import toast.ToastUtils;

public class RecordButton extends AppCompatButton implements AudioRecorder.RecordStateCallback, AudioRecordHelper.RecordHelperCallback {
    public static final int STATE_IDLE = 1;
    public static final int STATE_RECORDING = 2;
    public static final int STATE_CANCEL = 3;

    /**
     * A margin in touch-event pixels, allowed above and below the button before a drag counts as
     * cancelling.
     */
    public static final int CANCEL_DISTANCE = 50;
    /**
     * Also used as the message code for the time-limit check. That check is re-posted every 500
     * ms, not once per second.
     */
    public static final int ONE_SECOND_MS = 1000;

    public static final int MSG_START = 0x110;
    public static final int MSG_PROGRESS = 0x111;

    public static final int TEXT_COLOR = Color.parseColor("#333333");

    public AudioRecordHelper recordHelper;
    // 当前按钮状态
    public int state = STATE_IDLE;
    // 记录是否正在录音
    public boolean recording = false;
    // 记录录音时长，单位s
    public float duration = 0;
    /**
     * Set on ACTION_DOWN, so the time limit counts from the touch rather than from when recording
     * actually starts.
     */
    public long startTime;
    // 是否已长按开始录音
    public boolean cancelled;
    public RecordListener recordListener;
    public FinishListener finishListener;

    /**
     * The limit in whole seconds. setMaxTime ignores values of zero or below.
     */
    public int maxTime = 60;

    public AudioRecorder audioRecorder;

    // 录音时每100ms累加一次时长
    public final Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends once resetState clears recording. Six ticks make about 0.6 s, the
            // shortest clip ACTION_UP accepts.
            while (recording) {
                try {
                    Thread.sleep(100);
                    duration += 0.1f;
                    handler.sendEmptyMessage(MSG_PROGRESS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the view.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    recordHelper.showDialog();
                    recording = true;
                    new Thread(recordRunnable).start();
                    break;
                case MSG_PROGRESS:
                    recordHelper.updateVoiceLevel(audioRecorder.getVoiceLevel());
                    break;
                // Uses integer seconds since the touch. With maxTime 60, 30 s reports 50 percent
                // and 60 s keeps going. The first check past 61 s stops the recording, shows the
                // limit toast and reports the file as finished.
                case ONE_SECOND_MS:
                    try {
                        long currentTime = System.currentTimeMillis();
                        long seconds = (currentTime - startTime) / 1000;
                        if (seconds > maxTime) {
                            ToastUtils.show(getContext(), "亲，录音最多支持" + maxTime + "秒时间~");
                            recordHelper.dismiss();
                            audioRecorder.stop();
                            if (null != finishListener) {
                                finishListener.onFinish(duration, audioRecorder.getFilePath());
                            }
                            resetState();
                            handler.removeMessages(ONE_SECOND_MS);
                        } else {
                            if (recordListener != null) {
                                recordListener.onProgress((int) (((seconds * 1f) / (maxTime * 1f)) * 100));
                            }
                            handler.sendEmptyMessageDelayed(ONE_SECOND_MS, 500);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * The two-argument constructor already sets the text colour, so this call repeats it.
     */
    public RecordButton(Context context) {
        this(context, null);
        setTextColor(TEXT_COLOR);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        recordHelper = new AudioRecordHelper(getContext());
        recordHelper.setCallback(this);
        setTextColor(TEXT_COLOR);
        audioRecorder = AudioRecorder.getInstance();
        audioRecorder.setRecordStateCallback(this);
        // Marks that a long press happened; recording cannot start without it. Returning false
        // leaves the long press unconsumed.
        setOnLongClickListener(v -> {
            cancelled = true;
            audioRecorder.prepare();
            return false;
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keeps parent views, such as a scrolling list, from taking over the gesture, so move and
        // up events reach this button.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onPreDraw() {
        return false;
    }

    /**
     * Acts only on a change of state, so repeated move events in the same zone do not fire the
     * listener again. Returning to idle reports onCancel, even after a successful finish.
     */
    public final void setState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_IDLE:
                    if (recordListener != null) {
                        recordListener.onCancel();
                    }
                    break;
                case STATE_RECORDING:
                    if (recordListener != null) {
                        recordListener.onStart();
                    }
                    if (recording) {
                        recordHelper.showRecording();
                    }
                    break;
                case STATE_CANCEL:
                    if (recordListener != null) {
                        recordListener.onCancel();
                    }
                    recordHelper.showWantToCancel();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                // The first limit check runs 500 ms after the touch.
                handler.sendEmptyMessageDelayed(ONE_SECOND_MS, 500);
                setState(STATE_RECORDING);
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until MSG_START has set recording.
                if (recording) {
                    if (isOutOfBounds(x, y)) {
                        setState(STATE_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (cancelled) {
                    // A clip under 0.6 s, or a release before recording began, takes the too-short
                    // branch and cancels the recorder.
                    if (recording && !(duration < 0.6f)) {//成功录制音频
                        if (state == STATE_RECORDING) {
                            recordHelper.dismiss();
                            audioRecorder.stop();
                            if (null != finishListener) {
                                finishListener.onFinish(duration, audioRecorder.getFilePath());
                            }
                            handler.removeMessages(ONE_SECOND_MS);
                        } else if (state == STATE_CANCEL) {//录音取消
                            audioRecorder.cancel();
                            recordHelper.dismiss();
                        }
                    } else {
                        recordHelper.showTooShort();
                        audioRecorder.cancel();
                    }
                    resetState();
                    handler.removeMessages(ONE_SECOND_MS);
                } else {
                    // A short tap never triggered the long press, so the recorder was not
                    // prepared. Only the state and the pending limit check are cleared.
                    resetState();
                    handler.removeMessages(ONE_SECOND_MS);
                }
                return super.onTouchEvent(event);
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPrepared() {
        // Posting through the handler makes the dialog and the worker thread start on the
        // handler's looper.
        handler.sendEmptyMessage(MSG_START);
    }

    @Override
    public void onDismiss() {
        // Called when the helper's dialog goes away. It stops the recorder if it is still running.
        if (audioRecorder.isRecording()) {
            audioRecorder.stop();
        }
    }

    /**
     * Clearing recording first ends the worker loop. cancelled and duration are then zeroed for
     * the next press.
     */
    public final void resetState() {
        recording = false;
        setState(STATE_IDLE);
        cancelled = false;
        duration = 0;
    }

    /**
     * For a button 100 px tall, y from -50 to 150 stays inside. x has no margin and must lie
     * between 0 and the width.
     */
    public final boolean isOutOfBounds(int x, int y) {
        return x < 0 || x > getWidth() || y < -CANCEL_DISTANCE
                || y > (getHeight() + CANCEL_DISTANCE);
    }

    /**
     * 录音状态
     */
    public interface RecordListener {

        void onStart();

        void onProgress(int percent);

        void onCancel();

    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void release() {
        audioRecorder.release();
    }

    /**
     * 录音完成回调接口
     */
    public interface FinishListener {

        void onFinish(float seconds, String path);

    }

    public void setAudioFinishRecorderListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setMaxTime(int maxTime) {
        if (maxTime <= 0) {
            return;
        }
        this.maxTime = maxTime;
    }
}
