/*
 * Dagger factory that produces a ReactiveTitleStore from five inputs: a host string, a
 * CheckoutEventHandler, a RemoteHandledExceptionLogger, a UrlProvider and an
 * AuthenticationStorage. get pulls one value from each provider in argument order and hands them
 * to AnalyticsModule.provideCheckoutHandler, and checkNotNullFromProvides throws if that returns
 * null. newSession is static, so callers that already hold the five objects can skip the
 * providers.
 */
package app.di7;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import app.listing.tracking.ReactiveTitleStore;
import app.listing.tracking.UrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionManagerFactory implements Factory<ReactiveTitleStore> {
  /**
   * Supplies the value passed as host, the first argument of newSession.
   */
  private final Provider<String> arg0Provider;

  private final Provider<CheckoutEventHandler> arg1Provider;

  private final Provider<RemoteHandledExceptionLogger> arg2Provider;

  private final Provider<UrlProvider> arg3Provider;

  private final Provider<AuthenticationStorage> arg4Provider;

  private SessionManagerFactory(Provider<String> arg0Provider,
      Provider<CheckoutEventHandler> arg1Provider,
      Provider<RemoteHandledExceptionLogger> arg2Provider, Provider<UrlProvider> arg3Provider,
      Provider<AuthenticationStorage> arg4Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
  }

  @Override
  public ReactiveTitleStore get() {
    // Java evaluates arguments left to right, so the five providers are queried in field order and
    // any side effects of building those dependencies happen in that order.
    return newSession(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get());
  }

  public static SessionManagerFactory create(Provider<String> arg0,
      Provider<CheckoutEventHandler> arg1, Provider<RemoteHandledExceptionLogger> arg2,
      Provider<UrlProvider> arg3, Provider<AuthenticationStorage> arg4) {
    return new SessionManagerFactory(arg0, arg1, arg2, arg3, arg4);
  }

  public static ReactiveTitleStore newSession(String host, CheckoutEventHandler checkoutHandler,
      RemoteHandledExceptionLogger errorLogger, UrlProvider urlProvider,
      AuthenticationStorage authenticationStorage) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideCheckoutHandler(host, checkoutHandler, errorLogger, urlProvider, authenticationStorage));
  }
}
