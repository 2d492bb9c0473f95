/*
 * Supplies the small spacing in pixels as a boxed Integer. Every get() asks the provider for a
 * Context and calls PlpConfig.getSpacingSmall.
 */
package plp.di;

import android.content.Context;

public final class SpacingSmallFactory implements dagger.internal.Factory<Integer> {
  private final dagger.internal.Provider<Context> provider;

  private SpacingSmallFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static SpacingSmallFactory create(final dagger.internal.Provider<Context> provider) {
    return new SpacingSmallFactory(provider);
  }

  /**
   * Resolved with getDimensionPixelOffset, so a fractional pixel size is truncated.
   */
  public static int provideSpacingSmall(final Context context) {
    return PlpConfig.getSpacingSmall(context);
  }

  @Override
  public Integer get() {
    return provideSpacingSmall(provider.get());
  }
}
