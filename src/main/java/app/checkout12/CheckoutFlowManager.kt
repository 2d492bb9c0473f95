/*
 * Holds the checkout flow state in storage, where a state of 1 means a checkout is in progress;
 * starting the flow also reloads the ZalviVanManager from settings.
 */
package app.checkout12

import app.zalvivan.ZalviVanManager
import com.evtetra.common.storages.Storage

class CheckoutFlowManager(
    private val checkoutFlowStorage: Storage<CheckoutFlowState>,
    private val zalviVanStorage: ZalviVanManager,
) {
    /**
     * Only the exact value 1 counts as in progress, and any other stored value reads as false.
     */
    fun isCheckoutInProgress(): Boolean = checkoutFlowStorage.get().state == 1

    fun startCheckoutFlow() {
        checkoutFlowStorage.store(CheckoutFlowState(state = 1))
        zalviVanStorage.reloadFromSettings()
    }

    fun resetCheckoutFlow() {
        checkoutFlowStorage.reset()
    }
}
