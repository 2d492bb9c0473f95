package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.evtetra.models.dto.paymentmethod.CvvAndDobDialogBO;

import payment.PaymentMethod;

/**
 * The customer service dialogs' bundles: builds them by code, writes the pressed button's result
 * into them and reads it back (80 and 87: call or go back; 116 and 117: details or call).
 */
public class DialogHelper extends DialogArgs {
    private static final String OK = "OK";
    private static final String CANCEL = "CANCEL";
    private static final String CALL_US = "CALL_US";

    @NonNull
    public Bundle getMessage(final int code) {
        return createBundle(code);
    }

    public int getCode(final Bundle bundle) {
        return getDescriptor(bundle);
    }

    public Bundle okBundle(final Bundle bundle) {
        return withResult(bundle, OK);
    }

    public Bundle cancelBundle(final Bundle bundle) {
        return withResult(bundle, CANCEL);
    }

    public Bundle callBundle(final Bundle bundle) {
        return withResult(bundle, CALL_US);
    }

    public Bundle detailsBundle(final Bundle bundle) {
        return withResult(bundle, "DETAILS");
    }

    public Bundle messageBundle(final Bundle bundle) {
        return withResult(bundle, "LEAVE_MESSAGE");
    }

    public Bundle continueBundle(final Bundle bundle) {
        return withResult(bundle, "CONTINUE");
    }

    /** The call button of the service error dialogs (80, 87), or a call us answer. */
    public boolean isCallResult(final Bundle bundle) {
        return (isServiceError(bundle) && OK.equals(getResult(bundle))) || isCancelCallRequested(bundle);
    }

    /** The dismiss button of the service error dialogs (80, 87). */
    public boolean isBackResult(final Bundle bundle) {
        return isServiceError(bundle) && CANCEL.equals(getResult(bundle));
    }

    public boolean isCancelCallRequested(final Bundle bundle) {
        return CALL_US.equals(getResult(bundle));
    }

    private boolean isServiceError(final Bundle bundle) {
        final int code = getDescriptor(bundle);
        return code == 80 || code == 87;
    }

    private Bundle withResult(final Bundle bundle, final String result) {
        bundle.putString(DIALOG_RESULT, result);
        return bundle;
    }

    /**
     * The direct debit screen's dialog for payment methods that changed on the server (a 409): its
     * update button leads to the payment methods list. 129 is the checkout dialog with an update
     * and a dismiss button.
     */
    public Bundle paymentMethodsChangedDialogArgs() {
        return createBundle(PAYMENT_METHODS_CHANGED);
    }

    public boolean isPaymentMethodsChangedDialog(final Bundle bundle) {
        return getDescriptor(bundle) == PAYMENT_METHODS_CHANGED;
    }

    /** The generic error dialog, 45 (createDefaultBundle). */
    public boolean isErrorDialog(final Bundle bundle) {
        return getDescriptor(bundle) == GENERIC_ERROR;
    }

    private static final int PAYMENT_METHODS_CHANGED = 129;
    private static final int GENERIC_ERROR = 45;
    /** The payment method dialog that carries the cart's conflicting payment methods. */
    private static final int PAYMENT_CONFLICT = 33;
    /** The plain message dialog; the checkout dialog factory reads its text under this key. */
    private static final int MESSAGE = 700;
    private static final String MESSAGE_TEXT = "order_review_failure_description_key";

    /** The dialog was closed with its positive (OK) button. */
    public boolean isConfirmed(final Bundle bundle) {
        return OK.equals(getResult(bundle));
    }

    public boolean isPaymentConflictResult(final Bundle bundle) {
        return getDescriptor(bundle) == PAYMENT_CONFLICT;
    }

    /** The payment methods a payment conflict dialog carries (none gives an empty list). */
    @NonNull
    public List<PaymentMethod> getPaymentMethods(final Bundle bundle) {
        return new PaymentMethodDialogArgs().getPaymentMethods(bundle);
    }

    /**
     * A cancelable dialog showing the given text with an OK button; a title or button id of 0
     * keeps the dialog's default.
     */
    @NonNull
    public Bundle createMessageDialogArgs(final String message, final int titleRes, final int buttonRes) {
        final Bundle bundle = createCancelableBundle(MESSAGE);
        bundle.putString(MESSAGE_TEXT, message);
        return bundle;
    }

    /** The "go on to checkout" answer (continueBundle). */
    public boolean isCheckoutRequested(final Bundle bundle) {
        return "CONTINUE".equals(getResult(bundle));
    }

    /*
     * The add-card screen's dialog for card details the server refused. Its descriptor is the API
     * code the payment method repository turns into CreditCardDetailsIncorrectException (60050),
     * as the sibling SCA challenge screen shows ForbiddenRequestResponse, the same method's 30008,
     * as createBundle(30008).
     */
    private static final int CARD_DETAILS_INCORRECT = 60050;

    @NonNull
    public Bundle cardDetailsErrorDialog() {
        return createBundle(CARD_DETAILS_INCORRECT);
    }

    /** The dialog was closed with its cancel button (cancelBundle). */
    public boolean isCancelResult(final Bundle bundle) {
        return CANCEL.equals(getResult(bundle));
    }

