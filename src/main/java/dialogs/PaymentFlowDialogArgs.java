/*
 * Builds and reads the bundles of the payment-flow dialogs. Each builder starts from a descriptor
 * bundle and may add the cancelable flag and a payload such as card type and number, a
 * CvvAndDobDialogBO, a restricted-product or failure text, or the edit-address button choice. Once
 * a dialog is answered, the mark methods write a navigation flag or a button result into the
 * bundle, and the matching is and get methods read it back with a default when the key is absent.
 * Builders return new bundles, while mark and set methods change the bundle passed in.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evtetra.models.dto.paymentmethod.CvvAndDobDialogBO;

public class PaymentFlowDialogArgs extends DialogArgs {
    private static final String CALL_US = "call_us";
    private static final String CALL_TO_ORDER = "call_to_order";
    private static final String KEY_NAVIGATE_TO_PAYMENT_OFFERS = "key_navigate_to_payment_offers";
    private static final String KEY_NAVIGATE_TO_EDIT_PHONE_NUMBER_PAGE = "key_navigate_to_edit_phone_number_page";
    private static final String KEY_NAVIGATE_TO_EDIT_FISCAL_CODE_PAGE = "key_navigate_to_edit_fiscal_code_page";
    private static final String KEY_NAVIGATE_TO_PAYMENT_METHOD = "key_navigate_to_payment_method";
    private static final String KEY_NAVIGATE_TO_SHIPPING_ADDRESS = "key_navigate_to_shipping_address";
    private static final String KEY_NAVIGATE_TO_SHOPPING_CART = "key_navigate_to_shopping_cart";
    private static final String RESTRICTED_PRODUCT_DESCRIPTION_KEY = "restricted_product_description_key";
    private static final String CARD_NUMBER = "card_number";
    private static final String CARD_TYPE = "card_type";
    /**
     * Holds the CvvAndDobDialogBO parcelable that both card builders store and getCvvAndDob reads.
     */
    private static final String CVV_AND_DOB = "cvv_and_dob";
    private static final String VOUCHER_CODE = "voucher_code";
    // The button results the order review dialogs write into DIALOG_RESULT.
    private static final String RESULT_RETRY = "RETRY";
    private static final String RESULT_CANCEL_ORDER = "CANCEL_ORDER";
    private static final String RESULT_ALTERNATE_ACTION = "ALTERNATE_ACTION";
    private static final String RESULT_ACKNOWLEDGED = "ACKNOWLEDGED";
    private static final String RESULT_UPDATE = "UPDATE";
    private static final String RESULT_CONTINUE = "CONTINUE";

    /**
     * Read by shouldShowEditShippingAddressButton, which treats an absent key as true.
     */
    private static final String KEY_SHOULD_SHOW_EDIT_SHIPPING_ADDRESS_BUTTON = "key_should_show_edit_shipping_address_button";
    /**
     * Holds the message of the descriptor-700 failure bundle.
     */
    private static final String ORDER_REVIEW_FAILURE_DESCRIPTION_KEY = "order_review_failure_description_key";

    /**
     * Plain descriptor bundles without the cancelable flag; createDialog59Payment builds the same
     * bundle as OrderLimitDialogArgs.createDialog59.
     */
    public Bundle createDialog31() {
        return super.createBundle(31);
    }

    public Bundle createDialog36() {
        return super.createBundle(36);
    }

    public Bundle createDialog25() {
        return super.createBundle(25);
    }

    public Bundle createDialog41() {
        return super.createBundle(41);
    }

    public Bundle createDialog52() {
        return super.createBundle(52);
    }

    public Bundle createDialog59Payment() {
        return super.createBundle(59);
    }

    public Bundle createDialog66() {
        return super.createBundle(66);
    }

    public Bundle createDialog67() {
        return super.createBundle(67);
    }

    public Bundle createDialog104() {
        final Bundle bundle = super.createBundle(104);
        // Adds the cancelable flag by hand instead of through createCancelableBundle; the
        // resulting bundle holds the same two entries.
        bundle.putBoolean(DIALOG_CANCELABLE_DESCRIPTOR_KEY, true);
        return bundle;
    }

    public Bundle createDialog74() {
        return super.createBundle(74);
    }

    public Bundle createDialog133() {
        return super.createBundle(133);
    }

    public Bundle createCardDialog30(final String cardType, final String cardNumber) {
        final Bundle bundle = super.createBundle(30);
        bundle.putString(CARD_TYPE, cardType);
        bundle.putString(CARD_NUMBER, cardNumber);
        // Descriptor 30 always gets the same fixed CvvAndDobDialogBO arguments, with true in the
        // second slot, whereas createCardCvvDialog passes the caller's two Booleans in the second
        // and fifth slots.
        bundle.putParcelable(CVV_AND_DOB, new CvvAndDobDialogBO("", true, -1, -1, false));
        return bundle;
    }

    public Bundle createCardCvvDialog(final String cardType,
                                      final String cardNumber,
                                      final Boolean isCvvRequired,
                                      final Boolean isDobRequired) {
        // Descriptor 113 uses the same card keys as descriptor 30, so getCardType, getCardNumber
        // and getCvvAndDob read either bundle, and isDialog30 and isDialog113 tell them apart.
        final Bundle bundle = super.createBundle(113);
        bundle.putString(CARD_TYPE, cardType);
        bundle.putString(CARD_NUMBER, cardNumber);
        bundle.putParcelable(CVV_AND_DOB, new CvvAndDobDialogBO("", isCvvRequired, -1, -1, isDobRequired));
        return bundle;
    }

    @NonNull
    public String getCardType(@NonNull final Bundle args) {
        // An absent key, or one stored as null, reads as an empty string, which keeps the NonNull
        // return.
        return args.getString(CARD_TYPE, "");
    }

    @NonNull
    public String getCardNumber(@NonNull final Bundle args) {
        return args.getString(CARD_NUMBER, "");
    }

    public CvvAndDobDialogBO getCvvAndDob(@NonNull final Bundle args) {
        // Returns null when the key is absent, e.g. for a bundle from createDialog31.
        return args.getParcelable(CVV_AND_DOB);
    }

    /** An HTTP error shows the generic error dialog (45, as createDefaultBundle). */
    public Bundle createHttpErrorDialog() {
        return createDefaultBundle();
    }

    public Bundle createDialog129() {
        return super.createBundle(129);
    }

    public boolean isDialog30(final Bundle bundle) {
        // A bundle without a descriptor reads -1 and matches neither this check nor isDialog113.
        return 30 == getDescriptor(bundle);
    }

    public boolean isDialog113(final Bundle bundle) {
        return 113 == getDescriptor(bundle);
    }

    /**
     * Each navigation mark sets its own key, so several can coexist in one bundle; each reader
     * defaults to false when its key is absent.
     */
    public void markNavigateToEditPhoneNumber(@NonNull final Bundle args) {
        args.putBoolean(KEY_NAVIGATE_TO_EDIT_PHONE_NUMBER_PAGE, true);
    }

    public boolean isNavigateToEditPhoneNumber(@NonNull final Bundle args) {
        return args.getBoolean(KEY_NAVIGATE_TO_EDIT_PHONE_NUMBER_PAGE, false);
    }

    public void markNavigateToEditFiscalCode(@NonNull final Bundle args) {
        args.putBoolean(KEY_NAVIGATE_TO_EDIT_FISCAL_CODE_PAGE, true);
    }

    public boolean isNavigateToEditFiscalCode(@NonNull final Bundle args) {
        return args.getBoolean(KEY_NAVIGATE_TO_EDIT_FISCAL_CODE_PAGE, false);
    }

    public void markNavigateToPaymentOffers(@NonNull final Bundle args) {
        args.putBoolean(KEY_NAVIGATE_TO_PAYMENT_OFFERS, true);
    }

    public boolean isNavigateToPaymentOffers(@NonNull final Bundle args) {
        return args.getBoolean(KEY_NAVIGATE_TO_PAYMENT_OFFERS, false);
    }

    public void markNavigateToPaymentMethod(@NonNull final Bundle args) {
        args.putBoolean(KEY_NAVIGATE_TO_PAYMENT_METHOD, true);
    }

    public boolean isNavigateToPaymentMethod(@NonNull final Bundle args) {
        return args.getBoolean(KEY_NAVIGATE_TO_PAYMENT_METHOD, false);
    }

    public void markNavigateToShippingAddress(@NonNull final Bundle args) {
        args.putBoolean(KEY_NAVIGATE_TO_SHIPPING_ADDRESS, true);
    }

    public boolean isNavigateToShippingAddress(@NonNull final Bundle args) {
        return args.getBoolean(KEY_NAVIGATE_TO_SHIPPING_ADDRESS, false);
    }

    public void markNavigateToShoppingCart(@NonNull final Bundle args) {
        args.putBoolean(KEY_NAVIGATE_TO_SHOPPING_CART, true);
    }

    public boolean isNavigateToShoppingCart(@NonNull final Bundle args) {
        return args.getBoolean(KEY_NAVIGATE_TO_SHOPPING_CART, false);
    }

    @NonNull
    public Bundle createOrderReviewFailure(@NonNull final String message) {
        // Like createRestrictedProductDialog and createEditShippingAddressDialog, this builds a
        // plain descriptor bundle and then adds the cancelable flag, so the result equals a
        // createCancelableBundle bundle plus one payload entry.
        Bundle bundle = super.createBundle(700);
        bundle.putString(ORDER_REVIEW_FAILURE_DESCRIPTION_KEY, message);
        bundle.putBoolean(DIALOG_CANCELABLE_DESCRIPTOR_KEY, true);
        return bundle;
    }

    @NonNull
    public Bundle createRestrictedProductDialog(@NonNull final String createRestrictedProductDialog) {
        Bundle bundle = super.createBundle(37);
        bundle.putString(RESTRICTED_PRODUCT_DESCRIPTION_KEY, createRestrictedProductDialog);
        bundle.putBoolean(DIALOG_CANCELABLE_DESCRIPTOR_KEY, true);
        return bundle;
    }

    @NonNull
    public String getRestrictedProductDescription(@NonNull final Bundle args) {
        // An absent description, or one stored as null, reads as an empty string.
        return args.getString(RESTRICTED_PRODUCT_DESCRIPTION_KEY, "");
    }

    @NonNull
    public Bundle createEditShippingAddressDialog(final boolean showEditShippingAddressButton) {
        Bundle bundle = super.createBundle(93);
        bundle.putBoolean(DIALOG_CANCELABLE_DESCRIPTOR_KEY, true);
        bundle.putBoolean(KEY_SHOULD_SHOW_EDIT_SHIPPING_ADDRESS_BUTTON, showEditShippingAddressButton);
        return bundle;
    }

    public Boolean shouldShowEditShippingAddressButton(@NonNull final Bundle args) {
        // Defaults to true, so a bundle without the key, such as createDialog31's, shows the
        // button; in this class only createEditShippingAddressDialog(false) hides it.
        return args.getBoolean(KEY_SHOULD_SHOW_EDIT_SHIPPING_ADDRESS_BUTTON, true);
    }

    @NonNull
    public Bundle markCallToOrder(@NonNull final Bundle args) {
        args.putBoolean(CALL_TO_ORDER, true);
        return args;
    }

    /**
     * Both call flags read false when their key is absent; markCallToOrder sets only the one
     * isCallToOrder reads.
     */
    public boolean isCallUs(@NonNull final Bundle args) {
        return args.getBoolean(CALL_US);
    }


    public boolean isCallToOrder(@NonNull final Bundle args) {
        return args.getBoolean(CALL_TO_ORDER);
    }

    @NonNull
    public Bundle createCancelableDialog96() {
        // Same shape as createDialog104: a descriptor bundle with the cancelable flag added by
        // hand.
        Bundle bundle = super.createBundle(96);
        bundle.putBoolean(DIALOG_CANCELABLE_DESCRIPTOR_KEY, true);
        return bundle;
    }

    @NonNull
    public String getVoucherCode(@NonNull final Bundle args) {
        // Reads the code written by setVoucherCode; an absent or null code reads as an empty
        // string.
        return args.getString(VOUCHER_CODE, "");
    }

    public void markRetry(@NonNull final Bundle args) {
        // The six result marks share the DIALOG_RESULT key, so each overwrites the one before;
        // markRetry followed by markContinue leaves getResult returning "CONTINUE".
        args.putString(DIALOG_RESULT, RESULT_RETRY);
    }

    public void markCancelOrder(@NonNull final Bundle args) {
        args.putString(DIALOG_RESULT, RESULT_CANCEL_ORDER);
    }

    public void markAlternateAction(@NonNull final Bundle args) {
        args.putString(DIALOG_RESULT, RESULT_ALTERNATE_ACTION);
    }

    public void markAcknowledged(@NonNull final Bundle args) {
        args.putString(DIALOG_RESULT, RESULT_ACKNOWLEDGED);
    }

    public void markUpdate(@NonNull final Bundle args) {
        args.putString(DIALOG_RESULT, RESULT_UPDATE);
    }

    public void markContinue(@NonNull final Bundle args) {
        args.putString(DIALOG_RESULT, RESULT_CONTINUE);
    }

    public void setVoucherCode(@NonNull final Bundle args, final String voucherCode) {
        // A null code is stored under the key and read back by getVoucherCode as an empty string.
        args.putString(VOUCHER_CODE, voucherCode);
    }
}
