/*
 * Dagger-style factory for SearchViewImpl. create stores three providers, and get builds a new
 * view from one value of each on every call. The field names do not match what the fields hold:
 * presenterProvider supplies the SearchQueryStream, featureFlagsProvider the SearchAnalytics, and
 * permissionsProvider the ExperimentConfig. All three types differ, so a misordered argument in
 * newInstance fails to compile.
 */
package search;

import abtest.ExperimentConfig;

import app.search5.SearchQueryStream;

import productlist.analytics.SearchAnalytics;

import dagger.internal.Provider;

public final class SearchViewImpl_Factory implements dagger.internal.Factory<SearchViewImpl> {

    private final Provider<SearchQueryStream> presenterProvider;
    private final Provider<SearchAnalytics> featureFlagsProvider;
    private final Provider<ExperimentConfig> permissionsProvider;

    private SearchViewImpl_Factory(Provider<SearchQueryStream> presenterProvider, Provider<SearchAnalytics> featureFlagsProvider, Provider<ExperimentConfig> permissionsProvider) {
        this.presenterProvider = presenterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.permissionsProvider = permissionsProvider;
    }

    public static SearchViewImpl_Factory create(Provider<SearchQueryStream> presenterProvider, Provider<SearchAnalytics> featureFlagsProvider, Provider<ExperimentConfig> permissionsProvider) {
        return new SearchViewImpl_Factory(presenterProvider, featureFlagsProvider, permissionsProvider);
    }

    public static SearchViewImpl newInstance(SearchQueryStream presenter, SearchAnalytics searchTracker, ExperimentConfig themeConfig) {
        return new SearchViewImpl(presenter, searchTracker, themeConfig);
    }

    @Override
    public SearchViewImpl get() {
        return newInstance(presenterProvider.get(), featureFlagsProvider.get(), permissionsProvider.get());
    }
}
