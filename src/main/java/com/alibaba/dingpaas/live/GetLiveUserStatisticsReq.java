/*
 * Paged request for getLiveUserStatistics: a uuid plus pageSize and page as plain ints, stored
 * without any range checks.
 */
package com.alibaba.dingpaas.live;

public final class GetLiveUserStatisticsReq {
    public GetLiveUserStatisticsReq(
            String uuid,
            int pageSize,
            int page) {
        this.uuid = uuid;
        this.pageSize = pageSize;
        this.page = page;
    }

    /**
     * Defaults are an empty uuid and zero for both paging values, and nothing here rejects zero or
     * negative values.
     */
    public GetLiveUserStatisticsReq() {
        this.uuid = "";
        this.pageSize = 0;
        this.page = 0;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // Example: uuid u, pageSize 20 and page 1 print
        // GetLiveUserStatisticsReq{uuid=u,pageSize=20,page=1}.
        return "GetLiveUserStatisticsReq{" +
                "uuid=" + uuid +
                ",pageSize=" + pageSize +
                ",page=" + page +
                "}";
    }

    public String uuid;

    public int pageSize;

    public int page;
}
