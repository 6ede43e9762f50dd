/*
 * Holds one page of comments: a total count, the comments themselves and a flag that says whether
 * more remain. total is set separately from the list, so it need not equal the list's size.
 */
package app.comment.model;

import java.util.ArrayList;

/**
 * 直播间评论
 */
public final class ListCommentRsp {
    // 评论总数
    public int total;

    // 评论列表
    public ArrayList<CommentModel> commentModelList;

    // 是否有更多
    public boolean hasMore;

    public ListCommentRsp(int total, ArrayList<CommentModel> commentModelList, boolean hasMore) {
        this.total = total;
        this.commentModelList = commentModelList;
        this.hasMore = hasMore;
    }

    public ListCommentRsp() {
        this.total = 0;
        // commentModelList is not assigned here and stays null, not empty.
        this.hasMore = false;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<CommentModel> getCommentModelList() {
        return commentModelList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "ListCommentRsp{"+
                "total="+total+
                ",commentModelList="+commentModelList+
                ",hasMore="+hasMore+
                "}";
    }
}
