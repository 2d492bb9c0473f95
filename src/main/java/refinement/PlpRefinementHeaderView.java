package refinement;

import android.view.View;

import com.evtetra.R;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;

/**
 * The product list's sort and refine header: its sort button opens the refine screen on its sort
 * section, its refine button on its refinements.
 */
class PlpRefinementHeaderView implements ModuleView<View> {
    PlpRefinementHeaderPresenter presenter;
    private final ExtensionRegistry extensions = new ExtensionRegistryImpl();

    @Override
    public int getLayoutId() {
        return R.layout.plp_sort_refine_header;
    }

    @Override
    public void bindView(View view, int position, long layoutId) {
        view.findViewById(R.id.sortButton).setOnClickListener(v -> presenter.openRefineScreen("sort"));
        view.findViewById(R.id.refineButton).setOnClickListener(v -> presenter.openRefineScreen(null));
    }

    @Override
    public void unbindView(View view) {
        view.findViewById(R.id.sortButton).setOnClickListener(null);
        view.findViewById(R.id.refineButton).setOnClickListener(null);
    }

    @Override
    public void recycle() {
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return extensions;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }
}
