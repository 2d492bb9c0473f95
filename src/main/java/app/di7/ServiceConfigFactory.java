/*
 * Exposes a SchemeWhitelistChecker as the SchemeChecker interface through
 * UrlSecurityModule.bindUrlFilter. Each get() resolves the checker from the provider and returns
 * the module's result, and throws a NullPointerException if that result is null.
 */
package app.di7;

import app.links.SchemeChecker;
import app.links.SchemeWhitelistChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceConfigFactory implements Factory<SchemeChecker> {
  private final Provider<SchemeWhitelistChecker> provider;

  private ServiceConfigFactory(Provider<SchemeWhitelistChecker> provider) {
    this.provider = provider;
  }

  @Override
  public SchemeChecker get() {
    return provideService(provider.get());
  }

  public static ServiceConfigFactory create(Provider<SchemeWhitelistChecker> provider) {
    return new ServiceConfigFactory(provider);
  }

  /**
   * Static, so the binding can be built directly from a checker.
   */
  public static SchemeChecker provideService(SchemeWhitelistChecker service) {
    return Preconditions.checkNotNullFromProvides(UrlSecurityModule.bindUrlFilter(service));
  }
}
