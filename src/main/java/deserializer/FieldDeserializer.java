/*
 * Base for per-field deserializers: it holds a field's metadata and writes parsed values into the
 * target object, either through the reflected field or through an accessor method. For enum
 * fields, the constructor builds a sorted array of name hashes and a parallel array of constants.
 * findEnumByHash then turns a hashed name into its constant with a binary search.
 */
package deserializer;

import com.alibaba.fastjson.JSONException;

import meta.FieldMeta;
import parser.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public abstract class FieldDeserializer {
    public final FieldMeta fieldInfo;
    /**
     * Holds the clazz argument, not fieldInfo.fieldClass, which the constructor reads into a local
     * of the same name.
     */
    public final Class<?> fieldClass;

    /**
     * Sorted ascending for binarySearch; enumValues[i] is the constant whose name hashes to
     * enumHashes[i]; both stay null for non-enum fields or null fieldInfo.
     */
    public long[] enumHashes;
    public Enum[] enumValues;

    public FieldDeserializer(Class<?> clazz, FieldMeta fieldInfo, int ordinal) {
        this.fieldClass = clazz;
        this.fieldInfo = fieldInfo;
        if (fieldInfo == null) {
            return;
        }

        Class<?> fieldClass = fieldInfo.fieldClass;
        if (fieldClass.isEnum()) {
            Enum[] enums = (Enum[]) fieldClass.getEnumConstants();
            // Unsorted copy in declaration order, so each sorted hash can later be matched back to
            // its constant.
            long[] hashes = new long[enums.length];

            this.enumHashes = new long[enums.length];
            for (int i = 0; i < enums.length; ++i) {
                Enum e = enums[i];
                String name = e.name();

                // FNV-1a 64 位哈希
                long hash = -3750763034362895579L;
                for (int j = 0; j < name.length(); ++j) {
                    char ch = name.charAt(j);
                    // Mixes in each UTF-16 char; the long multiply wraps on overflow.
                    hash ^= ch;
                    hash *= 1099511628211L;
                }
                hashes[i] = hash;
                this.enumHashes[i] = hash;
            }
            Arrays.sort(this.enumHashes);

            this.enumValues = new Enum[enums.length];
            // Reorders constants to follow the sorted hashes: unsorted hashes [5, 2] for constants
            // A, B sort to [2, 5], giving enumValues [B, A].
            for (int i = 0; i < this.enumHashes.length; ++i) {
                for (int j = 0; j < hashes.length; ++j) {
                    if (this.enumHashes[i] == hashes[j]) {
                        this.enumValues[i] = enums[j];
                        break;
                    }
                }
            }
        }
    }

    public Enum findEnumByHash(long hash) {
        if (enumValues == null) {
            return null;
        }

        // A negative index means the hash is absent, so unknown names give null.
        int index = Arrays.binarySearch(enumHashes, hash);
        if (index < 0) {
            return null;
        }

        return enumValues[index];
    }

    public void setFieldValue(Object object, Object fieldValue) {
        // Null cannot go into a primitive field, so the call does nothing instead of letting
        // reflection throw.
        if (fieldValue == null
                && fieldInfo.fieldClass.isPrimitive()) {
            return;
        }

        FieldMeta fieldInfo = this.fieldInfo;
        Field field = fieldInfo.field;
        Method method = fieldInfo.method;

        try {
            if (fieldInfo.fieldAccess) {
                // A get-only property has no setter, so the existing Map or Collection is fetched
                // and the parsed contents are merged in; a null container drops the value.
                if (fieldInfo.getOnly) {
                    if (Map.class.isAssignableFrom(fieldInfo.fieldClass)) {
                        Map map = (Map) field.get(object);
                        if (map != null) {
                            map.putAll((Map) fieldValue);
                        }
                    } else {
                        Collection collection = (Collection) field.get(object);
                        if (collection != null) {
                            collection.addAll((Collection) fieldValue);
                        }
                    }
                } else {
                    field.set(object, fieldValue);
                }
            } else {
                // Here the method is the getter for get-only properties and the one-argument
                // setter otherwise.
                if (fieldInfo.getOnly) {
                    if (Map.class.isAssignableFrom(fieldInfo.fieldClass)) {
                        Map map = (Map) method.invoke(object);
                        if (map != null) {
                            map.putAll((Map) fieldValue);
                        }
                    } else {
                        Collection collection = (Collection) method.invoke(object);
                        if (collection != null) {
                            collection.addAll((Collection) fieldValue);
                        }
                    }
                } else {
                    method.invoke(object, fieldValue);
                }
            }
        } catch (Exception ex) {
            // Reflection and cast failures surface as one exception naming the property.
            throw new JSONException("set property error, " + this.fieldInfo.name, ex);
        }
    }


    /**
     * 反序列化属性值
     *
     * @param parser      json解析器
     * @param object      目标对象
     * @param objectType  目标对象类型
     * @param fieldValues 属性值
     */
    public abstract void deserialize(JsonParser parser, Object object, Type objectType, Map<String, Object> fieldValues);

    /**
     * Writes through fieldInfo.field only, with no method fallback; reflection errors are not
     * wrapped.
     */
    public void setDoubleValue(Object object, double fieldValue) throws IllegalAccessException {
        fieldInfo.field.setDouble(object, fieldValue);
    }

    public void setFloatValue(Object object, float fieldValue) throws IllegalAccessException {
        fieldInfo.field.setFloat(object, fieldValue);
    }

    public void setIntValue(Object object, int fieldValue) throws IllegalAccessException {
        fieldInfo.field.setInt(object, fieldValue);
    }

    public void setLongValue(Object object, long fieldValue) throws IllegalAccessException {
        fieldInfo.field.setLong(object, fieldValue);
    }
}
