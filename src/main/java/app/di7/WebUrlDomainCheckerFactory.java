/*
 * Dagger factory that binds WebUrlDomainChecker: get fetches a WebUrlDomainCheckerImpl and passes
 * it, with the held UrlSecurityModule, to bindWebUrlDomainChecker, returning that result as the
 * interface type. Instances come only from create, since the constructor is private, and the
 * module and impl provider stay fixed for the factory's life.
 */
package app.di7;

import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainCheckerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WebUrlDomainCheckerFactory implements Factory<WebUrlDomainChecker> {
  private final UrlSecurityModule module;

  /**
   * Read on every get, so the impl's lifetime follows its own binding rather than this factory.
   */
  private final Provider<WebUrlDomainCheckerImpl> implProvider;

  private WebUrlDomainCheckerFactory(UrlSecurityModule module,
      Provider<WebUrlDomainCheckerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WebUrlDomainChecker get() {
    return provideChecker(module, implProvider.get());
  }

  public static WebUrlDomainCheckerFactory create(UrlSecurityModule module,
      Provider<WebUrlDomainCheckerImpl> implProvider) {
    return new WebUrlDomainCheckerFactory(module, implProvider);
  }

  /**
   * The module instance is required because bindWebUrlDomainChecker is an instance method; the
   * result is wrapped by Preconditions.checkNotNullFromProvides before returning.
   */
  public static WebUrlDomainChecker provideChecker(UrlSecurityModule instance,
      WebUrlDomainCheckerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindWebUrlDomainChecker(impl));
  }
}
