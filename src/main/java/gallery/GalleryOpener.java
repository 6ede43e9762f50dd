/*
 * Opens PictureSelector to get one image, either from the album or straight from the camera. Both
 * paths decode previews through the shared Glide-backed engine and deliver the result to the
 * caller's callback.
 */
package gallery;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import imageengine.PictureImageEngine;

/**
 * Picks one picture with PictureSelector: from the album (open / openAlbum) or the camera
 * (takePhoto); the result goes to the callback.
 */
public class GalleryOpener {

    /**
     * Same as openAlbum; kept as the short entry point.
     */
    public static void open(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        openAlbum(activity, callback);
    }

    public static void openAlbum(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        // Single-select mode with a maximum of one, and no camera cell in the grid, so this path
        // only returns an existing album picture.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isCamera(false)
                .forResult(callback);
    }

    /**
     * Sets no selection mode or count; the camera returns the photo it takes.
     */
    public static void takePhoto(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .forResult(callback);
    }
}
