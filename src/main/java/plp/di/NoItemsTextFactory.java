package plp.di;

import android.content.Context;

/**
 * Supplies the no-items text string, looked up from the Context on every get().
 */
public final class NoItemsTextFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private NoItemsTextFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static NoItemsTextFactory create(final inject.Provider<Context> provider) {
    return new NoItemsTextFactory(provider);
  }

  public static String provideNoItemsText(final Context context) {
    // A null string from resources throws here rather than propagating.
    return inject.Preconditions.checkNotNull(PlpConfig.getNoItemsText(context));
  }

  @Override
  public String get() {
    return provideNoItemsText(provider.get());
  }
}
