/*
 * List cell for the search history module that passes per-row work to its presenter: bindView
 * forwards the layout, position and id to presenter.bindCell, and size returns the presenter's
 * count. The presenter field must be set before either is called; SearchHistoryBinder sets it.
 */
package app.recentsearch;

import com.evtetra.snpl.module.search.history.SearchHistoryModuleLayout;

import app.layout.ItemCountProvider;
import logging.Logger;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import com.evtetra.R;

class SearchHistoryCellAdapter implements SearchHistoryCell {

    SearchHistoryView presenter;
    ExtensionRegistry binderRegistry;

    SearchHistoryCellAdapter() {
        // Each cell owns its own registry; SearchHistoryBinder later adds the LifecycleAware and
        // ModuleCallbacks bindings to it.
        binderRegistry = new ExtensionRegistryImpl();
        // The cell registers itself as the module's item count, so the list shows one row a term.
        binderRegistry.bind(ItemCountProvider.class, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_search_history_item;
    }


    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void bindView(SearchHistoryModuleLayout view, int position, long id) {

        // view.getTag() is read for the log line, so view must not be null here.
        Logger.debug("onBindModuleView: binding cell for #" + position + "; id = " + id + "; layout = " + view + "; tag = " + view.getTag());
        presenter.bindCell(view, position, id);
    }

    @Override
    public void unbindView(SearchHistoryModuleLayout layout) {
        // Dropping the layout's listeners keeps a reused view from calling back with the term and
        // position it showed before.
        layout.clearListeners();
    }

    @Override
    public void recycle() {
        //no-op
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return binderRegistry;
    }

    @Override
    public int size() {
        return presenter.size();
    }
}
