/*
 * Dagger-style factory for SearchPresenterFactory. create keeps three providers, and get asks each
 * provider for a value and builds a new SearchPresenterFactory on every call. newInstance takes
 * the view as Object and casts it, so anything but a SearchViewImpl fails there with
 * ClassCastException. The private constructor leaves create as the only way to obtain the factory.
 */
package search;

import app.search3.SearchQueryPresenter;

import dagger.internal.Provider;

public final class SearchPresenterFactory_Factory implements dagger.internal.Factory<SearchPresenterFactory> {
    private final Provider<SearchPresenter> presenterProvider;
    private final Provider<SearchViewImpl> viewProvider;
    private final Provider<SearchQueryPresenter> paramsProvider;

    private SearchPresenterFactory_Factory(Provider<SearchPresenter> presenterProvider, Provider<SearchViewImpl> viewProvider, Provider<SearchQueryPresenter> paramsProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.paramsProvider = paramsProvider;
    }

    public static SearchPresenterFactory_Factory create(Provider<SearchPresenter> presenterProvider, Provider<SearchViewImpl> viewProvider, Provider<SearchQueryPresenter> paramsProvider) {
        return new SearchPresenterFactory_Factory(presenterProvider, viewProvider, paramsProvider);
    }

    public static SearchPresenterFactory newInstance(SearchPresenter presenter, Object view, SearchQueryPresenter params) {
        return new SearchPresenterFactory(presenter, (SearchViewImpl) view, params);
    }

    @Override
    public SearchPresenterFactory get() {
        return newInstance(presenterProvider.get(), viewProvider.get(), paramsProvider.get());
    }
}
