/*
 * Dagger factory that builds a new WebViewPresenterImpl on each get(), resolving the event bus and
 * the URL guard at that time.
 */
package app.webview;

import app.callbacks.ViewCallback;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewPresenterFactory implements Factory<WebViewPresenterImpl> {
  private final Provider<ViewCallback> eventBusProvider;

  private final Provider<InternalWebViewUrlSafeGuard> urlGuardProvider;

  private WebViewPresenterFactory(Provider<ViewCallback> eventBusProvider,
      Provider<InternalWebViewUrlSafeGuard> urlGuardProvider) {
    this.eventBusProvider = eventBusProvider;
    this.urlGuardProvider = urlGuardProvider;
  }

  public static WebViewPresenterFactory create(Provider<ViewCallback> eventBusProvider,
      Provider<InternalWebViewUrlSafeGuard> urlGuardProvider) {
    return new WebViewPresenterFactory(eventBusProvider, urlGuardProvider);
  }

  /**
   * Takes resolved instances, so a presenter can be built outside Dagger; view and content stay
   * null until a module factory binds them.
   */
  public static WebViewPresenterImpl newInstance(ViewCallback eventBus,
      InternalWebViewUrlSafeGuard urlGuard) {
    return new WebViewPresenterImpl(eventBus, urlGuard);
  }

  @Override
  public WebViewPresenterImpl get() {
    return newInstance(eventBusProvider.get(), urlGuardProvider.get());
  }
}
