/*
 * Callback for RtcRpcInterface.kickMembers: onSuccess receives the KickMembersRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.KickMembersRsp;

public interface KickMembersCb {
    void onSuccess(KickMembersRsp rsp);
    void onError(DPSError error);
}
