/*
 * Contract for showing a dialog for an account status and dismissing it.
 */
package ui.dialogs;

public interface DialogPresenter {

    void show(int accountStatus);

    void dismiss();
}
