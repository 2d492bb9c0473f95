/*
 * Dagger factory for FullNameModule: get() resolves one FieldModuleBinder per call and passes it
 * to a new module. This is the same binder type that TwoFieldsModuleFactory and ModelHolderFactory
 * inject.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullNameModuleFactory implements Factory<FullNameModule> {
    private final Provider<FieldModuleBinder> handlerProvider;

    private FullNameModuleFactory(Provider<FieldModuleBinder> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static FullNameModuleFactory create(Provider<FieldModuleBinder> handlerProvider) {
        return new FullNameModuleFactory(handlerProvider);
    }

    public static FullNameModule createFullNameModule(FieldModuleBinder handler) {
        return new FullNameModule(handler);
    }

    @Override
    public FullNameModule get() {
        return createFullNameModule(handlerProvider.get());
    }
}
