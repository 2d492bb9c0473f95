/*
 * Shows the privacy consent snack bar at most once until the shown flag is cleared, and only when
 * both stored consent flags are true.
 */
package privacy.consent2

import app.resources4.ResourceIds
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO
import com.evtetra.common.storages.Storage
import ui.SnackBarPresenter

@ActivityScope
class PrivacyConsentMessagePresenter(
    private val privacyConsentMessageFlagStorage: PrivacyConsentMessageFlagStorage,
    private val privacyConsentFlagsStorage: Storage<PrivacyConsentBO>,
    private val snackBarPresenter: SnackBarPresenter
) {

    companion object

    private fun showSnackBar() {
        snackBarPresenter.show(ResourceIds.privacyConsentMessage, 10000)
    }

    private val privacyConsentFlags: PrivacyConsentBO
        get() {
            return privacyConsentFlagsStorage.get()
        }

    fun showIfNeeded() {
        if (shouldShow()) {
            // The flag is set before showing, so repeated calls skip the snack bar.
            privacyConsentMessageFlagStorage.setShown(true)
            showSnackBar()
        }
    }

    fun shouldShow(): Boolean {
        // Example: shown=false, doNotSell=true and targetedAdvertising=true give true; any false
        // value gives false.
        return privacyConsentMessageFlagStorage.get().not() && with(privacyConsentFlags) { doNotSell && targetedAdvertising }
    }
}
