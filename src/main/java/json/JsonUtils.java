package json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON into Java types.
 */
public class JsonUtils {

    /**
     * Reads a JSON object into T, a Map class with a no-argument constructor: each member in the
     * order written, its value as text when the map's values are Strings.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String text, JsonType<T> type) throws JSONException {
        Type t = type.getType();
        Type[] args = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments() : null;
        Class<?> raw = (Class<?>) (args != null ? ((ParameterizedType) t).getRawType() : t);
        boolean asText = args != null && args[1] == String.class;
        Map<String, Object> map;
        try {
            map = (Map<String, Object>) raw.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JSONException("cannot make " + raw.getName() + ": " + e);
        }
        JSONObject json = new JSONObject(text);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, asText ? json.getString(key) : json.get(key));
        }
        return (T) map;
    }
}
