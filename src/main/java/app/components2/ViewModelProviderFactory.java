/*
 * Supplies BranoTixNetworkProductCoreComponentProvider instances for injection from five
 * dependencies. It uses the same URL enforcer, view-model factory and action handler as the strip
 * and content factories, plus a CriteoFeatureConfig and an AdobeABTestProvider. create captures
 * the providers, and get() resolves them in constructor order before calling newInstance.
 */
package app.components2;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory;
import com.evtetra.common.utils.UrlHttpsEnforcer;

import abtest.AdobeABTestProvider;

import app.provider3.ModuleActionHandler;

import criteo.CriteoFeatureConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Injection factory that builds a new BranoTixNetworkProductComponentProvider on every get();
 * nothing is cached, so each call resolves all five providers again.
 */
public final class ViewModelProviderFactory implements Factory<BranoTixNetworkProductCoreComponentProvider> {
    private final Provider<UrlHttpsEnforcer> enforcerProvider;

    private final Provider<ViewModelFactory> factoryProvider;

    private final Provider<ModuleActionHandler> repositoryProvider;

    /**
     * Supplies the CriteoFeatureConfig, the fourth constructor argument.
     */
    private final Provider<CriteoFeatureConfig> analyticsProvider;

    /**
     * Supplies the AdobeABTestProvider, passed last.
     */
    private final Provider<AdobeABTestProvider> coroutineProvider;

    /**
     * Each parameter is stored in the field of matching type without checks, so a null provider
     * only fails when get() calls it.
     */
    private ViewModelProviderFactory(Provider<UrlHttpsEnforcer> provider,
                                     Provider<ViewModelFactory> provider2,
                                     Provider<ModuleActionHandler> provider3,
                                     Provider<CriteoFeatureConfig> provider4,
                                     Provider<AdobeABTestProvider> provider5) {
        this.enforcerProvider = provider;
        this.factoryProvider = provider2;
        this.repositoryProvider = provider3;
        this.analyticsProvider = provider4;
        this.coroutineProvider = provider5;
    }

    public static ViewModelProviderFactory create(Provider<UrlHttpsEnforcer> provider, Provider<ViewModelFactory> provider2, Provider<ModuleActionHandler> provider3, Provider<CriteoFeatureConfig> provider4, Provider<AdobeABTestProvider> provider5) {
        return new ViewModelProviderFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Takes resolved values in the constructor's order, so code holding the five dependencies can
     * build the provider without any providers.
     */
    public static BranoTixNetworkProductCoreComponentProvider newInstance(UrlHttpsEnforcer urlHttpsEnforcer, ViewModelFactory viewModelFactory, ModuleActionHandler moduleActionHandler, CriteoFeatureConfig criteoFeatureConfig, AdobeABTestProvider adobeABTestProvider) {
        return new BranoTixNetworkProductCoreComponentProvider(urlHttpsEnforcer, viewModelFactory, moduleActionHandler, criteoFeatureConfig, adobeABTestProvider);
    }

    @Override
    public BranoTixNetworkProductCoreComponentProvider get() {
        return newInstance(this.enforcerProvider.get(), this.factoryProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get(), this.coroutineProvider.get());
    }
}
