/*
 * Reads the type argument from the subclass's generic superclass at run time.
 */
package json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Captures a generic type through an anonymous subclass: new TypeToken2<List<Foo>>() {}.getType(). */
public abstract class TypeToken2<T> {

    public Type getType() {
        // A raw subclass has no ParameterizedType superclass, so this cast then fails.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
