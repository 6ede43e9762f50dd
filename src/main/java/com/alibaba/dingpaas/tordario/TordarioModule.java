/*
 * Reports trace and plain events through a native module obtained from the static
 * getTordarioModule. The abstract methods set the report config, a synced Unix time, a heartbeat
 * callback and an STS token, call initialize and uninitialize, and report events. The nested
 * CppProxy implements each one by passing its stored native handle to a native method and keeps no
 * other state. A trace ID returned by makeTraceId for a procedure can be passed to
 * reportTraceEvent with that procedure and a start, in-process or end trace type. The handle is
 * released once, by destroy or finalization.
 */
package com.alibaba.dingpaas.tordario;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TordarioModule {

    /**
     * Delegates to a static native method, so no module instance is created in Java here.
     */
    public static TordarioModule getTordarioModule() {
        return CppProxy.getTordarioModule();
    }

    public abstract void setConfig(TordarioReportConfig config);

    public abstract void setSyncUnixtimeNow(long syncUnixtimeNow);

    public abstract void setHeartbeatCallback(TordarioHeartbeatCallback callback);

    public abstract void initialize();

    public abstract void uninitialize();

    public abstract TordarioAppInfo getAppInfo();

    public abstract TordarioExtInfo getExtInfo();

    public abstract String makeTraceId(TordarioProcedure procedure);

    public abstract void reportTraceEvent(TordarioTraceType traceType, String traceId, TordarioProcedure procedure, TordarioEvent event, HashMap<String, String> customFields, long time, String extinfo);

    public abstract void reportNormalEvent(TordarioEvent event, HashMap<String, String> customFields, long time, String extinfo);

    public abstract void updateStsToken(TordarioStsTokenModel token);

    public static final class CppProxy extends TordarioModule {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is refused, so every proxy has a native object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        public void destroy() {
            // Only the first of destroy and finalize reaches nativeDestroy; getAndSet keeps that
            // true across threads.
            if (destroyed.getAndSet(true)) return;
            nativeDestroy(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Declared static, so unlike the instance methods below it needs no handle.
         */
        public static native TordarioModule getTordarioModule();

        private native void setConfigNative(long _nativeRef, TordarioReportConfig config);
        public void setConfig(TordarioReportConfig config)
        {
            setConfigNative(this.nativeRef, config);
        }

        private native void setSyncUnixtimeNowNative(long _nativeRef, long syncUnixtimeNow);
        /**
         * The long is forwarded unchanged; the proxy checks neither its unit nor its range, so
         * zero or negative values reach native code as given.
         */
        public void setSyncUnixtimeNow(long syncUnixtimeNow)
        {
            setSyncUnixtimeNowNative(this.nativeRef, syncUnixtimeNow);
        }

        private native void setHeartbeatCallbackNative(long _nativeRef, TordarioHeartbeatCallback callback);
        public void setHeartbeatCallback(TordarioHeartbeatCallback callback)
        {
            setHeartbeatCallbackNative(this.nativeRef, callback);
        }

        private native void initTordarioModuleNative(long _nativeRef);
        /**
         * Maps to initTordarioModuleNative and uninitialize to uninitTordarioModuleNative; binding
         * follows these native names, so they must keep their spelling even though they differ
         * from the Java names.
         */
        public void initialize()
        {
            initTordarioModuleNative(this.nativeRef);
        }

        private native void uninitTordarioModuleNative(long _nativeRef);
        public void uninitialize()
        {
            uninitTordarioModuleNative(this.nativeRef);
        }

        private native TordarioAppInfo getAppInfoNative(long _nativeRef);
        public TordarioAppInfo getAppInfo()
        {
            return getAppInfoNative(this.nativeRef);
        }

        private native TordarioExtInfo getExtInfoNative(long _nativeRef);
        public TordarioExtInfo getExtInfo()
        {
            return getExtInfoNative(this.nativeRef);
        }

        private native String makeTraceIdNative(long _nativeRef, TordarioProcedure procedure);
        public String makeTraceId(TordarioProcedure procedure)
        {
            return makeTraceIdNative(this.nativeRef, procedure);
        }

        private native void reportTraceEventNative(long _nativeRef, TordarioTraceType traceType, String traceId, TordarioProcedure procedure, TordarioEvent event, HashMap<String, String> customFields, long time, String extinfo);
        /**
         * Forwards all seven arguments in order after the handle; nothing is checked in Java, so a
         * null customFields or extinfo reaches native code as given.
         */
        public void reportTraceEvent(TordarioTraceType traceType, String traceId, TordarioProcedure procedure, TordarioEvent event, HashMap<String, String> customFields, long time, String extinfo)
        {
            reportTraceEventNative(this.nativeRef, traceType, traceId, procedure, event, customFields, time, extinfo);
        }

        private native void reportNormalEventNative(long _nativeRef, TordarioEvent event, HashMap<String, String> customFields, long time, String extinfo);
        /**
         * Same forwarding as reportTraceEvent, without the trace type, trace ID and procedure.
         */
        public void reportNormalEvent(TordarioEvent event, HashMap<String, String> customFields, long time, String extinfo)
        {
            reportNormalEventNative(this.nativeRef, event, customFields, time, extinfo);
        }

        private native void updateStsTokenNative(long _nativeRef, TordarioStsTokenModel token);
        /**
         * The token model is passed by reference to native code; the proxy stores nothing.
         */
        public void updateStsToken(TordarioStsTokenModel token)
        {
            updateStsTokenNative(this.nativeRef, token);
        }
    }
}
