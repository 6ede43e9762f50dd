/*
 * Uses the shared Gson: the JSONObject is turned back into text and parsed into type, so fields
 * are matched by Gson's rules, not through setters.
 */
package mapper;

import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.util.reflect.ReflectException;

import org.json.JSONObject;

/**
 * Fills a new bean of the given class from a JSON object, field by field name.
 */
public class JsonBeanMapper {

    public static Object mapFromJson(Class<?> type, JSONObject json) {
        try {
            return JsonManage.getGson().fromJson(json.toString(), type);
        } catch (RuntimeException e) {
            throw new ReflectException("cannot map JSON to " + type.getName(), e);
        }
    }
}
