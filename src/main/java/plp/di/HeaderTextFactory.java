package plp.di;

import android.content.Context;

/**
 * Supplies the header text string, looked up from the Context on every get().
 */
public final class HeaderTextFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private HeaderTextFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static HeaderTextFactory create(final inject.Provider<Context> provider) {
    return new HeaderTextFactory(provider);
  }

  public static String provideHeaderText(final Context context) {
    // A null string from resources throws here rather than propagating.
    return inject.Preconditions.checkNotNull(PlpConfig.getHeaderText(context));
  }

  @Override
  public String get() {
    return provideHeaderText(provider.get());
  }
}
