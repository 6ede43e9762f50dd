/*
 * Request value for RtcRpcInterface.kickMembers that pairs a conference id with the list of user
 * ids to remove.
 */
package com.alibaba.dingpaas.rtc;

import java.util.ArrayList;

/** 踢人 */
public final class KickMembersReq {
    public String confId;
    /** 踢出用户列表 */
    public ArrayList<String> kickedUserList;

    public KickMembersReq(
        String confId,
        ArrayList<String> kickedUserList) {
        this.confId = confId;
        this.kickedUserList = kickedUserList;
    }

    /**
     * Gives only confId a default; kickedUserList stays null and toString then prints
     * kickedUserList=null.
     */
    public KickMembersReq() {
        this.confId = "";
    }

    public String getConfId() {
        return confId;
    }

    /**
     * Returns the stored list object, so any change made through it alters this request.
     */
    public ArrayList<String> getKickedUserList() {
        return kickedUserList;
    }

    @Override
    public String toString() {
        return "KickMembersReq{" +
                "confId=" + confId + "," +
                "kickedUserList=" + kickedUserList +
        "}";
    }
}
