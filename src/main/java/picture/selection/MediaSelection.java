/*
 * Keeps one process-wide list of selected LocalMedia items, reached through getInstance, so
 * different screens can share one selection.
 */
package picture.selection;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MediaSelection {

    public static MediaSelection instance = null;

    /**
     * Creates the instance on first use; the lock is taken only while instance is still null.
     */
    public static MediaSelection getInstance() {
        if (instance == null) {
            synchronized (MediaSelection.class) {
                if (instance == null) {
                    instance = new MediaSelection();
                }
            }
        }
        return instance;
    }

    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public void clearSelection() {
        selectedMedia.clear();
    }

    public List<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    /**
     * Stores the caller's list itself, so later clearSelection calls empty that same list.
     * getSelectedMedia likewise returns the live list.
     */
    public void setSelectedMedia(List<LocalMedia> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }
}
