/*
 * Binds a ShareItemList model to one of two views and wires the shared CarouselPresenter into it.
 * The model's visible flag picks the video container view; otherwise the link view is used. The
 * chosen view gets the presenter as its interactor and extension bindings for module callbacks,
 * lifecycle and itself. The presenter's model and view are set last, which makes it ready for
 * refresh.
 */
package app.carousel;

import app.module.ViewBinder;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;

import app.zaldator.ZaldaTorPresenter;

import app.containervideo.VideoContainerPresenter;

import app.share.model.ShareItemList;

public class ModulePresenterFactory implements ViewBinder<CarouselView<?>, ShareItemList> {

    private final CarouselPresenter carouselPresenter;
    private final ZaldaTorPresenter linkPresenter;
    private final VideoContainerPresenter videoPresenter;

    ModulePresenterFactory(CarouselPresenter carouselPresenter, ZaldaTorPresenter linkPresenter, VideoContainerPresenter videoPresenter) {
        this.carouselPresenter = carouselPresenter;
        this.linkPresenter = linkPresenter;
        this.videoPresenter = videoPresenter;
    }

    @Override
    public CarouselView<?> bind(ShareItemList model, long id) {
        CarouselView<?> view;
        if (model.visible) {
            view = videoPresenter;
            videoPresenter.interactor = carouselPresenter;
        } else {
            view = linkPresenter;
            linkPresenter.interactor = carouselPresenter;
        }
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));
        // Registering the presenter as LifecycleAware routes lifecycle calls such as refresh and
        // reset to it through the view's extensions.
        view.getExtensions().bind(LifecycleAware.class, carouselPresenter);
        view.getExtensions().bind(ModuleLifecycleListener.class, view);
        carouselPresenter.model = model;
        carouselPresenter.view = view;
        return view;
    }
}
