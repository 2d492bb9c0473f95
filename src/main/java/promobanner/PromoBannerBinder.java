package promobanner;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.module.ViewBinder;

import app.bannermodel.PromoBannerData;

/**
 * Binder for the PromoBannerController, presenter and the PromoBannerData model.
 *
 * It hands the module data to the presenter and wires the presenter and controller to each other.
 */
public class PromoBannerBinder implements ViewBinder<PromoBannerView, PromoBannerData> {

    private final PromoBannerController controller;

    private final PromoBannerPresenterImpl presenter;

    PromoBannerBinder(PromoBannerController controller, PromoBannerPresenterImpl presenter) {
        this.controller = controller;
        this.presenter = presenter;
    }

    @Override
    public PromoBannerView bind(PromoBannerData data, long moduleIndex) {
        // The presenter must be set before bind returns, since the controller calls it from
        // bindView, recycle and release without a null check.
        this.controller.presenter = presenter;
        controller.getExtensions()
                .bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(moduleIndex));
        controller.getExtensions()
                .bind(ModuleLifecycleListener.class, controller);

        // The presenter reads data on refresh and loadBanner; both rely on bind having run first.
        presenter.data = data;

        // The controller is both the view handed to the presenter and the value returned, so one
        // object serves both roles.
        presenter.view = controller;
        return controller;
    }
}
