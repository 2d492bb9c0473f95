package cachedrecord;

import android.content.SharedPreferences;

import com.evtetra.common.storages.Storage;
import com.google.gson.Gson;

/**
 * The on-disk side of the cached record's storage: the record as JSON in SharedPreferences.
 */
public class CachedRecordStorageConfig implements Storage<CachedRecord> {

    private static final String KEY = "CachedRecordStorage";

    private final SharedPreferences preferences;
    private final Gson gson;

    public CachedRecordStorageConfig(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public void store(CachedRecord record) {
        preferences.edit().putString(KEY, gson.toJson(record)).apply();
    }

    @Override
    public CachedRecord get() {
        String json = preferences.getString(KEY, null);
        return json == null ? null : gson.fromJson(json, CachedRecord.class);
    }

    @Override
    public void reset() {
        preferences.edit().remove(KEY).apply();
    }
}
