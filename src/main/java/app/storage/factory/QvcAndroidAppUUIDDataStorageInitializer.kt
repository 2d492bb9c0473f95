/*
 * Fills the app UUID storage on first use: it reads the stored value and, only when it is blank,
 * copies the installation id into storage.
 */
package app.storage.factory

import android.app.Application
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.common.support.Installation

@ApplicationScope
class QvcAndroidAppUUIDDataStorageInitializer(
    private val application: Application,
    private val storage: Storage<QvcAndroidAppUUIDData>
) {

    // Stores the installation id once, when no id has been saved yet
    fun initialize() {
        val quidStorageData = storage.get()
        if (quidStorageData.quid.isBlank()) {
            val quid: String? = Installation.getId(application)
            // If Installation.getId returns null, a blank id is stored, so a later initialize call
            // tries again.
            storage.store(QvcAndroidAppUUIDData(quid = quid ?: ""))
        }
    }
}
