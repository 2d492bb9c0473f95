/*
 * Persists the checkout flow state as JSON in SharedPreferences. store serializes through Gson and
 * hands the text to persist, which writes via apply. reset writes an empty string rather than
 * removing the key.
 */
package app.storage2

import android.content.SharedPreferences
import app.checkout12.CheckoutFlowState as CheckoutFlow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtetra.common.storages.Storage
import java.lang.reflect.Type

class CheckoutFlowStorage(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : Storage<CheckoutFlow> {

    private val type: Type = object : TypeToken<CheckoutFlow>() {}.type

    private fun persist(value: String?) {
        preferences
            .edit()
            .putString(CHECKOUT_FLOW_SHARED_PREFERENCES_KEY, value)
            .apply()
    }

    /**
     * With nothing stored, the default "" goes to Gson, which returns null for empty input, so the
     * elvis falls back to CheckoutFlow(0). The same happens after reset.
     */
    override fun get(): CheckoutFlow =
        gson.fromJson<CheckoutFlow>(preferences.getString(CHECKOUT_FLOW_SHARED_PREFERENCES_KEY, ""), type)
            ?: CheckoutFlow(0)

    override fun store(instance: CheckoutFlow) {
        // Serializing with the explicit type writes the declared type's fields.
        gson
            .toJson(instance, type)
            .also(::persist)
    }

    override fun reset() {
        persist("")
    }

    companion object {
        private const val CHECKOUT_FLOW_SHARED_PREFERENCES_KEY = "CHECKOUT_FLOW_SHARED_PREFERENCES_KEY"
    }
}
