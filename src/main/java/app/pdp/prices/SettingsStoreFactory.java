/*
 * Dagger factory that builds a RetailPricesModuleRenderer from a Context and a SettingsRegistry.
 * create() keeps both Providers, and each get() resolves them and passes the values to
 * newSettingsStore, which calls the renderer's constructor directly.
 */
package app.pdp.prices;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsStoreFactory implements Factory<RetailPricesModuleRenderer> {
    private final Provider<Context> context;

    private final Provider<SettingsRegistry> registry;

    private SettingsStoreFactory(Provider<Context> context, Provider<SettingsRegistry> registry) {
        this.context = context;
        this.registry = registry;
    }

    @Override
    public RetailPricesModuleRenderer get() {
        // Context is resolved before the registry, and a new renderer is returned on every call.
        // Because the result comes from a constructor, no provides-style null check wraps it.
        return newSettingsStore(context.get(), registry.get());
    }

    public static SettingsStoreFactory create(Provider<Context> context,
            Provider<SettingsRegistry> registry) {
        return new SettingsStoreFactory(context, registry);
    }

    /**
     * Static path for callers that already hold the Context and registry and want a renderer
     * without Providers.
     */
    public static RetailPricesModuleRenderer newSettingsStore(Context context,
            SettingsRegistry registry) {
        return new RetailPricesModuleRenderer(context, registry);
    }
}
