/*
 * Wraps the comment created by a send call. The no-argument constructor leaves it null, and
 * toString then prints comment=null.
 */
package app.comment.model;

/**
 * 发送评论
 */
public final class SendCommentRsp {
    // 创建的评论实体
    public CommentModel comment;

    public SendCommentRsp(CommentModel comment) {
        this.comment = comment;
    }

    public SendCommentRsp() {
    }

    public CommentModel getComment() {
        return comment;
    }


    @Override
    public String toString() {
        return "SendCommentRsp{"+
                "comment="+comment+
                "}";
    }
}
