/*
 * Routes checkout navigation requests according to the activity this object holds. Inside a
 * CheckoutActivity each request runs directly on the Navigator2 delegate; elsewhere
 * launchNavigation starts CheckoutActivity for a result, passing an integer TARGET_DESCRIPTOR plus
 * any extras the request adds. Each such request is an anonymous Navigation2 whose fields capture
 * the method's arguments, and for a given host either execute runs or the intent-building methods
 * do, never both. Some requests instead end CheckoutActivity with result code 1 and a
 * NAVIGATION_DESCRIPTOR_KEY extra, using the EasyPayWebviewLauncher or the delegate when outside
 * it, while pass-through methods such as openUrl and navigateBack always call the delegate.
 */
package app.checkout.nav;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO;
import com.evtetra.v2.checkout.activity.CheckoutActivity;

import feature.toggle.FeatureToggle;
import scamodel.ErrorDetails;
import phone.EditPhoneNumberBO;
import navigation.Navigator2;
import authentication.AuthenticationObservable;
import payment.PaymentMethod;
import app.shipping.ShippingAddress;
import sony.payments.PaymentsDataBO;

/**
 * Qualified as navigator.CheckoutNavigator because this class has the same simple name, which
 * would otherwise shadow the interface.
 */
public class CheckoutNavigator implements navigator.CheckoutNavigator {
    /**
     * Receives every direct call made inside CheckoutActivity, and every pass-through call such as
     * openUrl or navigateBack wherever this runs.
     */
    private final Navigator2 delegate;
    /**
     * Its runtime type picks the path in each request, and it both starts the launch intents and
     * sets the result before finishing.
     */
    private final AppCompatActivity activity;
    /**
     * Used only outside CheckoutActivity, by openEasyPayWebview and navigateToPayPalWebpage.
     */
    private final EasyPayWebviewLauncher fallbackNavigator;
    /**
     * Read only by showExpressPayPalSignIn, and only while building its launch intent.
     */
    private final AuthenticationObservable userData;
    /**
     * Read only by showRegistration, at the moment its launch intent is built.
     */
    private final FeatureToggle featureFlags;

    public CheckoutNavigator(Navigator2 delegate,
                             AppCompatActivity activity,
                             EasyPayWebviewLauncher fallbackNavigator,
                             AuthenticationObservable userData,
                             FeatureToggle featureFlags) {
        this.delegate = delegate;
        this.activity = activity;
        this.fallbackNavigator = fallbackNavigator;
        this.userData = userData;
        this.featureFlags = featureFlags;
    }

    @Override
    public void showCheckout() {
        // Typical request: inside CheckoutActivity it calls delegate.showCheckout() at once;
        // elsewhere it starts CheckoutActivity with TARGET_DESCRIPTOR 2 and no other extras.
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showCheckout();
            }

