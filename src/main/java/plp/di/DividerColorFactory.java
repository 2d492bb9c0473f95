/*
 * Supplies the divider color as a boxed Integer. Each get() takes a Context from the provider and
 * resolves the color through PlpConfig.getDividerColor.
 */
package plp.di;

import android.content.Context;

public final class DividerColorFactory implements dagger.internal.Factory<Integer> {
  private final dagger.internal.Provider<Context> provider;

  private DividerColorFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static DividerColorFactory create(final dagger.internal.Provider<Context> provider) {
    return new DividerColorFactory(provider);
  }

  /**
   * Returns a primitive int, so no null check is needed; get() boxes the value.
   */
  public static int provideDividerColor(final Context context) {
    return PlpConfig.getDividerColor(context);
  }

  @Override
  public Integer get() {
    return provideDividerColor(provider.get());
  }
}
