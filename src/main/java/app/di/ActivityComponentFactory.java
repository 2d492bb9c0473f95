/*
 * Supplies an AuthenticationObservable on demand: get() pulls a SignInRepository, an
 * AccountTracker and an AccountSetupTracker from its three providers, in that order, and passes
 * them to ProvidersModule.provideActivityComponent through the static method below, which rejects
 * a null result.
 */
package app.di;

import analytics.checkout.AccountSetupTracker;
import analytics.checkout.AccountTracker;
import authentication.AuthenticationObservable;
import feature.toggle.SignInRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityComponentFactory implements Factory<AuthenticationObservable> {
  private final Provider<SignInRepository> hostProvider;

  private final Provider<AccountTracker> sessionProvider;

  private final Provider<AccountSetupTracker> routerProvider;

  private ActivityComponentFactory(Provider<SignInRepository> hostProvider,
      Provider<AccountTracker> sessionProvider, Provider<AccountSetupTracker> routerProvider) {
    this.hostProvider = hostProvider;
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AuthenticationObservable get() {
    // Each call reads all three providers afresh and this class caches nothing, so the providers
    // alone decide whether the same instances come back.
    return provideActivityComponent(hostProvider.get(), sessionProvider.get(), routerProvider.get());
  }

  public static ActivityComponentFactory create(Provider<SignInRepository> hostProvider,
      Provider<AccountTracker> sessionProvider, Provider<AccountSetupTracker> routerProvider) {
    return new ActivityComponentFactory(hostProvider, sessionProvider, routerProvider);
  }

  public static AuthenticationObservable provideActivityComponent(SignInRepository host,
      AccountTracker session, AccountSetupTracker router) {
    // Preconditions.checkNotNull throws NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNull(ProvidersModule.provideActivityComponent(host, session, router));
  }
}
