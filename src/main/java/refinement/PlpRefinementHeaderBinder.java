package refinement;

import android.view.View;

import app.layout.LifecycleAware;
import app.module.ModuleView;
import app.module.ViewBinder;

/**
 * The PLP-SORT-REFINE module's binder: a header view and its presenter, linked both ways.
 */
public class PlpRefinementHeaderBinder implements ViewBinder<ModuleView<View>, PlpRefinementHeader> {

    @Override
    public ModuleView<View> bind(PlpRefinementHeader data, long id) {
        PlpRefinementHeaderView view = new PlpRefinementHeaderView();
        PlpRefinementHeaderPresenter presenter = new PlpRefinementHeaderPresenter();
        view.presenter = presenter;
        view.getExtensions().bind(LifecycleAware.class, presenter);
        return view;
    }
}
