/*
 * Joins a cell and a presenter when the history module is bound: bind links each to the other,
 * gives the presenter a fresh state and registers the presenter in the cell's extension registry.
 */
package app.recentsearch;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

public class SearchHistoryBinder implements ViewBinder<SearchHistoryCell, SearchHistoryState> {

    final SearchHistoryCellAdapter cell;
    final SearchHistoryPresenter presenter;

    SearchHistoryBinder(SearchHistoryCellAdapter cell, SearchHistoryPresenter presenter) {
        this.cell = cell;
        this.presenter = presenter;
    }

    @Override
    public SearchHistoryCell bind(SearchHistoryState model, long delay) {

        presenter.module = cell;
        // Only itemCount is taken from the model; refreshRequired starts false, so the first
        // onAttach leaves the host's items alone.
        presenter.state = new SearchHistoryState(model.itemCount, false);
        cell.presenter = presenter;

        // The presenter is registered under LifecycleAware so it can be looked up from the cell's
        // registry by that key.
        cell.getExtensions().bind(LifecycleAware.class, presenter);
        cell.getExtensions().bind(ModuleCallbacks.class, ModuleCallbacks.DEFAULT);

        return cell;
    }
}
