package core;

import com.evtetra.R;

import navigation.Navigator2;
import ui.SnackBarPresenter;

/**
 * The your-information step's ways out, through the app's navigator: on to the checkout as a
 * guest, back to the sign-in, a titled web page; without a connection the step stays and says so.
 */
public class CheckoutNavigatorImpl implements CheckoutNavigator {

    private final Navigator2 navigator;
    private final SnackBarPresenter snackBar;

    public CheckoutNavigatorImpl(Navigator2 navigator, SnackBarPresenter snackBar) {
        this.navigator = navigator;
        this.snackBar = snackBar;
    }

    @Override
    public void openGuestCheckout() {
        navigator.openGuestCheckout();
    }

    @Override
    public void showNoConnection() {
        snackBar.show(R.string.generic_network_error);
    }

    @Override
    public void openSignIn() {
        navigator.showSignIn();
    }

    @Override
    public void openWebView(String url, String title) {
        navigator.showWebpage(url, title);
    }
}
