/*
 * Describes one comment in a room as a mutable value object with public fields and matching
 * getters. The full constructor stores each argument as given. The no-argument constructor sets
 * the strings to empty values and the numbers to zero, but leaves the extension map null. toString
 * joins every field into one line for logging.
 */
package app.comment.model;

import java.util.HashMap;

/**
 * 直播间评论
 */
public final class CommentModel {
    // 直播间id
    public String topicId;

    // 评论ID
    public String commentId;

    // 评论类型
    public int type;

    // 评论创建者userId
    public String creatorId;

    // 评论创建者(nick)
    public String creatorNick;

    // 评论内容
    public String content;

    // 创建时间
    public long createAt;

    // 评论扩展字段
    public HashMap<String, String> extension;

    public CommentModel(String topicId, String commentId, int type,
                        String creatorId, String creatorNick,
                        String content, long createAt,
                        HashMap<String, String> extension) {
        this.topicId = topicId;
        this.commentId = commentId;
        this.type = type;
        this.creatorId = creatorId;
        this.creatorNick = creatorNick;
        this.content = content;
        this.createAt = createAt;
        // The map is kept by reference, so later changes the caller makes to it also show up
        // through getExtension.
        this.extension = extension;
    }

    public CommentModel() {
        this.topicId = "";
        this.commentId = "";
        this.type = 0;
        this.creatorId = "";
        this.creatorNick = "";
        this.content = "";
        // extension is not assigned here and stays null, so code that reads it from a default
        // instance must check for null first.
        this.createAt = 0;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorNick() {
        return creatorNick;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
    }

    /**
     * A null extension prints as the word null, and a filled map prints in HashMap form, such as
     * {k=v}.
     */
    @Override
    public String toString() {
        return "CommentModel{" +
                "topicId=" + topicId +
                ",commentId=" + commentId +
                ",type=" + type +
                ",creatorId=" + creatorId +
                ",creatorNick=" + creatorNick +

                ",content=" + content +
                ",createAt=" + createAt +
                ",extension=" + extension +
                "}";
    }
}
