/*
 * Dagger factory that assembles a SearchHistoryPresenter from six providers: the view callback,
 * product resolver, string key, interaction limiter factory, search analytics listener and
 * analytics. create only stores the providers; each get pulls one value from every provider in
 * constructor order and passes them to newInstance, which callers holding the values can use
 * directly.
 */
package app.recentsearch;

import app.callbacks.ViewCallback;
import app.checkout5.ProductResolver;
import layout.InteractionLimiterFactory;
import productlist.analytics.SearchAnalytics;
import productlist.analytics.SearchAnalyticsListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchHistoryPresenterFactory implements Factory<SearchHistoryPresenter> {
    private final Provider<ViewCallback> handlerProvider;
    private final Provider<ProductResolver> routerProvider;
    /**
     * Supplies the format pattern the presenter fills with a term for the remove button's
     * accessibility text.
     */
    private final Provider<String> keyProvider;
    /**
     * Supplies the factory; the presenter calls create on it with itself to make its own limiter.
     */
    private final Provider<InteractionLimiterFactory> guardProvider;
    private final Provider<SearchAnalyticsListener> navigatorProvider;
    private final Provider<SearchAnalytics> analyticsProvider;

    private SearchHistoryPresenterFactory(
            Provider<ViewCallback> handlerProvider,
            Provider<ProductResolver> routerProvider,
            Provider<String> keyProvider,
            Provider<InteractionLimiterFactory> guardProvider,
            Provider<SearchAnalyticsListener> navigatorProvider,
            Provider<SearchAnalytics> analyticsProvider) {
        this.handlerProvider = handlerProvider;
        this.routerProvider = routerProvider;
        this.keyProvider = keyProvider;
        this.guardProvider = guardProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SearchHistoryPresenterFactory create(
            Provider<ViewCallback> handlerProvider,
            Provider<ProductResolver> routerProvider,
            Provider<String> keyProvider,
            Provider<InteractionLimiterFactory> guardProvider,
            Provider<SearchAnalyticsListener> navigatorProvider,
            Provider<SearchAnalytics> analyticsProvider) {
        return new SearchHistoryPresenterFactory(handlerProvider, routerProvider, keyProvider, guardProvider,
                navigatorProvider, analyticsProvider);
    }

    public static SearchHistoryPresenter newInstance(
            ViewCallback handler,
            ProductResolver router,
            String key,
            InteractionLimiterFactory limiter,
            SearchAnalyticsListener navigator,
            SearchAnalytics analytics) {
        return new SearchHistoryPresenter(handler, router, key, limiter, navigator, analytics);
    }

    @Override
    public SearchHistoryPresenter get() {
        // Nothing is cached here: every call pulls fresh values from all six providers and builds
        // a new presenter.
        return newInstance(
                handlerProvider.get(),
                routerProvider.get(),
                keyProvider.get(),
                guardProvider.get(),
                navigatorProvider.get(),
                analyticsProvider.get());
    }
}
