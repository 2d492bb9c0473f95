package core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import appsettings.FieldEncoder;
import dialogapi.DialogFactory2;

/**
 * The activity's dialog factory (app.di3.ActivityModule): builds each bundle's dialog through the
 * resolver of the activity's dialog factories; null when none of them knows it.
 */
public class WelteRenInteractor implements DialogFactory2 {

    private final FieldEncoder feedbackResolver;

    public WelteRenInteractor(FieldEncoder feedbackResolver) {
        this.feedbackResolver = feedbackResolver;
    }

    @Nullable
    @Override
    public Dialog createDialog(Bundle args) {
        return feedbackResolver.resolve(args);
    }
}
