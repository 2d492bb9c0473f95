/*
 * Supplies the highlight color as a boxed Integer. Every get() asks the provider for a Context and
 * resolves the color through PlpConfig.getHighlightColor.
 */
package plp.di;

import android.content.Context;

public final class HighlightColorFactory implements dagger.internal.Factory<Integer> {
  private final dagger.internal.Provider<Context> provider;

  private HighlightColorFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static HighlightColorFactory create(final dagger.internal.Provider<Context> provider) {
    return new HighlightColorFactory(provider);
  }

  /**
   * Returns a primitive int, so there is nothing to null-check; get() boxes the value.
   */
  public static int provideHighlightColor(final Context context) {
    return PlpConfig.getHighlightColor(context);
  }

  @Override
  public Integer get() {
    return provideHighlightColor(provider.get());
  }
}
