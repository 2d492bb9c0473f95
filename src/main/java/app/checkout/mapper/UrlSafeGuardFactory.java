package app.checkout.mapper;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;

import yq0.e_2;
import yq0.j_2;

/**
 * Wraps an InternalWebViewUrlSafeGuard taken from the provider in an UrlSafeGuard.
 */
public final class UrlSafeGuardFactory implements e_2<UrlSafeGuard> {
  private final j_2<InternalWebViewUrlSafeGuard> guardProvider;

  private UrlSafeGuardFactory(j_2<InternalWebViewUrlSafeGuard> guardProvider) {
    this.guardProvider = guardProvider;
  }

  @Override
  public UrlSafeGuard get() {
    // The provider is read again on each get call.
    return newInstance(guardProvider.get());
  }

  public static UrlSafeGuardFactory create(j_2<InternalWebViewUrlSafeGuard> guardProvider) {
    return new UrlSafeGuardFactory(guardProvider);
  }

  public static UrlSafeGuard newInstance(InternalWebViewUrlSafeGuard guard) {
    return new UrlSafeGuard(guard);
  }
}
