/*
 * Wires a NextGenLivestreamCarouselComponentProvider for injection the same way the video carousel
 * factory does. The private constructor only stores the providers it is given, and create is the
 * sole public way to obtain a factory. get() turns those providers into values and feeds them to
 * newInstance. The factory holds no other state, so one factory instance can serve any number of
 * get() calls.
 */
package app.components2;


import com.evtetra.integratedexperience.integration.CustomerProfile;
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO;
import com.evtetra.integratedexperience.integration.IEFeatureManager;
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher;

import app.callbacks.ViewCallback;

import app.config.NextGenFeaturesConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Despite its name, builds a NextGenLivestreamCarouselComponentProvider, with the same seven dependencies as the video
 * carousel, fresh on each get().
 */
public final class SessionViewProviderFactory implements Factory<NextGenLivestreamCarouselComponentProvider> {
    private final Provider<CustomerProfile> profileProvider;

    /**
     * Supplies the NextGenFeaturesConfig passed as the second constructor argument.
     */
    private final Provider<NextGenFeaturesConfig> viewModelProvider;

    private final Provider<IEEnvironmentDTO> environmentProvider;

    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    private final Provider<IEFeatureManager> featureManagerProvider;

    private final Provider<ViewCallback> trackerProvider;

    /**
     * Supplies the SitePromotionAnalytics, which the livestream carousel receives as its last
     * argument.
     */
    private final Provider<SitePromotionAnalytics> sessionProvider;

    /**
     * Parameter order must stay in step with create, newInstance and the NextGenLivestreamCarouselComponentProvider
     * constructor.
     */
    private SessionViewProviderFactory(Provider<CustomerProfile> provider, Provider<NextGenFeaturesConfig> provider2, Provider<IEEnvironmentDTO> provider3, Provider<AnalyticsDispatcher> provider4, Provider<IEFeatureManager> provider5, Provider<ViewCallback> provider6, Provider<SitePromotionAnalytics> provider7) {
        // Fields are assigned without null checks, so a null provider only fails later, when get()
        // calls it.
        this.profileProvider = provider;
        this.viewModelProvider = provider2;
        this.environmentProvider = provider3;
        this.dispatcherProvider = provider4;
        this.featureManagerProvider = provider5;
        this.trackerProvider = provider6;
        this.sessionProvider = provider7;
    }

    /**
     * Only way to build the factory, since the constructor is private. It stores the providers
     * without calling any of them, so no dependency is resolved until get().
     */
    public static SessionViewProviderFactory create(Provider<CustomerProfile> provider, Provider<NextGenFeaturesConfig> provider2, Provider<IEEnvironmentDTO> provider3, Provider<AnalyticsDispatcher> provider4, Provider<IEFeatureManager> provider5, Provider<ViewCallback> provider6, Provider<SitePromotionAnalytics> provider7) {
        return new SessionViewProviderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Static entry for constructing NextGenLivestreamCarouselComponentProvider from resolved values without providers.
     */
    public static NextGenLivestreamCarouselComponentProvider newInstance(CustomerProfile customerProfile, NextGenFeaturesConfig nextGenFeaturesConfig, IEEnvironmentDTO iEEnvironmentDTO, AnalyticsDispatcher analyticsDispatcher, IEFeatureManager iEFeatureManager, ViewCallback viewCallback, SitePromotionAnalytics sitePromotionAnalytics) {
        // Passes the seven values to the constructor unchanged and in the same order.
        return new NextGenLivestreamCarouselComponentProvider(customerProfile, nextGenFeaturesConfig, iEEnvironmentDTO, analyticsDispatcher, iEFeatureManager, viewCallback, sitePromotionAnalytics);
    }

    @Override
    public NextGenLivestreamCarouselComponentProvider get() {
        // All seven providers are resolved at call time, so each NextGenLivestreamCarouselComponentProvider gets whatever
        // instances the providers hand out then.
        return newInstance(this.profileProvider.get(), this.viewModelProvider.get(), this.environmentProvider.get(), this.dispatcherProvider.get(), this.featureManagerProvider.get(), this.trackerProvider.get(), this.sessionProvider.get());
    }
}
