/*
 * Dagger factory for TsvModule: each get reads the image loader, the preload trigger and the
 * withCache flag from their providers and passes them to the package-private constructor through
 * newInstance.
 */
package app.tsv;

import com.evtetra.cms.GlideImageLoader;

import app.dranebex.ViewPreloadTrigger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TsvModuleFactory implements Factory<TsvModule> {
    private final Provider<GlideImageLoader> cmsContextProvider;

    private final Provider<ViewPreloadTrigger> imageLoaderProvider;

    private final Provider<Boolean> withCacheProvider;

    private TsvModuleFactory(
        Provider<GlideImageLoader> cmsContextProvider,
        Provider<ViewPreloadTrigger> imageLoaderProvider,
        Provider<Boolean> withCacheProvider) {
        this.cmsContextProvider = cmsContextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.withCacheProvider = withCacheProvider;
    }

    public static TsvModuleFactory create(
        Provider<GlideImageLoader> cmsContextProvider,
        Provider<ViewPreloadTrigger> imageLoaderProvider,
        Provider<Boolean> withCacheProvider) {
        return new TsvModuleFactory(cmsContextProvider, imageLoaderProvider, withCacheProvider);
    }

    /**
     * Static so callers can build the module directly without a factory instance.
     */
    public static TsvModule newInstance(GlideImageLoader cmsContext, ViewPreloadTrigger imageLoader, boolean withCache) {
        return new TsvModule(cmsContext, imageLoader, withCache);
    }

    @Override
    public TsvModule get() {
        // The Boolean from withCacheProvider is unboxed to the primitive flag that TsvModule later
        // passes to removeCardSpacing.
        return newInstance(cmsContextProvider.get(), imageLoaderProvider.get(), withCacheProvider.get());
    }
}
