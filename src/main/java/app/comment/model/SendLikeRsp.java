/*
 * Returns two numbers from a like call, an interval and a like count. Both are zero when the
 * object is built with the no-argument constructor.
 */
package app.comment.model;

/**
 * 点赞
 */
public final class SendLikeRsp {
    // 点赞间隔时间
    public int interval;

    // 点赞数
    public int likeCount;

    /**
     * Mind the argument order: interval comes first, then likeCount.
     */
    public SendLikeRsp(int interval, int likeCount) {
        this.interval = interval;
        this.likeCount = likeCount;
    }

    public SendLikeRsp() {
        this.interval = 0;
        this.likeCount = 0;
    }

    public int getInterval() {
        return interval;
    }

    public int getLikeCount() {
        return likeCount;
    }

    @Override
    public String toString() {
        return "SendLikeRsp{"+
                "interval="+interval+
                ",likeCount="+likeCount+
                "}";
    }
}
