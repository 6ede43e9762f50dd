/*
 * Holds a class loaded by name and a proxy instance that implements it.
 */
package app.player;

public class ProxyContext {
    public Object proxyInstance;
    public Class<?> proxyClass;
}
