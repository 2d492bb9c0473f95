/*
 * Dagger factory for ModuleListBuilder that needs no dependencies; getInstance returns one shared
 * factory, while every get() or newInstance() creates a new ModuleListBuilder.
 */
package app.checkout.modules;

public final class EmptyStateFactory implements dagger.internal.Factory<ModuleListBuilder> {
    public static EmptyStateFactory getInstance() {
        return EmptyStateFactory.EmptyStateHolder.INSTANCE;
    }

    public static ModuleListBuilder newInstance() {
        return new ModuleListBuilder();
    }

    @Override
    public ModuleListBuilder get() {
        return newInstance();
    }

    private static final class EmptyStateHolder {
        static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
    }
}
