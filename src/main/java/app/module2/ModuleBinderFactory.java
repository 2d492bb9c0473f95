/*
 * Builds ModuleBinder instances from a StubModule provider and a ModulePresenter provider; each
 * get() pulls one of each and passes them to the static provide.
 */
package app.module2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleBinderFactory implements Factory<ModuleBinder> {
    private final Provider<StubModule> moduleProvider;

    private final Provider<ModulePresenter> presenterProvider;

    private ModuleBinderFactory(Provider<StubModule> moduleProvider, Provider<ModulePresenter> presenterProvider) {
        this.moduleProvider = moduleProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ModuleBinder get() {
        return provide(moduleProvider.get(), presenterProvider.get());
    }

    public static ModuleBinderFactory create(Provider<StubModule> moduleProvider, Provider<ModulePresenter> presenterProvider) {
        return new ModuleBinderFactory(moduleProvider, presenterProvider);
    }

    /**
     * The module arrives as Object and is cast to StubModule, so any other type throws
     * ClassCastException; the parameters are values even though their names end in Provider.
     */
    public static ModuleBinder provide(Object moduleProvider, ModulePresenter presenterProvider) {
        return new ModuleBinder((StubModule)moduleProvider, presenterProvider);
    }
}
