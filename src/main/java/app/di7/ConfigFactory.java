/*
 * Follows the pattern of the other single-provider factories here. The provider is resolved on
 * every get() and the loader is handed to the static provideConfig. A null from the module stops
 * with a NullPointerException instead of reaching callers.
 */
package app.di7;

import app.links.CheckoutUrlLoader;
import app.links.WebViewUrlProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Despite its name, this provides a WebViewUrlProcessor built from CheckoutUrlLoader through
 * bindUrlPolicy.
 */
public final class ConfigFactory implements Factory<WebViewUrlProcessor> {
  private final Provider<CheckoutUrlLoader> provider;

  private ConfigFactory(Provider<CheckoutUrlLoader> provider) {
    this.provider = provider;
  }

  @Override
  public WebViewUrlProcessor get() {
    return provideConfig(provider.get());
  }

  public static ConfigFactory create(Provider<CheckoutUrlLoader> provider) {
    return new ConfigFactory(provider);
  }

  /**
   * Being static, this method works without a factory instance when a caller already holds a
   * CheckoutUrlLoader.
   */
  public static WebViewUrlProcessor provideConfig(CheckoutUrlLoader service) {
    return Preconditions.checkNotNullFromProvides(UrlSecurityModule.bindUrlPolicy(service));
  }
}
