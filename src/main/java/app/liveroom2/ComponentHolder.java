package app.liveroom2;

public interface ComponentHolder {
    /**
     * Views implementing this are collected when the manager scans a view tree.
     */
    LiveComponent getComponent();
}
