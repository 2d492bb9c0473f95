/*
 * Module view with no drawing or input logic of its own. Binding it calls refresh() on its
 * presenter, which starts the search. Its registry returns this instance as the
 * ColumnSpanProvider, with a span of two columns, and reports overlay mode.
 */
package search.preload;

import android.view.View;

import app.layout.ColumnSpanProvider;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;
import search.R;

class SearchPreloadFragment implements ModuleView<View>, ColumnSpanProvider {

    SearchPreloadBindings presenter;

    final ExtensionRegistry registry;

    SearchPreloadFragment() {
        registry = new ExtensionRegistryImpl();
        registry.bind(ColumnSpanProvider.class, this);
        // Shown over the screen's list, so that it binds (and starts the search) however long the list.
        registry.bind(ColumnSpanProvider.Mode.class, () -> ColumnSpanProvider.Mode.OVERLAY);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void recycle() {

    }

    @Override
    public ExtensionRegistry getExtensions() {
        return registry;
    }

    @Override
    public int getColumnSpan() {
        return 2;
    }

    @Override
    public void bindView(View view, int position, long id) {
        // Called on every bind; the presenter starts a search only when none has been started yet,
        // so rebinding does not repeat the search.
        presenter.refresh();
    }

    @Override
    public void unbindView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_module_preloader;
    }
}
