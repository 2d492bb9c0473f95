/*
 * Binds a SearchViewImpl to a SearchPresenter. Each bind call links view and presenter both ways,
 * hands the view the query debouncer and stores the item as the presenter's model. It also exposes
 * presenter and debouncer as one lifecycle group, and the presenter as a refresh target, through
 * the view's extensions. The same view instance comes back on every call, rebound each time.
 */
package search;

import app.layout.LifecycleAware;
import app.layout.ModuleContentModel;
import app.layout.ModuleRefreshAdapter;
import app.layout.ModuleRefreshable;
import app.module.ViewBinder;
import app.search3.SearchQueryPresenter;

public class SearchPresenterFactory implements ViewBinder<SearchView, SearchViewModel> {
    private final SearchPresenter presenter;
    private final SearchViewImpl view;
    private final SearchQueryPresenter params;

    SearchPresenterFactory(SearchPresenter presenter, SearchViewImpl view, SearchQueryPresenter params) {
        this.presenter = presenter;
        this.view = view;
        this.params = params;
    }

    @Override
    public SearchView bind(SearchViewModel item, long offset) {
        view.presenter = presenter;
        view.debouncer = params;
        presenter.view = view;
        presenter.searchModel = item;
        // Sized for exactly the two members added below, so lifecycle calls reach both the
        // presenter and the query debouncer.
        ModuleContentModel lifecycle = new ModuleContentModel(2);
        lifecycle.add(presenter);
        lifecycle.add(params);
        view.getExtensions().bind(LifecycleAware.class, lifecycle);
        view.getExtensions().bind(ModuleRefreshable.class, new ModuleRefreshAdapter(presenter));
        return view;
    }
}
