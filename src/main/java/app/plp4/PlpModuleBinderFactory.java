/*
 * Supplies PlpModuleBinder instances for Dagger by pairing a PlpPresenter and a PlpModuleAdapter,
 * read from their providers on each get().
 */
package app.plp4;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpModuleBinderFactory implements Factory<PlpModuleBinder> {
    private final Provider<PlpPresenter> presenterProvider;

    private final Provider<PlpModuleAdapter> adapterProvider;

    private PlpModuleBinderFactory(Provider<PlpPresenter> provider, Provider<PlpModuleAdapter> provider2) {
        this.presenterProvider = provider;
        this.adapterProvider = provider2;
    }

    public static PlpModuleBinderFactory create(Provider<PlpPresenter> provider, Provider<PlpModuleAdapter> provider2) {
        return new PlpModuleBinderFactory(provider, provider2);
    }

    /**
     * The presenter arrives as Object and is cast here, so any argument that is not a PlpPresenter
     * fails with a ClassCastException.
     */
    public static PlpModuleBinder newInstance(Object plpPresenter, PlpModuleAdapter plpModuleAdapter) {
        return new PlpModuleBinder((PlpPresenter) plpPresenter, plpModuleAdapter);
    }

    @Override
    public PlpModuleBinder get() {
        return newInstance(this.presenterProvider.get(), this.adapterProvider.get());
    }
}
