/*
 * Request-and-callback surface for ten live operations. Each abstract method takes a request
 * object and its matching callback. CppProxy, obtained from LiveModule.getRpcInterface, forwards
 * both, plus its native handle, to the matching ...Native method and returns void, so results come
 * only through the callback's onSuccess or onError. The proxy's handle must be nonzero and is
 * released at most once by destroy.
 */
package com.alibaba.dingpaas.live;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LiveRpcInterface {

    /** Resume timing channel */
    public abstract void continuePlaybackTiming(
            ContinuePlaybackTimingReq request,
            ContinuePlaybackTimingCb cb);

    /** Close timing channel */
    public abstract void endLiveTiming(
            EndLiveTimingReq request,
            EndLiveTimingCb cb);

    /** Close timing channel */
    public abstract void endPlaybackTiming(
            EndPlaybackTimingReq request,
            EndPlaybackTimingCb cb);

    /** Get broadcast details */
    public abstract void getLiveDetail(
            GetLiveDetailReq request,
            GetLiveDetailCb cb);

    /** Query statistics on broadcast */
    public abstract void getLiveStatistics(
            GetLiveStatisticsReq request,
            GetLiveStatisticsCb cb);

    /** Query broadcast user statistics */
    public abstract void getLiveUserStatistics(
            GetLiveUserStatisticsReq request,
            GetLiveUserStatisticsCb cb);

    /** Go public */
    public abstract void publishLive(
            PublishLiveReq request,
            PublishLiveCb cb);

    /** Start timing channel */
    public abstract void startLiveTiming(
            StartLiveTimingReq request,
            StartLiveTimingCb cb);

    /** Start timing channel */
    public abstract void startPlaybackTiming(
            StartPlaybackTimingReq request,
            StartPlaybackTimingCb cb);

    /** Edit live stream */
    public abstract void updateLive(
            UpdateLiveReq request,
            UpdateLiveCb cb);

    public static final class CppProxy extends LiveRpcInterface
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // Rejecting zero at construction means every forwarded call and nativeDestroy see a
            // nonzero handle.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        public void destroy() {
            // Only the caller that flips destroyed from false reaches nativeDestroy, so an
            // explicit destroy followed by finalize releases the handle once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        /**
         * Playback timing calls take a uuid and a transId; continuePlaybackTiming reports success
         * as a GroupTwoController.
         */
        @Override
        public void continuePlaybackTiming(
                ContinuePlaybackTimingReq request,
                ContinuePlaybackTimingCb cb)
        {
            continuePlaybackTimingNative(nativeRef, request, cb);
        }
        /**
         * endLiveTiming sends only a uuid and reports success as an EndLiveTimingResp.
         */
        @Override
        public void endLiveTiming(
                EndLiveTimingReq request,
                EndLiveTimingCb cb)
        {
            endLiveTimingNative(nativeRef, request, cb);
        }
        /**
         * endPlaybackTiming uses the same uuid and transId pair as the start and continue calls,
         * and success yields a livemodel PermissionHelper.
         */
        @Override
        public void endPlaybackTiming(
                EndPlaybackTimingReq request,
                EndPlaybackTimingCb cb)
        {
            endPlaybackTimingNative(nativeRef, request, cb);
        }
        /**
         * getLiveDetail forwards a request holding only a uuid, and success delivers a livemodel
         * AudioDirs.
         */
        @Override
        public void getLiveDetail(
                GetLiveDetailReq request,
                GetLiveDetailCb cb)
        {
            getLiveDetailNative(nativeRef, request, cb);
        }
        /**
         * getLiveStatistics also takes just a uuid, and success delivers a DownloadScheduler.
         */
        @Override
        public void getLiveStatistics(
                GetLiveStatisticsReq request,
                GetLiveStatisticsCb cb)
        {
            getLiveStatisticsNative(nativeRef, request, cb);
        }
        /**
         * This is the only paged call here: pageSize and page pass through from the request
         * unchecked, and success delivers a GetLiveUserStatisticsResp.
         */
        @Override
        public void getLiveUserStatistics(
                GetLiveUserStatisticsReq request,
                GetLiveUserStatisticsCb cb)
        {
            getLiveUserStatisticsNative(nativeRef, request, cb);
        }
        /**
         * publishLive forwards a request holding only a uuid, and success delivers a
         * PublishLiveResp.
         */
        @Override
        public void publishLive(
                PublishLiveReq request,
                PublishLiveCb cb)
        {
            publishLiveNative(nativeRef, request, cb);
        }
        /**
         * startLiveTiming takes the same uuid-only request shape as endLiveTiming, and success
         * delivers a StartLiveTimingResp.
         */
        @Override
        public void startLiveTiming(
                StartLiveTimingReq request,
                StartLiveTimingCb cb)
        {
            startLiveTimingNative(nativeRef, request, cb);
        }
        /**
         * startPlaybackTiming needs both a uuid and a transId, and success delivers a
         * StartPlaybackTimingResp.
         */
        @Override
        public void startPlaybackTiming(
                StartPlaybackTimingReq request,
                StartPlaybackTimingCb cb)
        {
            startPlaybackTimingNative(nativeRef, request, cb);
        }
        /**
         * updateLive forwards an UpdateLiveReq, and success delivers an UpdateLiveResp through
         * UpdateLiveCb.
         */
        @Override
        public void updateLive(
                UpdateLiveReq request,
                UpdateLiveCb cb)
        {
            updateLiveNative(nativeRef, request, cb);
        }

        /**
         * Native counterparts of the ten wrappers above. Each takes nativeRef first, followed by
         * the request and callback references exactly as received, with no null checks on the Java
         * side.
         */
        private native void nativeDestroy(long _nativeRef);
        private native void continuePlaybackTimingNative(
                long _nativeRef,
                ContinuePlaybackTimingReq request,
                ContinuePlaybackTimingCb cb);
        private native void endLiveTimingNative(
                long _nativeRef,
                EndLiveTimingReq request,
                EndLiveTimingCb cb);
        private native void endPlaybackTimingNative(
                long _nativeRef,
                EndPlaybackTimingReq request,
                EndPlaybackTimingCb cb);
        private native void getLiveDetailNative(
                long _nativeRef,
                GetLiveDetailReq request,
                GetLiveDetailCb cb);
        private native void getLiveStatisticsNative(
                long _nativeRef,
                GetLiveStatisticsReq request,
                GetLiveStatisticsCb cb);
        private native void getLiveUserStatisticsNative(
                long _nativeRef,
                GetLiveUserStatisticsReq request,
                GetLiveUserStatisticsCb cb);
        private native void publishLiveNative(
                long _nativeRef,
                PublishLiveReq request,
                PublishLiveCb cb);
        private native void startLiveTimingNative(
                long _nativeRef,
                StartLiveTimingReq request,
                StartLiveTimingCb cb);
        private native void startPlaybackTimingNative(
                long _nativeRef,
                StartPlaybackTimingReq request,
                StartPlaybackTimingCb cb);
        private native void updateLiveNative(
                long _nativeRef,
                UpdateLiveReq request,
                UpdateLiveCb cb);
    }
}
