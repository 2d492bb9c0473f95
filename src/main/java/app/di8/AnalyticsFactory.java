package app.di8;

import yq0.e_2;

/**
 * Supplies AnalyticsTracker from DefaultSettingsProvider.createSettings(); the module is held
 * directly and called again on every get().
 */
public final class AnalyticsFactory implements e_2<app.productinfo.di.AnalyticsTracker>  {
    private final DefaultSettingsProvider module;

    private AnalyticsFactory(DefaultSettingsProvider module) {
        this.module = module;
    }

    @Override
    public app.productinfo.di.AnalyticsTracker get() {
        return provide(module);
    }

    public static AnalyticsFactory create(DefaultSettingsProvider module) {
        return new AnalyticsFactory(module);
    }

    public static app.productinfo.di.AnalyticsTracker provide(DefaultSettingsProvider module) {
        // The module's result goes through yq0.i_2.d before reaching callers.
        return yq0.i_2.d(module.createSettings());
    }
}
