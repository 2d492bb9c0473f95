package dialog;

import android.os.Bundle;

import account.AccountRepository;
import app.resources4.ResourceIds;
import dialogs.FieldInfo;
import dialogs.UserCreationDialogArgs;
import network.error.HttpErrorException;
import registration.UserCreationStatus;
import ui.SnackBarPresenter;

/**
 * The dialogs and messages of the your-information step of checkout: the account dialogs shown
 * through the screen's dialog host (AccountDialogFactory builds them by descriptor) and the
 * messages shown in a snackbar, whose ids the screen keeps while they show.
 */
public class Dialogs {
    private final AccountRepository dialogHost;
    private final UserCreationDialogArgs dialogArgs;
    private final SnackBarPresenter snackBarPresenter;

    public Dialogs(AccountRepository dialogHost, UserCreationDialogArgs dialogArgs, SnackBarPresenter snackBarPresenter) {
        this.dialogHost = dialogHost;
        this.dialogArgs = dialogArgs;
        this.snackBarPresenter = snackBarPresenter;
    }

    /**
     * A sign-up failure: an existing account (409, code 10005) offers the sign-in prompt, invalid
     * data (400, code 10001) the contact notice, and anything else the call-us dialog, as on the
     * phone customer's account screen.
     */
    public void showError(Throwable throwable) {
        Bundle args = dialogArgs.createDialog19();
        if (throwable instanceof HttpErrorException) {
            HttpErrorException httpError = (HttpErrorException) throwable;
            String code = httpError.getError() != null ? httpError.getError().getCode() : null;
            if (httpError.getStatusCode() == 409 && "10005".equals(code)) {
                args = dialogArgs.createDialog18();
            } else if (httpError.isBadRequest() && "10001".equals(code)) {
                args = dialogArgs.createDialog127();
            }
        }
        dialogHost.showDialog(args);
    }

    /** The form's validation message; returns the id of the message shown. */
    public Object showValidationError() {
        return snackBarPresenter.showMessage(ResourceIds.form_validation_error);
    }

    /** Closes the message shown last. */
    public void dismiss() {
        snackBarPresenter.dismiss();
    }

    public void showUserCreationStatus(UserCreationStatus status) {
        dialogHost.showDialog(dialogArgs.createWithUserCreationStatus(status));
    }

    /**
     * The information dialog of the form's phone field; its link button answers
     * VIEW_PRIVACY_POLICY.
     */
    public void showInfo() {
        dialogHost.showDialog(dialogArgs.createWithFieldInfo(new FieldInfo(ResourceIds.phoneInfoHeader,
                ResourceIds.phoneInfoMessage, ResourceIds.phoneInfoTitle, "VIEW_PRIVACY_POLICY")));
    }

    /** Shows the message; returns the id of the message shown. */
    public Object showSnackbar(int messageTextId) {
        return snackBarPresenter.showMessage(messageTextId);
    }

    /** The answer the closed dialog wrote into its bundle (DIALOG_RESULT). */
    public String getDialogTag(Bundle state) {
        return dialogArgs.getResult(state);
    }
}
