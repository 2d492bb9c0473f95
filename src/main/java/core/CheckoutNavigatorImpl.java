package core;

import com.evtetra.R;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import checkout.SignInNavigator;
import navigation.Navigator2;
import ui.SnackBarPresenter;

/**
 * The your-information step's ways out, through the app's navigator: on to the checkout as a
 * guest, back to the sign-in, a titled web page; without a connection the step stays and says so.
 */
public class CheckoutNavigatorImpl implements CheckoutNavigator {

    private final Navigator2 navigator;
    private final SnackBarPresenter snackBar;
    private final Storage<CheckoutBO> checkoutStorage;
    private final SignInNavigator signedIn;

    public CheckoutNavigatorImpl(Navigator2 navigator, SnackBarPresenter snackBar, Storage<CheckoutBO> checkoutStorage, SignInNavigator signedIn) {
        this.navigator = navigator;
        this.snackBar = snackBar;
        this.checkoutStorage = checkoutStorage;
        this.signedIn = signedIn;
    }

    /**
     * A guest (the stored checkout's guest mark, which the guest initiation sets) is initiated
     * with a billing address only, so the guest's cart has no shipping address for the review: the checkout
     * goes on to the new shipping address (screen 4), whose save goes on to the review. A registration (no
     * guest mark) has signed the new customer in, and goes on as a sign-in does: to the screen that the
     * checkout was started for, or, started from the account page, back there (the activity closes).
     */
    @Override
    public void openGuestCheckout() {
        if (checkoutStorage.get().isGuestCheckout) {
            navigator.showNewAddress();
        } else {
            signedIn.continueCheckout();
        }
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
