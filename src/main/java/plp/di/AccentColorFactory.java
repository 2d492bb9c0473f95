/*
 * Supplies the accent color as a boxed Integer. Each get() asks the Context provider for a Context
 * and resolves the color through PlpConfig.getAccentColor.
 */
package plp.di;

import android.content.Context;

public final class AccentColorFactory implements dagger.internal.Factory<Integer> {
  private final dagger.internal.Provider<Context> provider;

  private AccentColorFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static AccentColorFactory create(final dagger.internal.Provider<Context> provider) {
    return new AccentColorFactory(provider);
  }

  /**
   * Returns a primitive int, so unlike the string factories there is no null check; get() boxes
   * the value.
   */
  public static int provideAccentColor(final Context context) {
    return PlpConfig.getAccentColor(context);
  }

  @Override
  public Integer get() {
    return provideAccentColor(provider.get());
  }
}
