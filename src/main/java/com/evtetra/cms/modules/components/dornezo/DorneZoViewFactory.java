package com.evtetra.cms.modules.components.dornezo;

import com.evtetra.cms.GlideImageLoader;

import app.dranebex.ViewPreloadTrigger;

import yq0.e_2;
import yq0.j_2;

/**
 * The {@link DorneZoView} factory
 */
public final class DorneZoViewFactory implements e_2<DorneZoView> {
    private final j_2<GlideImageLoader> loaderProvider;
    private final j_2<ViewPreloadTrigger> styleProvider;

    private DorneZoViewFactory(j_2<GlideImageLoader> loaderProvider,
                                 j_2<ViewPreloadTrigger> styleProvider) {
        this.loaderProvider = loaderProvider;
        this.styleProvider = styleProvider;
    }

    /***
     * This create a factory for {@link DorneZoView}
     * @param loaderProvider the request manager provider
     * @param styleProvider the styler provider
     * @return the factory
     */
    public static DorneZoViewFactory create(j_2<GlideImageLoader> loaderProvider,
                                              j_2<ViewPreloadTrigger> styleProvider) {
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
