/*
 * One class serves both row kinds, told apart by isGroup.
 */
package app.coursecache.model;

import java.util.List;

/**
 * One row of the cache list: a group (course, song or video cache) with its children, or one
 * cached course, song or video with its size in MB.
 */
public class CacheItem {
    public boolean isGroup;
    public boolean expanded;
    /**
     * selected and expanded hold list UI state, not cached data.
     */
    public boolean selected;
    public String id;
    public String courseId;
    public String name;
    /** "1" course or song cache, "2" video cache. */
    public String type;
    public String status;
    /**
     * Kept as text, so sums need parsing.
     */
    public String size;
    public List<CacheItem> children;
}
