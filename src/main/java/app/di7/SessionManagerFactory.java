package app.di7;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import app.listing.tracking.ReactiveTitleStore;
import app.listing.tracking.UrlProvider;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Builds the ReactiveTitleStore from five providers; each get pulls all five dependencies fresh
 * and passes them on in declared order.
 */
public final class SessionManagerFactory implements e_2<ReactiveTitleStore> {
  private final j_2<String> arg0Provider;

  private final j_2<CheckoutEventHandler> arg1Provider;

  private final j_2<RemoteHandledExceptionLogger> arg2Provider;

  private final j_2<UrlProvider> arg3Provider;

  private final j_2<AuthenticationStorage> arg4Provider;

  private SessionManagerFactory(j_2<String> arg0Provider,
      j_2<CheckoutEventHandler> arg1Provider,
      j_2<RemoteHandledExceptionLogger> arg2Provider, j_2<UrlProvider> arg3Provider,
      j_2<AuthenticationStorage> arg4Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
  }

  @Override
  public ReactiveTitleStore get() {
    return newSession(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get());
  }

  public static SessionManagerFactory create(j_2<String> arg0,
      j_2<CheckoutEventHandler> arg1, j_2<RemoteHandledExceptionLogger> arg2,
      j_2<UrlProvider> arg3, j_2<AuthenticationStorage> arg4) {
    return new SessionManagerFactory(arg0, arg1, arg2, arg3, arg4);
  }

  /**
   * Argument order must match AnalyticsModule.provideCheckoutHandler exactly, since host is a
   * plain String and any swapped String would still compile.
   */
  public static ReactiveTitleStore newSession(String host, CheckoutEventHandler checkoutHandler,
      RemoteHandledExceptionLogger errorLogger, UrlProvider urlProvider,
      AuthenticationStorage authenticationStorage) {
    return i_2.d(AnalyticsModule.provideCheckoutHandler(host, checkoutHandler, errorLogger, urlProvider, authenticationStorage));
  }
}
