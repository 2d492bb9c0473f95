package checkout;

/**
 * Where the sign-in screen goes next: on into checkout, to the cart, to the password screens, to a
 * new-customer or IVR flow, or back out.
 */
public interface SignInNavigator {
    void openPaymentMethods();

    void continueCheckout();

    void closeSignIn();

    void openIvr();

    void onConfirmationAccepted();

    void openCart();

    void openForcedPasswordReset(String currentPassword, String globalUserId, String jwtToken);

    void openForgotPassword();

    void openNewCustomer();

    void openWebView(String url);
}
