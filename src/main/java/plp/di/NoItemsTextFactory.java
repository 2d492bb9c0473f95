/*
 * Supplies the no-items text. Each get() pulls a Context from the provider and reads the string
 * through PlpConfig.getNoItemsText.
 */
package plp.di;

import android.content.Context;

public final class NoItemsTextFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private NoItemsTextFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static NoItemsTextFactory create(final dagger.internal.Provider<Context> provider) {
    return new NoItemsTextFactory(provider);
  }

  public static String provideNoItemsText(final Context context) {
    // checkNotNull throws NullPointerException on a null lookup result, so callers only receive a
    // non-null string.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getNoItemsText(context));
  }

  @Override
  public String get() {
    return provideNoItemsText(provider.get());
  }
}
