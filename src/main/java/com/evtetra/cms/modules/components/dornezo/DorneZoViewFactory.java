package com.evtetra.cms.modules.components.dornezo;

import com.evtetra.cms.GlideImageLoader;

import app.dranebex.ViewPreloadTrigger;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The {@link DorneZoView} factory
 */
public final class DorneZoViewFactory implements Factory<DorneZoView> {
    private final Provider<GlideImageLoader> loaderProvider;
    private final Provider<ViewPreloadTrigger> styleProvider;

    private DorneZoViewFactory(Provider<GlideImageLoader> loaderProvider,
                                 Provider<ViewPreloadTrigger> styleProvider) {
        this.loaderProvider = loaderProvider;
        this.styleProvider = styleProvider;
    }

    /***
     * This create a factory for {@link DorneZoView}
     * @param loaderProvider the request manager provider
     * @param styleProvider the styler provider
     * @return the factory
     */
    public static DorneZoViewFactory create(Provider<GlideImageLoader> loaderProvider,
                                              Provider<ViewPreloadTrigger> styleProvider) {
        return new DorneZoViewFactory(loaderProvider, styleProvider);
    }

    /**
     * This creates the {@link DorneZoView} instance.
     *
     * @param requestManager the request manager
     * @param styler  the styler
     * @return the {@link DorneZoView} instance
     */
    public static DorneZoView newInstance(GlideImageLoader requestManager, ViewPreloadTrigger styler) {
        return new DorneZoView(requestManager, styler);
    }

    @Override
    public DorneZoView get() {
        return newInstance(loaderProvider.get(), styleProvider.get());
    }

}
