package app.app.error;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.resources4.ResourceIds;

import dialogapi.DialogFactory2;

import dialogbuilder.DialogBuilderFactory;

/**
 * Builds the generic HTTP error dialog (descriptor 45, the default error bundle): the generic error
 * message with a dismiss button.
 */
public class GenericHttpErrorDialogs implements DialogFactory2 {

    private static final int GENERIC_HTTP_ERROR = 45;

    private final AppCompatActivity activity;
    private final DialogBuilderFactory builderFactory;

    public GenericHttpErrorDialogs(AppCompatActivity activity, DialogBuilderFactory builderFactory) {
        this.activity = activity;
        this.builderFactory = builderFactory;
    }

    @Override
    public Dialog createDialog(Bundle args) {
        if (args.getInt("DIALOG_DESCRIPTOR", -1) != GENERIC_HTTP_ERROR) {
            return null;
        }
        return builderFactory.createBuilder(activity, app.resources9.ResourceIdsSecondary.dialogTheme)
                .setMessageRes(ResourceIds.generic_error)
                .setNegativeButton(ResourceIds.dismissButton, (dialog, which) -> {})
                .create();
    }
}
