/*
 * Builds a fake of any interface as a JDK dynamic proxy, sending each call to one Answer by method
 * name. hashCode and equals go by the proxy's identity and never reach the answer.
 */
package com.jalritia.pbook;

import java.lang.reflect.Proxy;

/** Fakes of the SDK's service interfaces that nothing in the tree implements (the room session, its plug-ins, the RTC): each call goes to an answer. */
public final class Fakes {
    private Fakes() {}

    public interface Answer {
        Object answer(String method, Object[] args);
    }

    /**
     * The unchecked cast holds because the proxy implements exactly the one interface given.
     */
    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> {
                    if (m.getName().equals("hashCode")) return System.identityHashCode(p);
                    if (m.getName().equals("equals")) return p == a[0];
                    Object r = answer.answer(m.getName(), a);
                    if (m.getReturnType() == void.class) return null;
                    // Unboxing null into a primitive boolean would throw NullPointerException, so
                    // a null answer becomes false.
                    if (r == null && m.getReturnType() == boolean.class) return false;
                    return r;
                });
    }
}
