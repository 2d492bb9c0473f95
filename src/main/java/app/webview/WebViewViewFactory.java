/*
 * Dagger factory that builds a new WebViewModuleView on each get(), resolving its UserAgentBuilder
 * at that time.
 */
package app.webview;

import app.checkout5.UserAgentBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewViewFactory implements Factory<WebViewModuleView> {
  private final Provider<UserAgentBuilder> dependencyProvider;

  private WebViewViewFactory(Provider<UserAgentBuilder> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static WebViewViewFactory create(Provider<UserAgentBuilder> dependencyProvider) {
    return new WebViewViewFactory(dependencyProvider);
  }

  public static WebViewModuleView newInstance(UserAgentBuilder dependency) {
    return new WebViewModuleView(dependency);
  }

  @Override
  public WebViewModuleView get() {
    // The view keeps the resolved builder and uses it on every showUrl to build the user-agent
    // string.
    return newInstance(dependencyProvider.get());
  }
}
