/*
 * Holds the consent-message-shown flag in memory only, starting false; store and setShown both
 * overwrite it, and reset returns it to false.
 */
package privacy.consent2

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage

@ApplicationScope
class PrivacyConsentMessageFlagStorage : Storage<Boolean> {

    private var shown: Boolean = false

    override fun store(value: Boolean) {
        setShown(value)
    }

    override fun get(): Boolean {
        return shown
    }

    fun setShown(shown: Boolean) {
        this.shown = shown
    }

    override fun reset() {
        shown = false
    }
}
