/*
 * Supplies NextGenVideoCarouselComponentProvider instances for injection from seven dependencies,
 * among them the customer profile, feature config, environment and SitePromotionAnalytics. create
 * stores the seven providers without calling them. Each get() resolves every provider and passes
 * the values through newInstance to the constructor, so a new carousel provider is built per call
 * and nothing is cached.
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

public final class ProfileViewProviderFactory implements Factory<NextGenVideoCarouselComponentProvider> {
    private final Provider<CustomerProfile> profileProvider;

    /**
     * Supplies the NextGenFeaturesConfig, the second constructor argument.
     */
    private final Provider<NextGenFeaturesConfig> viewModelProvider;

    private final Provider<IEEnvironmentDTO> environmentProvider;

    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    private final Provider<IEFeatureManager> featureManagerProvider;

    private final Provider<ViewCallback> trackerProvider;

    /**
     * Supplies the SitePromotionAnalytics, passed as the last constructor argument.
     */
    private final Provider<SitePromotionAnalytics> sessionProvider;

    /**
     * Parameters are stored in order with no null checks. create, newInstance and get() all follow
     * this same order, so a change to the carousel constructor must be made in all four places.
     */
    private ProfileViewProviderFactory(Provider<CustomerProfile> provider, Provider<NextGenFeaturesConfig> provider2, Provider<IEEnvironmentDTO> provider3, Provider<AnalyticsDispatcher> provider4, Provider<IEFeatureManager> provider5, Provider<ViewCallback> provider6, Provider<SitePromotionAnalytics> provider7) {
        this.profileProvider = provider;
        this.viewModelProvider = provider2;
        this.environmentProvider = provider3;
        this.dispatcherProvider = provider4;
        this.featureManagerProvider = provider5;
        this.trackerProvider = provider6;
        this.sessionProvider = provider7;
    }

    public static ProfileViewProviderFactory create(Provider<CustomerProfile> provider, Provider<NextGenFeaturesConfig> provider2, Provider<IEEnvironmentDTO> provider3, Provider<AnalyticsDispatcher> provider4, Provider<IEFeatureManager> provider5, Provider<ViewCallback> provider6, Provider<SitePromotionAnalytics> provider7) {
        return new ProfileViewProviderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds the carousel provider from already-resolved values, for callers that hold the seven
     * dependencies directly.
     */
    public static NextGenVideoCarouselComponentProvider newInstance(CustomerProfile customerProfile, NextGenFeaturesConfig nextGenFeaturesConfig, IEEnvironmentDTO iEEnvironmentDTO, AnalyticsDispatcher analyticsDispatcher, IEFeatureManager iEFeatureManager, ViewCallback viewCallback, SitePromotionAnalytics sitePromotionAnalytics) {
        return new NextGenVideoCarouselComponentProvider(customerProfile, nextGenFeaturesConfig, iEEnvironmentDTO, analyticsDispatcher, iEFeatureManager, viewCallback, sitePromotionAnalytics);
    }

    /**
     * Resolves the providers left to right in argument order. If any provider's get() throws, no
     * carousel provider is built and the exception reaches the caller.
     */
    @Override
    public NextGenVideoCarouselComponentProvider get() {
        return newInstance(this.profileProvider.get(), this.viewModelProvider.get(), this.environmentProvider.get(), this.dispatcherProvider.get(), this.featureManagerProvider.get(), this.trackerProvider.get(), this.sessionProvider.get());
    }
}
