package app.picture.callback;

import java.util.List;

/**
 * 分页结果
 */
public interface PageResultListener<T> {
    /**
     * 分页结果完成的回调
     */
    void onPageResult(List<T> data, int page, boolean isEnd);
}
