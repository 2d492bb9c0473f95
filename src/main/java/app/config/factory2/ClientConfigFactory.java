/*
 * Dagger factory that builds an AddToWishlistTracker from three providers. On each get() call it
 * reads one value from each provider and hands them to newInstance, so every call yields a new
 * tracker and nothing is cached here.
 */
package app.config.factory2;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;

import app.analytics16.AnalyticsFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientConfigFactory implements Factory<AddToWishlistTracker> {
    /**
     * Supplies the AnalyticsFactory that becomes the tracker's first constructor argument.
     */
    private final Provider<AnalyticsFactory> tokenStoreProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SettingsRegistry> settingsProvider;

    private ClientConfigFactory(Provider<AnalyticsFactory> tokenStoreProvider, Provider<Context> contextProvider, Provider<SettingsRegistry> settingsProvider) {
        this.tokenStoreProvider = tokenStoreProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AddToWishlistTracker get() {
        // The providers are read in constructor-argument order, once per call.
        return newInstance(tokenStoreProvider.get(), contextProvider.get(), settingsProvider.get());
    }

    public static ClientConfigFactory create(Provider<AnalyticsFactory> tokenStoreProvider, Provider<Context> contextProvider, Provider<SettingsRegistry> settingsProvider) {
        return new ClientConfigFactory(tokenStoreProvider, contextProvider, settingsProvider);
    }

    public static AddToWishlistTracker newInstance(AnalyticsFactory tokenStore, Context context, SettingsRegistry settingsRegistry) {
        return new AddToWishlistTracker(tokenStore, context, settingsRegistry);
    }
}
