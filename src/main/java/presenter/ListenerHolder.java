/*
 * Holds listeners for enum-typed events and delivers each event through HandlerUtils.post. The set
 * is created lazily. Destroying the holder clears its listeners.
 */
package presenter;

import androidx.annotation.CallSuper;

import common.HandlerUtils;

import util.CommonUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenerHolder<E extends Enum<E>> implements Destroyable {

    public Set<ValueListener<E>> listeners;

    /**
     * The set ignores a listener equal to one already added.
     */
    public void addListener(ValueListener<E> listener) {
        ensureListeners();
        listeners.add(listener);
    }

    public final void ensureListeners() {
        if (listeners == null) {
            // A copy-on-write set lets a posted delivery iterate while listeners are added or
            // removed, and it drops equal duplicates.
            listeners = new CopyOnWriteArraySet<>();
        }
    }

    public void notifyListeners(final E event, final Object data) {
        // Emptiness is checked when the event is raised, but the set is read again when the task
        // runs, so listeners removed in between are skipped.
        if (CommonUtils.isEmpty(listeners)) return;
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                for (ValueListener<E> listener : listeners) {
                    if (listener != null) listener.onValue(event, data);
                }
            }
        });
    }

    public void notifyListeners(final E event) {
        notifyListeners(event, null);
    }

    public void removeListener(ValueListener<E> listener) {
        if (CommonUtils.isEmpty(listeners) || listener == null) return;
        listeners.remove(listener);
    }

    @CallSuper
    @Override
    public void destroy() {
        clearListeners();
    }

    public void clearListeners() {
        CommonUtils.clear(listeners);
    }
}
