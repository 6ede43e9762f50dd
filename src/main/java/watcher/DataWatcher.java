/*
 * Lets a syllable page collect data requests while recording is on and forward them later through
 * the activity's presenter. intercept notes the key and holds its listener, and stopRecording
 * turns recording off and forwards each held request in arrival order.
 */
package watcher;

import com.jalritia.pbook.activity.courseactivity.syllablestep.SyllableActivity;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import callback.ValueChangeListener;

/**
 * Notes which data a syllable page reads. While recording, a load request is held instead of run;
 * stopRecording hands the held requests to the presenter.
 */
public class DataWatcher {

    public boolean recording;
    public SyllableActivity activity;
    public final Set<String> recorded = new LinkedHashSet<>();
    /**
     * One listener per key: a second request for a key replaces the first but keeps its place in
     * the order.
     */
    public final Map<String, ValueChangeListener> held = new LinkedHashMap<>();

    public DataWatcher(boolean recording, SyllableActivity activity) {
        this.recording = recording;
        this.activity = activity;
    }

    public void record(String key) {
        recorded.add(key);
    }

    /** True when the request is held for stopRecording. */
    public boolean intercept(String key, ValueChangeListener listener) {
        if (!recording) {
            return false;
        }
        record(key);
        held.put(key, listener);
        return true;
    }

    public void stopRecording() {
        recording = false;
        // Copied and cleared before forwarding, so a later stopRecording does not forward the same
        // requests again.
        Map<String, ValueChangeListener> requests = new LinkedHashMap<>(held);
        held.clear();
        for (Map.Entry<String, ValueChangeListener> request : requests.entrySet()) {
            activity.dataPresenter.onDataRequested(request.getKey(), request.getValue());
        }
    }
}
