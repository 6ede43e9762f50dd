/*
 * A generic holder of the presenter's current view, which is cleared on detach.
 */
package base;

/**
 * Base of the MVP presenters: holds the screen (view) between attachView and detachView, so a
 * reply that comes after the screen is gone finds view null.
 */
public class BasePresenter<V> {

    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView(V view) {
        // Only the view currently held is cleared, so a late detach from an older screen leaves a
        // newer attached view alone.
        if (this.view == view) {
            this.view = null;
        }
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
