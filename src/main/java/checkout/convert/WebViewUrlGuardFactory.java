/*
 * Supplies WebViewUrlGuard instances to Dagger, each wrapping an InternalWebViewUrlSafeGuard.
 * create stores the guard provider, and every get call resolves it and passes it to newInstance,
 * so a new WebViewUrlGuard is built per call.
 */
package checkout.convert;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewUrlGuardFactory implements Factory<WebViewUrlGuard> {
  private final Provider<InternalWebViewUrlSafeGuard> guardProvider;

  private WebViewUrlGuardFactory(Provider<InternalWebViewUrlSafeGuard> guardProvider) {
    this.guardProvider = guardProvider;
  }

  public static WebViewUrlGuardFactory create(
      Provider<InternalWebViewUrlSafeGuard> guardProvider) {
    return new WebViewUrlGuardFactory(guardProvider);
  }

  /**
   * Builds the guard from a ready InternalWebViewUrlSafeGuard, without a provider.
   */
  public static WebViewUrlGuard newInstance(InternalWebViewUrlSafeGuard guard) {
    return new WebViewUrlGuard(guard);
  }

  @Override
  public WebViewUrlGuard get() {
    return newInstance(guardProvider.get());
  }
}
