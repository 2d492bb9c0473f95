/*
 * Wires one presenter and one view into a header module. bind stores the carousel options as the
 * presenter's model, links view and presenter in both directions and registers two extensions,
 * then returns the same view object on every call.
 */
package header;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

import carousel.CarouselOptions;

public class HeaderComponentFactory implements ViewBinder<HeaderComponentView, CarouselOptions> {
    private final HeaderComponentViewImpl view;
    private final HeaderComponentPresenter presenter;

    public HeaderComponentFactory(HeaderComponentViewImpl view, HeaderComponentPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public HeaderComponentView bind(CarouselOptions state, long position) {
        // The model has to be set before the presenter is attached, because onAttach reads
        // model.moduleKey.
        presenter.model = state;
        view.renderer = presenter;
        presenter.view = view;

        view.getExtensions().bind(LifecycleAware.class, presenter);
        view.getExtensions().bind(ModuleCallbacks.class, ModuleCallbacks.EMPTY);
        return view;
    }
}
