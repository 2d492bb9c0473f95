/*
 * Supplies ProductInfoSettings by asking the held DefaultSettingsProvider to create them. get
 * delegates to the static provide, which code that already has a module can call directly.
 */
package app.di8;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<app.productinfo.di.ProductInfoSettings>  {
    private final DefaultSettingsProvider module;

    private AnalyticsFactory(DefaultSettingsProvider module) {
        this.module = module;
    }

    @Override
    public app.productinfo.di.ProductInfoSettings get() {
        // The factory stores no result, so each get reaches createSettings again.
        return provide(module);
    }

    public static AnalyticsFactory create(DefaultSettingsProvider module) {
        return new AnalyticsFactory(module);
    }

    public static app.productinfo.di.ProductInfoSettings provide(DefaultSettingsProvider module) {
        // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before reaching callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSettings());
    }
}
