/*
 * Dagger factory that wraps a CommonDescriptionWithHeaderModuleView in its nested Factory type.
 * Each get() takes one view from the provider, which ModuleHolderFactory can fill, and
 * createModuleHolderBinder wraps a view already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleHolderBinderFactory implements Factory<CommonDescriptionWithHeaderModuleView.Factory> {
    private final Provider<CommonDescriptionWithHeaderModuleView> provider;

    private ModuleHolderBinderFactory(Provider<CommonDescriptionWithHeaderModuleView> provider) {
        this.provider = provider;
    }

    public static ModuleHolderBinderFactory create(Provider<CommonDescriptionWithHeaderModuleView> provider) {
        return new ModuleHolderBinderFactory(provider);
    }

    public static CommonDescriptionWithHeaderModuleView.Factory createModuleHolderBinder(CommonDescriptionWithHeaderModuleView adapter) {
        return new CommonDescriptionWithHeaderModuleView.Factory(adapter);
    }

    @Override
    public CommonDescriptionWithHeaderModuleView.Factory get() {
        return createModuleHolderBinder(provider.get());
    }
}
