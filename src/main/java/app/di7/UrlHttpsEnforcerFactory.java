package app.di7;

import app.links.HttpsUrlEnforcer;

import com.evtetra.common.utils.UrlHttpsEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a UrlHttpsEnforcer from a HttpsUrlEnforcer. It holds the provider rather than the rule, so
 * the rule is fetched lazily on each get().
 */
public final class UrlHttpsEnforcerFactory implements Factory<UrlHttpsEnforcer> {
  private final Provider<HttpsUrlEnforcer> provider;

  private UrlHttpsEnforcerFactory(Provider<HttpsUrlEnforcer> provider) {
    this.provider = provider;
  }

  @Override
  public UrlHttpsEnforcer get() {
    return provideUrlHttpsEnforcer(provider.get());
  }

  public static UrlHttpsEnforcerFactory create(Provider<HttpsUrlEnforcer> provider) {
    return new UrlHttpsEnforcerFactory(provider);
  }

  /**
   * The module method is a bind-style pass-through. A null result throws instead of being
   * injected.
   */
  public static UrlHttpsEnforcer provideUrlHttpsEnforcer(HttpsUrlEnforcer service) {
    return Preconditions.checkNotNullFromProvides(UrlSecurityModule.bindUrlHttpsEnforcer(service));
  }
}
