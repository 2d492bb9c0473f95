package app.di7;

import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainCheckerImpl;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Factory that binds the concrete WebUrlDomainCheckerImpl to the WebUrlDomainChecker type through
 * the module instance passed at creation.
 */
public final class WebUrlDomainCheckerFactory implements e_2<WebUrlDomainChecker> {
  private final UrlSecurityModule module;

  private final j_2<WebUrlDomainCheckerImpl> implProvider;

  private WebUrlDomainCheckerFactory(UrlSecurityModule module,
      j_2<WebUrlDomainCheckerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WebUrlDomainChecker get() {
    return provideChecker(module, implProvider.get());
  }

  public static WebUrlDomainCheckerFactory create(UrlSecurityModule module,
      j_2<WebUrlDomainCheckerImpl> implProvider) {
    return new WebUrlDomainCheckerFactory(module, implProvider);
  }

  /**
   * The module instance is required because bindWebUrlDomainChecker is an instance method; the
   * result is wrapped by i_2.d before returning.
   */
  public static WebUrlDomainChecker provideChecker(UrlSecurityModule instance,
      WebUrlDomainCheckerImpl impl) {
    return i_2.d(instance.bindWebUrlDomainChecker(impl));
  }
}
