package app.pdp.prices;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a new renderer on every get(); both dependencies are resolved at that moment rather than
 * when the factory is made.
 */
public final class SettingsStoreFactory implements e_2<RetailPricesModuleRenderer> {
    private final j_2<Context> context;

    private final j_2<SettingsRegistry> registry;

    private SettingsStoreFactory(j_2<Context> context, j_2<SettingsRegistry> registry) {
        this.context = context;
        this.registry = registry;
    }

    @Override
    public RetailPricesModuleRenderer get() {
        // Context and registry are fetched per call, so each renderer sees the providers' current
        // values.
        return newSettingsStore(context.get(), registry.get());
    }

    public static SettingsStoreFactory create(j_2<Context> context,
            j_2<SettingsRegistry> registry) {
        return new SettingsStoreFactory(context, registry);
    }

    /**
     * Static form builds a renderer directly from already resolved arguments.
     */
    public static RetailPricesModuleRenderer newSettingsStore(Context context,
            SettingsRegistry registry) {
        return new RetailPricesModuleRenderer(context, registry);
    }
}
