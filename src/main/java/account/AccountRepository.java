package account;

import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;

/**
 * The screen's dialog host: callers hand it dialog bundles to show and listen to the results that
 * the shown dialogs send back. Provided per activity (see app.di3.ActivityModule).
 */
public interface AccountRepository extends app.presenter.Logger2 {

    /** Id of the dialog shown now, -1 when none is shown. */
    int NO_DIALOG = -1;

    /** Shows the dialog the bundle describes; false when no factory knows it. */
    boolean showDialog(Bundle dialog);

    /** Whether a dialog is on screen; the id is {@link #NO_DIALOG} otherwise. */
    int currentDialogId();

    /** Bundles that the shown dialogs send back (button pressed, value chosen). */
    Observable<Bundle> observeDialogResults();

    /** Every dialog bundle handed to {@link #showDialog}, as it is shown. */
    Observable<Bundle> observeDialogs();

    /** An add-to-cart request was refused for want of sign-in: ask the user to sign in again. */
    void onAuthorizationError(Object request);

    /** As the account setup's dialog presenter (app.presenter.Logger2): shows the dialog. */
    @Override
    default void showBundle(Bundle dialog) {
        showDialog(dialog);
    }

    default void show(Bundle dialog) {
        showDialog(dialog);
    }

    default void showMessage(Bundle message) {
        showDialog(message);
    }

    default void post(Bundle dialog) {
        showDialog(dialog);
    }

    default void report(Bundle dialog) {
        showDialog(dialog);
    }

    default void save(Bundle dialog) {
        showDialog(dialog);
    }

    default int getShownDialogId() {
        return currentDialogId();
    }

    default int getStatusCode() {
        return currentDialogId();
    }

    default Observable<Bundle> dialogResults() {
        return observeDialogResults();
    }

    default Observable<Bundle> getDialogResults() {
        return observeDialogResults();
    }

    default Observable<Bundle> results() {
        return observeDialogResults();
    }

    default Observable<Bundle> getState() {
        return observeDialogResults();
    }

    default Observable<Bundle> observeBundles() {
        return observeDialogs();
    }

    default Observable<Bundle> observeEvents() {
        return observeDialogs();
    }
}
