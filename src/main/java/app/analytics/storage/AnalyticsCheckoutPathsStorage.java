/*
 * Persists one AnalyticsCheckoutPathsBO in SharedPreferences as plain Gson JSON under its own key,
 * with no encoding step. store serialises and saves, get parses the stored string back and falls
 * back to AnalyticsCheckoutPathsBO.EMPTY, and reset writes an empty string instead of removing the
 * key.
 */
package app.analytics.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;

import java.lang.reflect.Type;

public class AnalyticsCheckoutPathsStorage implements Storage<AnalyticsCheckoutPathsBO> {

    private static final String KEY = "AnalyticsCheckoutPathsStorage.KEY";
    private final SharedPreferences preferences;
    private final Gson gson;

    /**
     * The same captured type serves both toJson and fromJson, keeping the two directions in step.
     */
    private final Type type = new TypeToken<AnalyticsCheckoutPathsBO>() {}.getType();
    /**
     * Storage for Analytics Checkout Paths data
     * A <code>{@link SharedPreferences}</code> object pointing to a file that contains key-value pairs to store
     * A <code>{@link Gson}</code> object to handle serialization and deserialization
     */
    public AnalyticsCheckoutPathsStorage(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    private void saveValue(String value) {
        preferences.edit().putString(KEY, value).apply();
    }

    @Override
    public AnalyticsCheckoutPathsBO get() {
        // A missing key and a reset entry both read as an empty string, which Gson returns as
        // null, so both lead to EMPTY below.
        AnalyticsCheckoutPathsBO model = gson.fromJson(preferences.getString(KEY, ""), type);
        if (ReferenceCheckerHelper.isNull(model)) {
            return AnalyticsCheckoutPathsBO.EMPTY;
        }
        else {
            return model;
        }
    }

    @Override
    public void store(AnalyticsCheckoutPathsBO model) {
        saveValue(gson.toJson(model, type));
    }

    @Override
    public void reset() {
        saveValue("");
    }
}
