package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The result bundles of the card-added dialog (28): view the offers, or continue without them.
 */
public class QCardDialogArgs extends DialogArgs {

    static final String RESULT_YES_VIEW_OFFERS = "QCARD_ADDED_YES_VIEW_OFFERS";
    static final String RESULT_NO_CONTINUE = "QCARD_ADDED_NO_CONTINUE";

    @NonNull
    public Bundle createYesViewOffersBundle() {
        return createResultBundle(RESULT_YES_VIEW_OFFERS);
    }

    @NonNull
    public Bundle createNoContinueBundle() {
        return createResultBundle(RESULT_NO_CONTINUE);
    }

    /** The card-added dialog itself (28), shown when a Q card became the default method. */
    @NonNull
    public Bundle createArgs() {
        return createBundle(28);
    }

    private Bundle createResultBundle(final String result) {
        final Bundle bundle = createBundle(28);
        bundle.putString(DIALOG_RESULT, result);
        return bundle;
    }
}
