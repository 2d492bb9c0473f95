package app.productinfo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a BulletTextExtractor around the Context the provider returns; the provider is asked again
 * on every get().
 */
public final class ContextBoundFactory implements Factory<BulletTextExtractor> {
  private final Provider<Context> provider;

  private ContextBoundFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public BulletTextExtractor get() {
    return newInstance(provider.get());
  }

  public static ContextBoundFactory create(Provider<Context> provider) {
    return new ContextBoundFactory(provider);
  }

  /**
   * Static entry point for building without a provider.
   */
  public static BulletTextExtractor newInstance(Context module) {
    return new BulletTextExtractor(module);
  }
}
