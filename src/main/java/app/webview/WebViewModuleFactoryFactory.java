/*
 * Dagger factory for WebViewModuleFactory that resolves the presenter and the view when get()
 * runs, so each module factory owns exactly one pair.
 */
package app.webview;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewModuleFactoryFactory implements Factory<WebViewModuleFactory> {
  private final Provider<WebViewPresenterImpl> presenterProvider;

  private final Provider<WebViewModuleView> viewProvider;

  private WebViewModuleFactoryFactory(Provider<WebViewPresenterImpl> presenterProvider,
      Provider<WebViewModuleView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static WebViewModuleFactoryFactory create(
      Provider<WebViewPresenterImpl> presenterProvider,
      Provider<WebViewModuleView> viewProvider) {
    return new WebViewModuleFactoryFactory(presenterProvider, viewProvider);
  }

  public static WebViewModuleFactory newInstance(WebViewPresenterImpl presenter,
      WebViewModuleView view) {
    return new WebViewModuleFactory(presenter, view);
  }

  @Override
  public WebViewModuleFactory get() {
    // Builds a new WebViewModuleFactory on each call, resolving the presenter first and then the
    // view.
    return newInstance(presenterProvider.get(), viewProvider.get());
  }
}
