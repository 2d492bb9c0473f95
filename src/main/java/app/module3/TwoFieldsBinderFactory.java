/*
 * Dagger factory that wraps a TwoFieldsModule from its provider in a new TwoFieldsModuleBinder on
 * each get(). createTwoFieldsBinder does the same for a module already in hand, of the type
 * TwoFieldsModuleFactory builds.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TwoFieldsBinderFactory implements Factory<TwoFieldsModule.TwoFieldsModuleBinder> {
    private final Provider<TwoFieldsModule> provider;

    private TwoFieldsBinderFactory(Provider<TwoFieldsModule> provider) {
        this.provider = provider;
    }

    public static TwoFieldsBinderFactory create(Provider<TwoFieldsModule> provider) {
        return new TwoFieldsBinderFactory(provider);
    }

    public static TwoFieldsModule.TwoFieldsModuleBinder createTwoFieldsBinder(TwoFieldsModule adapter) {
        return new TwoFieldsModule.TwoFieldsModuleBinder(adapter);
    }

    @Override
    public TwoFieldsModule.TwoFieldsModuleBinder get() {
        return createTwoFieldsBinder(provider.get());
    }
}
