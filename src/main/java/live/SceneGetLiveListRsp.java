/*
 * Holds one page of live-session summaries as SceneLiveInfoModel entries, along with the total
 * count, a more-pages flag and the total page count, in public fields with getters.
 */
package live;

import java.util.ArrayList;

public final class SceneGetLiveListRsp {
    public SceneGetLiveListRsp(ArrayList<SceneLiveInfoModel> liveList, int totalCount, boolean hasMore, int pageTotal) {
        this.liveList = liveList;
        this.totalCount = totalCount;
        this.hasMore = hasMore;
        this.pageTotal = pageTotal;
    }

    /**
     * Zeroes the counts and clears hasMore but leaves liveList null, so callers iterating
     * getLiveList on a default instance must check for null first.
     */
    public SceneGetLiveListRsp() {
        this.totalCount = 0;
        this.hasMore = false;
        this.pageTotal = 0;
    }

    /**
     * 直播间列表
     */
    public ArrayList<SceneLiveInfoModel> liveList;

    /**
     * 总直播个数
     */
    public int totalCount;

    /**
     * 是否有更多
     */
    public boolean hasMore;

    /**
     * 总页数
     */
    public int pageTotal;

    /**
     * Named getHasMore rather than isHasMore, and it simply returns the flag.
     */
    public boolean getHasMore() {
        return hasMore;
    }

    public ArrayList<SceneLiveInfoModel> getLiveList() {
        return liveList;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public String toString() {
        return "SceneGetLiveListRsp{liveList=" + liveList + "," + "totalCount=" + totalCount + "," + "hasMore=" + hasMore + "," + "pageTotal=" + pageTotal + "}";
    }
}
