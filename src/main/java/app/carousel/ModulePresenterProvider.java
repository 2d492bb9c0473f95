/*
 * Dagger factory for ModulePresenterFactory that gets a CarouselPresenter and both candidate views
 * from their providers on every get call. The constructor is private, so create is the public
 * entry. newInstance exposes the package-private ModulePresenterFactory constructor. Both views
 * are obtained here even though bind uses only one of them per model.
 */
package app.carousel;

import app.zaldator.ZaldaTorPresenter;

import app.containervideo.VideoContainerPresenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModulePresenterProvider implements Factory<ModulePresenterFactory> {

    private final Provider<CarouselPresenter> carouselPresenterProvider;
    private final Provider<ZaldaTorPresenter> linkPresenterProvider;
    private final Provider<VideoContainerPresenter> videoPresenterProvider;

    private ModulePresenterProvider(Provider<CarouselPresenter> carouselPresenterProvider, Provider<ZaldaTorPresenter> linkPresenterProvider,
                                    Provider<VideoContainerPresenter> videoPresenterProvider) {
        this.carouselPresenterProvider = carouselPresenterProvider;
        this.linkPresenterProvider = linkPresenterProvider;
        this.videoPresenterProvider = videoPresenterProvider;
    }

    public static ModulePresenterProvider create(Provider<CarouselPresenter> carouselPresenterProvider,
                                                 Provider<ZaldaTorPresenter> linkPresenterProvider,
                                                 Provider<VideoContainerPresenter> videoPresenterProvider) {
        return new ModulePresenterProvider(carouselPresenterProvider, linkPresenterProvider, videoPresenterProvider);
    }

    public static ModulePresenterFactory newInstance(CarouselPresenter carouselPresenter, ZaldaTorPresenter linkPresenter, VideoContainerPresenter videoPresenter) {
        return new ModulePresenterFactory(carouselPresenter, linkPresenter, videoPresenter);
    }

    @Override
    public ModulePresenterFactory get() {
        // The presenter fetched here is the one bind later stores in the chosen view's interactor
        // field and in its lifecycle extension.
        return newInstance(carouselPresenterProvider.get(), linkPresenterProvider.get(), videoPresenterProvider.get());
    }
}
