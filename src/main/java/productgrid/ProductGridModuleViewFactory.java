/*
 * Dagger factory that builds a ProductGridModuleView from providers of the image loader, preload
 * trigger and image filter.
 */
package productgrid;

import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductGridModuleViewFactory implements Factory<ProductGridModuleView> {
    private final Provider<GlideImageLoader> requestManagerProvider;

    private final Provider<ViewPreloadTrigger> analyticsProvider;

    private final Provider<ImageFilter> imageFilterProvider;

    /**
     * Private: callers obtain a factory through create, which only stores the providers.
     */
    private ProductGridModuleViewFactory(Provider<GlideImageLoader> requestManagerProvider,
            Provider<ViewPreloadTrigger> analyticsProvider, Provider<ImageFilter> imageFilterProvider) {
        this.requestManagerProvider = requestManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageFilterProvider = imageFilterProvider;
    }

    @Override
    public ProductGridModuleView get() {
        // Reads all three providers on each call, and each get constructs a new view object.
        return newInstance(requestManagerProvider.get(), analyticsProvider.get(), imageFilterProvider.get());
    }

    public static ProductGridModuleViewFactory create(Provider<GlideImageLoader> requestManagerProvider,
            Provider<ViewPreloadTrigger> analyticsProvider, Provider<ImageFilter> imageFilterProvider) {
        return new ProductGridModuleViewFactory(requestManagerProvider, analyticsProvider, imageFilterProvider);
    }

    /**
     * Public entry for building the view directly, since the view's own constructor is
     * package-private.
     */
    public static ProductGridModuleView newInstance(GlideImageLoader requestManager, ViewPreloadTrigger analytics,
                                                    ImageFilter imageFilter) {
        return new ProductGridModuleView(requestManager, analytics, imageFilter);
    }
}
