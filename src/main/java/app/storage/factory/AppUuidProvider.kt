/*
 * Returns the stored app UUID, optionally uppercased; nothing is generated here, so a blank stored
 * id comes back as is.
 */
package app.storage.factory

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider
import com.evtetra.common.storages.Storage
import java.util.Locale

class AppUuidProvider(private val storage: Storage<QvcAndroidAppUUIDData>) : QvcAndroidUniqueAppIdProvider {

    override fun getId(uppercase: Boolean): String {
        val id = storage.get().quid
        if (id.isNotBlank() && uppercase) {
            // Locale.ROOT keeps casing independent of the device language, e.g. "ab12cd" becomes
            // "AB12CD".
            return id.uppercase(Locale.ROOT)
        }
        return id
    }
}
