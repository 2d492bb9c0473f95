package dialogs2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.resources4.ResourceIds;

import dialogapi.DialogFactory2;

import dialogbuilder.DialogBuilderFactory;

import dialogs.PhoneNumberRepository;

/**
 * Builds the product health warning dialog (the warning text and an OK button); null for any
 * other dialog.
 */
public class PhoneDialogs implements DialogFactory2 {

    private final AppCompatActivity activity;
    private final PhoneNumberRepository dialogArgs;
    private final DialogBuilderFactory dialogBuilderFactory;

    public PhoneDialogs(AppCompatActivity activity, PhoneNumberRepository dialogArgs,
                        DialogBuilderFactory dialogBuilderFactory) {
        this.activity = activity;
        this.dialogArgs = dialogArgs;
        this.dialogBuilderFactory = dialogBuilderFactory;
    }

    @Override
    public Dialog createDialog(Bundle args) {
        if (!dialogArgs.isHealthWarningDialog(args)) {
            return null;
        }
        return dialogBuilderFactory.newBuilder(activity, app.resources9.ResourceIdsSecondary.dialogTheme)
                .setTitle(com.evtetra.R.string.product_health_warning_title)
                .setMessage(dialogArgs.getWarningText(args))
                .setPositiveButton(ResourceIds.okLabel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
