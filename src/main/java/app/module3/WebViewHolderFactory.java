/*
 * Dagger factory that wraps the WebViewModule its provider returns in a new WebViewHolder on each
 * get; create wraps a module the caller passes in.
 */
package app.module3;

import app.module3.WebViewModule.WebViewHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewHolderFactory implements Factory<WebViewHolder> {
  private final Provider<WebViewModule> provider;

  private WebViewHolderFactory(Provider<WebViewModule> provider) {
    this.provider = provider;
  }

  public static WebViewHolderFactory of(Provider<WebViewModule> provider) {
    return new WebViewHolderFactory(provider);
  }

  public static WebViewHolder create(WebViewModule presenter) {
    return new WebViewHolder(presenter);
  }

  @Override
  public WebViewHolder get() {
    return create(provider.get());
  }
}
