/*
 * Wraps the list of users banned from commenting in a room. The no-argument constructor leaves the
 * list null, so callers must check for null before iterating.
 */
package app.comment.model;

import java.util.ArrayList;

/**
 * 查询某个直播间中被禁言的用户列表
 */
public final class ListBanCommentUsersRsp {
    // 直播间中被禁言的用户列表
    public ArrayList<BanCommentUser> muteUserModelList;

    public ListBanCommentUsersRsp(ArrayList<BanCommentUser> muteUserModelList) {
        this.muteUserModelList = muteUserModelList;
    }

    public ListBanCommentUsersRsp() {
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<BanCommentUser> getMuteUserModelList() {
        return muteUserModelList;
    }

    @Override
    public String toString() {
        return "ListBanCommentUsersRsp{"+
                "muteUserModelList="+muteUserModelList+
                "}";
    }
}
