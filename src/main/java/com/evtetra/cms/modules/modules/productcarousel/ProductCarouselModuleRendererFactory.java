/*
 * Dependency-injection factory for ProductCarouselModuleRenderer. create stores one Provider per
 * constructor argument. get asks each provider for a value, in constructor order, and passes the
 * values to newInstance, which calls the package-private constructor, so every get builds a new
 * renderer. newInstance also lets callers build a renderer from values they already have, without
 * providers.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.TargetSizeStore;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductCarouselModuleRendererFactory implements Factory<ProductCarouselModuleRenderer> {
    private final Provider<GlideImageLoader> contextProvider;
    /**
     * Despite its name, this provider supplies the TargetSizeStore that the renderer's constructor
     * uses to register the product image dimensions.
     */
    private final Provider<TargetSizeStore> presenterDepsProvider;
    /**
     * Supplies the ImagePreloader that the renderer hands to each adapter it builds.
     */
    private final Provider<ImagePreloader> dataSourceProvider;
    /**
     * Supplies the ViewPreloadTrigger that the renderer calls in onLayoutReady with the carousel
     * RecyclerView.
     */
    private final Provider<ViewPreloadTrigger> repositoryProvider;
    private final Provider<ImageFilter> imageLoaderProvider;
    private final Provider<StringPairMatcher> adapterFactoryProvider;
    /**
     * A boxed Boolean that get unboxes when calling newInstance, so this provider must not yield
     * null.
     */
    private final Provider<Boolean> isFullWidthProvider;

    /**
     * Private, so instances come only from create.
     */
    private ProductCarouselModuleRendererFactory(Provider<GlideImageLoader> contextProvider,
                                                 Provider<TargetSizeStore> presenterDepsProvider,
                                                 Provider<ImagePreloader> dataSourceProvider,
                                                 Provider<ViewPreloadTrigger> repositoryProvider,
                                                 Provider<ImageFilter> imageLoaderProvider,
                                                 Provider<StringPairMatcher> adapterFactoryProvider,
                                                 Provider<Boolean> isFullWidthProvider) {
        this.contextProvider = contextProvider;
        this.presenterDepsProvider = presenterDepsProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.isFullWidthProvider = isFullWidthProvider;
    }

    public static ProductCarouselModuleRendererFactory create(Provider<GlideImageLoader> contextProvider,
                                                              Provider<TargetSizeStore> presenterDepsProvider,
                                                              Provider<ImagePreloader> dataSourceProvider,
                                                              Provider<ViewPreloadTrigger> repositoryProvider,
                                                              Provider<ImageFilter> imageLoaderProvider,
                                                              Provider<StringPairMatcher> adapterFactoryProvider,
                                                              Provider<Boolean> isFullWidthProvider) {
        return new ProductCarouselModuleRendererFactory(
                contextProvider, presenterDepsProvider, dataSourceProvider, repositoryProvider, imageLoaderProvider, adapterFactoryProvider, isFullWidthProvider);
    }

    public static ProductCarouselModuleRenderer newInstance(GlideImageLoader context,
                                                            TargetSizeStore presenterDeps,
                                                            ImagePreloader dataSource,
                                                            ViewPreloadTrigger repository,
                                                            ImageFilter imageLoader,
                                                            StringPairMatcher adapterFactory,
                                                            boolean isFullWidth) {
        return new ProductCarouselModuleRenderer(context, presenterDeps, dataSource, repository, imageLoader, adapterFactory, isFullWidth);
    }

    @Override
    public ProductCarouselModuleRenderer get() {
        // Values are fetched in the same order as the constructor's parameters. Each parameter has
        // a distinct type, so a mix-up fails to compile.
        return newInstance(contextProvider.get(), presenterDepsProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), imageLoaderProvider.get(), adapterFactoryProvider.get(), isFullWidthProvider.get());
    }
}
