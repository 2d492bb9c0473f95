/*
 * Dagger-style factory for SearchPresenter. create stores eight providers, and get draws one value
 * from each and passes them, in constructor order, to a new SearchPresenter on every call. Whether
 * those values are shared or fresh depends on the providers themselves. Each new presenter builds
 * its own InteractionLimiter, because the constructor calls pluginHostFactory.create with the
 * presenter itself.
 */
package search;

import app.callbacks.ViewCallback;
import app.checkout5.ProductResolver;
import layout.InteractionLimiterFactory;
import app.listing.tracking.ListingTracker;
import app.listing.tracking.SearchEventListener;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import productlist.analytics.SearchAnalytics;
import dagger.internal.Provider;

public final class SearchPresenter_Factory implements dagger.internal.Factory<SearchPresenter> {

    /**
     * Despite its name, this provider supplies the ViewCallback that SearchPresenter keeps as its
     * navigator and uses for redirect navigation and closing.
     */
    private final Provider<ViewCallback> presenterProvider;
    /**
     * Supplies the resolver each submit asks first; a non-null result turns the search into direct
     * navigation.
     */
    private final Provider<ProductResolver> productResolverProvider;
    private final Provider<SearchEventListener> searchEventListenerProvider;
    private final Provider<ListingTracker> listingTrackerProvider;
    /**
     * Supplies the regex source the presenter compiles lazily to normalize voice results; it is
     * not checked here.
     */
    private final Provider<String> patternSourceProvider;
    /**
     * The factory, not a limiter, is injected, because a limiter can only be built once the
     * presenter exists.
     */
    private final Provider<InteractionLimiterFactory> pluginHostFactoryProvider;
    private final Provider<RemoteHandledExceptionLogger> loggerProvider;
    private final Provider<SearchAnalytics> searchTrackerProvider;

    private SearchPresenter_Factory(Provider<ViewCallback> presenterProvider, Provider<ProductResolver> productResolverProvider,
                                    Provider<SearchEventListener> searchEventListenerProvider, Provider<ListingTracker> listingTrackerProvider, Provider<String> patternSourceProvider, Provider<InteractionLimiterFactory> pluginHostFactoryProvider, Provider<RemoteHandledExceptionLogger> loggerProvider, Provider<SearchAnalytics> searchTrackerProvider) {
        this.presenterProvider = presenterProvider;
        this.productResolverProvider = productResolverProvider;
        this.searchEventListenerProvider = searchEventListenerProvider;
        this.listingTrackerProvider = listingTrackerProvider;
        this.patternSourceProvider = patternSourceProvider;
        this.pluginHostFactoryProvider = pluginHostFactoryProvider;
        this.loggerProvider = loggerProvider;
        this.searchTrackerProvider = searchTrackerProvider;
    }

    public static SearchPresenter_Factory create(Provider<ViewCallback> presenterProvider, Provider<ProductResolver> productResolverProvider,
                                                 Provider<SearchEventListener> searchEventListenerProvider, Provider<ListingTracker> listingTrackerProvider,
                                                 Provider<String> patternSourceProvider, Provider<InteractionLimiterFactory> pluginHostFactoryProvider, Provider<RemoteHandledExceptionLogger> loggerProvider, Provider<SearchAnalytics> searchTrackerProvider) {
        return new SearchPresenter_Factory(presenterProvider, productResolverProvider, searchEventListenerProvider, listingTrackerProvider, patternSourceProvider, pluginHostFactoryProvider, loggerProvider, searchTrackerProvider);
    }

    /**
     * Arguments are passed positionally; every parameter type is distinct, so a reordering fails
     * to compile instead of swapping dependencies.
     */
    public static SearchPresenter newInstance(ViewCallback callback, ProductResolver productResolver, SearchEventListener searchEventListener, ListingTracker listingTracker, String patternSource, InteractionLimiterFactory pluginHostFactory, RemoteHandledExceptionLogger logger, SearchAnalytics searchTracker) {
        return new SearchPresenter(callback, productResolver, searchEventListener, listingTracker, patternSource, pluginHostFactory, logger, searchTracker);
    }

    @Override
    public SearchPresenter get() {
        // Every provider is called on each get, even though the presenter keeps only the limiter
        // the factory creates, not the factory itself.
        return newInstance(presenterProvider.get(), productResolverProvider.get(), searchEventListenerProvider.get(), listingTrackerProvider.get(), patternSourceProvider.get(), pluginHostFactoryProvider.get(), loggerProvider.get(), searchTrackerProvider.get());
    }
}
