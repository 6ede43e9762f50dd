/*
 * Callback for RtcRpcInterface.addMembers: onSuccess receives the AddMembersRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.AddMembersRsp;

public interface AddMembersCb {
    void onSuccess(AddMembersRsp rsp);
    void onError(DPSError error);
}
