/*
 * Declares the request operations on a room and bridges them to native code through CppProxy. The
 * operations are entering, leaving, kicking users, updating the title or notice, listing rooms,
 * room details and users, and creating or destroying plugin instances. Each call takes a request
 * object and a matching callback and returns void; the proxy passes both, with its nativeRef, to a
 * private native method that reports the result through the callback. A proxy owns one native
 * handle, which release, called directly or from finalize, frees once.
 */
package com.alibaba.dingpaas.room;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Instances come from RoomModule.getRpcInterface; callers program against this abstract type.
 */
public abstract class RoomRpcInterface {

    public abstract void enterRoom(EnterRoomReq req, EnterRoomCb cb);

    public abstract void leaveRoom(LeaveRoomReq req, LeaveRoomCb cb);

    public abstract void kickRoomUser(KickRoomUserReq req, KickRoomUserCb cb);

    public abstract void updateRoomTitle(UpdateRoomTitleReq req, UpdateRoomTitleCb cb);

    public abstract void updateRoomNotice(UpdateRoomNoticeReq req, UpdateRoomNoticeCb cb);

    public abstract void getRoomList(GetRoomListReq req, GetRoomListCb cb);

    public abstract void getRoomDetail(GetRoomDetailReq req, GetRoomDetailCb cb);

    public abstract void getRoomUserList(GetRoomUserListReq req, GetRoomUserListCb cb);

    public abstract void createInstance(CreateInstanceReq req, CreateInstanceCb cb);

    public abstract void destroyInstance(DestroyInstanceReq req, DestroyInstanceCb cb);

    /**
     * A thin wrapper whose every method only adds nativeRef and calls the native counterpart; no
     * state is kept on the Java side beyond the handle and the flag.
     */
    public static final class CppProxy extends RoomRpcInterface {
        /**
         * Marks whether the native handle has been freed; getAndSet makes the first release win
         * even under concurrent calls.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Opaque handle used by every native call; it stays fixed for the proxy's lifetime.
         */
        public final long nativeRef;

        /**
         * Throws RuntimeException for a zero handle, so a constructed proxy never holds 0.
         */
        public CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            } else {
                this.nativeRef = nativeRef;
            }
        }

        /**
         * Frees the handle on collection if release was not called earlier; an earlier release
         * makes this a no-op.
         */
        @Override
        public void finalize() throws Throwable {
            this.release();
            super.finalize();
        }

        /**
         * getAndSet(true) returns false only once, so nativeDestroy runs at most once. The
         * forwarding methods do not read destroyed, so callers must stop using the proxy after
         * release.
         */
        public void release() {
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * Returns at once; the outcome of entering is delivered through cb's onSuccess or onError.
         */
        @Override
        public void enterRoom(EnterRoomReq req, EnterRoomCb cb) {
            this.enterRoomNative(this.nativeRef, req, cb);
        }

        private native void enterRoomNative(long nativeRef, EnterRoomReq req, EnterRoomCb cb);

        @Override
        public void leaveRoom(LeaveRoomReq req, LeaveRoomCb cb) {
            this.leaveRoomNative(this.nativeRef, req, cb);
        }

        private native void leaveRoomNative(long nativeRef, LeaveRoomReq req, LeaveRoomCb cb);

        @Override
        public void kickRoomUser(KickRoomUserReq req, KickRoomUserCb cb) {
            this.kickRoomUserNative(this.nativeRef, req, cb);
        }

        private native void kickRoomUserNative(long nativeRef, KickRoomUserReq req, KickRoomUserCb cb);

        @Override
        public void updateRoomTitle(UpdateRoomTitleReq req, UpdateRoomTitleCb cb) {
            this.updateRoomTitleNative(this.nativeRef, req, cb);
        }

        private native void updateRoomTitleNative(long nativeRef, UpdateRoomTitleReq req, UpdateRoomTitleCb cb);

        @Override
        public void updateRoomNotice(UpdateRoomNoticeReq req, UpdateRoomNoticeCb cb) {
            this.updateRoomNoticeNative(this.nativeRef, req, cb);
        }

        private native void updateRoomNoticeNative(long nativeRef, UpdateRoomNoticeReq req, UpdateRoomNoticeCb cb);

        /**
         * The list request type is forwarded like the others, without inspection on the Java side.
         */
        @Override
        public void getRoomList(GetRoomListReq req, GetRoomListCb cb) {
            this.getRoomListNative(this.nativeRef, req, cb);
        }

        private native void getRoomListNative(long nativeRef, GetRoomListReq req, GetRoomListCb cb);

        @Override
        public void getRoomDetail(GetRoomDetailReq req, GetRoomDetailCb cb) {
            this.getRoomDetailNative(this.nativeRef, req, cb);
        }

        private native void getRoomDetailNative(long nativeRef, GetRoomDetailReq req, GetRoomDetailCb cb);

        /**
         * pageNum and pageSize are not checked here, so any limits on them are applied by the
         * native side.
         */
        @Override
        public void getRoomUserList(GetRoomUserListReq req, GetRoomUserListCb cb) {
            this.getRoomUserListNative(this.nativeRef, req, cb);
        }

        private native void getRoomUserListNative(long nativeRef, GetRoomUserListReq req, GetRoomUserListCb cb);

        /**
         * The extension map in req, which may be null, reaches native code unchanged.
         */
        @Override
        public void createInstance(CreateInstanceReq req, CreateInstanceCb cb) {
            this.createInstanceNative(this.nativeRef, req, cb);
        }

        private native void createInstanceNative(long nativeRef, CreateInstanceReq req, CreateInstanceCb cb);

        /**
         * All three ids in req are forwarded as they are, empty strings included.
         */
        @Override
        public void destroyInstance(DestroyInstanceReq req, DestroyInstanceCb cb) {
            this.destroyInstanceNative(this.nativeRef, req, cb);
        }

        private native void destroyInstanceNative(long nativeRef, DestroyInstanceReq req, DestroyInstanceCb cb);
    }

}
