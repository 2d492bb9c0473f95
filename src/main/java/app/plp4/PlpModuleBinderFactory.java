package app.plp4;

import yq0.e_2;
import yq0.j_2;

public final class PlpModuleBinderFactory implements e_2<PlpModuleBinder> {
    private final j_2<PlpPresenter> presenterProvider;

    private final j_2<PlpModuleAdapter> adapterProvider;

    private PlpModuleBinderFactory(j_2<PlpPresenter> provider, j_2<PlpModuleAdapter> provider2) {
        this.presenterProvider = provider;
        this.adapterProvider = provider2;
    }

    public static PlpModuleBinderFactory create(j_2<PlpPresenter> provider, j_2<PlpModuleAdapter> provider2) {
        return new PlpModuleBinderFactory(provider, provider2);
    }

    /**
     * Takes Object and casts it, so a value that is not a PlpPresenter fails here with
     * ClassCastException.
     */
    public static PlpModuleBinder newInstance(Object plpPresenter, PlpModuleAdapter plpModuleAdapter) {
        return new PlpModuleBinder((PlpPresenter) plpPresenter, plpModuleAdapter);
    }

    @Override
    public PlpModuleBinder get() {
        // A new binder each call, built from whatever presenter and adapter the providers give.
        return newInstance(this.presenterProvider.get(), this.adapterProvider.get());
    }
}
