/*
 * Builds BranoTixNetworkContentRepository objects for Dagger from five providers: the network API,
 * a BranoTixNetworkContentConverter, the unique app id provider, the checkout storage and an
 * IpProvider. create only stores them. get asks each for a value in that order, and newInstance
 * passes them to the repository constructor. Each get call builds a new repository, because
 * nothing is cached here.
 */
package branotix;

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.network.retailmedianetwork.BranoTixNetworkApi;

import app.providers.BranoTixNetworkContentConverter;

import ox.IpProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BranoTixViewModelProvider implements Factory<BranoTixNetworkContentRepository> {
    private final Provider<BranoTixNetworkApi> branoTixApiProvider;
    /**
     * Supplies the BranoTixNetworkContentConverter used as the second constructor argument.
     */
    private final Provider<BranoTixNetworkContentConverter> repositoryProvider;
    private final Provider<QvcAndroidUniqueAppIdProvider> uniqueAppIdProvider;
    private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;
    /**
     * Supplies the IpProvider passed last; newInstance names it branoTixDataSource.
     */
    private final Provider<IpProvider> dataProvider;

    private BranoTixViewModelProvider(Provider<BranoTixNetworkApi> provider, Provider<BranoTixNetworkContentConverter> provider2, Provider<QvcAndroidUniqueAppIdProvider> provider3, Provider<Storage<CheckoutBO>> provider4, Provider<IpProvider> provider5) {
        this.branoTixApiProvider = provider;
        this.repositoryProvider = provider2;
        this.uniqueAppIdProvider = provider3;
        this.checkoutStorageProvider = provider4;
        this.dataProvider = provider5;
    }

    public static BranoTixViewModelProvider create(Provider<BranoTixNetworkApi> provider, Provider<BranoTixNetworkContentConverter> provider2, Provider<QvcAndroidUniqueAppIdProvider> provider3, Provider<Storage<CheckoutBO>> provider4, Provider<IpProvider> provider5) {
        return new BranoTixViewModelProvider(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Unlike BranoTixDataProvider, the app id provider comes before the checkout storage here. The
     * two factories share the API and IpProvider dependencies but build different repository types
     * with different converters.
     */
    public static BranoTixNetworkContentRepository newInstance(BranoTixNetworkApi branoTixNetworkApi, BranoTixNetworkContentConverter branoTixNetworkContentConverter, QvcAndroidUniqueAppIdProvider qvcAndroidUniqueAppIdProvider, Storage<CheckoutBO> storage, IpProvider branoTixDataSource) {
        return new BranoTixNetworkContentRepository(branoTixNetworkApi, branoTixNetworkContentConverter, qvcAndroidUniqueAppIdProvider, storage, branoTixDataSource);
    }

    @Override
    public BranoTixNetworkContentRepository get() {
        return newInstance(this.branoTixApiProvider.get(), this.repositoryProvider.get(), this.uniqueAppIdProvider.get(), this.checkoutStorageProvider.get(), this.dataProvider.get());
    }
}
