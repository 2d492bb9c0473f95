/*
 * Supplies CoreStripComponentProvider instances for injection from four dependencies: a
 * UrlHttpsEnforcer, a ViewModelFactory, a ModuleActionHandler and an AdobeABTestProvider. create
 * stores their providers, and each get() resolves all four and builds a new strip provider, with
 * no caching.
 */
package app.components2;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory;
import com.evtetra.common.utils.UrlHttpsEnforcer;

import abtest.AdobeABTestProvider;

import app.provider3.ModuleActionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactoryProviderFactory implements Factory<CoreStripComponentProvider> {
    private final Provider<UrlHttpsEnforcer> enforcerProvider;

    private final Provider<ViewModelFactory> factoryProvider;

    private final Provider<ModuleActionHandler> repositoryProvider;

    /**
     * Supplies the AdobeABTestProvider, the fourth and last constructor argument.
     */
    private final Provider<AdobeABTestProvider> analyticsProvider;

    private ViewModelFactoryProviderFactory(Provider<UrlHttpsEnforcer> provider, Provider<ViewModelFactory> provider2, Provider<ModuleActionHandler> provider3, Provider<AdobeABTestProvider> provider4) {
        this.enforcerProvider = provider;
        this.factoryProvider = provider2;
        this.repositoryProvider = provider3;
        this.analyticsProvider = provider4;
    }

    public static ViewModelFactoryProviderFactory create(Provider<UrlHttpsEnforcer> provider, Provider<ViewModelFactory> provider2, Provider<ModuleActionHandler> provider3, Provider<AdobeABTestProvider> provider4) {
        return new ViewModelFactoryProviderFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Arguments go to the constructor unchanged and in the same order, so code already holding the
     * four values can build a strip provider without providers.
     */
    public static CoreStripComponentProvider newInstance(UrlHttpsEnforcer urlHttpsEnforcer, ViewModelFactory viewModelFactory, ModuleActionHandler moduleActionHandler, AdobeABTestProvider adobeABTestProvider) {
        return new CoreStripComponentProvider(urlHttpsEnforcer, viewModelFactory, moduleActionHandler, adobeABTestProvider);
    }

    /**
     * Each call resolves the four providers again, so whether instances are shared depends on how
     * those providers are scoped.
     */
    @Override
    public CoreStripComponentProvider get() {
        return newInstance(this.enforcerProvider.get(), this.factoryProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get());
    }
}
