package core;

/**
 * Where the your-information step of checkout goes: on as a guest, to the sign-in screen, to a
 * titled web page, or to the no-connection notice when the step needs the network.
 */
public interface CheckoutNavigator {

    void openGuestCheckout();

    void showNoConnection();

    void openSignIn();

    void openWebView(String url, String title);
}
