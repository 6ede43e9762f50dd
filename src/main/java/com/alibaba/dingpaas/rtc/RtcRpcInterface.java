/*
 * Declares the conference RPC calls. Each call takes a request value and a matching callback and
 * returns nothing, so its result reaches the caller only through the callback's onSuccess or
 * onError. CppProxy is the native-backed implementation: it stores a native pointer, and each
 * public method hands its arguments plus nativeRef to the private native method of the same name
 * with a Native suffix. RtcModule.getRpcInterface returns an instance of this type. The native
 * pointer is freed once, by release or at finalization.
 */
package com.alibaba.dingpaas.rtc;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RtcRpcInterface {
    /**
     * req.addedCalleeList holds the ConfUserModel entries to invite; it is null when req came from
     * the no-arg constructor.
     */
    public abstract void addMembers(AddMembersReq req, AddMembersCb callback);

    public abstract void applySytaTo(ApplySytaToReq req, ApplySytaToCb callback);

    public abstract void approveSytaTo(ApproveSytaToReq req, ApproveSytaToCb callback);

    public abstract void getConfDetail(GetConfDetailReq req, GetConfDetailCb callback);

    public abstract void getToken(GetTokenReq req, GetTokenCb callback);

    public abstract void kickMembers(KickMembersReq req, KickMembersCb callback);

    public abstract void listApplySytaToUser(ListApplySytaToUserReq req, ListApplySytaToUserCb callback);

    public abstract void listConfUser(ListConfUserReq req, ListConfUserCb callback);

    public abstract void operateCamera(OperateCameraReq req, OperateCameraCb callback);

    public abstract void pushLiveStream(PushLiveStreamReq req, PushLiveStreamCb callback);

    public abstract void reportJoinStatus(ReportJoinStatusReq req, ReportJoinStatusCb callback);

    public abstract void reportLeaveStatus(ReportLeaveStatusReq req, ReportLeaveStatusCb callback);

    public abstract void reportRtcMute(ReportRtcMuteReq req, ReportRtcMuteCb callback);

    public abstract void rtcMuteAll(RtcMuteAllReq req, RtcMuteAllCb callback);

    public abstract void rtcMuteUser(RtcMuteUserReq req, RtcMuteUserCb callback);

    public abstract void setCustomLayout(SetCustomLayoutReq req, SetCustomLayoutCb callback);

    public abstract void setLayout(SetLayoutReq req, SetLayoutCb callback);

    public abstract void shareScreen(ShareScreenReq req, ShareScreenCb callback);

    public abstract void startRecord(StartRecordReq req, StartRecordCb callback);

    public abstract void stopLiveStream(StopLiveStreamReq req, StopLiveStreamCb callback);

    public abstract void stopRecord(StopRecordReq req, StopRecordCb callback);

    public static final class CppProxy extends RtcRpcInterface
    {
        /**
         * Native pointer, fixed at construction and passed as the first argument of every native
         * call.
         */
        public final long nativeRef;
        /**
         * Records whether release has already run, so that nativeDestroy is called at most once.
         */
        public final AtomicBoolean released = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // Refuses a zero pointer, so a proxy can only be built around a nonzero native handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void release()
        {
            // getAndSet(true) returns false only for the first caller, so repeated or concurrent
            // release calls destroy the native object once.
            if (!this.released.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Frees the native object on collection if release was never called explicitly, then
            // runs the superclass finalizer.
            release();
            super.finalize();
        }
        private native void addMembersNative(long nativeRef, AddMembersReq req, AddMembersCb callback);

        private native void applySytaToNative(long nativeRef, ApplySytaToReq req, ApplySytaToCb callback);

        private native void approveSytaToNative(long nativeRef, ApproveSytaToReq req, ApproveSytaToCb callback);

        private native void getConfDetailNative(long nativeRef, GetConfDetailReq req, GetConfDetailCb callback);

        private native void getTokenNative(long nativeRef, GetTokenReq req, GetTokenCb callback);

        private native void kickMembersNative(long nativeRef, KickMembersReq req, KickMembersCb callback);

        private native void listApplySytaToUserNative(long nativeRef, ListApplySytaToUserReq req, ListApplySytaToUserCb callback);

        private native void listConfUserNative(long nativeRef, ListConfUserReq req, ListConfUserCb callback);

        /**
         * Frees the native object; within this class only release calls it.
         */
        private native void nativeDestroy(long nativeRef);

        private native void operateCameraNative(long nativeRef, OperateCameraReq req, OperateCameraCb callback);

        private native void pushLiveStreamNative(long nativeRef, PushLiveStreamReq req, PushLiveStreamCb callback);

        private native void reportJoinStatusNative(long nativeRef, ReportJoinStatusReq req, ReportJoinStatusCb callback);

        private native void reportLeaveStatusNative(long nativeRef, ReportLeaveStatusReq req, ReportLeaveStatusCb callback);

        private native void reportRtcMuteNative(long nativeRef, ReportRtcMuteReq req, ReportRtcMuteCb callback);

        private native void rtcMuteAllNative(long nativeRef, RtcMuteAllReq req, RtcMuteAllCb callback);

        private native void rtcMuteUserNative(long nativeRef, RtcMuteUserReq req, RtcMuteUserCb callback);

        private native void setCustomLayoutNative(long nativeRef, SetCustomLayoutReq req, SetCustomLayoutCb callback);

        private native void setLayoutNative(long nativeRef, SetLayoutReq req, SetLayoutCb callback);

        private native void shareScreenNative(long nativeRef, ShareScreenReq req, ShareScreenCb callback);

        private native void startRecordNative(long nativeRef, StartRecordReq req, StartRecordCb callback);

        private native void stopLiveStreamNative(long nativeRef, StopLiveStreamReq req, StopLiveStreamCb callback);

        private native void stopRecordNative(long nativeRef, StopRecordReq req, StopRecordCb callback);

        @Override
        public void addMembers(AddMembersReq req, AddMembersCb callback)
        {
            // Forwards req and callback unchanged; the outcome arrives as AddMembersRsp in
            // onSuccess or as a DPSError in onError.
            addMembersNative(this.nativeRef, req, callback);
        }

        @Override
        public void applySytaTo(ApplySytaToReq req, ApplySytaToCb callback)
        {
            // Passes req.apply as given; true and false go to the same native call.
            applySytaToNative(this.nativeRef, req, callback);
        }

        @Override
        public void approveSytaTo(ApproveSytaToReq req, ApproveSytaToCb callback)
        {
            // req.calleeUid names the user acted on and req.approve carries the decision; both
            // travel in one call.
            approveSytaToNative(this.nativeRef, req, callback);
        }

        @Override
        public void getConfDetail(GetConfDetailReq req, GetConfDetailCb callback)
        {
            // Only req.confId is carried; the result comes back as a GetConfDetailRsp.
            getConfDetailNative(this.nativeRef, req, callback);
        }

        @Override
        public void getToken(GetTokenReq req, GetTokenCb callback)
        {
            // Only req.confId is carried; the result comes back as a GetTokenRsp.
            getTokenNative(this.nativeRef, req, callback);
        }

        @Override
        public void kickMembers(KickMembersReq req, KickMembersCb callback)
        {
            // req.kickedUserList holds the user ids to remove; it is null if req was built with
            // the no-arg constructor.
            kickMembersNative(this.nativeRef, req, callback);
        }

        @Override
        public void listApplySytaToUser(ListApplySytaToUserReq req, ListApplySytaToUserCb callback)
        {
            // The result of this call arrives as a ListApplySytaToUserRsp through the callback.
            listApplySytaToUserNative(this.nativeRef, req, callback);
        }

        @Override
        public void listConfUser(ListConfUserReq req, ListConfUserCb callback)
        {
            // The result of this call arrives as a ListConfUserRsp through the callback.
            listConfUserNative(this.nativeRef, req, callback);
        }

        @Override
        public void operateCamera(OperateCameraReq req, OperateCameraCb callback)
        {
            // req.open selects the camera state; both values use this same native call.
            operateCameraNative(this.nativeRef, req, callback);
        }

        @Override
        public void pushLiveStream(PushLiveStreamReq req, PushLiveStreamCb callback)
        {
            // Forwards a PushLiveStreamReq; stopLiveStream is the matching call that takes only a
            // conference id.
            pushLiveStreamNative(this.nativeRef, req, callback);
        }

        @Override
        public void reportJoinStatus(ReportJoinStatusReq req, ReportJoinStatusCb callback)
        {
            // Forwards the join report; the outcome arrives as a ReportJoinStatusRsp.
            reportJoinStatusNative(this.nativeRef, req, callback);
        }

        @Override
        public void reportLeaveStatus(ReportLeaveStatusReq req, ReportLeaveStatusCb callback)
        {
            // Forwards the leave report; the outcome arrives as a ReportLeaveStatusRsp.
            reportLeaveStatusNative(this.nativeRef, req, callback);
        }

        @Override
        public void reportRtcMute(ReportRtcMuteReq req, ReportRtcMuteCb callback)
        {
            // req.open carries the local microphone state being reported.
            reportRtcMuteNative(this.nativeRef, req, callback);
        }

        @Override
        public void rtcMuteAll(RtcMuteAllReq req, RtcMuteAllCb callback)
        {
            // Acts on a whole conference through req.confId and req.open, unlike rtcMuteUser,
            // which also names one user.
            rtcMuteAllNative(this.nativeRef, req, callback);
        }

        @Override
        public void rtcMuteUser(RtcMuteUserReq req, RtcMuteUserCb callback)
        {
            // req.userId picks the single user and req.open the state to apply.
            rtcMuteUserNative(this.nativeRef, req, callback);
        }

        @Override
        public void setCustomLayout(SetCustomLayoutReq req, SetCustomLayoutCb callback)
        {
            // Sends the Pane list from req.paneList; it is null when req came from the no-arg
            // constructor.
            setCustomLayoutNative(this.nativeRef, req, callback);
        }

        @Override
        public void setLayout(SetLayoutReq req, SetLayoutCb callback)
        {
            // req.model is an int layout code that Java does not check; req.userIds may be null by
            // default.
            setLayoutNative(this.nativeRef, req, callback);
        }

        @Override
        public void shareScreen(ShareScreenReq req, ShareScreenCb callback)
        {
            // req.open selects whether sharing starts or stops; both values use one native call.
            shareScreenNative(this.nativeRef, req, callback);
        }

        @Override
        public void startRecord(StartRecordReq req, StartRecordCb callback)
        {
            // Forwards the start-record request; its outcome arrives as a StartRecordRsp.
            startRecordNative(this.nativeRef, req, callback);
        }

        @Override
        public void stopLiveStream(StopLiveStreamReq req, StopLiveStreamCb callback)
        {
            // Forwards a request that carries only a conference id; the outcome arrives as a
            // StopLiveStreamRsp.
            stopLiveStreamNative(this.nativeRef, req, callback);
        }

        @Override
        public void stopRecord(StopRecordReq req, StopRecordCb callback)
        {
            // Forwards the stop-record request; its outcome arrives as a StopRecordRsp.
            stopRecordNative(this.nativeRef, req, callback);
        }
    }
}
