/*
 * Supplies the medium spacing in pixels as a boxed Integer. Each get() takes a Context from the
 * provider and calls PlpConfig.getSpacingMedium.
 */
package plp.di;

import android.content.Context;

public final class SpacingMediumFactory implements dagger.internal.Factory<Integer> {
  private final dagger.internal.Provider<Context> provider;

  private SpacingMediumFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static SpacingMediumFactory create(final dagger.internal.Provider<Context> provider) {
    return new SpacingMediumFactory(provider);
  }

  /**
   * The value comes from getDimensionPixelOffset, so a fractional pixel size is truncated.
   */
  public static int provideSpacingMedium(final Context context) {
    return PlpConfig.getSpacingMedium(context);
  }

  @Override
  public Integer get() {
    return provideSpacingMedium(provider.get());
  }
}
