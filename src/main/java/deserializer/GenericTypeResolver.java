/*
 * Declares a lookup of the generic type for an object's key.
 */
package deserializer;

import java.lang.reflect.Type;

public interface GenericTypeResolver extends PropertyAccessor {
    Type resolveGenericType(Object object, String key);
}
