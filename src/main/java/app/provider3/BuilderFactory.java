/*
 * Dagger factory with no dependencies for CoreContainerModuleView.ModuleVisibilityFilter: get()
 * and newInstance() build a new filter on every call, while getInstance() hands out one factory
 * created lazily by the nested holder class.
 */
package app.provider3;

import dagger.internal.Factory;

public final class BuilderFactory implements Factory<CoreContainerModuleView.ModuleVisibilityFilter> {
    public BuilderFactory() {
    }

    public static BuilderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CoreContainerModuleView.ModuleVisibilityFilter newInstance() {
        return new CoreContainerModuleView.ModuleVisibilityFilter();
    }

    @Override
    public CoreContainerModuleView.ModuleVisibilityFilter get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final BuilderFactory INSTANCE = new BuilderFactory();
    }
}
