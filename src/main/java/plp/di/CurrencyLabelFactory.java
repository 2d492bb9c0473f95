package plp.di;

import android.content.Context;

/**
 * Supplies the currency label string, resolved from the current Context on every get().
 */
public final class CurrencyLabelFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private CurrencyLabelFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static CurrencyLabelFactory create(final inject.Provider<Context> provider) {
    return new CurrencyLabelFactory(provider);
  }

  public static String provideCurrencyLabel(final Context context) {
    // A null resource lookup throws here instead of reaching callers.
    return inject.Preconditions.checkNotNull(PlpConfig.getCurrencyLabel(context));
  }

  @Override
  public String get() {
    return provideCurrencyLabel(provider.get());
  }
}
