/*
 * Dagger factory for BririVia: create() only stores the provider, and each get() builds a new
 * BririVia through newInstance, handing the provider object on without calling get() on it here.
 */
package app.bririvia;

import app.checkout.modules.DirectDebitModulesBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an BririVia that receives the provider itself, so the DirectDebitModulesBuilder is
 * fetched lazily.
 */
public final class BririViaFactory implements Factory<BririVia> {
    /**
     * Never resolved in this class; it is kept only so it can be passed to each new BririVia.
     */
    private final Provider<DirectDebitModulesBuilder> sxModulesBuilderProvider;

    private BririViaFactory(
            Provider<DirectDebitModulesBuilder> sxModulesBuilderProvider) {

        this.sxModulesBuilderProvider = sxModulesBuilderProvider;
    }

    public static BririViaFactory create(
            Provider<DirectDebitModulesBuilder> sxModulesBuilderProvider) {
        return new BririViaFactory(sxModulesBuilderProvider);
    }

    @Override
    public BririVia get() {
        return newInstance(sxModulesBuilderProvider);
    }

    public static BririVia newInstance(javax.inject.Provider<DirectDebitModulesBuilder> sxModulesBuilderProvider) {
        return new BririVia(sxModulesBuilderProvider);
    }
}
