/*
 * Builds the single confirmation dialog for descriptor 5 with the platform AlertDialog.Builder.
 * Accept publishes args unchanged on the result subject; Decline dismisses without publishing.
 * Every other descriptor yields null.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import dialogs.DialogArgs;
import dialogs.SimpleDialogArgs;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

@SuppressWarnings("unused")
public class MessageDialogFactory implements DialogFactory2 {
    final protected AppCompatActivity activity;
    final protected DialogResultSubject resultSubject;
    /**
     * Typed as DialogArgs, but the constructor only accepts a SimpleDialogArgs.
     */
    final protected DialogArgs stateReader;

    public MessageDialogFactory(AppCompatActivity activity, DialogResultSubject resultSubject, SimpleDialogArgs stateReader) {
        this.activity = activity;
        this.resultSubject = resultSubject;
        this.stateReader = stateReader;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public Dialog createDialog(Bundle args) {
        int descriptor = stateReader.getDescriptor(args);

        switch (descriptor) {
            case 5:
                // A new builder is made on each call, using the same secondary dialog theme as the
                // other factories.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                builder = builder
                        .setMessage(ResourceIds.confirmation_message)
                        .setNegativeButton(ResourceIds.decline_label, (dialog, id) ->
                                dialog.dismiss()
                        )
                        .setPositiveButton(ResourceIds.accept_label, (dialog, id) ->
                                onOkClicked(args, dialog, id)
                        );
                return builder.create();

            default:
                return null;
        }
    }

    private void onOkClicked(Bundle args, DialogInterface dialog, int id) {
        resultSubject.getSubject().onNext(args);
    }
}
