/*
 * Handles a nickname according to sign-in state: a signed-in customer with a nickname has it
 * passed to reportAction, one without a nickname gets createNickName, and a signed-out customer is
 * sent to the payment step.
 */
package app.checkout.nav

import commerce.CommerceService
import customer.NicknameHandler
import navigator.CheckoutNavigator

class CustomerNicknameHandler(
    private val customerManagerHelper: CommerceService,
    private val checkoutNavigator: CheckoutNavigator
) : NicknameHandler {

    override fun handleNickname(reportAction: (String) -> Unit, createNickName: () -> Unit) {
        if (customerManagerHelper.isCustomerLoggedIn) {
            // A null and an empty nickname both count as missing.
            if (!customerManagerHelper.customerNickname.isNullOrEmpty()) {
                reportAction(customerManagerHelper.customerNickname)
            } else {
                createNickName()
            }
        } else {
            checkoutNavigator.showPaymentStep()
        }
    }
}
