package com.alibaba.dingpaas.mps;

import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DPS Engine
 */
public abstract class MPSEngine {
    /**
     * Create DPS engine object
     * @return Engine object
     */
    public static MPSEngine createMPSEngine(MpsEngineType engineType) {
        // The engine type is given at creation; getEngineType reports which one the native side
        // holds.
        return CppProxy.createMPSEngine(engineType);
    }

    /**
     * Get DPS engine object
     * @return Engine object
     */
    public static MPSEngine getMPSEngine() {
        // Returns the engine made by createMPSEngine through a native call, so what comes back
        // before creation or after release is up to native code.
        return CppProxy.getMPSEngine();
    }

    /**
     * Get engine type
     * @return Engine type
     */
    public static MpsEngineType getEngineType() {
        return CppProxy.getEngineType();
    }

    /**
     * Release DPS engine object
     */
    public static void releaseMPSEngine() {
        // Static, so it acts on the engine held natively rather than on one Java proxy.
        CppProxy.releaseMPSEngine();
    }

    /**
     * Set SDK log level and log output
     * @param level log level
     * @param handler log output callback
     */
    public static void setLogHandler(MPSLogLevel level, MPSLogHandler handler) {
        CppProxy.setLogHandler(level, handler);
    }

    /**
     * Reset user data
     * @param userId user ID of reset account
     * @param appId appId of reset account
     * @param appKey appKey of reset account
     * @param listener called when the reset succeeds or fails
     */
    public static void resetUserData(String userId, String appId, String appKey, MPSResetUserDataListener listener) {
        CppProxy.resetUserData(userId, appId, appKey, listener);
    }

    /**
     * Get the setting service
     */
    public abstract MPSSettingService getSettingService();

    /**
     * Register an engine listener object
     *
     * @param engineListener engine listener object
     */
    public abstract void setListener(MPSEngineListener engineListener);

    /**
     * Start the engine
     *
     * @param listener Engine start listener
     */
    public abstract void start(MPSEngineStartListener listener);

    /**
     * Create the manager for a user
     */
    public abstract void createMPSManager(String userId, MPSManagerCreateListener managerCreateListener);

    /**
     * Release the manager of a user
     */
    public abstract void releaseMPSManager(String userId, MPSReleaseManagerListener managerReleaseListener);

    /**
     * Get the manager of a user
     */
    public abstract MPSManager getMPSManager(String userId);

    /**
     * Gets all user ids
     */
    public abstract java.util.ArrayList<String> getUserIds();

    /**
     * Is it turned on successfully
     */
    public abstract boolean isStarted();

    /**
     * Obtain server time timestamp
     */
    public abstract long getServerTimeClock();

    /**
     * The client enters the background
     */
    public abstract void onAppDidEnterBackground();

    /**
     * The client enters the foreground
     */
    public abstract void onAppWillEnterForeground();

    /**
     * register module
     * @param moduleInfo module info
     */
    public abstract DPSError registerModule(DPSModuleInfo moduleInfo);

    /**
     * Proxy over a native engine; every instance method forwards nativeRef plus its arguments to a
     * matching native method.
     */
    public static final class CppProxy extends MPSEngine {
        public final long nativeRef;
        /**
         * Ensures nativeDestroy runs once even when destroy and finalize both fire or run on
         * different threads.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // Rejects a zero handle up front, since no native object can sit behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        public void destroy() {
            // Atomic check-and-set: the first call proceeds and every later one returns with
            // nothing done.
            if (destroyed.getAndSet(true)) return;
            nativeDestroy(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * Static natives take no handle because they work on engine-wide state rather than one
         * instance.
         */
        public static native MPSEngine createMPSEngine(MpsEngineType engineType);

        public static native MPSEngine getMPSEngine();

        public static native MpsEngineType getEngineType();

        public static native void releaseMPSEngine();

        public static native void setLogHandler(MPSLogLevel level, MPSLogHandler handler);

        public static native void resetUserData(String userId, String appId, String appKey, MPSResetUserDataListener listener);

        private native void setListenerNative(long _nativeRef, MPSEngineListener listener);
        @Override
        public void setListener(MPSEngineListener listener) {
            setListenerNative(this.nativeRef, listener);
        }

        private native MPSSettingService getSettingServiceNative(long _nativeRef);
        public MPSSettingService getSettingService() {
            return getSettingServiceNative(this.nativeRef);
        }

        private native void startNative(long _nativeRef, MPSEngineStartListener listener);
        @Override
        public void start(MPSEngineStartListener listener) {
            startNative(this.nativeRef, listener);
        }

        /**
         * Result arrives through the listener, not a return value, so the manager may not exist
         * when this returns.
         */
        private native void createMPSManagerNative(long _nativeRef, String userId, MPSManagerCreateListener managerCreateListener);
        @Override
        public void createMPSManager(String userId, MPSManagerCreateListener managerCreateListener) {
            createMPSManagerNative(this.nativeRef, userId, managerCreateListener);
        }

        private native void releaseMPSManagerNative(long _nativeRef, String userId, MPSReleaseManagerListener managerReleaseListener);
        @Override
        public void releaseMPSManager(String userId, MPSReleaseManagerListener managerReleaseListener) {
            releaseMPSManagerNative(this.nativeRef, userId, managerReleaseListener);
        }

        /**
         * Synchronous lookup, unlike createMPSManager, which reports through its listener.
         */
        private native MPSManager getMPSManagerNative(long _nativeRef, String userId);
        @Override
        public MPSManager getMPSManager(String userId) {
            return getMPSManagerNative(this.nativeRef, userId);
        }

        private native ArrayList<String> getUserIdsNative(long _nativeRef);
        @Override
        public ArrayList<String> getUserIds() {
            return getUserIdsNative(this.nativeRef);
        }

        private native boolean isStartedNative(long _nativeRef);
        @Override
        public boolean isStarted() {
            return isStartedNative(this.nativeRef);
        }

        private native long getServerTimeClockNative(long _nativeRef);
        @Override
        public long getServerTimeClock() {
            return getServerTimeClockNative(this.nativeRef);
        }

        private native void onAppDidEnterBackgroundNative(long _nativeRef);
        @Override
        public void onAppDidEnterBackground() {
            onAppDidEnterBackgroundNative(this.nativeRef);
        }

        private native void onAppWillEnterForegroundNative(long _nativeRef);
        @Override
        public void onAppWillEnterForeground() {
            onAppWillEnterForegroundNative(this.nativeRef);
        }

        private native DPSError registerModuleNative(long _nativeRef, DPSModuleInfo moduleInfo);
        @Override
        public DPSError registerModule(DPSModuleInfo moduleInfo) {
            return registerModuleNative(this.nativeRef, moduleInfo);
        }
    }
}
