package com.alibaba.dingpaas.chat;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ChatRpcInterface {
    public abstract void getTopicInfo(GetTopicInfoReq req, GetTopicInfoCb cb);

    public abstract void sendComment(SendCommentReq req, SendCommentCb cb);

    public abstract void sendLike(SendLikeReq req, SendLikeCb cb);

    public abstract void listComment(ListCommentReq req, ListCommentCb cb);

    public abstract void sendCustomMessage(SendCustomMessageReq req, SendCustomMessageCb cb);

    public abstract void sendSystemMessage(SendSystemMessageReq req, SendSystemMessageCb cb);

    public abstract void sendCustomMessageToUsers(SendCustomMessageToUsersReq req, SendCustomMessageToUsersCb cb);

    public abstract void sendSystemMessageToUsers(SendSystemMessageToUsersReq req, SendSystemMessageToUsersCb cb);

    public abstract void listBanCommentUsers(ListBanCommentUsersReq req, ListBanCommentUsersCb cb);

    public abstract void muteAll(MuteAllReq req, MuteAllCb cb);

    public abstract void cancelMuteAll(CancelMuteAllReq req, CancelMuteAllCb cb);

    public abstract void muteUser(MuteUserReq req, MuteUserCb cb);

    public abstract void cancelMuteUser(CancelMuteUserReq req, CancelMuteUserCb cb);

    public static final class CppProxy extends ChatRpcInterface {
        /**
         * Native object handle; the constructor refuses zero, so every forwarded call carries a
         * nonzero handle.
         */
        public final long nativeRef;
        /**
         * Guards nativeDestroy so it runs once; the forwarding methods do not read it.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void destroy() {
            // getAndSet(true) returns false only for the first caller, so concurrent or repeated
            // destroy calls, including the one from finalize, free the native object once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            // Frees the native object on collection when the owner never called destroy, then runs
            // the superclass finalizer.
            destroy();
            super.finalize();
        }

        /**
         * Like the twelve methods below it, this builds no result on the Java side; any outcome
         * reaches the caller only through cb.
         */
        @Override
        public void getTopicInfo(GetTopicInfoReq req, GetTopicInfoCb cb) {
            getTopicInfoNative(this.nativeRef, req, cb);
        }
        private native void getTopicInfoNative(long nativeRef, GetTopicInfoReq req, GetTopicInfoCb cb);

        @Override
        public void sendComment(SendCommentReq req, SendCommentCb cb) {
            sendCommentNative(this.nativeRef, req, cb);
        }
        private native void sendCommentNative(long nativeRef, SendCommentReq req, SendCommentCb cb);

        @Override
        public void sendLike(SendLikeReq req, SendLikeCb cb) {
            sendLikeNative(this.nativeRef, req, cb);
        }
        private native void sendLikeNative(long nativeRef, SendLikeReq req, SendLikeCb cb);

        @Override
        public void listComment(ListCommentReq req, ListCommentCb cb) {
            listCommentNative(this.nativeRef, req, cb);
        }
        private native void listCommentNative(long nativeRef, ListCommentReq req, ListCommentCb cb);

        @Override
        public void sendCustomMessage(SendCustomMessageReq req, SendCustomMessageCb cb) {
            sendCustomMessageNative(this.nativeRef, req, cb);
        }
        private native void sendCustomMessageNative(long nativeRef, SendCustomMessageReq req, SendCustomMessageCb cb);

        @Override
        public void sendSystemMessage(SendSystemMessageReq req, SendSystemMessageCb cb) {
            sendSystemMessageNative(this.nativeRef, req, cb);
        }
        private native void sendSystemMessageNative(long nativeRef, SendSystemMessageReq req, SendSystemMessageCb cb);

        @Override
        public void sendCustomMessageToUsers(SendCustomMessageToUsersReq req, SendCustomMessageToUsersCb cb) {
            // A SendCustomMessageToUsersReq built with its no-arg constructor has a null
            // receiverList, and that null is passed on as is.
            sendCustomMessageToUsersNative(this.nativeRef, req, cb);
        }
        private native void sendCustomMessageToUsersNative(long nativeRef, SendCustomMessageToUsersReq req, SendCustomMessageToUsersCb cb);

        @Override
        public void sendSystemMessageToUsers(SendSystemMessageToUsersReq req, SendSystemMessageToUsersCb cb) {
            sendSystemMessageToUsersNative(this.nativeRef, req, cb);
        }
        private native void sendSystemMessageToUsersNative(long nativeRef, SendSystemMessageToUsersReq req, SendSystemMessageToUsersCb cb);

        @Override
        public void listBanCommentUsers(ListBanCommentUsersReq req, ListBanCommentUsersCb cb) {
            listBanCommentUsersNative(this.nativeRef, req, cb);
        }
        private native void listBanCommentUsersNative(long nativeRef, ListBanCommentUsersReq req, ListBanCommentUsersCb cb);

        /**
         * muteAll and cancelMuteAll take only a topic id, while muteUser also carries the user and
         * a mute time, and cancelMuteUser carries the user id.
         */
        @Override
        public void muteAll(MuteAllReq req, MuteAllCb cb) {
            muteAllNative(this.nativeRef, req, cb);
        }
        private native void muteAllNative(long nativeRef, MuteAllReq req, MuteAllCb cb);

        @Override
        public void cancelMuteAll(CancelMuteAllReq req, CancelMuteAllCb cb) {
            cancelMuteAllNative(this.nativeRef, req, cb);
        }
        private native void cancelMuteAllNative(long nativeRef, CancelMuteAllReq req, CancelMuteAllCb cb);

        @Override
        public void muteUser(MuteUserReq req, MuteUserCb cb) {
            muteUserNative(this.nativeRef, req, cb);
        }
        private native void muteUserNative(long nativeRef, MuteUserReq req, MuteUserCb cb);

        @Override
        public void cancelMuteUser(CancelMuteUserReq req, CancelMuteUserCb cb) {
            cancelMuteUserNative(this.nativeRef, req, cb);
        }
        private native void cancelMuteUserNative(long nativeRef, CancelMuteUserReq req, CancelMuteUserCb cb);
    }
}
