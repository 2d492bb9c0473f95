/*
 * Persists one Resource<CartBO> as Gson JSON under a single SharedPreferences key, so the value
 * can be read back after the in-memory copy is gone. store serialises and writes, get reads and
 * parses, and reset overwrites the key with an empty string.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;

import java.lang.reflect.Type;

import resource.Resource;

public class CartBoBackupStorage implements Storage<Resource<CartBO>> {

    private static final String CART_BO_BACKUP_KEY = "CartBoBackupStorageKey";

    private final SharedPreferences preferences;
    private final Gson gson;

    public CartBoBackupStorage(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    private void saveBackup(String json) {
        preferences.edit().putString(CART_BO_BACKUP_KEY, json).apply();
    }

    @Override
    public Resource<CartBO> get() {
        String json = preferences.getString(CART_BO_BACKUP_KEY, "");
        Type type = new TypeToken<Resource<CartBO>>() {}.getType();
        // Gson returns null for an empty string, so get yields null both before any store and
        // after reset.
        return gson.fromJson(json, type);
    }

    @Override
    public void store(Resource<CartBO> value) {
        saveBackup(gson.toJson(value));
    }

    @Override
    public void reset() {
        saveBackup("");
    }
}
