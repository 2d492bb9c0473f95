package app.navigation.links;

import app.nav.NavigationHelper2;
import app.session3.ContentRouter;
import bundles.NavigationBundleFactory;
import handlers.NavHandlerSelector;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds PageContentNavigator; the handler selector is wrapped so it is resolved lazily.
 */
public final class PageContentNavigatorFactory implements e_2<PageContentNavigator> {
    private final j_2<ContentRouter> routerProvider;

    private final j_2<NavHandlerSelector> webViewProviderProvider;

    private final j_2<NavigationBundleFactory> bundleFactoryProvider;

    private final j_2<NavigationHelper2> navigatorProvider;

    private PageContentNavigatorFactory(
            j_2<ContentRouter> routerProvider,
            j_2<NavHandlerSelector> webViewProviderProvider,
            j_2<NavigationBundleFactory> bundleFactoryProvider,
            j_2<NavigationHelper2> navigatorProvider) {
        this.routerProvider = routerProvider;
        this.webViewProviderProvider = webViewProviderProvider;
        this.bundleFactoryProvider = bundleFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static PageContentNavigatorFactory create(
            j_2<ContentRouter> routerProvider,
            j_2<NavHandlerSelector> webViewProviderProvider,
            j_2<NavigationBundleFactory> bundleFactoryProvider,
            j_2<NavigationHelper2> navigatorProvider) {
        return new PageContentNavigatorFactory(routerProvider, webViewProviderProvider, bundleFactoryProvider, navigatorProvider);
    }

    public static PageContentNavigator newInstance(ContentRouter router,
                                                   xq0.a_2<NavHandlerSelector> webViewProvider,
                                                   NavigationBundleFactory bundleFactory,
                                                   NavigationHelper2 navigator) {
        return new PageContentNavigator(router, webViewProvider, bundleFactory, navigator);
    }

    @Override
    public PageContentNavigator get() {
        return newInstance(
                this.routerProvider.get(),
                yq0.d_2.b(this.webViewProviderProvider),
                this.bundleFactoryProvider.get(),
                this.navigatorProvider.get()
        );
    }
}
