/*
 * Converts between JSON strings and objects with Gson, building a new Gson for each call.
 * parameterizedType builds generic type descriptions for fromJsonType, because a plain Class
 * cannot carry type arguments.
 */
package app.util2;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class JsonUtils {
    public static <T> T fromJson2(final String json, final Class<T> type) {
        final Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static <T> T fromJsonType(final String json, final Type type) {
        final Gson gson2 = new Gson();
        return gson2.fromJson(json, type);
    }

    public static String toJson2(final Object object) {
        final Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * The result has no owner type and returns the varargs array itself, so
     * parameterizedType(List.class, Foo.class) describes List<Foo> for Gson.
     */
    public static ParameterizedType parameterizedType(final Class<?> rawType, final Type... typeArguments) {
        return new ParameterizedType() {

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }
        };
    }
}
