/*
 * Holds the id of one user banned from commenting; the no-argument constructor sets that id to an
 * empty string, not null.
 */
package app.comment.model;

public final class BanCommentUser {
    // 用户id
    public String userId;

    public BanCommentUser(String userId) {
        this.userId = userId;
    }

    public BanCommentUser() {
        this.userId = "";
    }

    public String getUserId() {
        return userId;
    }


    @Override
    public String toString() {
        return "BanCommentUser{" +
                "userId=" + userId +
                "}";
    }
}
