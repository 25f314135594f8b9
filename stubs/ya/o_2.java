// Adapter for Gson under its obfuscated name: b = fromJson(String, Class), f = toJson(Object); hands on to com.google.gson.Gson.
package ya;

import com.google.gson.Gson;

public final class o_2 {
    private final Gson gson = new Gson();

    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String f(Object value) {
        return gson.toJson(value);
    }
}
