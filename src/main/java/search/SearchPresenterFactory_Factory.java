package search;

import app.search3.SearchQueryPresenter;

import yq0.j_2;

/**
 * Builds a SearchPresenterFactory by pulling one instance from each provider on every get call.
 */
public final class SearchPresenterFactory_Factory implements yq0.e_2<SearchPresenterFactory> {
    private final j_2<SearchPresenter> presenterProvider;
    private final j_2<SearchViewImpl> viewProvider;
    private final j_2<SearchQueryPresenter> paramsProvider;

    private SearchPresenterFactory_Factory(j_2<SearchPresenter> presenterProvider, j_2<SearchViewImpl> viewProvider, j_2<SearchQueryPresenter> paramsProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.paramsProvider = paramsProvider;
    }

    public static SearchPresenterFactory_Factory create(j_2<SearchPresenter> presenterProvider, j_2<SearchViewImpl> viewProvider, j_2<SearchQueryPresenter> paramsProvider) {
        return new SearchPresenterFactory_Factory(presenterProvider, viewProvider, paramsProvider);
    }

    /**
     * The view arrives as Object and is cast, so anything other than a SearchViewImpl fails here
     * with ClassCastException.
     */
    public static SearchPresenterFactory newInstance(SearchPresenter presenter, Object view, SearchQueryPresenter params) {
        return new SearchPresenterFactory(presenter, (SearchViewImpl) view, params);
    }

    @Override
    public SearchPresenterFactory get() {
        return newInstance(presenterProvider.get(), viewProvider.get(), paramsProvider.get());
    }
}
