/*
 * Keeps a list of items with no duplicates and runs a consumer over them, either at once on the
 * calling thread or as one main-thread task per item. Every instance shares the single static
 * LOCK.
 */
package presenter;

import android.os.Handler;
import android.os.Looper;

import app.common.Observable;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder<EH> implements Observable<EH>, ItemRegistry<EH> {

    public interface ItemConsumer<EH> {
        void accept(EH item);
    }

    /**
     * Static, so it serializes access across all ItemHolder instances, not just this one.
     */
    public final static byte[] LOCK = new byte[0];
    public final static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final List<EH> items = new ArrayList<>();

    public void forEachItem(ItemConsumer<EH> consumer) {
        if (consumer == null) return;
        // The consumer runs while the lock is held; changing items from inside it throws
        // ConcurrentModificationException.
        synchronized (LOCK) {
            for (EH item : items) {
                consumer.accept(item);
            }
        }
    }

    @Override
    public void forEachItemAsync(final ItemConsumer<EH> consumer) {
        if (consumer == null) return;
        synchronized (LOCK) {
            // Each item is captured when posted, so removing it afterwards still lets its callback
            // run.
            for (final EH item : items) MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    consumer.accept(item);
                }
            });
        }
    }

    /**
     * 必须注意remove需要一个好的equals支持
     */
    @Override
    public void add(EH handler) {
        if (handler == null) return;
        // The unlocked check is a quick rejection; the check under the lock is the one that
        // prevents duplicates, using equals.
        if (items.contains(handler)) return;
        synchronized (LOCK) {
            if (items.contains(handler)) return;
            items.add(handler);
        }
    }

    @Override
    public void remove(EH handler) {
        if (handler == null) return;
        synchronized (LOCK) {
            items.remove(handler);
        }
    }

    @Override
    public void clearAll() {
        synchronized (LOCK) {
            items.clear();
        }
    }
}
