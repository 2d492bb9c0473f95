/*
 * Connects one PlpModuleAdapter view to one RecommendationsAdapter presenter when a
 * featured-products module is bound.
 */
package plp.recommendations;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;

import com.evtetra.snpl.module.plp.PlpModuleAdapter;
import com.evtetra.snpl.module.plp.PlpView;

import app.module.ViewBinder;

public class RecommendationsModuleInitializer implements ViewBinder<PlpView, FeaturedProductsArgs> {
    private final PlpModuleAdapter view;
    private final RecommendationsAdapter presenter;

    RecommendationsModuleInitializer(PlpModuleAdapter view, RecommendationsAdapter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    /**
     * Reuses the same view and presenter on every call, so a later bind replaces the presenter's
     * args. The presenter is registered as LifecycleAware, which gives it attach and detach calls,
     * while module callbacks are set to the EMPTY instance.
     */
    @Override
    public PlpView bind(FeaturedProductsArgs args, long id) {
        presenter.view = view;
        presenter.args = args;
        view.presenter = presenter;
        view.getExtensions().bind(LifecycleAware.class, presenter);
        view.getExtensions().bind(ModuleCallbacks.class, ModuleCallbacks.EMPTY);
        return view;
    }
}
