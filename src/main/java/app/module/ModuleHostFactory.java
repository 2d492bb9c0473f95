/*
 * Dagger factory for ModuleHostDefault. A single shared factory creates a new default host on each
 * request.
 */
package app.module;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class ModuleHostFactory implements Factory<ModuleHostDefault> {
    public static ModuleHostFactory getInstance() {
        return ModuleHostFactory.Holder.INSTANCE;
    }

    public static ModuleHostDefault provideInstance() {
        return new ModuleHostDefault();
    }

    @Override
    public ModuleHostDefault get() {
        return provideInstance();
    }

    private static final class Holder {
        static final ModuleHostFactory INSTANCE = new ModuleHostFactory();
    }
}
