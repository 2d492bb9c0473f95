/*
 * Creates UrlSafeGuard objects, each wrapping an InternalWebViewUrlSafeGuard obtained from an
 * injected provider.
 */
package app.checkout.mapper;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UrlSafeGuardFactory implements Factory<UrlSafeGuard> {
  private final Provider<InternalWebViewUrlSafeGuard> guardProvider;

  private UrlSafeGuardFactory(Provider<InternalWebViewUrlSafeGuard> guardProvider) {
    this.guardProvider = guardProvider;
  }

  @Override
  public UrlSafeGuard get() {
    // The provider is asked on every call, so each UrlSafeGuard gets the guard the provider
    // currently returns.
    return newInstance(guardProvider.get());
  }

  public static UrlSafeGuardFactory create(Provider<InternalWebViewUrlSafeGuard> guardProvider) {
    return new UrlSafeGuardFactory(guardProvider);
  }

  public static UrlSafeGuard newInstance(InternalWebViewUrlSafeGuard guard) {
    return new UrlSafeGuard(guard);
  }
}
