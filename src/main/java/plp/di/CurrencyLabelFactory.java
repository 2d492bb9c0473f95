/*
 * Supplies the currency label. Each get() obtains a Context from the provider and reads the label
 * through PlpConfig.getCurrencyLabel.
 */
package plp.di;

import android.content.Context;

public final class CurrencyLabelFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private CurrencyLabelFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static CurrencyLabelFactory create(final dagger.internal.Provider<Context> provider) {
    return new CurrencyLabelFactory(provider);
  }

  public static String provideCurrencyLabel(final Context context) {
    // A null label from the lookup is turned into a NullPointerException here, so the value handed
    // out is never null.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getCurrencyLabel(context));
  }

  @Override
  public String get() {
    return provideCurrencyLabel(provider.get());
  }
}
