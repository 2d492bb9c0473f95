/*
 * Declares how the breadcrumb data loader and its parts are made: an in-memory cache, a use-case
 * source, and a loader chain that wraps both.
 */
package app.di5;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.networkstate.NetworkState;

import app.converter.BreadcrumbData;
import app.flag.Flag2;
import pr.Cache2;
import pr.DataLoader;
import pr.MemoryCache;
import pr.NetworkAwareLoader;
import pr.SharedLoader;
import pr.UseCaseSource;
import app.authority.AuthorityProvider;
import app.uri.UrlRequest;
import app.uri.UrlRewritingUseCase;

import contentpages.GenericContentPageUseCaseFactory;

public class ApplicationModule {

    @ApplicationScope
    static Cache2<UrlRequest, BreadcrumbData> provideCache() {
        // Each call returns a new cache object.
        return new MemoryCache<>(-1L);
    }

    @ApplicationScope
    static UseCaseSource<BreadcrumbData, UrlRequest> provideCacheSource(GenericContentPageUseCaseFactory<UrlRequest> source) {
        // Returns the given factory unchanged, exposed only under the UseCaseSource type.
        return source;
    }

    @ApplicationScope
    static DataLoader<BreadcrumbData, UrlRequest> provideFetchUseCase(UseCaseExecutor executor, Cache2<UrlRequest,
            BreadcrumbData> cache, NetworkState networkState, UseCaseSource<BreadcrumbData, UrlRequest> source, Flag2 flags, AuthorityProvider logger) {
        // The layers are built inside out: the network-aware loader holds the cache and the
        // source, the URL-rewriting use case wraps it with flags and logger, and SharedLoader
        // wraps that to form the returned loader.
        final NetworkAwareLoader networkAwareLoader = new NetworkAwareLoader<>(executor, cache, networkState, source);
        final UrlRewritingUseCase urlRewritingUseCase = new UrlRewritingUseCase(networkAwareLoader, flags, logger);

        return new SharedLoader<>(urlRewritingUseCase);
    }
}
