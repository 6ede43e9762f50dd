/*
 * Exposes a native engine to Java. The static lifecycle calls (create, get, release,
 * resetUserData, setLogHandler) forward to static native methods on CppProxy. CppProxy implements
 * each abstract instance method by passing its stored nativeRef handle to a matching private
 * native method. Per-user managers come from createManager through a DPSPubManagerCreateListener,
 * or from getManager, and configuration comes from getSettingService. Results of createManager,
 * releaseManager, start and resetUserData arrive through the listeners passed in rather than as
 * return values.
 */
package com.alibaba.dingpaas.base;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DPSPubEngine {

    public static final int MAX_ATTEMPTS = 10;

    /**
    create engine instance
     **/
    public static DPSPubEngine createDPSEngine() { return CppProxy.createDPSEngine(); }

    /**
    get engine instance
     **/
    public static DPSPubEngine getDPSEngine() { return CppProxy.getDPSEngine(); }

    /**
    release engine instance
     **/
    public static void releaseDPSEngine() { CppProxy.releaseDPSEngine(); }

    /**
    reset cached data for specified user
     **/
    public static void resetUserData(String userId, String appName, String appVersion, DPSResetUserDataListener listener) { CppProxy.resetUserData(userId, appName, appVersion, listener); }

    /**
    set log level and log handler
     **/
    public static void setLogHandler(DPSLogLevel level, DPSLogHandler logHandler) { CppProxy.setLogHandler(level, logHandler); }

    /**
    register sdk module
     **/
    abstract public DPSError registerModule(DPSModuleInfo moduleInfo);

    /**
    create manager for some user
     **/
    abstract public void createManager(String userId, DPSPubManagerCreateListener listener);

    /**
    releaseDPSManager
     **/
    abstract public void releaseManager(String userId, DPSReleaseManagerListener releaseListener);

    /**
    get manager for some user
     **/
    abstract public DPSPubManager getManager(String userId);

    /**
    set engine listener
     **/
    abstract public void setListener(DPSPubEngineListener listener);

    /**
    start engine
     **/
    abstract public void start(DPSEngineStartListener startListener);

    /**
    check if engine is started
     **/
    abstract public boolean isStarted();

    /**
    on app will enter foreground
     **/
    abstract public void onAppWillEnterForeground();

    /**
    on app did enter background
     **/
    abstract public void onAppDidEnterBackground();

    /**
    get setting service
     **/
    abstract public DPSPubSettingService getSettingService();

    /**
    get ServerTimeClock
     **/
    abstract public long getServerTimeClock();

    /**
    getUserIds
     **/
    abstract public ArrayList<String> getUserIds();

    /**
     * Holds one native handle and adds no logic of its own: each override passes nativeRef plus
     * its arguments to a private native method, so behaviour and errors come from the native
     * library.
     */
    public static final class CppProxy extends DPSPubEngine
    {
        /**
         * Opaque handle to the native object; it is never zero, as the constructor checks, and it
         * is final, so every call after construction targets the same object.
         */
        public final long nativeRef;
        /**
         * Set once destroy has run, so the native object is released at most once.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Rejects a zero handle up front, e.g. new CppProxy(0) throws RuntimeException, so this
         * proxy never passes a zero handle to a native method.
         */
        public CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Native methods are bound by their class, name and parameter types, so renaming this or
         * any other native method here breaks the link to the native library.
         */
        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet returns the previous flag atomically: the first caller sees false and
            // frees the native object, while every later or concurrent caller sees true and does
            // nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the garbage collector finds the proxy unreachable and releases the native
         * object if destroy was never called; the flag makes a second call after an explicit
         * destroy harmless.
         */
        public void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        /**
         * These static natives back the public static factory and lifecycle methods above, so they
         * take no instance handle.
         */
        public static native DPSPubEngine createDPSEngine();

        public static native DPSPubEngine getDPSEngine();

        public static native void releaseDPSEngine();

        public static native void resetUserData(String userId, String appName, String appVersion, DPSResetUserDataListener listener);

        public static native void setLogHandler(DPSLogLevel level, DPSLogHandler logHandler);

        @Override
        public DPSError registerModule(DPSModuleInfo moduleInfo)
        {
            return registerModuleNative(this.nativeRef, moduleInfo);
        }
        private native DPSError registerModuleNative(long _nativeRef, DPSModuleInfo moduleInfo);

        /**
         * No manager is returned here; the manager, or a DPSError, arrives through
         * createManagerListener's onCreated or onCreateFailed.
         */
        @Override
        public void createManager(String userId, DPSPubManagerCreateListener createManagerListener)
        {
            createDPSManagerNative(this.nativeRef, userId, createManagerListener);
        }
        private native void createDPSManagerNative(long _nativeRef, String userId, DPSPubManagerCreateListener createManagerListener);

        @Override
        public void releaseManager(String userId, DPSReleaseManagerListener releaseListener)
        {
            releaseDPSManagerNative(this.nativeRef, userId, releaseListener);
        }
        private native void releaseDPSManagerNative(long _nativeRef, String userId, DPSReleaseManagerListener releaseListener);

        /**
         * Synchronous counterpart of createManager: returns the result of the native lookup
         * directly instead of through a listener.
         */
        @Override
        public DPSPubManager getManager(String userId)
        {
            return getDPSManagerNative(this.nativeRef, userId);
        }
        private native DPSPubManager getDPSManagerNative(long _nativeRef, String userId);

        @Override
        public void setListener(DPSPubEngineListener listener)
        {
            setListenerNative(this.nativeRef, listener);
        }
        private native void setListenerNative(long _nativeRef, DPSPubEngineListener listener);

        @Override
        public void start(DPSEngineStartListener startListener)
        {
            startNative(this.nativeRef, startListener);
        }
        private native void startNative(long _nativeRef, DPSEngineStartListener startListener);

        @Override
        public boolean isStarted()
        {
            return isStartedNative(this.nativeRef);
        }
        private native boolean isStartedNative(long _nativeRef);

        @Override
        public void onAppWillEnterForeground()
        {
            onAppWillEnterForegroundNative(this.nativeRef);
        }
        private native void onAppWillEnterForegroundNative(long _nativeRef);

        @Override
        public void onAppDidEnterBackground()
        {
            onAppDidEnterBackgroundNative(this.nativeRef);
        }
        private native void onAppDidEnterBackgroundNative(long _nativeRef);

        @Override
        public DPSPubSettingService getSettingService()
        {
            return getSettingServiceNative(this.nativeRef);
        }
        private native DPSPubSettingService getSettingServiceNative(long _nativeRef);

        /**
         * The long comes straight from native code, and the Java side applies no conversion.
         */
        @Override
        public long getServerTimeClock()
        {
            return getServerTimeClockNative(this.nativeRef);
        }
        private native long getServerTimeClockNative(long _nativeRef);

        /**
         * Returns the list produced by the native call, and Java makes no copy of it.
         */
        @Override
        public ArrayList<String> getUserIds()
        {
            return getUserIdsNative(this.nativeRef);
        }
        private native ArrayList<String> getUserIdsNative(long _nativeRef);
    }
}
