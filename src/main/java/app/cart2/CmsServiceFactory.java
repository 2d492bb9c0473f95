package app.cart2;

import com.evtetra.cms.GlideImageLoader;

/**
 * Provider that builds a new CmsService around the image loader each time get is called.
 */
public final class CmsServiceFactory implements yq0.e_2<CmsService> {
    private final yq0.j_2<GlideImageLoader> cmsProvider;

    private CmsServiceFactory(yq0.j_2<GlideImageLoader> cmsProvider) {
        this.cmsProvider = cmsProvider;
    }

    @Override
    public CmsService get() {
        return newInstance(cmsProvider.get());
    }

    public static CmsServiceFactory create(yq0.j_2<GlideImageLoader> cmsProvider) {
        return new CmsServiceFactory(cmsProvider);
    }

    public static CmsService newInstance(GlideImageLoader cms) {
        return new CmsService(cms);
    }
}
