/*
 * Opens a preview of a list of items, starting at position pos.
 */
package app.picture.callback;

import android.content.Context;

import java.util.List;

/**
 * list预览的回调
 */
public interface ListPreviewLauncher<T> {
    void previewList(Context context, List<T> data, int pos);
}
