/*
 * Supplies the tiny spacing in pixels as a boxed Integer. Each get() obtains a Context from the
 * provider and calls PlpConfig.getSpacingTiny.
 */
package plp.di;

import android.content.Context;

public final class SpacingTinyFactory implements dagger.internal.Factory<Integer> {
  private final dagger.internal.Provider<Context> provider;

  private SpacingTinyFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static SpacingTinyFactory create(final dagger.internal.Provider<Context> provider) {
    return new SpacingTinyFactory(provider);
  }

  /**
   * Resolved with getDimensionPixelOffset, so a fractional pixel size is truncated.
   */
  public static int provideSpacingTiny(final Context context) {
    return PlpConfig.getSpacingTiny(context);
  }

  @Override
  public Integer get() {
    return provideSpacingTiny(provider.get());
  }
}
