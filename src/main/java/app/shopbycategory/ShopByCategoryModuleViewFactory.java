/*
 * Dagger-style factory that builds a ShopByCategoryModuleView from four providers. of wraps the
 * providers. Each get call reads every provider again and passes the values to newInstance, so
 * each call returns a new view. newInstance can also be called directly with ready values.
 */
package app.shopbycategory;

import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopByCategoryModuleViewFactory implements Factory<ShopByCategoryModuleView> {

    private final Provider<GlideImageLoader> contextProvider;
    private final Provider<ViewPreloadTrigger> analyticsProvider;
    private final Provider<ImageFilter> imageLoaderProvider;
    /**
     * Unboxed to a primitive in get, so a provider that returns null would throw a
     * NullPointerException.
     */
    private final Provider<Boolean> isTabletProvider;

    /**
     * Private, so instances come only through of.
     */
    private ShopByCategoryModuleViewFactory(Provider<GlideImageLoader> contextProvider,
                                            Provider<ViewPreloadTrigger> analyticsProvider,
                                            Provider<ImageFilter> imageLoaderProvider,
                                            Provider<Boolean> isTabletProvider) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.isTabletProvider = isTabletProvider;
    }

    public static ShopByCategoryModuleViewFactory of(Provider<GlideImageLoader> contextProvider,
                                                     Provider<ViewPreloadTrigger> analyticsProvider,
                                                     Provider<ImageFilter> imageLoaderProvider,
                                                     Provider<Boolean> isTabletProvider) {
        return new ShopByCategoryModuleViewFactory(contextProvider,
                analyticsProvider,
                imageLoaderProvider,
                isTabletProvider);
    }

    /**
     * A plain constructor call with no provider lookup.
     */
    public static ShopByCategoryModuleView newInstance(GlideImageLoader context,
                                                       ViewPreloadTrigger analytics,
                                                       ImageFilter imageLoader,
                                                       boolean isTablet) {
        return new ShopByCategoryModuleView(context, analytics, imageLoader, isTablet);
    }

    @Override
    public ShopByCategoryModuleView get() {
        // Provider values are read in the constructor's parameter order: context, analytics,
        // imageLoader, isTablet.
        return newInstance(
                contextProvider.get(),
                analyticsProvider.get(),
                imageLoaderProvider.get(),
                isTabletProvider.get());
    }
}
