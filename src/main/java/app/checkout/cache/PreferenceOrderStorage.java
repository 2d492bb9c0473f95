/*
 * Persists submitted order ids and a downtime flag in SharedPreferences under two separate keys.
 * store serializes the id list to JSON with Gson and writes the flag. get reads both back, decodes
 * the JSON into a list of strings and wraps it with the flag in a new Resource. reset writes an
 * empty string and false, and get treats any null decode result as no orders.
 */
package app.checkout.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import resource.ConfigProvider;
import resource.Resource;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class PreferenceOrderStorage implements Storage<Resource<SubmitOrderBO>> {

    private static final String PREF_BASE_ORDER_ID_KEY = "PreferenceBaseOrderStorage";
    private static final String PREF_BASE_ORDER_DOWNTIME_KEY = "PreferenceBaseOrderStorageDowntime";
    private static final String EMPTY = "";

    private final SharedPreferences preferences;
    private final Gson gson;
    private final ConfigProvider requestContext;
    /**
     * The TypeToken captures the generic List<String> type, which erasure would otherwise lose.
     * Gson can then encode and decode the list with String elements in both directions.
     */
    private final Type orderIdsType = new TypeToken<List<String>>() {}.getType();

    public PreferenceOrderStorage(SharedPreferences preferences,
                                  Gson gson,
                                  ConfigProvider requestContext) {
        this.preferences = preferences;
        this.gson = gson;
        this.requestContext = requestContext;
    }

    @Override
    public Resource<SubmitOrderBO> get() {
        String orderIdsJson = preferences.getString(PREF_BASE_ORDER_ID_KEY, EMPTY);
        boolean downtime = preferences.getBoolean(PREF_BASE_ORDER_DOWNTIME_KEY, false);
        // Decoding can yield null, for example when nothing has been stored yet. The check below
        // swaps in an immutable empty list so SubmitOrderBO never receives null.
        List<String>  orderIds = gson.fromJson(orderIdsJson, orderIdsType);
        if (ReferenceCheckerHelper.isNull(orderIds)) {
            orderIds = Collections.emptyList();
        }
        SubmitOrderBO orderBO = new SubmitOrderBO(orderIds);
        return Resource.create(orderBO, downtime, EMPTY);
    }

    @Override
    public void store(Resource<SubmitOrderBO> resource) {
        // Encoding uses the same captured type that get() uses to decode, so the round trip
        // returns a List<String>.
        String orderIds = gson.toJson(resource.getData().orderIds, orderIdsType);
        saveOrderIds(orderIds);
        // The ids and the flag are saved by two separate edits, each committed with apply(). They
        // are not written as one atomic change.
        saveDowntime(resource.isDowntime());
    }

    /**
     * Each helper opens its own editor. apply() writes memory at once and disk asynchronously.
     */
    protected void saveDowntime(boolean downtime) {
        preferences
            .edit()
            .putBoolean(PREF_BASE_ORDER_DOWNTIME_KEY, downtime)
            .apply();
    }

    protected void saveOrderIds(String orderIds) {
        preferences
            .edit()
            .putString(PREF_BASE_ORDER_ID_KEY, orderIds)
            .apply();
    }

    @Override
    public void reset() {
        // Overwrites both keys instead of removing them, so get() still finds values afterwards.
        saveOrderIds(EMPTY);
        saveDowntime(false);
    }
}
