package com.evtetra.integratedexperience.core.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value settings of the integrated experience (video sound, captions, onboarding, alarms,
 * PubNub id), kept in one private preferences file.
 */
object IESharedPreferenceUtils {
    private const val PREFERENCES_NAME = "integrated_experience_preferences"

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getValue(context: Context, key: String, defaultValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defaultValue)

    fun getValue(context: Context, key: String, defaultValue: String?): String? =
        preferences(context).getString(key, defaultValue)

    fun setValue(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    fun setValue(context: Context, key: String, value: String?) {
        preferences(context).edit().putString(key, value).apply()
    }

    /**
     * Returns the stored value, or stores and returns the one that [createValue] makes when the
     * key has none yet.
     */
    fun getAndSetValueIfNotExists(context: Context, key: String, createValue: () -> String): String {
        getValue(context, key, null)?.let { return it }
        val value = createValue()
        setValue(context, key, value)
        return value
    }
}
