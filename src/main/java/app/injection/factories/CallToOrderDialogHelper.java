package app.injection.factories;

import com.evtetra.common.appsettings.SettingsRegistry;

import dialogbuilder.DialogBuilderFactory;

/**
 * What RegistryPolicyFactory provides: it holds the settings registry and the dialog builder
 * factory the factory passes. Nothing reads from it yet.
 */
public class CallToOrderDialogHelper {
    private final SettingsRegistry registry;

    private final DialogBuilderFactory dialogBuilderFactory;

    public CallToOrderDialogHelper(SettingsRegistry registry, DialogBuilderFactory dialogBuilderFactory) {
        this.registry = registry;
        this.dialogBuilderFactory = dialogBuilderFactory;
    }
}
