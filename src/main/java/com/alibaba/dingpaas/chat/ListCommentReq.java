package com.alibaba.dingpaas.chat;

public final class ListCommentReq {
    public String topicId;
    /**
     * No range check here; any int, including a negative one, is stored and forwarded as is, and
     * the same holds for pageNum and pageSize.
     */
    public int sortType;
    public int pageNum;
    public int pageSize;

    public ListCommentReq(String topicId,
                          int sortType,
                          int pageNum,
                          int pageSize) {
        this.topicId = topicId;
        this.sortType = sortType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Zero page number and page size are only defaults; this class does not check whether they are
     * valid.
     */
    public ListCommentReq() {
        this.topicId = "";
        this.sortType = 0;
        this.pageNum = 0;
        this.pageSize = 0;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSortType() {
        return sortType;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "ListCommentReq{" +
                "topicId=" + topicId +
                "," + "sortType=" + sortType +
                "," + "pageNum=" + pageNum +
                "," + "pageSize=" + pageSize +
                "}";
    }

}
