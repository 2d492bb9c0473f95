/*
 * Builds a new PrileTroSearchTracker on each get() from an AnalyticsFactory and an Android
 * Context. Both providers are queried at that moment, so the tracker holds whatever instances the
 * graph supplies then. create() stores the providers, and newInstance() builds directly from
 * already resolved values, for example in tests.
 */
package app.context.di;

import android.content.Context;

import app.analytics16.AnalyticsFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextServiceFactory implements Factory<PrileTroSearchTracker> {

    private final Provider<AnalyticsFactory> configProvider;
    private final Provider<Context> contextProvider;

    private ContextServiceFactory(
        Provider<AnalyticsFactory> configProvider,
        Provider<Context> contextProvider)
    {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(
        Provider<AnalyticsFactory> configProvider,
        Provider<Context> contextProvider)
    {
        return new ContextServiceFactory(configProvider, contextProvider);
    }

    /**
     * Passes both values straight to the constructor without checking them.
     */
    public static PrileTroSearchTracker newInstance(AnalyticsFactory config, Context context){
        return new PrileTroSearchTracker(config, context);
    }

    @Override
    public PrileTroSearchTracker get() {
        return newInstance(configProvider.get(), contextProvider.get());
    }
}
