/*
 * Dagger factory for CheckoutEventHandler: get resolves an AnalyticsDecoratorBuilder and passes it
 * to the static provideAnalytics, which delegates to AnalyticsModule.AnalyticsModuleImpl and
 * throws NullPointerException if that returns null; instances come only through create because the
 * constructor is private.
 */
package app.di;

import com.evtetra.analytics.CheckoutEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsFactory implements Factory<CheckoutEventHandler> {

    private final Provider<AnalyticsDecoratorBuilder> provider;

    private AnalyticsFactory(Provider<AnalyticsDecoratorBuilder> provider) {
        this.provider = provider;
    }

    @Override
    public CheckoutEventHandler get() {
        return provideAnalytics(provider.get());
    }

    public static AnalyticsFactory create(Provider<AnalyticsDecoratorBuilder> provider) {
        return new AnalyticsFactory(provider);
    }

    public static CheckoutEventHandler provideAnalytics(AnalyticsDecoratorBuilder builder) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.AnalyticsModuleImpl.provideAnalytics(builder));
    }
}
