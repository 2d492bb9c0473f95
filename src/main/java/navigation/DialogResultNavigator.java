package navigation;

import android.os.Bundle;

import ui.SnackBarPresenter;

/**
 * A form screen's navigator: the action of a dialog's result bundle is its "DIALOG_RESULT" (as the
 * dialogs put it, SET_DATE_OF_BIRTH for one); a field's error is shown as a snackbar.
 */
public class DialogResultNavigator implements Navigator {

    private final SnackBarPresenter snackBar;

    public DialogResultNavigator(SnackBarPresenter snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public String getAction(Bundle bundle) {
        return bundle.getString("DIALOG_RESULT");
    }

    @Override
    public void showErrorText(String text) {
        snackBar.show(text);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        snackBar.show(messageResId);
    }

    @Override
    public void clearError() {
        snackBar.dismiss();
    }
}
