/*
 * Returns the stored identity, first filling an empty uuid with the unique app id while keeping
 * the stored guid.
 */
package app.featureflags2

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider
import com.evtetra.common.storages.Storage

class IdentityProvider(
    private val storage: Storage<UserIdentity>,
    private val qvcAndroidUniqueAppIdProvider: QvcAndroidUniqueAppIdProvider,
) {
    fun getOrCreateIdentity(): UserIdentity {
        val contextData = storage.get()

        if (contextData.uuid.isEmpty()) {
            storage.store(UserIdentity(contextData.guid, qvcAndroidUniqueAppIdProvider.getUniqueAppId(false)))
        }

        // Reads storage again so that the value returned is the one just written.
        return storage.get()
    }
}
