/*
 * Supplies the filter label. Each get() obtains a Context from the provider and reads the label
 * through PlpConfig.getFilterLabel.
 */
package plp.di;

import android.content.Context;

public final class FilterLabelFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private FilterLabelFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static FilterLabelFactory create(final dagger.internal.Provider<Context> provider) {
    return new FilterLabelFactory(provider);
  }

  public static String provideFilterLabel(final Context context) {
    // checkNotNull makes a null label fail immediately with NullPointerException, so the value
    // handed out is always non-null.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getFilterLabel(context));
  }

  @Override
  public String get() {
    return provideFilterLabel(provider.get());
  }
}
