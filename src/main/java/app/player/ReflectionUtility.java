/*
 * Wraps Java reflection so callers can load classes by name, call public methods, read public
 * fields, create objects and build interface proxies without handling checked exceptions. Each
 * call and field helper fills a ReflectMethodCall or ReflectFieldRef and hands it to invokeMethod
 * or findField. Failures are printed and logged, and the caller gets null, false or zero instead,
 * so such a result cannot be told apart from a genuine one.
 */
package app.player;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ReflectionUtility {
    public static final String LOG_TAG = "ReflectionUtility";
    /**
     * Looks up a public method, inherited ones included, by its exact parameter types and invokes
     * it on receiver, which may be null for a static method. Null parameterTypes or arguments act
     * as empty arrays. Void methods and every failure, including an exception thrown by the
     * target, yield null.
     */
    public static Object invokeMethod(ReflectMethodCall ctx) {
        Object result = null;
        try {
            Class<?> clazz = Class.forName(ctx.className);
            Method method = clazz.getMethod(ctx.methodName, ctx.parameterTypes);
            result = method.invoke(ctx.receiver, ctx.arguments);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "invoke failed, call context=" + ctx.toString());
        }
        return result;
    }

    /**
     * Calls a public method that takes no parameters, because both arrays stay null.
     */
    public static Object callMethod(Object receiver, String fullClassName, String funcName) {
        ReflectMethodCall ctx = new ReflectMethodCall();
        ctx.className = fullClassName;
        ctx.methodName = funcName;
        ctx.receiver = receiver;
        return invokeMethod(ctx);
    }

    public static Object callMethodWithArg(Object receiver, String fullClassName, String funcName, Object parameterType, Object argument) {
        ReflectMethodCall ctx = new ReflectMethodCall();
        ctx.className = fullClassName;
        ctx.methodName = funcName;
        // parameterType must be a Class; anything else throws ClassCastException here, outside
        // invokeMethod's catch. For a primitive parameter, pass int.class with a boxed Integer,
        // which invoke unboxes.
        ctx.parameterTypes = new Class[] {(Class<?>)parameterType};
        ctx.arguments = new Object[] {argument};
        ctx.receiver = receiver;
        return invokeMethod(ctx);
    }

    public static Object callMethodWithArgs(Object receiver, String fullClassName, String funcName,
                                       Class<?>[] parameterTypes, Object[] arguments) {
        ReflectMethodCall ctx = new ReflectMethodCall();
        ctx.className = fullClassName;
        ctx.methodName = funcName;
        ctx.parameterTypes = parameterTypes;
        ctx.arguments = arguments;
        ctx.receiver = receiver;
        return invokeMethod(ctx);
    }

    public static boolean isClassAvailable(String fullClassName) {
        boolean isSupported = false;
        try {
            // Class.forName also initializes the class and runs its static initializers. Only
            // exceptions such as ClassNotFoundException are caught, so a linkage Error still
            // propagates.
            Class.forName(fullClassName);
            isSupported = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSupported = false;
            Log.w(LOG_TAG, "class[" + fullClassName + "] is not available");
        }
        return isSupported;
    }

    public static ProxyContext newProxyContext(String fullClassName, InvocationHandler handler) {
        ProxyContext context = new ProxyContext();
        try {
            context.proxyClass = Class.forName(fullClassName);
            ClassLoader classLoader = context.proxyClass.getClassLoader();
            // Proxies can only implement interfaces, so a name that is not an interface throws
            // IllegalArgumentException, and the method returns null rather than a partly filled
            // context. handler receives every call made on proxyInstance.
            context.proxyInstance = Proxy.newProxyInstance(classLoader, new Class[]{context.proxyClass}, handler);
        } catch (Exception e) {
            e.printStackTrace();
            context = null;
            Log.e(LOG_TAG, "newProxyContextByClassName failed, fullClassName=" + fullClassName);
        }
        return context;
    }

    public static Object newObject(String fullClassName) {
        Object object = null;
        try {
            // Needs an accessible no-argument constructor; otherwise null is returned.
            object = Class.forName(fullClassName).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            object = null;
            Log.e(LOG_TAG,"newObject: " + fullClassName +" failed");
        }
        return object;
    }

    /**
     * Joins with a dot, so app.player and ProxyContext give app.player.ProxyContext. Class.forName
     * expects $ for nested classes, so this only suits top-level ones.
     */
    public static String joinClassName(String packageName, String simpleName) {
        return packageName + "." + simpleName;
    }

    public static Field findField(ReflectFieldRef context) {
        Field f = null;
        try {
            Class<?> clazz = Class.forName(context.className);
            // getField finds only public fields, inherited ones included; a miss leaves null.
            f = clazz.getField(context.fieldName);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "getClassField failed, field context=" + context.toString());
        }
        return f;
    }

    public static long getLongField(Object instance, String className, String fieldName) {
        ReflectFieldRef context = new ReflectFieldRef();
        context.className = className;
        context.fieldName = fieldName;

        Field field = findField(context);
        long result = 0;
        if (field != null) {
            try {
                // getLong widens smaller integer types, so an int field holding 7 returns 7L;
                // other types raise IllegalArgumentException and leave 0. A null instance works
                // for a static field, but for a non-static one it throws NullPointerException,
                // which is not caught.
                result = field.getLong(instance);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Log.e(LOG_TAG, "getLongField failed, e=" + e.getMessage());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                Log.e(LOG_TAG, "getLongField failed, e=" + e.getMessage());
            }
        }
        return result;
    }

    public static int getIntField(Object instance, String className, String fieldName) {
        ReflectFieldRef context = new ReflectFieldRef();
        context.className = className;
        context.fieldName = fieldName;

        Field field = findField(context);
        int result = 0;
        if (field != null) {
            try {
                // getInt accepts byte, short, char and int fields; a long field is rejected and 0
                // is returned.
                result = field.getInt(instance);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Log.e(LOG_TAG, "getIntField failed, e=" + e.getMessage());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                Log.e(LOG_TAG, "getIntField failed, e=" + e.getMessage());
            }
        }
        return result;
    }

    public static Object getObjectField(Object instance, String className, String fieldName) {
        ReflectFieldRef context = new ReflectFieldRef();
        context.className = className;
        context.fieldName = fieldName;

        Field field = findField(context);
        Object result = null;
        if (field != null) {
            try {
                // Primitive values come back boxed, for example an int field as an Integer.
                result = field.get(instance);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Log.e(LOG_TAG, "getObjectField failed, e=" + e.getMessage());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                Log.e(LOG_TAG, "getObjectField failed, e=" + e.getMessage());
            }
        }
        return result;
    }
}
