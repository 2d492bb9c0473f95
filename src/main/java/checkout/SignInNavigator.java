package checkout;

/**
 * Where the sign-in screen goes next: on into checkout or to the payment methods, to the cart, to
 * the password and new-customer screens, the phone-order (IVR) fallback or a web page, or back out.
 */
public interface SignInNavigator {

    void continueCheckout();

    void openPaymentMethods();

    void closeSignIn();

    void openIvr();

    void onConfirmationAccepted();

    void openCart();

    void openForcedPasswordReset(String currentPassword, String globalUserId, String jwtToken);

    void openForgotPassword();

    void openNewCustomer();

    void openWebView(String url);
}
