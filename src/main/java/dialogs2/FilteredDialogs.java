/*
 * Extends MessageDialogFactory so that descriptor 5 produces no dialog (null), while every other
 * descriptor is handled by the parent's createDialog with the same state.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dialogapi.DialogResultSubject;

import dialogs.SimpleDialogArgs;

public class FilteredDialogs extends MessageDialogFactory {
    public FilteredDialogs(AppCompatActivity activity, DialogResultSubject eventSubject, SimpleDialogArgs dialogData) {
        super(activity, eventSubject, dialogData);
    }

    @Override // dialogs2.MessageDialogFactory, dialogapi.DialogFactory2
    @SuppressLint({"SwitchIntDef"})
    public Dialog createDialog(Bundle state) {
        // The descriptor is read through the inherited stateReader, so it matches what the parent
        // would see.
        switch (this.stateReader.getDescriptor(state)) {
            case 5:
                return null;
            default:
                return super.createDialog(state);
        }
    }
}
