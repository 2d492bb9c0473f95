/*
 * Dagger factory for the breadcrumb DataLoader. create stores six providers. get resolves every
 * one of them on each call and passes the values to provideUseCase. provideUseCase forwards them
 * to ApplicationModule.provideFetchUseCase and rejects a null result. Nothing is cached here, so
 * each get builds a new loader chain around whatever the providers return, the cache included.
 */
package app.di5;

import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.networkstate.NetworkState;

import app.converter.BreadcrumbData;
import app.flag.Flag2;
import pr.Cache2;
import pr.DataLoader;
import pr.UseCaseSource;
import app.authority.AuthorityProvider;
import app.uri.UrlRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FetchUseCaseFactory implements
    Factory<DataLoader<BreadcrumbData, UrlRequest>> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<Cache2<UrlRequest, BreadcrumbData>> cacheProvider;

  private final Provider<NetworkState> networkStateProvider;

  private final Provider<UseCaseSource<BreadcrumbData, UrlRequest>> sourceProvider;

  /**
   * Supplies the Flag2 value that becomes the flags argument of the loader chain.
   */
  private final Provider<Flag2> analyticsProvider;

  /**
   * Supplies the AuthorityProvider that is passed on as the logger argument.
   */
  private final Provider<AuthorityProvider> loggerProvider;

  private FetchUseCaseFactory(Provider<UseCaseExecutor> executorProvider,
                              Provider<Cache2<UrlRequest, BreadcrumbData>> cacheProvider,
                              Provider<NetworkState> networkStateProvider,
                              Provider<UseCaseSource<BreadcrumbData, UrlRequest>> sourceProvider,
                              Provider<Flag2> analyticsProvider,
                              Provider<AuthorityProvider> loggerProvider) {
    this.executorProvider = executorProvider;
    this.cacheProvider = cacheProvider;
    this.networkStateProvider = networkStateProvider;
    this.sourceProvider = sourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static entry point, since the constructor is private; the six providers are kept in the order
   * given.
   */
  public static FetchUseCaseFactory create(Provider<UseCaseExecutor> executorProvider,
                                           Provider<Cache2<UrlRequest, BreadcrumbData>> cacheProvider,
                                           Provider<NetworkState> networkStateProvider,
                                           Provider<UseCaseSource<BreadcrumbData, UrlRequest>> sourceProvider,
                                           Provider<Flag2> analyticsProvider,
                                           Provider<AuthorityProvider> loggerProvider) {
    return new FetchUseCaseFactory(executorProvider, cacheProvider, networkStateProvider, sourceProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Usable without a factory instance when the values are already at hand. A null loader from the
   * module method makes checkNotNullFromProvides throw NullPointerException.
   */
  public static DataLoader<BreadcrumbData, UrlRequest> provideUseCase(UseCaseExecutor executor,
                                                                      Cache2<UrlRequest, BreadcrumbData> cache,
                                                                      NetworkState networkState,
                                                                      UseCaseSource<BreadcrumbData, UrlRequest> source,
                                                                      Flag2 flags, AuthorityProvider logger) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideFetchUseCase(executor, cache, networkState, source, flags, logger));
  }

  @Override
  public DataLoader<BreadcrumbData, UrlRequest> get() {
    // The provider calls run in argument order (executor, cache, network state, source, flags,
    // logger), so any side effects of those get calls happen in that order.
    return provideUseCase(executorProvider.get(), cacheProvider.get(), networkStateProvider.get(), sourceProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }
}
