package di.factories2;

import app.converter.BreadcrumbData;
import app.uri.UrlRequest;

import com.evtetra.cms.ListenerRegistry;

import pr.DataLoader;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider that builds a new ShopByCategoriesPresenter on each get(), resolving all five
 * dependencies eagerly.
 */
public final class CmsRepositoryFactory implements e_2<ShopByCategoriesPresenter> {
    private final j_2<DataLoader<BreadcrumbData, UrlRequest>> cacheProvider;
    private final j_2<ShopByCategoriesErrorHandler> repositoryProvider;
    private final j_2<ShopByCategoriesMediator> clientProvider;
    private final j_2<ListenerRegistry> settingsProvider;
    private final j_2<String> endpointProvider;

    private CmsRepositoryFactory(j_2<DataLoader<BreadcrumbData, UrlRequest>> cacheProvider,
                                 j_2<ShopByCategoriesErrorHandler> repositoryProvider, j_2<ShopByCategoriesMediator> clientProvider,
                                 j_2<ListenerRegistry> settingsProvider, j_2<String> endpointProvider) {
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.endpointProvider = endpointProvider;
    }

    public static CmsRepositoryFactory of(j_2<DataLoader<BreadcrumbData, UrlRequest>> cacheProvider,
                                          j_2<ShopByCategoriesErrorHandler> repositoryProvider, j_2<ShopByCategoriesMediator> clientProvider,
                                          j_2<ListenerRegistry> settingsProvider, j_2<String> endpointProvider) {
        return new CmsRepositoryFactory(cacheProvider, repositoryProvider, clientProvider, settingsProvider, endpointProvider);
    }

    public static ShopByCategoriesPresenter newInstance(
            DataLoader<BreadcrumbData, UrlRequest> cache,
            ShopByCategoriesErrorHandler errorHandler,
            ShopByCategoriesMediator mediator,
            ListenerRegistry listenerRegistry, String host) {
        // Argument order must match the presenter's constructor; host is the String taken from
        // endpointProvider.
        return new ShopByCategoriesPresenter(cache, errorHandler, mediator, listenerRegistry, host);
    }

    @Override
    public ShopByCategoriesPresenter get() {
        // Each call asks every provider again, so any scoping of the dependencies is decided by
        // those providers.
        return newInstance(cacheProvider.get(), repositoryProvider.get(), clientProvider.get(), settingsProvider.get(),
                endpointProvider.get());
    }
}
