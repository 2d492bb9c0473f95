/*
 * Keeps the guid and uuid strings in SharedPreferences. get always builds a UserIdentity and reads
 * missing values as empty strings.
 */
package app.featureflags2

import android.content.SharedPreferences
import com.evtetra.common.storages.Storage

class IdentityPreferencesStorage(
    private val preferences: SharedPreferences,
) : Storage<UserIdentity> {

    override fun get() = UserIdentity(
        guid = preferences.readString(KEY_GUID),
        uuid = preferences.readString(KEY_UUID),
    )

    override fun store(instance: UserIdentity) {
        preferences.edit()
            .putString(KEY_GUID, instance.guid)
            .putString(KEY_UUID, instance.uuid)
            .apply()
    }

    override fun reset() {
        // Writes empty strings instead of removing the keys, and get reads these the same as
        // missing keys.
        preferences.edit()
            .putString(KEY_GUID, "")
            .putString(KEY_UUID, "")
            .apply()
    }

    /**
     * getString can return null for a stored null, so the elvis operator keeps the result
     * non-null.
     */
    private fun SharedPreferences.readString(key: String) = getString(key, "") ?: ""

    companion object {
        private const val KEY_GUID = "guid"
        private const val KEY_UUID = "uuid"
    }
}
