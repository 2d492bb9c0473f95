package app.cart2;

import com.evtetra.cms.GlideImageLoader;

/**
 * Provider that builds a new CmsService around the image loader each time get is called.
 */
public final class CmsServiceFactory implements dagger.internal.Factory<CmsService> {
    private final dagger.internal.Provider<GlideImageLoader> cmsProvider;

    private CmsServiceFactory(dagger.internal.Provider<GlideImageLoader> cmsProvider) {
        this.cmsProvider = cmsProvider;
    }

    @Override
    public CmsService get() {
        return newInstance(cmsProvider.get());
    }

    public static CmsServiceFactory create(dagger.internal.Provider<GlideImageLoader> cmsProvider) {
        return new CmsServiceFactory(cmsProvider);
    }

    public static CmsService newInstance(GlideImageLoader cms) {
        return new CmsService(cms);
    }
}
