package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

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
}
