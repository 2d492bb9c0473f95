package search;

import abtest.ExperimentConfig;

import app.observer.QueryStream;

import productlist.analytics.SearchAnalytics;

import yq0.j_2;

/**
 * Builds a SearchViewImpl from its three providers; the field names do not match the types they
 * hold, as the parameter names show.
 */
public final class SearchViewImpl_Factory implements yq0.e_2<SearchViewImpl> {

    private final j_2<QueryStream> presenterProvider;
    private final j_2<SearchAnalytics> featureFlagsProvider;
    private final j_2<ExperimentConfig> permissionsProvider;

    private SearchViewImpl_Factory(j_2<QueryStream> presenterProvider, j_2<SearchAnalytics> featureFlagsProvider, j_2<ExperimentConfig> permissionsProvider) {
        this.presenterProvider = presenterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.permissionsProvider = permissionsProvider;
    }

    public static SearchViewImpl_Factory create(j_2<QueryStream> presenterProvider, j_2<SearchAnalytics> featureFlagsProvider, j_2<ExperimentConfig> permissionsProvider) {
        return new SearchViewImpl_Factory(presenterProvider, featureFlagsProvider, permissionsProvider);
    }

    /**
     * Arguments map in order to the query stream, analytics and theme config.
     */
    public static SearchViewImpl newInstance(QueryStream presenter, SearchAnalytics searchTracker, ExperimentConfig themeConfig) {
        return new SearchViewImpl(presenter, searchTracker, themeConfig);
    }

    @Override
    public SearchViewImpl get() {
        return newInstance(presenterProvider.get(), featureFlagsProvider.get(), permissionsProvider.get());
    }
}
