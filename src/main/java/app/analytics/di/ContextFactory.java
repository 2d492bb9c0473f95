/*
 * Supplies AppContext objects to Dagger. create stores five providers, and every get call resolves
 * all five at once. newInstance then passes them to the AppContext constructor in the order
 * client, config, context, cms, settings. Nothing is cached here, so each get yields a new
 * AppContext.
 */
package app.analytics.di;

import analytics.ReviewAnalyticsTracker;
import android.content.Context;
import app.callbacks.ViewCallback;
import com.evtetra.cms.CmsPresenter;
import commerce.CommerceService;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextFactory implements Factory<AppContext> {
    private final Provider<ViewCallback> clientProvider;

    private final Provider<CommerceService> configProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CmsPresenter> cmsProvider;

    private final Provider<ReviewAnalyticsTracker> settingsProvider;

    private ContextFactory(Provider<ViewCallback> clientProvider, Provider<CommerceService> configProvider,
            Provider<Context> contextProvider, Provider<CmsPresenter> cmsProvider,
            Provider<ReviewAnalyticsTracker> settingsProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.cmsProvider = cmsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AppContext get() {
        // Every dependency is resolved eagerly, so an exception from any provider's get surfaces
        // here before AppContext is constructed.
        return newInstance(clientProvider.get(), configProvider.get(), contextProvider.get(), cmsProvider.get(), settingsProvider.get());
    }

    public static ContextFactory create(Provider<ViewCallback> clientProvider,
            Provider<CommerceService> configProvider, Provider<Context> contextProvider,
            Provider<CmsPresenter> cmsProvider, Provider<ReviewAnalyticsTracker> settingsProvider) {
        return new ContextFactory(clientProvider, configProvider, contextProvider, cmsProvider, settingsProvider);
    }

    /**
     * The argument order must match the AppContext constructor. The settings parameter carries the
     * ReviewAnalyticsTracker taken from the field named settingsProvider.
     */
    public static AppContext newInstance(ViewCallback client, CommerceService config, Context context,
            CmsPresenter cms, ReviewAnalyticsTracker settings) {
        return new AppContext(client, config, context, cms, settings);
    }
}
