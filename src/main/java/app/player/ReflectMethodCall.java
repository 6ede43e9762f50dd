/*
 * Describes one reflective call: the class and method names, parameter types, arguments and
 * receiver. A null array stands for no parameters.
 */
package app.player;

public class ReflectMethodCall {
    public String className;
    public String methodName;
    public Class<?>[] parameterTypes = null;
    public Object[] arguments = null;
    public Object receiver = null;
    @Override
    public String toString() {
        return "fullClassName=" + className + ", funcName=" + methodName + ", parameters count=" + String.valueOf(arguments == null ? 0 : arguments.length);
    }
}
