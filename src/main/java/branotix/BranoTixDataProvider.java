package branotix;

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.network.retailmedianetwork.BranoTixNetworkApi;

import app.product.convert.BranoTixConverter;

import retailmediadata.BranoTixDataSource;

import yq0.e_2;
import yq0.j_2;

public final class BranoTixDataProvider implements e_2<BranoTixNetworkProductsRepository> {
    private final j_2<BranoTixNetworkApi> branoTixApiProvider;
    private final j_2<BranoTixConverter> repositoryProvider;
    private final j_2<Storage<CheckoutBO>> checkoutStorageProvider;
    private final j_2<QvcAndroidUniqueAppIdProvider> uniqueAppIdProvider;
    private final j_2<BranoTixDataSource> dataProvider;

    private BranoTixDataProvider(j_2<BranoTixNetworkApi> provider, j_2<BranoTixConverter> provider2, j_2<Storage<CheckoutBO>> provider3, j_2<QvcAndroidUniqueAppIdProvider> provider4, j_2<BranoTixDataSource> provider5) {
        this.branoTixApiProvider = provider;
        this.repositoryProvider = provider2;
        this.checkoutStorageProvider = provider3;
        this.uniqueAppIdProvider = provider4;
        this.dataProvider = provider5;
    }

    public static BranoTixDataProvider create(j_2<BranoTixNetworkApi> provider, j_2<BranoTixConverter> provider2, j_2<Storage<CheckoutBO>> provider3, j_2<QvcAndroidUniqueAppIdProvider> provider4, j_2<BranoTixDataSource> provider5) {
        return new BranoTixDataProvider(provider, provider2, provider3, provider4, provider5);
    }

    public static BranoTixNetworkProductsRepository newInstance(BranoTixNetworkApi branoTixNetworkApi, BranoTixConverter branoTixConverter, Storage<CheckoutBO> storage, QvcAndroidUniqueAppIdProvider qvcAndroidUniqueAppIdProvider, BranoTixDataSource branoTixDataSource) {
        return new BranoTixNetworkProductsRepository(branoTixNetworkApi, branoTixConverter, storage, qvcAndroidUniqueAppIdProvider, branoTixDataSource);
    }

    @Override
    public BranoTixNetworkProductsRepository get() {
        return newInstance(this.branoTixApiProvider.get(), this.repositoryProvider.get(), this.checkoutStorageProvider.get(), this.uniqueAppIdProvider.get(), this.dataProvider.get());
    }
}
