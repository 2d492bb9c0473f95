/*
 * A Dagger factory that builds a ShareableDeepLinkImpl from four injected providers. The graph
 * obtains it through create, because the constructor is private. Each get call fetches one value
 * from every provider and passes them to newInstance, which calls the ShareableDeepLinkImpl
 * constructor directly.
 */
package com.evtetra.v2.integratedExperience;

import android.content.Context;

import app.listing.tracking.UrlSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompositeFactory implements Factory<ShareableDeepLinkImpl> {

    private final Provider<Context> contextProvider;

    /**
     * Supplies the UrlSource, which is passed second to ShareableDeepLinkImpl.
     */
    private final Provider<UrlSource> registryProvider2;

    private final Provider<IntegratedExperienceFactory> integrationProvider;

    private final Provider<ExpertsBaseUrlProvider> settingsProvider;

    private CompositeFactory(Provider<Context> contextProvider,
                             Provider<UrlSource> registryProvider2,
                             Provider<IntegratedExperienceFactory> integrationProvider,
                             Provider<ExpertsBaseUrlProvider> settingsProvider) {
        this.contextProvider = contextProvider;
        this.registryProvider2 = registryProvider2;
        this.integrationProvider = integrationProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ShareableDeepLinkImpl get() {
        // All four providers are queried on every call, in constructor order, and a new object is
        // returned each time. Nothing is cached here.
        return newInstance(contextProvider.get(),
            registryProvider2.get(),
            integrationProvider.get(),
            settingsProvider.get());
    }

    public static CompositeFactory create(Provider<Context> contextProvider,
                                          Provider<UrlSource> registryProvider2,
                                          Provider<IntegratedExperienceFactory> integrationProvider,
                                          Provider<ExpertsBaseUrlProvider> settingsProvider) {
        return new CompositeFactory(contextProvider,
            registryProvider2,
            integrationProvider,
            settingsProvider);
    }

    /**
     * Can also be called directly when the dependencies are already at hand. The argument order
     * must match the ShareableDeepLinkImpl constructor: Context, UrlSource,
     * IntegratedExperienceFactory, then ExpertsBaseUrlProvider.
     */
    public static ShareableDeepLinkImpl newInstance(Context context,
                                            UrlSource urlSource,
                                            IntegratedExperienceFactory integrationFactory,
                                            ExpertsBaseUrlProvider deliveryOptions) {
        return new ShareableDeepLinkImpl(context,
            urlSource,
            integrationFactory,
            deliveryOptions);
    }
}
