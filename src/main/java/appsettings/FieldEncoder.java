package appsettings;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import dialogapi.DialogFactory2;

/**
 * Resolves a dialog bundle to the dialog that the activity's dialog factories build for it
 * (app.di.AppModule's composite of the screens' factories).
 */
public class FieldEncoder {

    private final DialogFactory2 dialogFactories;

    public FieldEncoder(DialogFactory2 dialogFactories) {
        this.dialogFactories = dialogFactories;
    }

    /** The dialog for the bundle; null when no factory knows it. */
    @Nullable
    public Dialog resolve(Bundle args) {
        return dialogFactories.createDialog(args);
    }
}
