/*
 * Builds an ImageGridModule from four providers: the Glide image loader, the preload trigger, the
 * image filter and the full-width flag. get asks each provider in constructor order and unboxes
 * the Boolean before calling newInstance, which calls the package-private module constructor from
 * the same package.
 */
package app.imagegrid;

import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageGridModuleFactory implements Factory<ImageGridModule> {
    /**
     * Provides the GlideImageLoader that the module receives as cmsContext.
     */
    private final Provider<GlideImageLoader> presenterProvider;
    /**
     * Provides the ViewPreloadTrigger that the module receives as navigator.
     */
    private final Provider<ViewPreloadTrigger> cmsContextProvider;
    /**
     * Provides the ImageFilter that the module receives as imageLoaderConfig.
     */
    private final Provider<ImageFilter> navigatorProvider;
    private final Provider<Boolean> fullWidthProvider;

    private ImageGridModuleFactory(Provider<GlideImageLoader> provider, Provider<ViewPreloadTrigger> provider3, Provider<ImageFilter> provider4, Provider<Boolean> provider5) {
        this.presenterProvider = provider;
        this.cmsContextProvider = provider3;
        this.navigatorProvider = provider4;
        this.fullWidthProvider = provider5;
    }

    public static ImageGridModuleFactory create(Provider<GlideImageLoader> provider, Provider<ViewPreloadTrigger> provider3, Provider<ImageFilter> provider4, Provider<Boolean> provider5) {
        return new ImageGridModuleFactory(provider, provider3, provider4, provider5);
    }

    public static ImageGridModule newInstance(GlideImageLoader cmsContext,
                                              ViewPreloadTrigger navigator,
                                              ImageFilter imageLoaderConfig,
                                              boolean fullWidth) {
        return new ImageGridModule(cmsContext, navigator, imageLoaderConfig, fullWidth);
    }

    @Override
    public ImageGridModule get() {
        // booleanValue unboxes the flag, so a null from fullWidthProvider would throw
        // NullPointerException here.
        return newInstance(this.presenterProvider.get(), this.cmsContextProvider.get(), this.navigatorProvider.get(), this.fullWidthProvider.get().booleanValue());
    }
}
