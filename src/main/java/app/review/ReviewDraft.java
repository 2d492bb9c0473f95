package app.review;

import android.os.Bundle;

import dialogs.DialogArgs;

/**
 * Builds the arguments of the generic error dialog that screens show when a request fails for a
 * reason of its own (server errors, a review submission that failed).
 */
public class ReviewDraft extends DialogArgs {

    /** Descriptor of the generic error dialog (the one DialogArgumentsHelper.createGenericArgs names). */
    private static final int GENERIC_ERROR_DIALOG = 120;

    public Bundle createDialog() {
        return createBundle(GENERIC_ERROR_DIALOG);
    }

    public Bundle createErrorArgs() {
        return createDialog();
    }

    /**
     * What the dialog host is handed with an add-to-cart request refused for want of sign-in
     * (app.runtime.ActivityErrorHandler): the generic error dialog's arguments.
     */
    public Bundle getDraft() {
        return createDialog();
    }
}
