package app.module2;

import yq0.e_2;
import yq0.j_2;

/**
 * Pairs a StubModule with a ModulePresenter; each get() asks both providers for new values.
 */
public final class ModuleBinderFactory implements e_2<ModuleBinder> {
    private final j_2<StubModule> moduleProvider;

    private final j_2<ModulePresenter> presenterProvider;

    private ModuleBinderFactory(j_2<StubModule> moduleProvider, j_2<ModulePresenter> presenterProvider) {
        this.moduleProvider = moduleProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ModuleBinder get() {
        return provide(moduleProvider.get(), presenterProvider.get());
    }

    public static ModuleBinderFactory create(j_2<StubModule> moduleProvider, j_2<ModulePresenter> presenterProvider) {
        return new ModuleBinderFactory(moduleProvider, presenterProvider);
    }

    /**
     * The module arrives as Object and is cast, so anything other than a StubModule throws
     * ClassCastException here.
     */
    public static ModuleBinder provide(Object moduleProvider, ModulePresenter presenterProvider) {
        return new ModuleBinder((StubModule)moduleProvider, presenterProvider);
    }
}
