package live.proxy;

import android.view.View;

import app.liveplayer.PreviewParam;
import app.common.Callback;

/**
 * Narrows the base pusher type so callers get the proxy type back from LiveRoomSession.getPusher.
 */
public interface LivePusher extends app.liveplayer.LivePusher {
    /**
     * 开始视频预览。
     *
     * @param previewParam 预览参数
     * @param callback     回调
     */
    @Override
    @Deprecated
    void startPreview(PreviewParam previewParam, Callback<View> callback);
}
