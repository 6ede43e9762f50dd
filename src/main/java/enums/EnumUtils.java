/*
 * Static facade over the Apache Commons Lang enums EnumUtils, which works on commons-lang Enum
 * subclasses, not java.lang.Enum. Each method forwards its class argument unchanged and returns
 * the library result. That result is an enum found by name or int value, or the class's constants
 * as a list, map or iterator.
 */
package enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.Enum;
import org.apache.commons.lang.enums.ValuedEnum;

public class EnumUtils {
    public static Enum findEnumByName(Class cls, String name) {
        return org.apache.commons.lang.enums.EnumUtils.getEnum(cls, name);
    }

    /**
     * Casts the library's lookup by int value to ValuedEnum.
     */
    public static ValuedEnum findValuedEnumByValue(Class cls, int iValue) {
        return (ValuedEnum) org.apache.commons.lang.enums.EnumUtils.getEnum(cls, iValue);
    }

    public static List getEnumList(Class cls) {
        return org.apache.commons.lang.enums.EnumUtils.getEnumList(cls);
    }

    public static Map getEnumMap(Class cls) {
        return org.apache.commons.lang.enums.EnumUtils.getEnumMap(cls);
    }

    public static Iterator getEnumIterator(Class cls) {
        return org.apache.commons.lang.enums.EnumUtils.iterator(cls);
    }
}
