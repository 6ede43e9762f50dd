/*
 * Callback for the cache screen: either no entries, or grouped cache items.
 */
package app.cache.manage;

import app.coursecache.model.CacheItem;

import java.util.List;

public interface CacheView {
        void showEmpty();

        void showCacheList(List<CacheItem> courseCahceBeanList);
    }
