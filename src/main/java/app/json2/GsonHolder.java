/*
 * Holds one Gson instance, created when the class loads and returned to every caller of getGson.
 */
package app.json2;

import com.google.gson.Gson;

public abstract class GsonHolder {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
