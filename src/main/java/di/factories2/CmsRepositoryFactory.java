/*
 * Builds ShopByCategoriesPresenter instances for a Dagger graph. The factory keeps the five
 * providers captured by of(). Each get() resolves every one of them afresh and hands the results
 * to newInstance(), which just calls the presenter constructor. Nothing is cached here, so whether
 * the presenter shares a loader, mediator or registry with others depends only on how those
 * providers are scoped.
 */
package di.factories2;

import app.converter.BreadcrumbData;
import app.uri.UrlRequest;

import com.evtetra.cms.ListenerRegistry;

import pr.DataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmsRepositoryFactory implements Factory<ShopByCategoriesPresenter> {
    private final Provider<DataLoader<BreadcrumbData, UrlRequest>> cacheProvider;
    private final Provider<ShopByCategoriesErrorHandler> repositoryProvider;
    private final Provider<ShopByCategoriesMediator> clientProvider;
    private final Provider<ListenerRegistry> settingsProvider;
    /**
     * Yields the string that reaches the presenter as its final host argument.
     */
    private final Provider<String> endpointProvider;

    private CmsRepositoryFactory(Provider<DataLoader<BreadcrumbData, UrlRequest>> cacheProvider,
                                 Provider<ShopByCategoriesErrorHandler> repositoryProvider, Provider<ShopByCategoriesMediator> clientProvider,
                                 Provider<ListenerRegistry> settingsProvider, Provider<String> endpointProvider) {
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.endpointProvider = endpointProvider;
    }

    public static CmsRepositoryFactory of(Provider<DataLoader<BreadcrumbData, UrlRequest>> cacheProvider,
                                          Provider<ShopByCategoriesErrorHandler> repositoryProvider, Provider<ShopByCategoriesMediator> clientProvider,
                                          Provider<ListenerRegistry> settingsProvider, Provider<String> endpointProvider) {
        return new CmsRepositoryFactory(cacheProvider, repositoryProvider, clientProvider, settingsProvider, endpointProvider);
    }

    /**
     * Lets code outside Dagger build a presenter from dependencies it has already resolved.
     */
    public static ShopByCategoriesPresenter newInstance(
            DataLoader<BreadcrumbData, UrlRequest> cache,
            ShopByCategoriesErrorHandler errorHandler,
            ShopByCategoriesMediator mediator,
            ListenerRegistry listenerRegistry, String host) {
        return new ShopByCategoriesPresenter(cache, errorHandler, mediator, listenerRegistry, host);
    }

    @Override
    public ShopByCategoriesPresenter get() {
        // Arguments are positional (cache, error handler, mediator, listener registry, then host)
        // and must match the order newInstance() and the presenter constructor expect.
        return newInstance(cacheProvider.get(), repositoryProvider.get(), clientProvider.get(), settingsProvider.get(),
                endpointProvider.get());
    }
}
