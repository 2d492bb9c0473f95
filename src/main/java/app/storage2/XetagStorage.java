/*
 * Keeps an ETag's string value in SharedPreferences under a fixed key and builds a new ETag from
 * it on every get() call.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.evtetra.common.storages.Storage;

import app.checkout5.ETag;

public class XetagStorage implements Storage<ETag> {

    private final static String XETAG_PREFERENCES_KEY = "XETAG_PREFERENCES_KEY";

    private SharedPreferences preferences;

    public XetagStorage(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    @Override
    public ETag get() {
        // A missing key yields an ETag wrapping the empty string, never null; after reset() the
        // result is the same.
        return new ETag(preferences.getString(XETAG_PREFERENCES_KEY, ""));
    }

    @Override
    public void store(ETag object) {
        // Expects a non-null ETag, since its value field is read here.
        preferences.edit().putString(XETAG_PREFERENCES_KEY, object.value).apply();
    }

    @Override
    public void reset() {
        preferences.edit().putString(XETAG_PREFERENCES_KEY, "").apply();
    }

}