    /*
     * The CVV and date of birth dialogs are the checkout's card dialogs (30, 113 and 114); their
     * card data is read and written as PaymentFlowDialogArgs does.
     */
    private static final int CVV_AND_DOB = 113;
    private static final int PAYMENT_CVV = 114;
    private static final String CREDITS_APPLIED = "credits_applied";
    private static final String SELECTION_PAYMENT_METHODS = "selection_payment_methods";
    private static final String SELECTION_SELECTED_INDEX = "selection_selected_index";
    private static final String SELECTION_CHECKED_INDEX = "selection_checked_index";

    public boolean isCvvAndDobResult(final Bundle bundle) {
        final int code = getDescriptor(bundle);
        return code == 30 || code == CVV_AND_DOB || code == PAYMENT_CVV;
    }

    public CvvAndDobDialogBO getCvvAndDob(final Bundle bundle) {
        return new PaymentFlowDialogArgs().getCvvAndDob(bundle);
    }

    /** The CVV (and, when asked, date of birth) dialog for the given card. */
    @NonNull
    public Bundle createCvvAndDobArgs(final String cardType, final String cardNumber,
                                      final Boolean isCvvRequired, final boolean isDobRequired) {
        return new PaymentFlowDialogArgs().createCardCvvDialog(cardType, cardNumber, isCvvRequired, isDobRequired);
    }

    /** The CVV dialog asked for before the store credits change (to applied or not) is sent. */
    @NonNull
    public Bundle createCreditsCvvArgs(final boolean creditsApplied) {
        final Bundle bundle = createCvvAndDobArgs("", "", true, false);
        bundle.putBoolean(CREDITS_APPLIED, creditsApplied);
        return bundle;
    }

    /** The date of birth dialog asked for before store credits are applied. */
    @NonNull
    public Bundle createCreditsDobArgs() {
        final Bundle bundle = createCvvAndDobArgs("", "", false, true);
        bundle.putBoolean(CREDITS_APPLIED, true);
        return bundle;
    }

    public boolean isCreditsResult(final Bundle bundle) {
        return bundle.containsKey(CREDITS_APPLIED);
    }

    public boolean isCreditsApplied(final Bundle bundle) {
        return bundle.getBoolean(CREDITS_APPLIED);
    }

    /**
     * The CVV dialog for a payment method selection the cart refused without it: the methods
     * sent and the selected and checked positions come back with the answer (getSelectionResult).
     */
    @NonNull
    public Bundle createPaymentCvvArgs(final List<PaymentMethod> paymentMethods, final int selectedIndex,
                                       final int checkedIndex) {
        final Bundle bundle = createBundle(PAYMENT_CVV);
        bundle.putParcelableArrayList(SELECTION_PAYMENT_METHODS, new ArrayList<>(paymentMethods));
        bundle.putInt(SELECTION_SELECTED_INDEX, selectedIndex);
        bundle.putInt(SELECTION_CHECKED_INDEX, checkedIndex);
        return bundle;
    }

    @NonNull
    public SelectionResult getSelectionResult(final Bundle bundle) {
        final List<PaymentMethod> methods = bundle.getParcelableArrayList(SELECTION_PAYMENT_METHODS);
        return new SelectionResult(methods != null ? methods : new ArrayList<PaymentMethod>(),
                bundle.getInt(SELECTION_SELECTED_INDEX, -1), bundle.getInt(SELECTION_CHECKED_INDEX, -1));
    }

    /*
     * The PayPal sign-in dialog of the payment methods list (PayPalRequestEvent: the method to set
     * up and its token); it answers with the method and the nonce (PAY_PAL_ARG_NONCE). The
     * not-eligible answer of a selection the credit scoring refuses is the generic error dialog.
     */
    private static final String PAY_PAL_PAYMENT_METHOD = "PAY_PAL_ARG_PAYMENT_METHOD";
    private static final String PAY_PAL_TOKEN = "PAY_PAL_ARG_TOKEN";

    @NonNull
    public Bundle createPayPalArgs(final PaymentMethod paymentMethod, final String token) {
        final Bundle bundle = createBundle(GENERIC_ERROR);
        bundle.putParcelable(PAY_PAL_PAYMENT_METHOD, paymentMethod);
        bundle.putString(PAY_PAL_TOKEN, token);
        return bundle;
    }

    public boolean isPayPalResult(final Bundle bundle) {
        return bundle.containsKey(PAY_PAL_PAYMENT_METHOD);
    }

    @NonNull
    public Bundle createNotEligibleArgs() {
        return createBundle(GENERIC_ERROR);
    }

    /** A payment method selection carried through a dialog (createPaymentCvvArgs). */
    public static class SelectionResult {
        private final List<PaymentMethod> paymentMethods;
        private final int selectedIndex;
        private final int checkedIndex;

        SelectionResult(List<PaymentMethod> paymentMethods, int selectedIndex, int checkedIndex) {
            this.paymentMethods = paymentMethods;
            this.selectedIndex = selectedIndex;
            this.checkedIndex = checkedIndex;
        }

        public List<PaymentMethod> getPaymentMethods() {
            return paymentMethods;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public int getCheckedIndex() {
            return checkedIndex;
        }
    }
}
