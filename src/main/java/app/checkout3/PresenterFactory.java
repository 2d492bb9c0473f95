/*
 * Dependency-injection factory for AdobeAnalyticsUtils, holding a build-config provider and an
 * analytics-tracker provider and building a new utility object from both on each get.
 */
package app.checkout3;

import app.analytics.adobe2.AnalyticsTracker;

import config.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<AdobeAnalyticsUtils> {
    private final Provider<BuildConfigProvider> configProvider;
    private final Provider<AnalyticsTracker> accountProvider;

    /**
     * The config provider comes first and the tracker second; create, newInstance and get all keep
     * that order.
     */
    private PresenterFactory(Provider<BuildConfigProvider> provider, Provider<AnalyticsTracker> provider2) {
        this.configProvider = provider;
        this.accountProvider = provider2;
    }

    public static PresenterFactory create(Provider<BuildConfigProvider> configProvider, Provider<AnalyticsTracker> accountProvider) {
        return new PresenterFactory(configProvider, accountProvider);
    }

    /**
     * Builds the object from ready instances, passed straight to its constructor in the same
     * order.
     */
    public static AdobeAnalyticsUtils newInstance(BuildConfigProvider buildConfigProvider, AnalyticsTracker analyticsTracker) {
        return new AdobeAnalyticsUtils(buildConfigProvider, analyticsTracker);
    }

    @Override
    public AdobeAnalyticsUtils get() {
        return newInstance(configProvider.get(), accountProvider.get());
    }
}
