package plp.di;

import android.content.Context;

/**
 * Supplies the filter label string, looked up from the Context on every get().
 */
public final class FilterLabelFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private FilterLabelFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static FilterLabelFactory create(final inject.Provider<Context> provider) {
    return new FilterLabelFactory(provider);
  }

  public static String provideFilterLabel(final Context context) {
    // A null string from resources throws here rather than propagating.
    return inject.Preconditions.checkNotNull(PlpConfig.getFilterLabel(context));
  }

  @Override
  public String get() {
    return provideFilterLabel(provider.get());
  }
}
