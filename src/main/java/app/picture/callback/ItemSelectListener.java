/*
 * Callback that receives the item a user selected, typed by T.
 */
package app.picture.callback;

/**
 * 项目点击回调
 */
public interface ItemSelectListener<T> {
    void onItemSelected(T selected);
}
