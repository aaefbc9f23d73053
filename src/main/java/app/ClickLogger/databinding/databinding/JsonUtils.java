/*
 * Converts objects to and from JSON with one shared Gson; the Type overload reads generic types,
 * such as a List of a class, that a Class cannot express.
 */
package app.ClickLogger.databinding.databinding;

import com.google.gson.Gson;
import java.lang.reflect.Type;

/** JSON through Gson. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }
}
