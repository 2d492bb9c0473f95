package app.productinfo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ContextBoundHelper around the Context the provider returns; the provider is asked again
 * on every get().
 */
public final class ContextBoundFactory implements Factory<ContextBoundHelper> {
  private final Provider<Context> provider;

  private ContextBoundFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public ContextBoundHelper get() {
    return newInstance(provider.get());
  }

  public static ContextBoundFactory create(Provider<Context> provider) {
    return new ContextBoundFactory(provider);
  }

  /**
   * Static entry point for building without a provider.
   */
  public static ContextBoundHelper newInstance(Context module) {
    return new ContextBoundHelper(module);
  }
}
