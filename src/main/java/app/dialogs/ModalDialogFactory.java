/*
 * Dagger factory yielding ExitDialogFactory objects built from an activity, a
 * DialogArgumentsHelper and a DialogBuilderFactory. Each get() resolves the three providers anew,
 * so the activity passed in is whatever the activity provider returns at that moment.
 */
package app.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dialogbuilder.DialogBuilderFactory;

public final class ModalDialogFactory implements Factory<ExitDialogFactory> {
    private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    private final Provider<DialogArgumentsHelper> modelProvider;

    private final Provider<DialogBuilderFactory> dialogBuilderFactoryProvider;

    private ModalDialogFactory(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider, Provider<DialogArgumentsHelper> modelProvider, Provider<DialogBuilderFactory> dialogBuilderFactoryProvider) {
        this.activityProvider = activityProvider;
        this.modelProvider = modelProvider;
        this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
    }

    public static ModalDialogFactory create(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider, Provider<DialogArgumentsHelper> modelProvider, Provider<DialogBuilderFactory> dialogBuilderFactoryProvider) {
        return new ModalDialogFactory(activityProvider, modelProvider, dialogBuilderFactoryProvider);
    }

    /**
     * Direct construction path; the parameter named provider is the activity itself, not a
     * provider, and it must come first to match the ExitDialogFactory constructor.
     */
    public static ExitDialogFactory newInstance(androidx.appcompat.app.AppCompatActivity provider, DialogArgumentsHelper model, DialogBuilderFactory dialogBuilderFactory) {
        return new ExitDialogFactory(provider, model, dialogBuilderFactory);
    }

    @Override
    public ExitDialogFactory get() {
        // Makes a new ExitDialogFactory per call; callers that want one shared instance must keep
        // the result.
        return newInstance(activityProvider.get(), modelProvider.get(), dialogBuilderFactoryProvider.get());
    }
}
