package plp.di;

import android.content.Context;

/**
 * Supplies the sort label string, looked up from the Context on every get().
 */
public final class SortLabelFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private SortLabelFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static SortLabelFactory create(final inject.Provider<Context> provider) {
    return new SortLabelFactory(provider);
  }

  public static String provideSortLabel(final Context context) {
    // A null string from resources throws here rather than propagating.
    return inject.Preconditions.checkNotNull(PlpConfig.getSortLabel(context));
  }

  @Override
  public String get() {
    return provideSortLabel(provider.get());
  }
}
