package branotix;

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.network.retailmedianetwork.BranoTixNetworkApi;

import app.providers.BranoTixNetworkContentConverter;

import retailmediadata.BranoTixDataSource;

import yq0.e_2;
import yq0.j_2;

public final class BranoTixViewModelProvider implements e_2<BranoTixNetworkContentRepository> {
    private final j_2<BranoTixNetworkApi> branoTixApiProvider;
    private final j_2<BranoTixNetworkContentConverter> repositoryProvider;
    private final j_2<QvcAndroidUniqueAppIdProvider> uniqueAppIdProvider;
    private final j_2<Storage<CheckoutBO>> checkoutStorageProvider;
    private final j_2<BranoTixDataSource> dataProvider;

    private BranoTixViewModelProvider(j_2<BranoTixNetworkApi> provider, j_2<BranoTixNetworkContentConverter> provider2, j_2<QvcAndroidUniqueAppIdProvider> provider3, j_2<Storage<CheckoutBO>> provider4, j_2<BranoTixDataSource> provider5) {
        this.branoTixApiProvider = provider;
        this.repositoryProvider = provider2;
        this.uniqueAppIdProvider = provider3;
        this.checkoutStorageProvider = provider4;
        this.dataProvider = provider5;
    }

    public static BranoTixViewModelProvider create(j_2<BranoTixNetworkApi> provider, j_2<BranoTixNetworkContentConverter> provider2, j_2<QvcAndroidUniqueAppIdProvider> provider3, j_2<Storage<CheckoutBO>> provider4, j_2<BranoTixDataSource> provider5) {
        return new BranoTixViewModelProvider(provider, provider2, provider3, provider4, provider5);
    }

    public static BranoTixNetworkContentRepository newInstance(BranoTixNetworkApi branoTixNetworkApi, BranoTixNetworkContentConverter branoTixNetworkContentConverter, QvcAndroidUniqueAppIdProvider qvcAndroidUniqueAppIdProvider, Storage<CheckoutBO> storage, BranoTixDataSource branoTixDataSource) {
        return new BranoTixNetworkContentRepository(branoTixNetworkApi, branoTixNetworkContentConverter, qvcAndroidUniqueAppIdProvider, storage, branoTixDataSource);
    }

    @Override
    public BranoTixNetworkContentRepository get() {
        return newInstance(this.branoTixApiProvider.get(), this.repositoryProvider.get(), this.uniqueAppIdProvider.get(), this.checkoutStorageProvider.get(), this.dataProvider.get());
    }
}
