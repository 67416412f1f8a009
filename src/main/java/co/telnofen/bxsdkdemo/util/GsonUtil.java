/*
 * Wraps one shared Gson, so callers get a parsed object, or null where parsing throws
 * JsonParseException; callers must check for null.
 */
package co.telnofen.bxsdkdemo.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * Returns null where the text is not JSON of that class.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
