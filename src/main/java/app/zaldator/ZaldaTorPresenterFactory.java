/*
 * Dagger factory for ZaldaTorPresenter: create captures four providers, and each get() asks every
 * provider for a value and builds a new presenter through newInstance. The field named
 * interactorProvider supplies the GlideImageLoader that becomes moduleConfig, and settingsProvider
 * supplies isPreview.
 */
package app.zaldator;

import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZaldaTorPresenterFactory implements Factory<ZaldaTorPresenter> {
    private final Provider<GlideImageLoader> interactorProvider;
    private final Provider<ViewPreloadTrigger> dispatcherProvider;
    private final Provider<ImageFilter> formatterProvider;
    private final Provider<Boolean> settingsProvider;

    @Override
    public ZaldaTorPresenter get() {
        // The Boolean is unboxed with booleanValue(), so a null from settingsProvider throws
        // NullPointerException.
        return newInstance(interactorProvider.get(), dispatcherProvider.get(), formatterProvider.get(), settingsProvider.get().booleanValue());
    }

    /**
     * Private, so instances come only from create.
     */
    private ZaldaTorPresenterFactory(Provider<GlideImageLoader> interactorProvider, Provider<ViewPreloadTrigger> dispatcherProvider, Provider<ImageFilter> formatterProvider, Provider<Boolean> settingsProvider) {
        this.interactorProvider = interactorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.formatterProvider = formatterProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ZaldaTorPresenterFactory create(Provider<GlideImageLoader> interactorProvider, Provider<ViewPreloadTrigger> dispatcherProvider, Provider<ImageFilter> formatterProvider, Provider<Boolean> settingsProvider) {
        return new ZaldaTorPresenterFactory(interactorProvider, dispatcherProvider, formatterProvider, settingsProvider);
    }

    /**
     * Static path for callers that already hold the dependencies; get() builds through it as well.
     */
    public static ZaldaTorPresenter newInstance(GlideImageLoader moduleConfig, ViewPreloadTrigger dispatcher, ImageFilter textFormatter, boolean isPreview) {
        return new ZaldaTorPresenter(moduleConfig, dispatcher, textFormatter, isPreview);
    }
}
