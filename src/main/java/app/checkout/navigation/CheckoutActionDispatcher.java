/*
 * Maps a result Bundle to one side effect: dialing a number read from it, opening the cart,
 * showing payment offers, or cancelling a call. The three dialog-argument helpers only inspect the
 * bundle, while PhoneCaller and Navigator2 perform the action.
 */
package app.checkout.navigation;

import android.os.Bundle;

import com.evtetra.common.interfaces.PhoneCaller;

import navigation.Navigator2;

import dialogs.PaymentFlowDialogArgs;
import dialogs.DialogHelper;
import dialogs.PaymentMethodDialogArgs;

public class CheckoutActionDispatcher {
    private final PaymentMethodDialogArgs restrictionChecker;
    private final PaymentFlowDialogArgs cartChecker;
    private final PhoneCaller phoneCaller;
    private final Navigator2 cartNavigator;
    private final DialogHelper orderInspector;

    public CheckoutActionDispatcher(
            PaymentMethodDialogArgs restrictionChecker,
            PaymentFlowDialogArgs cartChecker,
            PhoneCaller phoneCaller,
            Navigator2 cartNavigator,
            DialogHelper orderInspector) {
        this.restrictionChecker = restrictionChecker;
        this.cartChecker = cartChecker;
        this.phoneCaller = phoneCaller;
        this.cartNavigator = cartNavigator;
        this.orderInspector = orderInspector;
    }

    public void dispatchBundle(Bundle data) {

        // Checks run in this order and stop at the first match, so a bundle with a phone number
        // never triggers navigation; a bundle that matches none is ignored.
        if (restrictionChecker.hasPhoneNumber(data)) {
            String phoneNumber = restrictionChecker.getPhoneNumber(data);
            phoneCaller.callNumber(phoneNumber);
        } else if (cartChecker.isNavigateToShoppingCart(data)) {
            cartNavigator.navigateToCart();
        } else if (cartChecker.isNavigateToPaymentOffers(data)) {
            cartNavigator.showPaymentOffers();
        } else if (orderInspector.isCancelCallRequested(data)) {
            phoneCaller.cancelCall();
        }
    }
}
