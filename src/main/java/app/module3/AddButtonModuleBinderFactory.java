/*
 * Dagger factory that builds an AddButtonModuleBinder: each get() takes one AddButtonModule from
 * the provider and wraps it in a new binder, while createAddButtonModuleBinder does the same for a
 * module already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddButtonModuleBinderFactory implements Factory<AddButtonModule.AddButtonModuleBinder> {
    private final Provider<AddButtonModule> provider;

    private AddButtonModuleBinderFactory(Provider<AddButtonModule> provider) {
        this.provider = provider;
    }

    public static AddButtonModuleBinderFactory create(Provider<AddButtonModule> provider) {
        return new AddButtonModuleBinderFactory(provider);
    }

    public static AddButtonModule.AddButtonModuleBinder createAddButtonModuleBinder(AddButtonModule adapter) {
        return new AddButtonModule.AddButtonModuleBinder(adapter);
    }

    @Override
    public AddButtonModule.AddButtonModuleBinder get() {
        return createAddButtonModuleBinder(provider.get());
    }
}
