/*
 * Persists a PaymentMethodTokenizationSessionBO as JSON in SharedPreferences under a fixed key.
 * store serializes with the captured type and hands the text to persist, which writes via apply.
 * reset writes an empty string, and get maps that, or a missing key, to EMPTY.
 */
package app.storage2

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtetra.common.storages.Storage
import java.lang.reflect.Type
import payment.PaymentMethodTokenizationSessionBO

/**
 * Description: Storage for Payment Method Tokenization Session
 */
class TokenizationSessionStorage(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : Storage<PaymentMethodTokenizationSessionBO> {

    private val type: Type = object : TypeToken<PaymentMethodTokenizationSessionBO>() {}.type

    private fun persist(value: String) {
        // apply writes to disk in the background; a get right afterwards still sees the new value
        // from the in-memory preferences.
        preferences
            .edit()
            .putString(TOKENIZATION_SESSION_DETAILS_KEY, value)
            .apply()
    }

    /**
     * A missing key yields "", which Gson reads as null, so EMPTY is returned both before any
     * store and after reset.
     */
    override fun get(): PaymentMethodTokenizationSessionBO {
        return gson
            .fromJson<PaymentMethodTokenizationSessionBO>(preferences.getString(TOKENIZATION_SESSION_DETAILS_KEY, ""), type)
            ?: PaymentMethodTokenizationSessionBO.EMPTY
    }

    override fun store(instance: PaymentMethodTokenizationSessionBO) {
        gson
            .toJson(instance, type)
            .also(::persist)
    }

    override fun reset() {
        persist("")
    }

    companion object {
        private const val TOKENIZATION_SESSION_DETAILS_KEY = "TokenizationSessionDetailsKey"
    }
}
