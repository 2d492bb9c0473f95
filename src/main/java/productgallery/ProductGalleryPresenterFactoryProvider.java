/*
 * Dagger factory for ProductGalleryPresenterFactory. It pulls a presenter and a view from their
 * providers and pairs them through newInstance.
 */
package productgallery;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductGalleryPresenterFactoryProvider implements Factory<ProductGalleryPresenterFactory> {
    private final Provider<ProductGalleryPresenter> presenterProvider;
    private final Provider<ProductGalleryViewImpl> viewProvider;

    private ProductGalleryPresenterFactoryProvider(Provider<ProductGalleryPresenter> presenterProvider, Provider<ProductGalleryViewImpl> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static ProductGalleryPresenterFactoryProvider create(Provider<ProductGalleryPresenter> presenterProvider, Provider<ProductGalleryViewImpl> viewProvider) {
        return new ProductGalleryPresenterFactoryProvider(presenterProvider, viewProvider);
    }

    /**
     * Builds the factory directly from ready instances, bypassing the providers.
     */
    public static ProductGalleryPresenterFactory newInstance(ProductGalleryPresenter productGalleryPresenter, ProductGalleryViewImpl productGalleryViewImpl) {
        return new ProductGalleryPresenterFactory(productGalleryPresenter, productGalleryViewImpl);
    }

    @Override
    public ProductGalleryPresenterFactory get() {
        // Each get asks both providers again and builds a new factory. Whether the presenter and
        // view are also new is decided by those providers.
        return newInstance(this.presenterProvider.get(), this.viewProvider.get());
    }
}
