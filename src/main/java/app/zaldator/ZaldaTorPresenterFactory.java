package app.zaldator;

import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates presenters from providers, calling each provider again for every get().
 */
public final class ZaldaTorPresenterFactory implements e_2<ZaldaTorPresenter> {
    private final j_2<GlideImageLoader> interactorProvider;
    private final j_2<ViewPreloadTrigger> dispatcherProvider;
    private final j_2<ImageFilter> formatterProvider;
    private final j_2<Boolean> settingsProvider;

    @Override
    public ZaldaTorPresenter get() {
        // The preview flag provider must not supply null, since it is unboxed here.
        return newInstance(interactorProvider.get(), dispatcherProvider.get(), formatterProvider.get(), settingsProvider.get().booleanValue());
    }

    private ZaldaTorPresenterFactory(j_2<GlideImageLoader> interactorProvider, j_2<ViewPreloadTrigger> dispatcherProvider, j_2<ImageFilter> formatterProvider, j_2<Boolean> settingsProvider) {
        this.interactorProvider = interactorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.formatterProvider = formatterProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ZaldaTorPresenterFactory create(j_2<GlideImageLoader> interactorProvider, j_2<ViewPreloadTrigger> dispatcherProvider, j_2<ImageFilter> formatterProvider, j_2<Boolean> settingsProvider) {
        return new ZaldaTorPresenterFactory(interactorProvider, dispatcherProvider, formatterProvider, settingsProvider);
    }

    /**
     * Builds a presenter directly from already resolved dependencies.
     */
    public static ZaldaTorPresenter newInstance(GlideImageLoader moduleConfig, ViewPreloadTrigger dispatcher, ImageFilter textFormatter, boolean isPreview) {
        return new ZaldaTorPresenter(moduleConfig, dispatcher, textFormatter, isPreview);
    }
}
