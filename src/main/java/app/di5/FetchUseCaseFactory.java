package app.di5;

import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.networkstate.NetworkState;

import app.converter.BreadcrumbData;
import app.flag.Flag2;
import pr.Cache2;
import pr.DataLoader;
import pr.UseCaseSource;
import app.logging.Logger;
import app.uri.UrlRequest;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Builds the breadcrumb loader chain from six providers, resolving all of them on each get().
 */
public final class FetchUseCaseFactory implements
    e_2<DataLoader<BreadcrumbData, UrlRequest>> {
  private final j_2<UseCaseExecutor> executorProvider;

  private final j_2<Cache2<UrlRequest, BreadcrumbData>> cacheProvider;

  private final j_2<NetworkState> networkStateProvider;

  private final j_2<UseCaseSource<BreadcrumbData, UrlRequest>> sourceProvider;

  /**
   * The flags provider is named analytics here but feeds the Flag2 argument of the URL rewriter.
   */
  private final j_2<Flag2> analyticsProvider;

  private final j_2<Logger> loggerProvider;

  private FetchUseCaseFactory(j_2<UseCaseExecutor> executorProvider,
                              j_2<Cache2<UrlRequest, BreadcrumbData>> cacheProvider,
                              j_2<NetworkState> networkStateProvider,
                              j_2<UseCaseSource<BreadcrumbData, UrlRequest>> sourceProvider,
                              j_2<Flag2> analyticsProvider,
                              j_2<Logger> loggerProvider) {
    this.executorProvider = executorProvider;
    this.cacheProvider = cacheProvider;
    this.networkStateProvider = networkStateProvider;
    this.sourceProvider = sourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static FetchUseCaseFactory create(j_2<UseCaseExecutor> executorProvider,
                                           j_2<Cache2<UrlRequest, BreadcrumbData>> cacheProvider,
                                           j_2<NetworkState> networkStateProvider,
                                           j_2<UseCaseSource<BreadcrumbData, UrlRequest>> sourceProvider,
                                           j_2<Flag2> analyticsProvider,
                                           j_2<Logger> loggerProvider) {
    return new FetchUseCaseFactory(executorProvider, cacheProvider, networkStateProvider, sourceProvider, analyticsProvider, loggerProvider);
  }

  public static DataLoader<BreadcrumbData, UrlRequest> provideUseCase(UseCaseExecutor executor,
                                                                      Cache2<UrlRequest, BreadcrumbData> cache,
                                                                      NetworkState networkState,
                                                                      UseCaseSource<BreadcrumbData, UrlRequest> source,
                                                                      Flag2 flags, Logger logger) {
    return i_2.d(ApplicationModule.provideFetchUseCase(executor, cache, networkState, source, flags, logger));
  }

  @Override
  public DataLoader<BreadcrumbData, UrlRequest> get() {
    // Argument order must match provideUseCase: executor, cache, network state, source, flags,
    // logger.
    return provideUseCase(executorProvider.get(), cacheProvider.get(), networkStateProvider.get(), sourceProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }
}
