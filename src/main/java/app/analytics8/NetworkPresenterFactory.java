/*
 * Builds an ErrorEventTracker from an AnalyticsTracker and a NetworkUtilsProvider in the style of
 * a Dagger factory. The static create method only stores the two providers. Each get call asks
 * both providers for a value and passes the pair to newInstance, which calls the constructor
 * directly. The tracker's dependencies are therefore resolved when get runs, not when the factory
 * is created.
 */
package app.analytics8;

import app.analytics.adobe2.AnalyticsTracker;

import com.evtetra.common.network.NetworkUtilsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkPresenterFactory implements Factory<ErrorEventTracker> {
    private final Provider<AnalyticsTracker> apiProvider;

    private final Provider<NetworkUtilsProvider> networkUtilsProvider;

    private NetworkPresenterFactory(Provider<AnalyticsTracker> provider, Provider<NetworkUtilsProvider> provider2) {
        this.apiProvider = provider;
        this.networkUtilsProvider = provider2;
    }

    public static NetworkPresenterFactory create(Provider<AnalyticsTracker> provider, Provider<NetworkUtilsProvider> provider2) {
        return new NetworkPresenterFactory(provider, provider2);
    }

    public static ErrorEventTracker newInstance(AnalyticsTracker eventLogger, NetworkUtilsProvider networkUtilsProvider) {
        return new ErrorEventTracker(eventLogger, networkUtilsProvider);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ErrorEventTracker get() {
        // Values are fetched in constructor-argument order: the AnalyticsTracker held in
        // apiProvider first, then the network utilities.
        return newInstance(this.apiProvider.get(), this.networkUtilsProvider.get());
    }
}
