/*
 * Saves a CheckoutBO as Gson JSON in one SharedPreferences string and rebuilds it on each read.
 * get() returns CheckoutBO.EMPTY whenever parsing yields null, which covers both a missing key and
 * a reset, since both leave the empty string.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import java.lang.reflect.Type;

public class CheckoutBOStorage implements Storage<CheckoutBO> {

    private static final String LEGACY_CHECKOUT_BO_KEY_KEY = "FileBasedCheckoutBOStorage.contains.json.KEY";

    private final SharedPreferences preferences;
    private final Gson gson;

    /**
     * One Type is used for both toJson and fromJson, so writes and reads agree on the shape.
     */
    final Type type =  new com.google.gson.reflect.TypeToken<CheckoutBO>() {}.getType();

    public CheckoutBOStorage(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * Shared by store() and reset(); apply() updates memory at once and saves to disk in the
     * background.
     */
    private void writeJson(String json) {
        preferences.edit()
                .putString(LEGACY_CHECKOUT_BO_KEY_KEY, json)
                .apply();
    }

    @Override
    public CheckoutBO get() {
        final String jsonString = preferences.getString(LEGACY_CHECKOUT_BO_KEY_KEY, "");
        CheckoutBO checkoutBO = gson.fromJson(jsonString, type);

        // For example, "" from a reset makes Gson return null, so callers get EMPTY rather than
        // null.
        if (ReferenceCheckerHelper.isNull(checkoutBO)) {
            return CheckoutBO.EMPTY;
        } else {
            return checkoutBO;
        }
    }

    @Override
    public void store(CheckoutBO object) {
        writeJson(gson.toJson(object, type));
    }

    /**
     * Writes the empty string instead of removing the key; get() maps it to CheckoutBO.EMPTY.
     */
    @Override
    public void reset() { writeJson(""); }
}
