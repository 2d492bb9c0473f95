/*
 * Supplies NextGenVideoPostComponentProvider instances for injection. It takes the same
 * dependencies as the two carousel factories plus a ShareableDeepLink, which sits third, after the
 * feature config and before the environment. create stores the eight providers, and every get()
 * resolves all of them and builds a new post provider through newInstance, keeping nothing between
 * calls.
 */
package app.components2;

import com.evtetra.integratedexperience.integration.CustomerProfile;
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO;
import com.evtetra.integratedexperience.integration.IEFeatureManager;
import com.evtetra.integratedexperience.integration.ShareableDeepLink;
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher;

import app.callbacks.ViewCallback;

import app.config.NextGenFeaturesConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareProfileViewProviderFactory implements Factory<NextGenVideoPostComponentProvider> {
    private final Provider<CustomerProfile> profileProvider;

    private final Provider<NextGenFeaturesConfig> viewModelProvider;

    /**
     * Supplies the ShareableDeepLink. It is resolved on each get(), so every post provider gets
     * whatever link instance the provider returns at that moment.
     */
    private final Provider<ShareableDeepLink> deepLinkProvider;

    private final Provider<IEEnvironmentDTO> environmentProvider;

    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    private final Provider<IEFeatureManager> featureManagerProvider;

    private final Provider<ViewCallback> trackerProvider;

    private final Provider<SitePromotionAnalytics> sessionProvider;

    /**
     * Stores the providers in parameter order. create, newInstance and get() all use this order,
     * with the deep link third.
     */
    private ShareProfileViewProviderFactory(Provider<CustomerProfile> provider, Provider<NextGenFeaturesConfig> provider2, Provider<ShareableDeepLink> provider3, Provider<IEEnvironmentDTO> provider4, Provider<AnalyticsDispatcher> provider5, Provider<IEFeatureManager> provider6, Provider<ViewCallback> provider7, Provider<SitePromotionAnalytics> provider8) {
        this.profileProvider = provider;
        this.viewModelProvider = provider2;
        this.deepLinkProvider = provider3;
        this.environmentProvider = provider4;
        this.dispatcherProvider = provider5;
        this.featureManagerProvider = provider6;
        this.trackerProvider = provider7;
        this.sessionProvider = provider8;
    }

    public static ShareProfileViewProviderFactory create(Provider<CustomerProfile> provider, Provider<NextGenFeaturesConfig> provider2, Provider<ShareableDeepLink> provider3, Provider<IEEnvironmentDTO> provider4, Provider<AnalyticsDispatcher> provider5, Provider<IEFeatureManager> provider6, Provider<ViewCallback> provider7, Provider<SitePromotionAnalytics> provider8) {
        return new ShareProfileViewProviderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Constructs the post provider from already-resolved values, bypassing providers, for code
     * that holds the eight values directly.
     */
    public static NextGenVideoPostComponentProvider newInstance(CustomerProfile customerProfile, NextGenFeaturesConfig nextGenFeaturesConfig, ShareableDeepLink shareableDeepLink, IEEnvironmentDTO iEEnvironmentDTO, AnalyticsDispatcher analyticsDispatcher, IEFeatureManager iEFeatureManager, ViewCallback viewCallback, SitePromotionAnalytics sitePromotionAnalytics) {
        return new NextGenVideoPostComponentProvider(customerProfile, nextGenFeaturesConfig, shareableDeepLink, iEEnvironmentDTO, analyticsDispatcher, iEFeatureManager, viewCallback, sitePromotionAnalytics);
    }

    /**
     * Resolves the eight providers in argument order, left to right. An exception from any of them
     * stops construction and propagates to the caller.
     */
    @Override
    public NextGenVideoPostComponentProvider get() {
        return newInstance(this.profileProvider.get(), this.viewModelProvider.get(), this.deepLinkProvider.get(), this.environmentProvider.get(), this.dispatcherProvider.get(), this.featureManagerProvider.get(), this.trackerProvider.get(), this.sessionProvider.get());
    }
}