            @Override
            public int getTargetDescriptor() {
                return 2;
            }
        });
    }

    @Override
    public void showPaymentIssue(final String contactCustomerCenterNumber, final int headerResource, final long offerId, final boolean signedIn) {
        // The four arguments go only to the direct delegate call; the launch intent carries
        // descriptor 12 alone, the same intent showPaymentIssueMessage produces.
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showPaymentIssue(contactCustomerCenterNumber, headerResource, offerId, signedIn);
            }

            @Override
            public int getTargetDescriptor() {
                return 12;
            }
        });
    }

    @Override
    public void openUrl(String url) {
        // Goes straight to the delegate in every host, with no CheckoutActivity launch.
        delegate.openUrl(url);
    }

    @Override
    public void showDialog(final int method) {
        launchNavigation(new NavigationWithExtras() {

            @Override
            public void execute() {
                delegate.showDialog(method);
            }

            @Override
            public void putExtras(Intent intent) {
                // Descriptor 3 is shared by six requests (this one, showSignIn,
                // showExpressPayPalSignIn, showRegistration, showLogin and showPayPalError), so
                // extras are what tell their launch intents apart; here it is the dialog method
                // under DIALOG_DESCRIPTOR.
                intent.putExtra("DIALOG_DESCRIPTOR", method);
            }

            @Override
            public int getTargetDescriptor() {
                return 3;
            }
        });
    }

    @Override
    public void showPaymentSummary() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showPaymentSummary();
            }

            @Override
            public int getTargetDescriptor() {
                return 34;
            }
        });
    }

    @Override
    public void editShippingAddress(final ShippingAddress shippingAddress) {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                // Descriptor 14 is also used by showShippingAddresses; outside CheckoutActivity
                // both launch the same intent, since the address is not put into it.
                delegate.editShippingAddress(shippingAddress);
            }

            @Override
            public int getTargetDescriptor() {
                return 14;
            }
        });
    }

    @Override
    public void showNewAddress() {
        // Descriptor 4 is also used by showNewAddressForPayment, so outside CheckoutActivity the
        // two launch identical intents.
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showNewAddress();
            }

            @Override
            public int getTargetDescriptor() {
                return 4;
            }
        });
    }

    @Override
    public void showSignIn() {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showSignIn();
            }

            @Override
            public void putExtras(Intent intent) {
                // SIGN_IN_TYPE 0 with descriptor 3 and no is_stepped_checkout_flow extra;
                // showSteppedCheckoutSignIn sends the same type under descriptor 9 with that flag
                // set.
                intent.putExtra("SIGN_IN_TYPE", 0);
            }

            @Override
            public int getTargetDescriptor() {
                return 3;
            }

        });
    }

    @Override
    public void showPrivacy() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showPrivacy();
            }

            @Override
            public int getTargetDescriptor() {
                return 32;
            }
        });
    }

    @Override
    public void showOverlaySignIn() {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showOverlaySignIn();
            }

            @Override
            public void putExtras(Intent intent) {
                // SIGN_IN_TYPE 2 and descriptor 9 match showOverlayLogin exactly, so the two
                // differ only on the direct path, where different delegate methods run.
                intent.putExtra("SIGN_IN_TYPE", 2);
            }

            @Override
            public int getTargetDescriptor() {
                return 9;
            }
        });
    }

    @Override
    public void showScaChallenge(final ErrorDetails errorDetails){
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showScaChallenge(errorDetails);
            }

            @Override
            public void putExtras(Intent intent) {
                // The two-argument SCA challenge request reuses this key and descriptor 41, adding
                // its payments object under a second key.
                intent.putExtra("BUNDLE_SCA_CHALLENGE_OBJECT_KEY", errorDetails);
            }

            @Override
            public int getTargetDescriptor() {
                return 41;
            }
        });
    }

    @Override
    public void showInvalidEmailError() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showInvalidEmailError();
            }

            @Override
            public int getTargetDescriptor() {
                return 29;
            }
        });
    }

    @Override
    public void showCvcExplanation() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showCvcExplanation();
            }

            @Override
            public int getTargetDescriptor() {
                return 19;
            }
        });
    }

    @Override
    public void showShippingAddresses() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showShippingAddresses();
            }

            @Override
            public int getTargetDescriptor() {
                return 14;
            }
        });
    }

    @Override
    public void showNewAddressForPayment(final PaymentMethod paymentMethod) {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showNewAddressForPayment(paymentMethod);
            }

            @Override
            public int getTargetDescriptor() {
                return 4;
            }
        });
    }

    @Override
    public void showExpressPayPalSignIn() {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                // The direct path calls delegate.showLogin(), the same call showLogin makes; the
                // launch differs from showLogin's only by the extra below.
                delegate.showLogin();
            }

            @Override
            public void putExtras(Intent intent) {
                // isSignedIn() is evaluated when the intent is built, so the extra holds the
                // sign-in state at launch time; the direct path never reads it.
                intent.putExtra("express_paypal_expose_user_data", userData.isSignedIn());
            }

            @Override
            public int getTargetDescriptor() {
                return 3;
            }
        });
    }

    @Override
    public void showPhoneCustomerValidation(final PhoneCustomerUserDataBO phoneCustomerUserData) {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showPhoneCustomerValidation(phoneCustomerUserData);
            }

            @Override
            public void putExtras(Intent intent) {
                // The user data object travels as the direct call's argument or, on the launch
                // path, as an extra alongside descriptor 31.
                intent.putExtra("BUNDLE_PHONE_CUSTOMER_DATA_VALIDATION_BO_OBJECT_KEY", phoneCustomerUserData);
            }

            @Override
            public int getTargetDescriptor() {
                return 31;
            }
        });
    }

    @Override
    public void openPayPalWebpage(final String url, final String title) {
        // navigateToPayPalWebpage takes title first, so this call passes the arguments in reverse
        // of this method's own order.
        navigateToPayPalWebpage(title, url);
    }

    @Override
    public void openDeepLink(String link) {
        // Like openUrl, bypasses CheckoutActivity in every host.
        delegate.openDeepLink(link);
    }

    @Override
    public void changePaymentMethod() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.changePaymentMethod();
            }

            @Override
            public int getTargetDescriptor() {
                return 6;
            }
        });
    }

    @Override
    public void editPhoneNumber(final EditPhoneNumberBO phoneNumberEdit) {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.editPhoneNumber(phoneNumberEdit);
            }

            @Override
            public void putExtras(Intent intent) {
                intent.putExtra("BUNDLE_EDIT_PHONE_NUMBER_OBJECT_KEY", phoneNumberEdit);
            }

            @Override
            public int getTargetDescriptor() {
                return 28;
            }
        });
    }

    @Override
    public void reviewItem(final LineItemBO lineItemBO) {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.reviewItem(lineItemBO);
            }

            @Override
            public int getTargetDescriptor() {
                return 36;
            }
        });
    }

    @Override
    public void showSteppedCheckoutSignIn() {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showSteppedCheckoutSignIn();
            }

            @Override
            public void putExtras(Intent intent) {
                intent.putExtra("SIGN_IN_TYPE", 0);
                // Every request that sets is_stepped_checkout_flow sets it to true; requests
                // outside the stepped flow simply omit the key.
                intent.putExtra("is_stepped_checkout_flow", true);
            }

            @Override
            public int getTargetDescriptor() {
                return 9;
            }
        });
    }

    @Override
    public void showPelmeZaSignIn(final PelmeZaBO pelmeZaBO) {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showPelmeZaSignIn(pelmeZaBO);
            }

            @Override
            public void putExtras(Intent intent) {
                // SIGN_IN_TYPE 1 is set only here, together with the pelmeZaBO object under
                // SIGN_IN_ITEM_TYPE.
                intent.putExtra("SIGN_IN_TYPE", 1);
                intent.putExtra("SIGN_IN_ITEM_TYPE", pelmeZaBO);
                intent.putExtra("is_stepped_checkout_flow", true);
            }

            @Override
            public int getTargetDescriptor() {
                return 9;
            }
        });
    }

    @Override
    public void showAddPhone() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                // Descriptor 10 is shared with showAddPhoneAfterSignIn, which runs the same
                // delegate call directly but adds sign-in extras when launching.
                delegate.showAddPhone();
            }

            @Override
            public int getTargetDescriptor() {
                return 10;
            }
        });
    }

    @Override
    public void showThreeDsFallback() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showThreeDsFallback();
            }

            @Override
            public int getTargetDescriptor() {
                return 30;
            }

        });
    }

    @Override
    public void showThreeDsReviewItem() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showThreeDsReviewItem();

            }

            @Override
            public int getTargetDescriptor() {
                return 17;
            }
        });
    }

    @Override
    public void showWebpage(String url, String title) {
        // Worked example: showWebpage("u", "t") becomes showWebpageWithJavascript("u", "t", -1,
        // null, null), whose launch intent carries descriptor 15, url u, title t, js enabled true,
        // interface -1 and a null method name and parameter.
        showWebpageWithJavascript(url, title, -1, null, null);
    }

    @Override
    public void showPaymentMethodIneligibleError(final PaymentMethod paymentMethod) {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showPaymentMethodIneligibleError(paymentMethod);
            }

            @Override
            public int getTargetDescriptor() {
                return 35;
            }
        });
    }

    @Override
    public void navigateBack() {
        delegate.navigateBack();
    }

    @Override
    public void showNewCvc() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showNewCvc();
            }

            @Override
            public int getTargetDescriptor() {
                return 23;
            }
        });
    }

    @Override
    public void showOrderConfirmation() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showOrderConfirmation();
            }

            @Override
            public int getTargetDescriptor() {
                return 33;
            }
        });
    }

    @Override
    public void showThreeDsDeliveryDialog() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showThreeDsDeliveryDialog();
            }

            @Override
            public int getTargetDescriptor() {
                return 135;
            }
        });
    }

    @Override
    public void showPaymentIssueMessage() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showPaymentIssueMessage();
            }

            @Override
            public int getTargetDescriptor() {
                return 12;
            }
        });
    }

    @Override
    public void showRegistration() {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showRegistration();
            }

            @Override
            public void putExtras(Intent intent) {
                intent.putExtra("SIGN_IN_TYPE", 0);
                intent.putExtra("is_stepped_checkout_flow", true);
                // The toggle is checked when the intent is built and the key is added only when it
                // is enabled, so with the toggle off the extra is absent rather than false.
                if(featureFlags.isEnabled()){
                    intent.putExtra("IS_NAVIGATED_FROM_CIAM_REGISTRATION", true);
                }
            }

            @Override
            public int getTargetDescriptor() {
                return 3;
            }
        });
    }

    @Override
    public void showNewBillingAddress() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showNewBillingAddress();
            }

            @Override
            public int getTargetDescriptor() {
                return 11;
            }
        });
    }

    /**
     * Protected, so a subclass can change how every wrapped request is dispatched in one place.
     */
    protected void launchNavigation(final Navigation2 navigation) {
        // Outside CheckoutActivity, start it for a result with the target descriptor;
        // inside it, navigate directly.
        if (!isCheckoutActivity()) {
            Intent intent = new Intent(activity, CheckoutActivity.class);
            // Set before putExtras, so an extra under the same key would replace it; none of the
            // requests here uses TARGET_DESCRIPTOR.
            intent.putExtra("TARGET_DESCRIPTOR", navigation.getTargetDescriptor());
            // Plain Navigation2 requests get only the descriptor; NavigationWithExtras requests
            // add their own keys here.
            if (navigation instanceof NavigationWithExtras) {
                ((NavigationWithExtras) navigation).putExtras(intent);
            }

            // Request code 1000 is the same for every request, so the calling activity cannot tell
            // them apart by request code; the code-1 results that finishFlow, openEasyPayWebview
            // and navigateToPayPalWebpage set come back to the activity that started that
            // CheckoutActivity.
            activity.startActivityForResult(intent, 1000);
        } else {
            // Runs synchronously without any intent, so putExtras and getTargetDescriptor are
            // never called on this path.
            navigation.execute();
        }
    }

    @Override
    public void openWebpageForResult(String url, String title, int interfaceId, int requestCode) {
        // Passes straight through; interfaceId and requestCode are the caller's and unrelated to
        // the request code 1000 used by launchNavigation.
        delegate.openWebpageForResult(url, title, interfaceId, requestCode);
    }

    @Override
    public void navigateHome() {
        delegate.navigateHome();
    }

    @Override
    public void openEasyPayWebview() {
        // Inside CheckoutActivity this hands the work back to the activity that started it: result
        // code 1 with descriptor 15, then finish(); the delegate is not used in either branch.
        if (isCheckoutActivity()) {
            Intent intent = createResultIntent();
            activity.setResult(1, intent);
            activity.finish();
        } else {
            fallbackNavigator.openEasyPayWebview();
        }
    }

    @Override
    public void navigateToCart() {
        delegate.navigateToCart();
    }

    @Override
    public void navigateAfterLogout() {
        delegate.navigateAfterLogout();
    }

    @Override
    public void refreshAfterLogout() {
        delegate.refreshAfterLogout();
    }

    @Override
    public void showPaymentOffers() {
        launchNavigation(new NavigationWithExtras() {

            @Override
            public void execute() {
                delegate.showPaymentOffers();
            }

            @Override
            public void putExtras(Intent intent) {
                // The value is the fixed string all_payment_offers, so every launch of this
                // request carries the same extra.
                intent.putExtra("bundle_payment_offers", "all_payment_offers");
            }

            @Override
            public int getTargetDescriptor() {
                return 5;
            }
        });
    }

    @Override
    public void showSonyPaymentsScaChallenge(final ErrorDetails errorDetails, final PaymentsDataBO paymentsBO) {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showSonyPaymentsScaChallenge(errorDetails, paymentsBO);
            }

            @Override
            public void putExtras(Intent intent) {
                intent.putExtra("BUNDLE_SCA_CHALLENGE_OBJECT_KEY", errorDetails);
                intent.putExtra("BUNDLE_SCA_CHALLENGE_SONY_PAYMENTS_OBJECT_KEY", paymentsBO);
            }

            @Override
            public int getTargetDescriptor() {
                return 41;
            }
        });
    }

    @Override
    public void navigateToAccount() {
        delegate.navigateToAccount();

    }

    @Override
    public void showCheckoutFailed() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showCheckoutFailed();
            }

            @Override
            public int getTargetDescriptor() {
                return 40;
            }
        });
    }

    @Override
    public void showWebpageWithJavascript(final String url, final String title, final int interfaceId, final String javascriptMethodName, final String javascriptParameter) {
        // Always passes javascriptEnabled true, and wraps the delegate call in a Runnable so it
        // runs only on the direct path, with the original five arguments.
        openWebpage(url, title, interfaceId, javascriptMethodName, javascriptParameter, true, () -> forwardWebpage(url, title, interfaceId, javascriptMethodName, javascriptParameter));
    }

    @Override
    public void showNewPassword(final String password) {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showNewPassword(password);
            }

            @Override
            public int getTargetDescriptor() {
                return 37;
            }
        });
    }

    @Override
    public void showLanding() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showLanding();
            }

            @Override
            public int getTargetDescriptor() {
                return 25;
            }
        });
    }

    @Override
    public void showLogin() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showLogin();
            }

            @Override
            public int getTargetDescriptor() {
                return 3;
            }
        });
    }

    @Override
    public void finishFlow() {
        // Same pattern as openEasyPayWebview but with descriptor 8, and outside CheckoutActivity
        // it goes to the delegate rather than the fallback launcher.
        if (isCheckoutActivity()) {
            Intent intent = new Intent();
            intent.putExtra("NAVIGATION_DESCRIPTOR_KEY", 8);
            activity.setResult(1, intent);
            activity.finish();
        } else {
            delegate.finishFlow();
        }
    }

    @Override
    public void showOverlayLogin() {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showOverlayLogin();
            }

            @Override
            public void putExtras(Intent intent) {
                intent.putExtra("SIGN_IN_TYPE", 2);
            }

            @Override
            public int getTargetDescriptor() {
                return 9;
            }
        });
    }

    @Override
    public void showApproval() {
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.showApproval();
            }

            @Override
            public int getTargetDescriptor() {
                return 1;
            }
        });
    }

    @Override
    public void showPayPalError(final int errorCode) {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                delegate.showPayPalError(errorCode);
            }

            @Override
            public void putExtras(Intent intent) {
                // The error code travels with the same sign-in extras as
                // showSteppedCheckoutSignIn, but under descriptor 3 instead of 9.
                intent.putExtra("PAYPAL_ERROR_CODE", errorCode);
                intent.putExtra("SIGN_IN_TYPE", 0);
                intent.putExtra("is_stepped_checkout_flow", true);
            }

            @Override
            public int getTargetDescriptor() {
                return 3;
            }
        });
    }

    @Override
    public void confirmBin(final String bin, final String cardType, final String cardNumber) {
        // The three strings reach only the direct call; the launch intent holds descriptor 20
        // alone.
        launchNavigation(new Navigation2() {
            @Override
            public void execute() {
                delegate.confirmBin(bin, cardType, cardNumber);
            }

            @Override
            public int getTargetDescriptor() {
                return 20;
            }
        });
    }

    @Override
    public void showAddPhoneAfterSignIn() {
        launchNavigation(new NavigationWithExtras() {
            @Override
            public void execute() {
                // Calls the same delegate method as showAddPhone; only the launch path differs,
                // through the sign-in extras below.
                delegate.showAddPhone();
            }

            @Override
            public void putExtras(Intent intent) {
                intent.putExtra("SIGN_IN_TYPE", 0);
                intent.putExtra("is_stepped_checkout_flow", true);
            }

            @Override
            public int getTargetDescriptor() {
                return 10;
            }
        });
    }

    /**
     * Descriptor 15 marks the result for openEasyPayWebview and navigateToPayPalWebpage; the
     * latter adds the title and url under the same keys openWebpage uses.
     */
    private Intent createResultIntent() {
        Intent intent = new Intent();
        intent.putExtra("NAVIGATION_DESCRIPTOR_KEY", 15);
        return intent;
    }

    /**
     * An instanceof test, so subclasses of CheckoutActivity count too; activity is final, so the
     * answer never changes over this object's life.
     */
    private boolean isCheckoutActivity() {
        return activity instanceof CheckoutActivity;
    }

    /**
     * Inside CheckoutActivity the title and url leave in the result intent and the activity
     * finishes with code 1; outside, the fallback launcher's openWebview receives them in the same
     * title-first order.
     */
    private void navigateToPayPalWebpage(String title, String url) {
        if (isCheckoutActivity()) {
            Intent intent = createResultIntent();
            intent.putExtra("bundle_webpage_title", title);
            intent.putExtra("bundle_webpage_url", url);
            activity.setResult(1, intent);
            activity.finish();
        } else {
            fallbackNavigator.openWebview(title, url);
        }
    }

    /**
     * Builds the shared web page request: the launch path puts all six values into the intent
     * under descriptor 15, while the direct path runs the supplied runnable, which from
     * showWebpageWithJavascript is forwardWebpage and takes no javascriptEnabled.
     */
    private void openWebpage(final String url, final String title, final int interfaceId, final String javascriptMethodName, final String javascriptParameter, final boolean javascriptEnabled, final Runnable runnable) {
        launchNavigation(new NavigationWithExtras() {

            @Override
            public void execute() {
                runnable.run();
            }

            @Override
            public void putExtras(Intent intent) {
                intent.putExtra("bundle_webpage_url", url);
                intent.putExtra("bundle_webpage_title", title);
                intent.putExtra("bundle_webpage_js_enable", javascriptEnabled);
                intent.putExtra("bundle_webpage_interface", interfaceId);
                intent.putExtra("bundle_webpage_javascript_method_name", javascriptMethodName);
                intent.putExtra("bundle_webpage_javascript_parameter", javascriptParameter);
            }

            @Override
            public int getTargetDescriptor() {
                return 15;
            }
        });

    }

    /**
     * The delegate receives five values; javascriptEnabled only ever reaches the launch intent.
     */
    private void forwardWebpage(String url, String title, int interfaceId, String javascriptMethodName, String javascriptParameter) {
        delegate.showWebpageWithJavascript(url, title, interfaceId, javascriptMethodName, javascriptParameter);
    }

    /**
     * A navigation step: executed directly inside CheckoutActivity, otherwise launched
     * in CheckoutActivity through its target descriptor.
     */
    interface Navigation2 {
        void execute();

        /**
         * Read only on the launch path; several requests share a value, as noted at each of them.
         */
        int getTargetDescriptor();
    }

    /**
     * A navigation step that also adds extras to the intent launching CheckoutActivity.
     */
    interface NavigationWithExtras extends Navigation2 {
        /**
         * launchNavigation calls this after TARGET_DESCRIPTOR is set and before starting the
         * activity.
         */
        void putExtras(Intent intent);
    }
}
