/*
 * Dagger factory that wraps a SingleTextViewModule in a new SingleTextViewModuleBinder on each
 * get(). The module comes from the provider, which SingleTextViewModuleFactory can fill, and
 * createSingleTextViewBinder wraps a module already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleTextViewBinderFactory implements Factory<SingleTextViewModule.SingleTextViewModuleBinder> {
    private final Provider<SingleTextViewModule> provider;

    private SingleTextViewBinderFactory(Provider<SingleTextViewModule> provider) {
        this.provider = provider;
    }

    public static SingleTextViewBinderFactory create(Provider<SingleTextViewModule> provider) {
        return new SingleTextViewBinderFactory(provider);
    }

    public static SingleTextViewModule.SingleTextViewModuleBinder createSingleTextViewBinder(SingleTextViewModule adapter) {
        return new SingleTextViewModule.SingleTextViewModuleBinder(adapter);
    }

    @Override
    public SingleTextViewModule.SingleTextViewModuleBinder get() {
        return createSingleTextViewBinder(provider.get());
    }
}
