/*
 * A Dagger factory that the graph obtains through create, because the constructor is private. get
 * pulls a SettingsRegistry from its provider and passes it to newInstance, which wraps it in an
 * ExpertsBaseUrlProvider.
 */
package com.evtetra.v2.integratedExperience;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ExpertsBaseUrlProvider from the registry on every get, with no caching.
 */
public final class SettingsRegistryFactory implements Factory<ExpertsBaseUrlProvider> {

    private final Provider<SettingsRegistry> registryProvider;

    private SettingsRegistryFactory(Provider<SettingsRegistry> registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public ExpertsBaseUrlProvider get() {
        return newInstance(registryProvider.get());
    }

    public static SettingsRegistryFactory create(Provider<SettingsRegistry> registryProvider) {
        return new SettingsRegistryFactory(registryProvider);
    }

    /**
     * Can be called directly with a registry that is already at hand. It builds the same object
     * that get builds.
     */
    public static ExpertsBaseUrlProvider newInstance(SettingsRegistry registry) {
        return new ExpertsBaseUrlProvider(registry);
    }
}
