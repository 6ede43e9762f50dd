/*
 * Callbacks for the start of a list refresh, each item bind with its position, and loaded data.
 */
package app.picture.callback;

import java.util.List;

/**
 * 关于list数据的回调, 这里关注一些主要事件的回调
 * 刷新数据开始，数据项绑定，列表数据到达
 */
public interface ListDataListener<T> {
    void onRefreshStart();

    void onItemBind(T obj, int pos);

    void onDataLoaded(List<T> datas);
}
