/*
 * Supplies AccountItemImageLoader objects to dependency injection by wrapping the image loader
 * that the stored provider returns on each get call.
 */
package app.cart2;

import com.evtetra.cms.GlideImageLoader;

/**
 * Provider that builds a new AccountItemImageLoader around the image loader each time get is called.
 */
public final class CmsServiceFactory implements dagger.internal.Factory<AccountItemImageLoader> {
    private final dagger.internal.Provider<GlideImageLoader> cmsProvider;

    private CmsServiceFactory(dagger.internal.Provider<GlideImageLoader> cmsProvider) {
        this.cmsProvider = cmsProvider;
    }

    @Override
    public AccountItemImageLoader get() {
        return newInstance(cmsProvider.get());
    }

    public static CmsServiceFactory create(dagger.internal.Provider<GlideImageLoader> cmsProvider) {
        return new CmsServiceFactory(cmsProvider);
    }

    /**
     * The static form lets code that already holds an image loader build the wrapper without going
     * through a provider.
     */
    public static AccountItemImageLoader newInstance(GlideImageLoader cms) {
        return new AccountItemImageLoader(cms);
    }
}
