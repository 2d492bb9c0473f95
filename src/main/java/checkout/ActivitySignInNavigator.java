package checkout;

import android.app.Activity;
import android.os.Bundle;

import app.checkout.flow.NavigationFlow;
import navigation.Navigator2;

/**
 * Where the checkout activity's sign-in screen goes next. After a sign-in the checkout goes on to
 * the screen that the sign-in was shown for (the TARGET_DESCRIPTOR that the checkout flow's
 * redirect keeps in the screen's arguments); when that is the sign-in itself (3 or 9, as the
 * account page asks for it) there is nothing to go on to, and the activity answers its starter and
 * closes, as closing the sign-in does. The other ways out go through the app's navigator.
 */
public class ActivitySignInNavigator implements SignInNavigator {

    private final Activity activity;
    private final NavigationFlow checkoutFlow;
    private final Navigator2 navigator;
    private final Bundle arguments;

    public ActivitySignInNavigator(Activity activity, NavigationFlow checkoutFlow, Navigator2 navigator, Bundle arguments) {
        this.activity = activity;
        this.checkoutFlow = checkoutFlow;
        this.navigator = navigator;
        this.arguments = arguments;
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
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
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
        navigator.showNewPassword(currentPassword);
    }

    @Override
    public void openForgotPassword() {
        logging.Logger.warn("No forgot-password screen to open");
    }

    @Override
    public void openNewCustomer() {
        navigator.showRegistration();
    }

    @Override
    public void openWebView(String url) {
        navigator.openUrl(url);
    }
}
