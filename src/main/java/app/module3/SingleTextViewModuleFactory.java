/*
 * Dagger factory for SingleTextViewModule, which needs no dependencies: getInstance returns one
 * lazily created shared factory, and every get() builds a new module.
 */
package app.module3;

import dagger.internal.Factory;

public final class SingleTextViewModuleFactory implements Factory<SingleTextViewModule> {
    public static SingleTextViewModuleFactory getInstance() {
        return SingleTextViewSingletonHolder.instance;
    }

    public static SingleTextViewModule createSingleTextViewModule() {
        return new SingleTextViewModule();
    }

    @Override
    public SingleTextViewModule get() {
        return createSingleTextViewModule();
    }

    private static final class SingleTextViewSingletonHolder {
        static final SingleTextViewModuleFactory instance = new SingleTextViewModuleFactory();
    }
}
