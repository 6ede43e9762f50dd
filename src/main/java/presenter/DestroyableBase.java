/*
 * Records destruction in an AtomicBoolean, so any thread sees the flag.
 */
package presenter;

import androidx.annotation.CallSuper;

import java.util.concurrent.atomic.AtomicBoolean;

public class DestroyableBase implements Destroyable {

    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Overrides must call super, or isDestroyed stays false.
     */
    @CallSuper
    @Override
    public void destroy() {
        destroyed.set(true);
    }

    public boolean isDestroyed() {
        return destroyed.get();
    }
}
