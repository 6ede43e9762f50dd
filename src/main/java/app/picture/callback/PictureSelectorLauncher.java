package app.picture.callback;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

/**
 * 打开相册选择的回调
 */
public interface PictureSelectorLauncher {
    /**
     * 自定义条件打开相册
     */
    void startSelection(Context context, PictureSelectionConfig config, int preRequest);
}
