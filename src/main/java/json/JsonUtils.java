/*
 * Thin static wrapper over fastjson; the caller casts the returned Object to the type it asked
 * for.
 */
package json;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/** Parses JSON text into the given (possibly generic) type with fastjson. */
public final class JsonUtils {

    public static Object parse(String text, Type type) {
        return JSON.parseObject(text, type);
    }
}
