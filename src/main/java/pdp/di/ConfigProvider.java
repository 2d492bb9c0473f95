/*
 * Dagger factory for CustomerIdProvider that delegates to AppConfigProvider.provideDefaultConfig
 * on each get.
 */
package pdp.di;

import app.push.CustomerIdProvider;

public final class ConfigProvider implements dagger.internal.Factory<CustomerIdProvider> {
    private final AppConfigProvider source;

    private ConfigProvider(AppConfigProvider source) {
        this.source = source;
    }

    public static ConfigProvider create(AppConfigProvider source) {
        return new ConfigProvider(source);
    }

    public static CustomerIdProvider provide(AppConfigProvider source) {
        // A null from provideDefaultConfig makes checkNotNullFromProvides throw
        // NullPointerException instead of injecting null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(source.provideDefaultConfig());
    }

    @Override
    public CustomerIdProvider get() {
        return provide(source);
    }
}
