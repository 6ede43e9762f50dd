// Stand-in for RFix's RFixProxyApplication (hot-patch loader, not rebuilt): loads no patch; creates the application class it
// is named, attaches it to the real base context, puts it in the proxy's place in the runtime and hands every lifecycle call on.
package com.tencent.rfix.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class RFixProxyApplication extends Application {
    private static final String TAG = "RFixProxyApplication";

    private final String applicationClassName;
    private Application delegate;

    /** loaderClassName names a patch loader; with no patches to load it is not used. */
    public RFixProxyApplication(String applicationClassName, String loaderClassName) {
        this.applicationClassName = applicationClassName;
    }

    /** The application the proxy created and hands the lifecycle on to. */
    public Application getDelegate() {
        return delegate;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            delegate = (Application) Class.forName(applicationClassName, true, getClass().getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create application " + applicationClassName, e);
        }
        attachDelegate(base);
    }

    // Application.attach(Context) calls attachBaseContext and records the package; it is hidden, so it is reached by reflection.
    private void attachDelegate(Context base) {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(delegate, base);
            return;
        } catch (NoSuchMethodException e) {
            // falls through to attachBaseContext
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot attach application " + applicationClassName, unwrap(e));
        }
        try {
            Method attachBase = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attachBase.setAccessible(true);
            attachBase.invoke(delegate, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot attach application " + applicationClassName, unwrap(e));
        }
    }

    private static Throwable unwrap(ReflectiveOperationException e) {
        return e instanceof java.lang.reflect.InvocationTargetException && e.getCause() != null ? e.getCause() : e;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        replaceInRuntime();
        delegate.onCreate();
    }

    // Where the runtime keeps the application (the package's LoadedApk, the ActivityThread, the base context's outer
    // context), the created application takes the proxy's place, so getApplicationContext() answers the created one.
    private void replaceInRuntime() {
        Context base = getBaseContext();
        Object loadedApk = readField(base, "mPackageInfo");
        if (loadedApk != null) {
            if (readField(loadedApk, "mApplication") == this) {
                writeField(loadedApk, "mApplication", delegate);
            }
            Object activityThread = readField(loadedApk, "mActivityThread");
            if (activityThread != null) {
                if (readField(activityThread, "mInitialApplication") == this) {
                    writeField(activityThread, "mInitialApplication", delegate);
                }
                Object all = readField(activityThread, "mAllApplications");
                if (all instanceof List) {
                    @SuppressWarnings("unchecked")
                    List<Application> apps = (List<Application>) all;
                    int at = apps.indexOf(this);
                    if (at >= 0) {
                        apps.set(at, delegate);
                    }
                }
            }
        }
        if (readField(base, "mOuterContext") == this) {
            writeField(base, "mOuterContext", delegate);
        }
    }

    private static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    private static Object readField(Object target, String name) {
        Field f = target == null ? null : findField(target.getClass(), name);
        try {
            return f == null ? null : f.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static void writeField(Object target, String name, Object value) {
        Field f = findField(target.getClass(), name);
        try {
            if (f != null) {
                f.set(target, value);
            }
        } catch (IllegalAccessException e) {
            Log.w(TAG, "cannot set " + name, e);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        delegate.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        delegate.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        delegate.onTrimMemory(level);
    }
}
