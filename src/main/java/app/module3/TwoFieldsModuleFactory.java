/*
 * Dagger factory for TwoFieldsModule: each get() resolves one FieldModuleBinder and passes it to a
 * new module, and createTwoFieldsModule builds one from a binder already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TwoFieldsModuleFactory implements Factory<TwoFieldsModule> {
    private final Provider<FieldModuleBinder> handlerProvider;

    private TwoFieldsModuleFactory(Provider<FieldModuleBinder> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static TwoFieldsModuleFactory create(Provider<FieldModuleBinder> handlerProvider) {
        return new TwoFieldsModuleFactory(handlerProvider);
    }

    public static TwoFieldsModule createTwoFieldsModule(FieldModuleBinder handler) {
        return new TwoFieldsModule(handler);
    }

    @Override
    public TwoFieldsModule get() {
        return createTwoFieldsModule(handlerProvider.get());
    }
}
