/*
 * Bundles the room summary returned by a topic-info query: the like and comment counts, the
 * caller's own mute flag, the room-wide mute flag and the two limits on sending comments. The
 * no-argument constructor sets the counts and limits to zero and both flags to false.
 */
package app.comment.model;

/**
 * 查询直播间信息
 */
public final class GetTopicInfoRsp {
    // 直播间点赞总数
    public int likeCount;

    // 直播间评论总数
    public int commentCount;

    // 当前用户是否被禁言
    public boolean mute;

    // 评论最长字数限制
    public int sendCommentMaxLength;

    // 发评论间隔
    public int sendCommentInterval;

    // 全员禁言
    public boolean muteAll;

    /**
     * The arguments come in field order. mute and muteAll are separate flags, so mute can be true
     * while muteAll is false.
     */
    public GetTopicInfoRsp(int likeCount, int commentCount,
                            boolean mute,
                            int sendCommentMaxLength, int sendCommentInterval,
                            boolean muteAll) {
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.mute = mute;
        this.sendCommentMaxLength = sendCommentMaxLength;
        this.sendCommentInterval = sendCommentInterval;
        this.muteAll = muteAll;
    }

    public GetTopicInfoRsp() {
        this.likeCount = 0;
        this.commentCount = 0;
        this.mute = false;
        this.sendCommentMaxLength = 0;
        this.sendCommentInterval = 0;
        this.muteAll = false;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isMuteAll() {
        return muteAll;
    }

    /**
     * Returns the stored interval as given; no unit conversion happens here.
     */
    public int getSendCommentInterval() {
        return sendCommentInterval;
    }

    public int getSendCommentMaxLength() {
        return sendCommentMaxLength;
    }


    @Override
    public String toString() {
        return "GetTopicInfoRsp{" +
                "likeCount=" + likeCount +
                ",commentCount=" + commentCount +
                ",mute=" + mute +
                ",sendCommentMaxLength=" + sendCommentMaxLength +
                ",sendCommentInterval=" + sendCommentInterval +
                ",muteAll=" + muteAll +
                "}";
    }
}
