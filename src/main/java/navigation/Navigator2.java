package navigation;

import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO;

import app.shipping.ShippingAddress;
import payment.PaymentMethod;
import phone.EditPhoneNumberBO;
import scamodel.ErrorDetails;
import sony.payments.PaymentsDataBO;

/**
 * The screen-level navigator of an activity: checkout steps, sign-in, web pages and the way
 * back home. app.checkout.nav.CheckoutNavigator implements it.
 */
public interface Navigator2 {
    void showCheckout();

    void showPaymentIssue(String contactCustomerCenterNumber, int headerResource, long offerId, boolean signedIn);

    void openUrl(String url);

    void showDialog(int method);

    void showPaymentSummary();

    void editShippingAddress(ShippingAddress shippingAddress);

    void showNewAddress();

    void showSignIn();

    void showPrivacy();

    void showOverlaySignIn();

    void showScaChallenge(ErrorDetails errorDetails);

    void showInvalidEmailError();

    void showCvcExplanation();

    void showShippingAddresses();

    void showNewAddressForPayment(PaymentMethod paymentMethod);

    void showExpressPayPalSignIn();

    void showPhoneCustomerValidation(PhoneCustomerUserDataBO phoneCustomerUserData);

    void openPayPalWebpage(String url, String title);

    void openDeepLink(String link);

    void changePaymentMethod();

    void editPhoneNumber(EditPhoneNumberBO phoneNumberEdit);

    void reviewItem(LineItemBO lineItemBO);

    void showSteppedCheckoutSignIn();

    void showPelmeZaSignIn(PelmeZaBO pelmeZaBO);

    void showAddPhone();

    void showThreeDsFallback();

    void showThreeDsReviewItem();

    void showWebpage(String url, String title);

    void showPaymentMethodIneligibleError(PaymentMethod paymentMethod);

    void navigateBack();

    void showNewCvc();

    void showOrderConfirmation();

    /**
     * The speed-buy sign-in's order is placed (app.checkout10.PelmeZaViewModel's speed-buy event):
     * its confirmation shows, as app.productdetail2.PelmeZaController shows it for a signed-in user.
     */
    default void refresh() {
        showOrderConfirmation();
    }

    void showThreeDsDeliveryDialog();

    void showPaymentIssueMessage();

    void showRegistration();

    void showNewBillingAddress();

    void openWebpageForResult(String url, String title, int interfaceId, int requestCode);

    void navigateHome();

    void openEasyPayWebview();

    void navigateToCart();

    void showPaymentOffers();

    void showSonyPaymentsScaChallenge(ErrorDetails errorDetails, PaymentsDataBO paymentsBO);

    void navigateToAccount();

    /** The confirmation's "view receipt": the placed order is found in the customer's account. */
    default void openReceipt() {
        navigateToAccount();
    }

    void showCheckoutFailed();

    void showWebpageWithJavascript(String url, String title, int interfaceId, String javascriptMethodName, String javascriptParameter);

    void showNewPassword(String password);

    void showLanding();

    void showLogin();

    void finishFlow();

    /**
     * A checkout step's continue (shipping options, payment, gift card): the step is done, and the
     * flow goes on to the order review (showCheckout), the screen that every step is edited from and
     * that clears the steps off the back stack (FragmentNavigator keeps screen 2 standalone).
     */
    default void navigateForward() {
        showCheckout();
    }

    /** The receipt's "continue shopping": the checkout is left for the home page. */
    default void continueShopping() {
        navigateHome();
    }

    void showOverlayLogin();

    void showApproval();

    void showPayPalError(int errorCode);

    void confirmBin(String bin, String cardType, String cardNumber);

    void showAddPhoneAfterSignIn();

    /**
     * A speed-buy order the server flagged (payment method, CVV, shipping restriction, health
     * warning, cart validation) goes on in the full checkout, where the flagged part is fixed.
     */
    default void showValidationError() {
        showCheckout();
    }

    /** Leaves the speed-buy flow for the screen it was started from. */
    default void exitPelmeZa() {
        navigateBack();
    }

    /** After a confirmed logout: leave the signed-in screens. */
    void navigateAfterLogout();

    /** After a confirmed logout: show the current screen again, signed out. */
    void refreshAfterLogout();

    /** Takes the current entry (the order review's voucher entry) off the flow: goes back. */
    default void remove() {
        navigateBack();
    }

    /** A linked page opened over the current screen; the web page screen serves it as showWebpage does. */
    default void openWebPageModal(String url, String title) {
        showWebpage(url, title);
    }

    /** Shipping address editing with no address chosen: the address screen opens empty. */
    default void editShippingAddress() {
        editShippingAddress(null);
    }

    default void navigateToPaymentMethod() {
        changePaymentMethod();
    }

    /** The fiscal code is asked for with the payment, so its editing opens the payment step. */
    default void editFiscalCode() {
        changePaymentMethod();
    }

    /** The add-phone-number dialog's request: the add-phone screen. */
    default void showDialog(phone.PhoneNumberDialog dialog) {
        showAddPhone();
    }

    default void navigateToPaymentOffers() {
        showPaymentOffers();
    }

    /** The add-promo-code step: the checkout's promo dialog (67, as the checkout's navigateToPromo asks for it). */
    default void showAddPromoCode() {
        showDialog(67);
    }

    /** The gift options of the line item the cart stored for them: the checkout's gift-option step (74, as navigateToTelsaTia). */
    default void openTelsaTia() {
        showDialog(74);
    }

    /** Checkout as a guest: the checkout screen, which reads the guest state from the stored checkout. */
    default void openGuestCheckout() {
        showCheckout();
    }

    /** Checkout of a cart with a shipping restriction: the checkout screen, which shows the cart's restriction alert. */
    default void openRestrictedCheckout() {
        showCheckout();
    }

    /** The payment methods list's add-gift-card button: the payment step, whose gift card tab takes it. */
    default void openAddGiftCard() {
        changePaymentMethod();
    }

    /**
     * The payment methods list's add-direct-debit button: the payment step, where a new payment
     * method is entered (the list builds no such button yet).
     */
    default void openAddDirectDebit() {
        changePaymentMethod();
    }
}
