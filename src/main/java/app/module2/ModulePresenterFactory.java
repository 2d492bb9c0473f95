/*
 * Stateless factory giving a new ModulePresenter on each get() or create() call, with the factory
 * itself shared through the lazily built holder instance.
 */
package app.module2;

import dagger.internal.Factory;

public final class ModulePresenterFactory implements Factory<ModulePresenter> {
    @Override
    public ModulePresenter get() {
        return create();
    }

    private static final class InstanceHolder {
        static final ModulePresenterFactory instance = new ModulePresenterFactory();
    }

    public static ModulePresenterFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ModulePresenter create() {
        return new ModulePresenter();
    }
}
