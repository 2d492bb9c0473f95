/*
 * Keeps the onboarding shown flag as one SharedPreferences boolean, so reset is the same as
 * storing false.
 */
package app.onboarding.di

import android.content.SharedPreferences
import com.evtetra.common.storages.Storage

internal class SharedPreferencesOnboardingStorage(private val preferences: SharedPreferences) : Storage<OnboardingBO> {
    companion object {
        private const val IS_VISIBLE_KEY = "hasBeenShown"
    }

    private fun writeHasBeenShown(hasBeenShown: Boolean) {
        preferences.edit().putBoolean(IS_VISIBLE_KEY, hasBeenShown).apply()
    }

    /**
     * A missing key reads as false, so a fresh install counts as not shown.
     */
    override fun get() = OnboardingBO(preferences.getBoolean(IS_VISIBLE_KEY, false))

    override fun store(instance: OnboardingBO) = writeHasBeenShown(instance.hasBeenShown)

    override fun reset() = writeHasBeenShown(false)
}
