/*
 * Stores EULA agreement as a boolean under the "agreeMode" key in SharedPreferences. A missing key
 * reads as false, so after reset, get returns false again.
 */
package eula

import android.content.SharedPreferences
import androidx.core.content.edit
import com.evtetra.common.storages.Storage

public class EulaPreferencesStorage(private val preferences: SharedPreferences): Storage<Boolean> {

    override fun store(t: Boolean) {
        setAgreed(t)
    }

    override fun get(): Boolean = preferences.getBoolean("agreeMode", false)

    public fun setAgreed(agreed: Boolean) {
        preferences.edit {
            putBoolean("agreeMode", agreed)
        }
    }

    override fun reset() {
        preferences.edit { remove("agreeMode") }
    }

    companion object
}
