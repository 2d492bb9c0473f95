/*
 * Builds a one-button alert dialog chosen by the descriptor read from the dialog state bundle.
 * createDialog asks dialogContext for the descriptor: 15 produces the dialog and any other value
 * returns null. Pressing OK writes OK=true into the bundle that was passed to createDialog and
 * publishes that bundle on the result subject, so listeners receive the original state plus the
 * flag.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.resources4.R;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogs.OkDialogArgs;

public class ConfirmDialogFactory implements DialogFactory2 {
    private final OkDialogArgs dialogContext;
    /**
     * Activity handed to AlertDialog.Builder as the context for the themed dialog.
     */
    private final AppCompatActivity dialogBuilder;
    private final DialogResultSubject dialogActions;

    public ConfirmDialogFactory(OkDialogArgs dialogContext, AppCompatActivity dialogBuilder, DialogResultSubject dialogActions) {
        this.dialogContext = dialogContext;
        this.dialogBuilder = dialogBuilder;
        this.dialogActions = dialogActions;
    }

    /**
     * Writes into the caller's bundle itself rather than into a new one before emitting it.
     */
    private void onOkPressed(Bundle dialogState, DialogInterface dialogInterface, int i) {
        dialogState.putBoolean("OK", true);
        dialogActions.getSubject().onNext(dialogState);
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public Dialog createDialog(Bundle dialogState) {
        switch (dialogContext.getDescriptor(dialogState)) {
            case 15:
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogBuilder, R.style.ThemeOverlay_AppCompat_Dialog_Alert);
                builder.setMessage(R.string.user_settings_dialog_header_message)
                        .setPositiveButton(R.string.ok_button_label,
                                (dialog, id) -> onOkPressed(dialogState, dialog, id)
                        );
                return builder.create();
            default:
                return null;
        }
    }
}
