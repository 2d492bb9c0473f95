/*
 * Dagger factory that wraps a HeaderModule from its provider in a new HeaderModuleBinder on each
 * get(); createHeaderModuleBinder does the same for a module already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderModuleBinderFactory implements Factory<HeaderModule.HeaderModuleBinder> {
    private final Provider<HeaderModule> provider;

    private HeaderModuleBinderFactory(Provider<HeaderModule> provider) {
        this.provider = provider;
    }

    public static HeaderModuleBinderFactory create(Provider<HeaderModule> provider) {
        return new HeaderModuleBinderFactory(provider);
    }

    public static HeaderModule.HeaderModuleBinder createHeaderModuleBinder(HeaderModule adapter) {
        return new HeaderModule.HeaderModuleBinder(adapter);
    }

    @Override
    public HeaderModule.HeaderModuleBinder get() {
        return createHeaderModuleBinder(provider.get());
    }
}
