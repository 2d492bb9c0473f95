/*
 * Dagger factory for PageContentNavigator. get resolves the router, the bundle factory and the
 * navigation helper straight away. It wraps the NavHandlerSelector provider in
 * DoubleCheck.provider, so the selector is built lazily on first use and then reused by that
 * navigator. newInstance takes the wrapped provider directly, for callers that assemble the
 * navigator by hand.
 */
package app.navigation.links;

import app.nav.NavigationHelper2;
import app.session3.ContentRouter;
import bundles.NavigationBundleFactory;
import handlers.NavHandlerSelector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PageContentNavigatorFactory implements Factory<PageContentNavigator> {
    private final Provider<ContentRouter> routerProvider;

    private final Provider<NavHandlerSelector> webViewProviderProvider;

    private final Provider<NavigationBundleFactory> bundleFactoryProvider;

    private final Provider<NavigationHelper2> navigatorProvider;

    private PageContentNavigatorFactory(
            Provider<ContentRouter> routerProvider,
            Provider<NavHandlerSelector> webViewProviderProvider,
            Provider<NavigationBundleFactory> bundleFactoryProvider,
            Provider<NavigationHelper2> navigatorProvider) {
        this.routerProvider = routerProvider;
        this.webViewProviderProvider = webViewProviderProvider;
        this.bundleFactoryProvider = bundleFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static PageContentNavigatorFactory create(
            Provider<ContentRouter> routerProvider,
            Provider<NavHandlerSelector> webViewProviderProvider,
            Provider<NavigationBundleFactory> bundleFactoryProvider,
            Provider<NavigationHelper2> navigatorProvider) {
        return new PageContentNavigatorFactory(routerProvider, webViewProviderProvider, bundleFactoryProvider, navigatorProvider);
    }

    /**
     * Accepts a javax.inject.Provider, so the caller decides whether selector lookups are
     * memoized. get passes a DoubleCheck wrapper.
     */
    public static PageContentNavigator newInstance(ContentRouter router,
                                                   javax.inject.Provider<NavHandlerSelector> webViewProvider,
                                                   NavigationBundleFactory bundleFactory,
                                                   NavigationHelper2 navigator) {
        return new PageContentNavigator(router, webViewProvider, bundleFactory, navigator);
    }

    @Override
    public PageContentNavigator get() {
        // Each get creates a new DoubleCheck wrapper, so the cached selector belongs to one
        // navigator. It is shared across navigators only if the underlying provider itself returns
        // a shared selector.
        return newInstance(
                this.routerProvider.get(),
                dagger.internal.DoubleCheck.provider(this.webViewProviderProvider),
                this.bundleFactoryProvider.get(),
                this.navigatorProvider.get()
        );
    }
}
