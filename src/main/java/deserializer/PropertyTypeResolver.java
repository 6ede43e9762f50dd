/*
 * Declares a lookup of the declared type for an object's key.
 */
package deserializer;

import java.lang.reflect.Type;

public interface PropertyTypeResolver extends PropertyAccessor {
    Type resolveType(Object object, String key);
}
