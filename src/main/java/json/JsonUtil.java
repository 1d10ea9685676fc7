/*
 * Shares one Gson through getInstance for all conversions; fromJson takes a Type rather than a
 * Class, so generic targets keep their type parameter.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON conversion on Gson.
 */
public class JsonUtil {

    private static final JsonUtil INSTANCE = new JsonUtil();

    private final Gson mGson = new Gson();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return mGson.toJson(object);
    }

    public <T> T fromJson(String json, Type type) {
        return mGson.fromJson(json, type);
    }
}
