/*
 * Supplies the header text. Each get() takes a Context from the provider and reads the string
 * through PlpConfig.getHeaderText.
 */
package plp.di;

import android.content.Context;

public final class HeaderTextFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private HeaderTextFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static HeaderTextFactory create(final dagger.internal.Provider<Context> provider) {
    return new HeaderTextFactory(provider);
  }

  public static String provideHeaderText(final Context context) {
    // A null header string fails here with NullPointerException instead of reaching callers.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getHeaderText(context));
  }

  @Override
  public String get() {
    return provideHeaderText(provider.get());
  }
}
