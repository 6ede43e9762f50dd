/*
 * Names a class and a field to look up reflectively; toString feeds the error logs.
 */
package app.player;

public class ReflectFieldRef {
    public String className;
    public String fieldName;
    @Override
    public String toString() {
        return "fullClassName=" + className + ", fieldName=" + fieldName;
    }
}
