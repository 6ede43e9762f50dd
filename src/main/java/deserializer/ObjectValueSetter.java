/*
 * Declares setting a named property value on a given object.
 */
package deserializer;

public interface ObjectValueSetter extends PropertyAccessor {
    void setValue(Object object, String propertyName, Object propertyValue);
}
