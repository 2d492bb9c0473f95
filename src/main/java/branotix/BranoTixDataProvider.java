/*
 * Builds BranoTixNetworkProductsRepository objects for Dagger from five providers: the network
 * API, a BranoTixConverter, the checkout storage, the unique app id provider and an IpProvider.
 * create only stores them. get asks each for a value and passes the five results to newInstance,
 * which calls the repository constructor in the same order. Nothing is cached, so each get call
 * produces a new repository.
 */
package branotix;

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.network.retailmedianetwork.BranoTixNetworkApi;

import app.product.convert.BranoTixConverter;

import ox.IpProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BranoTixDataProvider implements Factory<BranoTixNetworkProductsRepository> {
    private final Provider<BranoTixNetworkApi> branoTixApiProvider;
    /**
     * Supplies the BranoTixConverter, passed as the second constructor argument.
     */
    private final Provider<BranoTixConverter> repositoryProvider;
    private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;
    private final Provider<QvcAndroidUniqueAppIdProvider> uniqueAppIdProvider;
    /**
     * Supplies the IpProvider passed as the last constructor argument; newInstance names it
     * branoTixDataSource.
     */
    private final Provider<IpProvider> dataProvider;

    private BranoTixDataProvider(Provider<BranoTixNetworkApi> provider, Provider<BranoTixConverter> provider2, Provider<Storage<CheckoutBO>> provider3, Provider<QvcAndroidUniqueAppIdProvider> provider4, Provider<IpProvider> provider5) {
        this.branoTixApiProvider = provider;
        this.repositoryProvider = provider2;
        this.checkoutStorageProvider = provider3;
        this.uniqueAppIdProvider = provider4;
        this.dataProvider = provider5;
    }

    public static BranoTixDataProvider create(Provider<BranoTixNetworkApi> provider, Provider<BranoTixConverter> provider2, Provider<Storage<CheckoutBO>> provider3, Provider<QvcAndroidUniqueAppIdProvider> provider4, Provider<IpProvider> provider5) {
        return new BranoTixDataProvider(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The checkout storage comes third and the app id provider fourth here, the reverse of
     * BranoTixViewModelProvider.newInstance. Keep the order in step with the repository
     * constructor when changing either.
     */
    public static BranoTixNetworkProductsRepository newInstance(BranoTixNetworkApi branoTixNetworkApi, BranoTixConverter branoTixConverter, Storage<CheckoutBO> storage, QvcAndroidUniqueAppIdProvider qvcAndroidUniqueAppIdProvider, IpProvider branoTixDataSource) {
        return new BranoTixNetworkProductsRepository(branoTixNetworkApi, branoTixConverter, storage, qvcAndroidUniqueAppIdProvider, branoTixDataSource);
    }

    @Override
    public BranoTixNetworkProductsRepository get() {
        return newInstance(this.branoTixApiProvider.get(), this.repositoryProvider.get(), this.checkoutStorageProvider.get(), this.uniqueAppIdProvider.get(), this.dataProvider.get());
    }
}
