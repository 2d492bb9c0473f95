/*
 * Saves feature flag values as Gson JSON under a single SharedPreferences key, so they are still
 * there after the process ends.
 */
package app.featureflags2

import android.content.SharedPreferences
import com.google.gson.Gson
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.dto.FeatureFlagValues

@ApplicationScope
class FeatureFlagValuesFileStorage(
    private val preferences: SharedPreferences,
    private val gson: Gson,
): Storage<FeatureFlagValues> {

    override fun get(): FeatureFlagValues? {
        val jsonString = preferences.getString(KEY, "")
        // A missing key reads as an empty string, and Gson returns null for empty input, so get
        // yields null before any store and after reset.
        return gson.fromJson(jsonString, FeatureFlagValues::class.java)
    }

    override fun store(instance: FeatureFlagValues) {
        val jsonString = gson.toJson(instance)
        saveJson(jsonString)
    }

    override fun reset() {
        saveJson("")
    }

    private fun saveJson(json: String){
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(KEY, json).apply()
    }

    companion object {
        private const val KEY = "FileBasedDorreRioFlagValuesStorage.contains.json.KEY"
    }
}
