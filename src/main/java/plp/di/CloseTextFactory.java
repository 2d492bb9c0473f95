/*
 * Supplies the close text. Each get() takes a Context from the provider and reads the string
 * through PlpConfig.getCloseText.
 */
package plp.di;

import android.content.Context;

public final class CloseTextFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private CloseTextFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static CloseTextFactory create(final dagger.internal.Provider<Context> provider) {
    return new CloseTextFactory(provider);
  }

  public static String provideCloseText(final Context context) {
    // checkNotNull makes a null lookup result fail at once with NullPointerException, so callers
    // only ever receive a non-null string.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getCloseText(context));
  }

  @Override
  public String get() {
    return provideCloseText(provider.get());
  }
}
