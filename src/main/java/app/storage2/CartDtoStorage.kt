/*
 * Persists one RecommendCartDto as JSON in SharedPreferences under a fixed key. store serializes
 * it and writes asynchronously via apply. reset writes an empty string instead of removing the
 * key. get treats a missing or empty value as absent and otherwise has Gson parse the text.
 */
package app.storage2

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import java.lang.reflect.Type

@ApplicationScope
class CartDtoStorage(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : Storage<RecommendCartDto> {

    /**
     * The TypeToken captures the full type for Gson deserialization.
     */
    private val type: Type = object : TypeToken<RecommendCartDto>() {}.type

    private fun persist(value: String) {
        preferences
            .edit()
            .putString(CART_DTO_STORAGE_KEY, value)
            .apply()
    }

    override fun get(): RecommendCartDto {
        val data = preferences.getString(CART_DTO_STORAGE_KEY, "")
        // Covers both a key that was never stored and a reset; the result has the constructor
        // defaults, for example an empty category list.
        if (data.isNullOrEmpty()) {
            return RecommendCartDto()
        }
        return gson.fromJson<RecommendCartDto>(data, type)
    }

    override fun store(instance: RecommendCartDto) {
        preferences
            .edit()
            .putString(CART_DTO_STORAGE_KEY, gson.toJson(instance))
            .apply()
    }

    override fun reset() {
        persist("")
    }

    companion object {
        private const val CART_DTO_STORAGE_KEY = "cart_dto_data"
    }
}
