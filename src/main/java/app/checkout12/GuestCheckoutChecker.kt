/*
 * Reads the guest checkout flag from the stored CheckoutBO.
 */
package app.checkout12

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO

@ApplicationScope
class GuestCheckoutChecker(
    private val checkoutBOStorage: Storage<CheckoutBO>,
) {
    /**
     * Reads storage on every call, so the answer follows whatever CheckoutBO was last stored.
     */
    fun isGuestCheckout(): Boolean = checkoutBOStorage.get().isGuestCheckout
}
