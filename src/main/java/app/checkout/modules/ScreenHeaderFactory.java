package app.checkout.modules;

import android.content.Context;

/**
 * Dagger-style factory: each get() asks both providers afresh and builds a new FieldEncoder, so
 * nothing is cached between calls.
 */
public final class ScreenHeaderFactory implements dagger.internal.Factory<FieldEncoder> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<core.IdGenerator> resourceProvider;

  private ScreenHeaderFactory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<core.IdGenerator> resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ScreenHeaderFactory create(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<core.IdGenerator> resourceProvider) {
    return new ScreenHeaderFactory(contextProvider, resourceProvider);
  }

  /**
   * Builds the instance directly from already-resolved values, bypassing the providers entirely.
   */
  public static FieldEncoder newInstance(Context context, core.IdGenerator resources) {
    return new FieldEncoder(context, resources);
  }

  @Override
  public FieldEncoder get() {
    return newInstance(contextProvider.get(), resourceProvider.get());
  }
}
