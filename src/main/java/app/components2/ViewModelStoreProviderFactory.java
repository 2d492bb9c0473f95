/*
 * Supplies BranoTixNetworkContentComponentProvider instances for injection. Its dependencies are
 * those of the product factory without the AdobeABTestProvider: a UrlHttpsEnforcer,
 * ViewModelFactory, ModuleActionHandler and CriteoFeatureConfig. create stores the providers, and
 * get() resolves them and passes the values on through newInstance.
 */
package app.components2;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory;
import com.evtetra.common.utils.UrlHttpsEnforcer;

import criteo.CriteoFeatureConfig;

import app.provider3.ModuleActionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BranoTixNetworkContentComponentProvider per get() from four providers.
 */
public final class ViewModelStoreProviderFactory implements Factory<BranoTixNetworkContentComponentProvider> {
    private final Provider<UrlHttpsEnforcer> enforcerProvider;

    private final Provider<ViewModelFactory> factoryProvider;

    private final Provider<ModuleActionHandler> repositoryProvider;

    /**
     * Supplies the CriteoFeatureConfig, the last constructor argument.
     */
    private final Provider<CriteoFeatureConfig> analyticsProvider;

    private ViewModelStoreProviderFactory(Provider<UrlHttpsEnforcer> provider, Provider<ViewModelFactory> provider2, Provider<ModuleActionHandler> provider3, Provider<CriteoFeatureConfig> provider4) {
        this.enforcerProvider = provider;
        this.factoryProvider = provider2;
        this.repositoryProvider = provider3;
        this.analyticsProvider = provider4;
    }

    public static ViewModelStoreProviderFactory create(Provider<UrlHttpsEnforcer> provider, Provider<ViewModelFactory> provider2, Provider<ModuleActionHandler> provider3, Provider<CriteoFeatureConfig> provider4) {
        return new ViewModelStoreProviderFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the content provider straight from resolved values, keeping the constructor's
     * argument order.
     */
    public static BranoTixNetworkContentComponentProvider newInstance(UrlHttpsEnforcer urlHttpsEnforcer, ViewModelFactory viewModelFactory, ModuleActionHandler moduleActionHandler, CriteoFeatureConfig criteoFeatureConfig) {
        return new BranoTixNetworkContentComponentProvider(urlHttpsEnforcer, viewModelFactory, moduleActionHandler, criteoFeatureConfig);
    }

    /**
     * Resolves all four providers anew on every call, and newInstance always constructs, so
     * repeated calls yield distinct content providers.
     */
    @Override
    public BranoTixNetworkContentComponentProvider get() {
        return newInstance(this.enforcerProvider.get(), this.factoryProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get());
    }
}
