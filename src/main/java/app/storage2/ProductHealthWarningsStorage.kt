/*
 * Persists ProductHealthWarningsState as JSON in SharedPreferences, and every write, including
 * reset, goes through persist. reset stores the serialized empty state instead of clearing the
 * key, so get then parses that empty state.
 */
package app.storage2

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtetra.common.storages.Storage
import healthwarnings.ProductHealthWarningsState
import java.lang.reflect.Type

class ProductHealthWarningsStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) : Storage<ProductHealthWarningsState> {

    private val type: Type = object : TypeToken<ProductHealthWarningsState>() {}.type

    /**
     * A null state serializes to the text null, which Gson reads back as null, so get falls back
     * to empty.
     */
    private fun persist(state: ProductHealthWarningsState?) {
        sharedPreferences
            .edit()
            .putString(PRODUCT_HEALTH_WARNING_STATE_PREFERENCE_KEY, gson.toJson(state))
            .apply()
    }

    /**
     * The default here is null rather than ""; Gson returns null for null input, so a missing key
     * also yields ProductHealthWarningsState.empty.
     */
    override fun get(): ProductHealthWarningsState =
        gson.fromJson<ProductHealthWarningsState>(sharedPreferences.getString(PRODUCT_HEALTH_WARNING_STATE_PREFERENCE_KEY, null), type)
            ?: ProductHealthWarningsState.empty

    override fun store(instance: ProductHealthWarningsState) {
        persist(instance)
    }

    override fun reset() {
        persist(ProductHealthWarningsState.empty)
    }

    companion object {
        private const val PRODUCT_HEALTH_WARNING_STATE_PREFERENCE_KEY = "product_health_warning_state_preference_key"
    }
}
