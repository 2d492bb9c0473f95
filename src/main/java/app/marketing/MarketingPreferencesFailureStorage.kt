package app.marketing

import com.evtetra.common.storages.Storage

/**
 * Remembers that saving the marketing preferences failed at the API, so the order confirmation
 * can offer them again.
 */
class MarketingPreferencesFailureStorage(
    private val storage: Storage<Boolean>
) {
    fun storeApiFailure() {
        storage.store(true)
    }
}
