package app.tsv;

import com.evtetra.cms.GlideImageLoader;

import app.dranebex.ViewPreloadTrigger;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-backed factory for TsvModule; each get asks every provider for a new value.
 */
public final class TsvModuleFactory implements e_2<TsvModule> {
    private final j_2<GlideImageLoader> cmsContextProvider;

    private final j_2<ViewPreloadTrigger> imageLoaderProvider;

    /**
     * The Boolean is auto-unboxed in get, so a null from this provider throws a
     * NullPointerException.
     */
    private final j_2<Boolean> withCacheProvider;

    private TsvModuleFactory(
        j_2<GlideImageLoader> cmsContextProvider,
        j_2<ViewPreloadTrigger> imageLoaderProvider,
        j_2<Boolean> withCacheProvider) {
        this.cmsContextProvider = cmsContextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.withCacheProvider = withCacheProvider;
    }

    public static TsvModuleFactory create(
        j_2<GlideImageLoader> cmsContextProvider,
        j_2<ViewPreloadTrigger> imageLoaderProvider,
        j_2<Boolean> withCacheProvider) {
        return new TsvModuleFactory(cmsContextProvider, imageLoaderProvider, withCacheProvider);
    }

    /**
     * withCache is passed through to the card-spacing removal done in bindView.
     */
    public static TsvModule newInstance(GlideImageLoader cmsContext, ViewPreloadTrigger imageLoader, boolean withCache) {
        return new TsvModule(cmsContext, imageLoader, withCache);
    }

    @Override
    public TsvModule get() {
        return newInstance(cmsContextProvider.get(), imageLoaderProvider.get(), withCacheProvider.get());
    }
}
