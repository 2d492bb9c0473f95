package app.config.factory2;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;

import app.analytics16.AnalyticsFactory;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds an AddToWishlistTracker. Each get() reads all three providers again and creates a new
 * tracker; nothing is cached here.
 */
public final class ClientConfigFactory implements e_2<AddToWishlistTracker> {
    private final j_2<AnalyticsFactory> tokenStoreProvider;
    private final j_2<Context> contextProvider;
    private final j_2<SettingsRegistry> settingsProvider;

    private ClientConfigFactory(j_2<AnalyticsFactory> tokenStoreProvider, j_2<Context> contextProvider, j_2<SettingsRegistry> settingsProvider) {
        this.tokenStoreProvider = tokenStoreProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AddToWishlistTracker get() {
        return newInstance(tokenStoreProvider.get(), contextProvider.get(), settingsProvider.get());
    }

    public static ClientConfigFactory create(j_2<AnalyticsFactory> tokenStoreProvider, j_2<Context> contextProvider, j_2<SettingsRegistry> settingsProvider) {
        return new ClientConfigFactory(tokenStoreProvider, contextProvider, settingsProvider);
    }

    /**
     * The argument order matches the AddToWishlistTracker constructor.
     */
    public static AddToWishlistTracker newInstance(AnalyticsFactory tokenStore, Context context, SettingsRegistry settingsRegistry) {
        return new AddToWishlistTracker(tokenStore, context, settingsRegistry);
    }
}
