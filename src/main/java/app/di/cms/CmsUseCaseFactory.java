/*
 * Dagger Factory that supplies the DataLoader for CMS content by passing five resolved
 * dependencies to CmsProvidersModule.provideLoader. Each get asks every provider for its value and
 * so assembles a new ProgressLoader, SharedLoader and NetworkAwareLoader chain around whatever
 * cache and source those providers return.
 */
package app.di.cms;

import app.converter.BreadcrumbData;
import app.progress.ProgressIndicator;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.networkstate.NetworkState;
import app.content.ContentRequest;
import pr.Cache2;
import pr.DataLoader;
import pr.UseCaseSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsUseCaseFactory implements Factory<DataLoader<BreadcrumbData, ContentRequest>>
{
    /**
     * The five providers are held in the same order provideLoader takes its arguments: executor,
     * cache, network state, source, progress indicator.
     */
    private final Provider<UseCaseExecutor> executorProvider;
    private final Provider<Cache2<ContentRequest, BreadcrumbData>> cacheProvider;
    private final Provider<NetworkState> networkStateProvider;
    private final Provider<UseCaseSource<BreadcrumbData, ContentRequest>> useCaseSourceProvider;
    private final Provider<ProgressIndicator> progressIndicatorProvider;

    private CmsUseCaseFactory(
            Provider<UseCaseExecutor> executorProvider,
            Provider<Cache2<ContentRequest, BreadcrumbData>> cacheProvider,
            Provider<NetworkState> networkStateProvider,
            Provider<UseCaseSource<BreadcrumbData, ContentRequest>> useCaseSourceProvider,
            Provider<ProgressIndicator> progressIndicatorProvider)
    {
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.networkStateProvider = networkStateProvider;
        this.useCaseSourceProvider = useCaseSourceProvider;
        this.progressIndicatorProvider = progressIndicatorProvider;
    }

    public static CmsUseCaseFactory create(
            Provider<UseCaseExecutor> executorProvider,
            Provider<Cache2<ContentRequest, BreadcrumbData>> cacheProvider,
            Provider<NetworkState> networkStateProvider,
            Provider<UseCaseSource<BreadcrumbData, ContentRequest>> useCaseSourceProvider,
            Provider<ProgressIndicator> progressIndicatorProvider)
    {
        return new CmsUseCaseFactory(executorProvider, cacheProvider, networkStateProvider, useCaseSourceProvider, progressIndicatorProvider);
    }

    /**
     * Takes already-resolved values instead of providers; the argument order must match
     * provideLoader's, since the cache and source are distinguished only by their generic types.
     */
    public static DataLoader<BreadcrumbData, ContentRequest> proxyProvideLoader(
            UseCaseExecutor useCaseExecutor,
            Cache2<ContentRequest, BreadcrumbData> cache,
            NetworkState networkState,
            UseCaseSource<BreadcrumbData, ContentRequest> useCaseSource,
            ProgressIndicator progressIndicator)
    {
        // checkNotNullFromProvides turns a null loader into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(CmsProvidersModule.provideLoader(useCaseExecutor, cache, networkState, useCaseSource, progressIndicator));
    }

    @Override
    public DataLoader<BreadcrumbData, ContentRequest> get()
    {
        // Java evaluates the arguments left to right, so the executor is obtained first and the
        // progress indicator last; a cache provider that returns a new cache each time gives each
        // loader its own cache.
        return Preconditions.checkNotNullFromProvides(CmsProvidersModule.provideLoader(executorProvider.get(), cacheProvider.get(), networkStateProvider.get(), useCaseSourceProvider.get(), progressIndicatorProvider.get()));
    }
}
