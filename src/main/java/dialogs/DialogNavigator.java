package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Writes the results of the customer service dialogs into their bundles: confirm or decline
 * (dialog 44), the phone or the secondary link (dialog 38), accepted or rejected (dialog 70). The
 * with* forms return a copy carrying the result; the mark* forms write into the bundle given.
 */
public class DialogNavigator extends DialogArgs {

    static final String RESULT_CONFIRM = "CONFIRM";
    static final String RESULT_DECLINE = "DECLINE";
    static final String RESULT_PHONE_LINK = "PHONE_LINK";
    static final String RESULT_SECONDARY_LINK = "SECONDARY_LINK";
    static final String RESULT_ACCEPTED = "ACCEPTED";
    static final String RESULT_REJECTED = "REJECTED";

    @NonNull
    public Bundle withConfirmResult(@NonNull final Bundle bundle) {
        return withResult(bundle, RESULT_CONFIRM);
    }

    @NonNull
    public Bundle withDeclineResult(@NonNull final Bundle bundle) {
        return withResult(bundle, RESULT_DECLINE);
    }

    @NonNull
    public Bundle withPhoneLinkResult(@NonNull final Bundle bundle) {
        return withResult(bundle, RESULT_PHONE_LINK);
    }

    @NonNull
    public Bundle withSecondaryLinkResult(@NonNull final Bundle bundle) {
        return withResult(bundle, RESULT_SECONDARY_LINK);
    }

    public void markAccepted(@NonNull final Bundle bundle) {
        bundle.putString(DIALOG_RESULT, RESULT_ACCEPTED);
    }

    public void markRejected(@NonNull final Bundle bundle) {
        bundle.putString(DIALOG_RESULT, RESULT_REJECTED);
    }

    /** The customer service dialog (38): the service can't be reached now, call us instead. */
    @NonNull
    public Bundle createServiceUnavailableDialog() {
        return createBundle(38);
    }

    /**
     * The plain message dialog (700) with the failed offer change's text; the checkout dialog
     * factory shows the message it reads under the order review failure key.
     */
    @NonNull
    public Bundle createObvaLorErrorDialog(final String title, final String message) {
        final Bundle bundle = createCancelableBundle(700);
        bundle.putString(ERROR_TITLE, title);
        bundle.putString(ERROR_MESSAGE, message);
        return bundle;
    }

    private static final String ERROR_TITLE = "order_review_failure_title_key";
    private static final String ERROR_MESSAGE = "order_review_failure_description_key";

    private static Bundle withResult(final Bundle bundle, final String result) {
        final Bundle copy = new Bundle(bundle);
        copy.putString(DIALOG_RESULT, result);
        return copy;
    }
}
