/*
 * Dagger factory that builds a FullNameModuleBinder around a FullNameModule: get() asks the
 * provider for one module per call and wraps it in a new binder, while createFullNameModuleBinder
 * wraps a module already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullNameModuleBinderFactory implements Factory<FullNameModule.FullNameModuleBinder> {
    private final Provider<FullNameModule> provider;

    private FullNameModuleBinderFactory(Provider<FullNameModule> provider) {
        this.provider = provider;
    }

    public static FullNameModuleBinderFactory create(Provider<FullNameModule> provider) {
        return new FullNameModuleBinderFactory(provider);
    }

    public static FullNameModule.FullNameModuleBinder createFullNameModuleBinder(FullNameModule adapter) {
        return new FullNameModule.FullNameModuleBinder(adapter);
    }

    @Override
    public FullNameModule.FullNameModuleBinder get() {
        return createFullNameModuleBinder(provider.get());
    }
}
