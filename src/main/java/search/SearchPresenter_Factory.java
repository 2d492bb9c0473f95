package search;

import app.callbacks.ViewCallback;
import app.checkout5.ProductResolver;
import app.layout.PluginHostFactory;
import app.listing.tracking.ListingTracker;
import app.listing.tracking.SearchEventListener;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import productlist.analytics.SearchAnalytics;
import yq0.j_2;

/**
 * Builds a SearchPresenter, pulling a new value from each of the eight providers on every get
 * call.
 */
public final class SearchPresenter_Factory implements yq0.e_2<SearchPresenter> {

    private final j_2<ViewCallback> presenterProvider;
    private final j_2<ProductResolver> productResolverProvider;
    private final j_2<SearchEventListener> searchEventListenerProvider;
    private final j_2<ListingTracker> listingTrackerProvider;
    /**
     * Supplies the regex source that normalizeQuery compiles on its first use.
     */
    private final j_2<String> patternSourceProvider;
    private final j_2<PluginHostFactory> pluginHostFactoryProvider;
    private final j_2<RemoteHandledExceptionLogger> loggerProvider;
    private final j_2<SearchAnalytics> searchTrackerProvider;

    private SearchPresenter_Factory(j_2<ViewCallback> presenterProvider, j_2<ProductResolver> productResolverProvider,
                                    j_2<SearchEventListener> searchEventListenerProvider, j_2<ListingTracker> listingTrackerProvider, j_2<String> patternSourceProvider, j_2<PluginHostFactory> pluginHostFactoryProvider, j_2<RemoteHandledExceptionLogger> loggerProvider, j_2<SearchAnalytics> searchTrackerProvider) {
        this.presenterProvider = presenterProvider;
        this.productResolverProvider = productResolverProvider;
        this.searchEventListenerProvider = searchEventListenerProvider;
        this.listingTrackerProvider = listingTrackerProvider;
        this.patternSourceProvider = patternSourceProvider;
        this.pluginHostFactoryProvider = pluginHostFactoryProvider;
        this.loggerProvider = loggerProvider;
        this.searchTrackerProvider = searchTrackerProvider;
    }

    public static SearchPresenter_Factory create(j_2<ViewCallback> presenterProvider, j_2<ProductResolver> productResolverProvider,
                                                 j_2<SearchEventListener> searchEventListenerProvider, j_2<ListingTracker> listingTrackerProvider,
                                                 j_2<String> patternSourceProvider, j_2<PluginHostFactory> pluginHostFactoryProvider, j_2<RemoteHandledExceptionLogger> loggerProvider, j_2<SearchAnalytics> searchTrackerProvider) {
        return new SearchPresenter_Factory(presenterProvider, productResolverProvider, searchEventListenerProvider, listingTrackerProvider, patternSourceProvider, pluginHostFactoryProvider, loggerProvider, searchTrackerProvider);
    }

    /**
     * Arguments are passed to the presenter constructor in the same order they are declared.
     */
    public static SearchPresenter newInstance(ViewCallback callback, ProductResolver productResolver, SearchEventListener searchEventListener, ListingTracker listingTracker, String patternSource, PluginHostFactory pluginHostFactory, RemoteHandledExceptionLogger logger, SearchAnalytics searchTracker) {
        return new SearchPresenter(callback, productResolver, searchEventListener, listingTracker, patternSource, pluginHostFactory, logger, searchTracker);
    }

    @Override
    public SearchPresenter get() {
        return newInstance(presenterProvider.get(), productResolverProvider.get(), searchEventListenerProvider.get(), listingTrackerProvider.get(), patternSourceProvider.get(), pluginHostFactoryProvider.get(), loggerProvider.get(), searchTrackerProvider.get());
    }
}
