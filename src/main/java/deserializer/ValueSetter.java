/*
 * Declares setting a named property value on an implicit target.
 */
package deserializer;

public interface ValueSetter {
    void setValue(String propertyName, Object propertyValue);
}
