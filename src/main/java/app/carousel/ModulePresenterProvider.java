package app.carousel;

import app.zaldator.ZaldaTorPresenter;

import app.containervideo.VideoContainerPresenter;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new factory on each get, reading each presenter from its provider at that moment.
 */
public final class ModulePresenterProvider implements e_2<ModulePresenterFactory> {

    private final j_2<CarouselPresenter> carouselPresenterProvider;
    private final j_2<ZaldaTorPresenter> linkPresenterProvider;
    private final j_2<VideoContainerPresenter> videoPresenterProvider;

    /**
     * Private; instances come only from create.
     */
    private ModulePresenterProvider(j_2<CarouselPresenter> carouselPresenterProvider, j_2<ZaldaTorPresenter> linkPresenterProvider,
                                    j_2<VideoContainerPresenter> videoPresenterProvider) {
        this.carouselPresenterProvider = carouselPresenterProvider;
        this.linkPresenterProvider = linkPresenterProvider;
        this.videoPresenterProvider = videoPresenterProvider;
    }

    public static ModulePresenterProvider create(j_2<CarouselPresenter> carouselPresenterProvider,
                                                 j_2<ZaldaTorPresenter> linkPresenterProvider,
                                                 j_2<VideoContainerPresenter> videoPresenterProvider) {
        return new ModulePresenterProvider(carouselPresenterProvider, linkPresenterProvider, videoPresenterProvider);
    }

    /**
     * Lets callers that already hold the presenters build a factory without providers.
     */
    public static ModulePresenterFactory newInstance(CarouselPresenter carouselPresenter, ZaldaTorPresenter linkPresenter, VideoContainerPresenter videoPresenter) {
        return new ModulePresenterFactory(carouselPresenter, linkPresenter, videoPresenter);
    }

    @Override
    public ModulePresenterFactory get() {
        // Whether each get yields new presenters depends on how the providers were bound.
        return newInstance(carouselPresenterProvider.get(), linkPresenterProvider.get(), videoPresenterProvider.get());
    }
}
