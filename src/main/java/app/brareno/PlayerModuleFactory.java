/*
 * Dagger factory for BrareNoPresenter2, built from a Glide RequestManager, a ViewPreloadTrigger, a
 * PlayerFactory, an A/B test provider and an IntegratedExperienceFeaturesConfig. create() keeps
 * the five providers unresolved, get() resolves each one once per call, and newInstance() passes
 * the resolved values to the constructor in the same order.
 */
package app.brareno;

import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig;

import app.player.PlayerFactory;
import app.dranebex.ViewPreloadTrigger;

import abtest.AdobeABTestProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an BrareNoModuleView from the image request manager, preload trigger, event bus, A/B
 * test provider and features config.
 */
public final class PlayerModuleFactory implements Factory<BrareNoPresenter2> {
    private final Provider<com.bumptech.glide.RequestManager> requestManagerProvider;

    private final Provider<ViewPreloadTrigger> viewPreloadTriggerProvider;

    /**
     * Supplies the PlayerFactory that get() passes as the third constructor argument.
     */
    private final Provider<PlayerFactory> eventBusProvider;

    private final Provider<AdobeABTestProvider> abTestProviderProvider;

    private final Provider<IntegratedExperienceFeaturesConfig> configProvider;

    /**
     * Private, so create() is the only way to obtain a factory; the providers are stored without
     * being resolved.
     */
    private PlayerModuleFactory(Provider<com.bumptech.glide.RequestManager> requestManagerProvider,
            Provider<ViewPreloadTrigger> viewPreloadTriggerProvider, Provider<PlayerFactory> eventBusProvider,
            Provider<AdobeABTestProvider> abTestProviderProvider,
            Provider<IntegratedExperienceFeaturesConfig> configProvider) {
        this.requestManagerProvider = requestManagerProvider;
        this.viewPreloadTriggerProvider = viewPreloadTriggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.abTestProviderProvider = abTestProviderProvider;
        this.configProvider = configProvider;
    }

    public static PlayerModuleFactory create(Provider<com.bumptech.glide.RequestManager> requestManagerProvider,
            Provider<ViewPreloadTrigger> viewPreloadTriggerProvider, Provider<PlayerFactory> eventBusProvider,
            Provider<AdobeABTestProvider> abTestProviderProvider,
            Provider<IntegratedExperienceFeaturesConfig> configProvider) {
        return new PlayerModuleFactory(requestManagerProvider, viewPreloadTriggerProvider, eventBusProvider, abTestProviderProvider, configProvider);
    }

    /**
     * Builds directly from values, for callers that already hold all five dependencies; the
     * argument order matches the constructor exactly.
     */
    public static BrareNoPresenter2 newInstance(com.bumptech.glide.RequestManager requestManager, ViewPreloadTrigger viewPreloadTrigger,
            PlayerFactory eventBus, AdobeABTestProvider abTestProvider, IntegratedExperienceFeaturesConfig config) {
        return new BrareNoPresenter2(requestManager, viewPreloadTrigger, eventBus, abTestProvider, config);
    }

    @Override
    public BrareNoPresenter2 get() {
        // Each call resolves all five providers and returns a new BrareNoPresenter2 from
        // newInstance().
        return newInstance(requestManagerProvider.get(), viewPreloadTriggerProvider.get(), eventBusProvider.get(), abTestProviderProvider.get(), configProvider.get());
    }
}
