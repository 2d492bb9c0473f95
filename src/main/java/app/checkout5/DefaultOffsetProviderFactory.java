/*
 * Supplies DefaultOffsetProvider objects for dependency injection. Each get() call takes a Context
 * from the provider and builds a new offset provider, which reads its pixel size at that point.
 */
package app.checkout5;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOffsetProviderFactory implements Factory<DefaultOffsetProvider> {
  private final Provider<Context> contextProvider;

  private DefaultOffsetProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultOffsetProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultOffsetProviderFactory create(Provider<Context> contextProvider) {
    return new DefaultOffsetProviderFactory(contextProvider);
  }

  public static DefaultOffsetProvider newInstance(Context applicationContext) {
    return new DefaultOffsetProvider(applicationContext);
  }
}
