package checkout;

import android.app.Activity;
import android.os.Bundle;

import app.checkout.flow.NavigationFlow;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import navigation.Navigator2;

/**
 * Where the checkout activity's sign-in screen goes next. After a sign-in the checkout goes on to
 * the screen that the sign-in was shown for (the TARGET_DESCRIPTOR that the checkout flow's
 * redirect keeps in the screen's arguments); when that is what the account page asks for (3, for
 * which the flow shows a signed-out user the sign-in, or the sign-in itself, 9) there is nothing to
 * go on to (or none is given), and the sign-in closes: the activity answers its starter and closes
 * where it was started on the sign-in (3 or 9); a sign-in step that a checkout screen opened in its
 * place (the order review's place order, in the cart's checkout, 2) goes back to the screen that
 * the activity was started on. A new customer goes on to the registration as a customer
 * without an account yet (the stored checkout's guest flag, which lets the checkout flow show the
 * your-information step to a signed-out user, while it navigates there). The other ways out go
 * through the app's navigator (the forced password reset, screen 20, is its confirmBin, which
 * navigator.CheckoutNavigator pairs with showForcedPasswordReset).
 */
public class ActivitySignInNavigator implements SignInNavigator {

    private final Activity activity;
    private final NavigationFlow checkoutFlow;
    private final Navigator2 navigator;
    private final Bundle arguments;
    private final Storage<CheckoutBO> checkoutStorage;

    public ActivitySignInNavigator(Activity activity, NavigationFlow checkoutFlow, Navigator2 navigator, Bundle arguments, Storage<CheckoutBO> checkoutStorage) {
        this.activity = activity;
        this.checkoutFlow = checkoutFlow;
        this.navigator = navigator;
        this.arguments = arguments;
        this.checkoutStorage = checkoutStorage;
    }

    @Override
    public void continueCheckout() {
        int target = arguments.getInt("TARGET_DESCRIPTOR", -1);
        if (target == -1 || target == 3 || target == 9) {
            closeSignIn();
        } else {
            checkoutFlow.navigateTo(target, new Bundle(arguments));
        }
    }

    @Override
    public void openPaymentMethods() {
        navigator.changePaymentMethod();
    }

    @Override
    public void closeSignIn() {
        Bundle started = activity.getIntent().getExtras() != null ? activity.getIntent().getExtras() : new Bundle();
        int target = started.getInt("TARGET_DESCRIPTOR", -1);
        if (target == -1 || target == 3 || target == 9) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            checkoutFlow.navigateTo(target, new Bundle(started));
        }
    }

    @Override
    public void openIvr() {
        logging.Logger.warn("No phone-order screen to open");
    }

    @Override
    public void onConfirmationAccepted() {
        logging.Logger.warn("No screen follows the sign-in's confirmation");
    }

    @Override
    public void openCart() {
        navigator.navigateToCart();
    }

    @Override
    public void openForcedPasswordReset(String currentPassword, String globalUserId, String jwtToken) {
        navigator.confirmBin(currentPassword, globalUserId, jwtToken);
    }

    @Override
    public void openForgotPassword() {
        logging.Logger.warn("No forgot-password screen to open");
    }

    /**
     * The guest mark is for the checkout flow's redirect, which decides as the registration is asked
     * for; the stored checkout is put back after it, so a customer who backs out of the registration
     * gets the sign-in again.
     */
    @Override
    public void openNewCustomer() {
        CheckoutBO checkout = checkoutStorage.get();
        checkoutStorage.store(checkout.withGuestCheckout());
        navigator.showRegistration();
        checkoutStorage.store(checkout);
    }

    @Override
    public void openWebView(String url) {
        navigator.openUrl(url);
    }
}
