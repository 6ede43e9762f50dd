/*
 * Request value for RtcRpcInterface.addMembers that pairs a conference id with the ConfUserModel
 * entries to invite. Its fields are public and mutable, and the getters and toString read them
 * directly.
 */
package com.alibaba.dingpaas.rtc;

import java.util.ArrayList;

import conference.message.ConfUserModel;

public final class AddMembersReq {
    public String confId;
    /** 待邀请用户列表 */
    public ArrayList<ConfUserModel> addedCalleeList;

    public AddMembersReq(
        String confId,
        ArrayList<ConfUserModel> addedCalleeList) {
        this.confId = confId;
        this.addedCalleeList = addedCalleeList;
    }

    /**
     * Leaves addedCalleeList null, so toString prints addedCalleeList=null until a list is
     * assigned.
     */
    public AddMembersReq() {
        this.confId = "";
    }

    /**
     * Returns the stored list object itself, so edits made through it change this request.
     */
    public ArrayList<ConfUserModel> getAddedCalleeList() {
        return addedCalleeList;
    }

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        return "AddMembersReq{" +
                "confId=" + confId + "," +
                "addedCalleeList=" + addedCalleeList +
        "}";
    }
}
