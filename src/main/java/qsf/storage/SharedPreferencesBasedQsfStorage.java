/*
 * Keeps one QsfDetails in SharedPreferences under three keys prefixed with the class name. store
 * writes all three fields in one editor. get rebuilds the details only when the approval key
 * exists. reset removes all three keys in one edit.
 */
package qsf.storage;

import android.content.SharedPreferences;

import com.evtetra.common.storages.Storage;

public class SharedPreferencesBasedQsfStorage implements Storage<QsfDetails> {

    private final static String IS_APPROVED_KEY = "SharedPreferencesBasedQsfStorage" + "IS_APPROVED_KEY";
    private final static String TYPE_KEY = "SharedPreferencesBasedQsfStorage" + "TYPE_KEY";
    private final static String RATE_KEY = "SharedPreferencesBasedQsfStorage" + "RATE_KEY";

    private SharedPreferences preferences;

    public SharedPreferencesBasedQsfStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public QsfDetails get() {
        // Only the approval key decides. If it exists, a missing type or rate falls back to the
        // defaults shown. If it doesn't, the method returns null, not QsfDetails.empty().
        if (preferences.contains(IS_APPROVED_KEY)) {
            return QsfDetails.of(
                    preferences.getBoolean(IS_APPROVED_KEY, false),
                    preferences.getString(TYPE_KEY, ""),
                    preferences.getFloat(RATE_KEY, 0.0f));
        } else {
            return null;
        }
    }

    @Override
    public void store(QsfDetails details) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_APPROVED_KEY, details.approved);
        editor.putString(TYPE_KEY, details.type);
        editor.putFloat(RATE_KEY, details.rate);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get() right after store() already sees the new values.
        editor.apply();
    }

    @Override
    public void reset() {
        // All three removals go through one editor and take effect together.
        preferences.edit().remove(IS_APPROVED_KEY).remove(TYPE_KEY).remove(RATE_KEY).apply();
    }
}
