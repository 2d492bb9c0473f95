/*
 * Parcelable checkout module carrying only an integer id under one fixed identifier.
 */
package checkout.modules

import checkout.modules2.CheckoutModule
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutPaymentButtonsModel(val id: Int) : CheckoutModule(
    "CHECKOUT_PAYMENT_BUTTONS_IDENTIFIER"
) {
    /**
     * Sets both inherited fields to the same string that is passed to the superclass constructor.
     */
    init {
        moduleId = "CHECKOUT_PAYMENT_BUTTONS_IDENTIFIER"
        moduleType = "CHECKOUT_PAYMENT_BUTTONS_IDENTIFIER"
    }
}
