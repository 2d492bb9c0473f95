/*
 * Dagger factory for InputResolver; the JavascriptBridge provider is passed through unresolved, so
 * no bridge is created until resolve(1) is called.
 */
package app.injection;

import app.checkout5.JavascriptBridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InputResolverFactory implements Factory<InputResolver> {
  private final Provider<JavascriptBridge> sourceProvider;

  private InputResolverFactory(Provider<JavascriptBridge> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public InputResolver get() {
    // Each get() builds a separate InputResolver that shares the same provider.
    return provide(sourceProvider);
  }

  public static InputResolverFactory create(Provider<JavascriptBridge> sourceProvider) {
    return new InputResolverFactory(sourceProvider);
  }

  public static InputResolver provide(javax.inject.Provider<JavascriptBridge> sourceProvider) {
    return new InputResolver(sourceProvider);
  }
}
