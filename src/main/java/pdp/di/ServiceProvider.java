/*
 * Dagger factory for ExpertLinkClickDataConfig that delegates to
 * ScreenServicesModule.provideNextGenConfig on every get.
 */
package pdp.di;

public final class ServiceProvider implements dagger.internal.Factory<app.analytics11.ExpertLinkClickDataConfig> {
    private final ScreenServicesModule source;

    private ServiceProvider(ScreenServicesModule source) {
        this.source = source;
    }

    public static ServiceProvider create(ScreenServicesModule source) {
        return new ServiceProvider(source);
    }

    public static app.analytics11.ExpertLinkClickDataConfig provide(ScreenServicesModule source) {
        // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(source.provideNextGenConfig());
    }

    @Override
    public app.analytics11.ExpertLinkClickDataConfig get() {
        return provide(source);
    }
}
