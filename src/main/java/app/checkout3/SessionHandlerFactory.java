/*
 * Dependency-injection factory for FeatureFlags, holding providers for a
 * ShippingAnalyticsConverter and an AppConfiguration and building new flags from both on each get.
 */
package app.checkout3;

import app.alerts.ShippingAnalyticsConverter;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionHandlerFactory implements Factory<FeatureFlags> {
    private final Provider<ShippingAnalyticsConverter> sessionStore;
    private final Provider<AppConfiguration> configProvider;

    private SessionHandlerFactory(
        Provider<ShippingAnalyticsConverter> sessionStore,
        Provider<AppConfiguration> configProvider
    ) {
        this.sessionStore = sessionStore;
        this.configProvider = configProvider;
    }

    public static SessionHandlerFactory create(
        Provider<ShippingAnalyticsConverter> sessionStore,
        Provider<AppConfiguration> configProvider
    ) {
        return new SessionHandlerFactory(sessionStore, configProvider);
    }

    /**
     * Builds FeatureFlags from ready instances; the converter comes first, matching the
     * FeatureFlags constructor order.
     */
    public static FeatureFlags newInstance(
        ShippingAnalyticsConverter sessionStore,
        AppConfiguration configProvider
    ) {
        return new FeatureFlags(sessionStore, configProvider);
    }

    @Override
    public FeatureFlags get() {
        // Both providers are asked on every call, so each FeatureFlags gets the instances they
        // hand out at that moment.
        return newInstance(sessionStore.get(), configProvider.get());
    }
}
