package app.di.cms;

import app.converter.BreadcrumbData;
import app.progress.ProgressIndicator;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.networkstate.NetworkState;
import content.ContentRequest;
import pr.Cache2;
import pr.DataLoader;
import pr.UseCaseSource;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Builds the CMS data loader chain from five providers.
 */
public final class CmsUseCaseFactory implements e_2<DataLoader<BreadcrumbData, ContentRequest>>
{
    private final j_2<UseCaseExecutor> executorProvider;
    private final j_2<Cache2<ContentRequest, BreadcrumbData>> cacheProvider;
    private final j_2<NetworkState> networkStateProvider;
    private final j_2<UseCaseSource<BreadcrumbData, ContentRequest>> useCaseSourceProvider;
    private final j_2<ProgressIndicator> progressIndicatorProvider;

    private CmsUseCaseFactory(
            j_2<UseCaseExecutor> executorProvider,
            j_2<Cache2<ContentRequest, BreadcrumbData>> cacheProvider,
            j_2<NetworkState> networkStateProvider,
            j_2<UseCaseSource<BreadcrumbData, ContentRequest>> useCaseSourceProvider,
            j_2<ProgressIndicator> progressIndicatorProvider)
    {
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.networkStateProvider = networkStateProvider;
        this.useCaseSourceProvider = useCaseSourceProvider;
        this.progressIndicatorProvider = progressIndicatorProvider;
    }

    public static CmsUseCaseFactory create(
            j_2<UseCaseExecutor> executorProvider,
            j_2<Cache2<ContentRequest, BreadcrumbData>> cacheProvider,
            j_2<NetworkState> networkStateProvider,
            j_2<UseCaseSource<BreadcrumbData, ContentRequest>> useCaseSourceProvider,
            j_2<ProgressIndicator> progressIndicatorProvider)
    {
        // Providers are kept and read only on get, so their values can change between calls.
        return new CmsUseCaseFactory(executorProvider, cacheProvider, networkStateProvider, useCaseSourceProvider, progressIndicatorProvider);
    }

    public static DataLoader<BreadcrumbData, ContentRequest> proxyProvideLoader(
            UseCaseExecutor useCaseExecutor,
            Cache2<ContentRequest, BreadcrumbData> cache,
            NetworkState networkState,
            UseCaseSource<BreadcrumbData, ContentRequest> useCaseSource,
            ProgressIndicator progressIndicator)
    {
        // Direct path for callers that already hold the dependencies.
        return i_2.d(CmsProvidersModule.provideLoader(useCaseExecutor, cache, networkState, useCaseSource, progressIndicator));
    }

    @Override
    public DataLoader<BreadcrumbData, ContentRequest> get()
    {
        // Every get reads all five providers and builds a new loader chain; the cache from
        // cacheProvider decides whether loaders share cached data.
        return i_2.d(CmsProvidersModule.provideLoader(executorProvider.get(), cacheProvider.get(), networkStateProvider.get(), useCaseSourceProvider.get(), progressIndicatorProvider.get()));
    }
}
