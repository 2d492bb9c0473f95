/*
 * Dagger factory for ExtensionRegistryImpl. It has no inputs, so a single shared factory instance
 * is enough, and each request builds a new, empty registry.
 */
package app.module;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class ExtensionRegistryFactory implements Factory<ExtensionRegistryImpl> {
    public static ExtensionRegistryFactory getInstance() {
        // The holder class creates the shared factory on first use.
        return ExtensionRegistryFactory.Holder.INSTANCE;
    }

    public static ExtensionRegistryImpl provideInstance() {
        // Never cached, so callers do not share bindings with one another.
        return new ExtensionRegistryImpl();
    }

    @Override
    public ExtensionRegistryImpl get() {
        return provideInstance();
    }

    private static final class Holder {
        static final ExtensionRegistryFactory INSTANCE = new ExtensionRegistryFactory();
    }
}
