package app.picture.callback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 相册选取的结果回调
 */
public interface PictureResultListener {
    /**
     * 回调选择的媒体
     * @param type 选择的媒体类型
     * @param orignalPath 原图地址
     * @param selectList 媒体列表, 可以根据里面的compressPath 或orignalPath 上传图片
     */
    void onPictureResult(int type, boolean isCompress, long duration, String orignalPath, List<LocalMedia> selectList);
}
