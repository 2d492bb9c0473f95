package appsettings;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import dialogapi.DialogFactory2;

/**
 * The force-update slot of the activity's dialog factories (app.di.AppModule.provideDialogs).
 * The force update itself is decided on the splash screen from the settings that
 * ForceUpdateSettingsTransformer merges; no dialog bundle names a force-update dialog, so this
 * factory knows none and leaves every bundle to the other factories.
 */
public class ForceUpdateDialogs implements DialogFactory2 {

    @Nullable
    @Override
    public Dialog createDialog(Bundle args) {
        return null;
    }
}
