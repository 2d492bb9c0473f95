package plp.di;

import android.content.Context;

/**
 * Supplies the empty-state text string, looked up from the Context on every get().
 */
public final class EmptyTextFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private EmptyTextFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static EmptyTextFactory create(final inject.Provider<Context> provider) {
    return new EmptyTextFactory(provider);
  }

  public static String provideEmptyText(final Context context) {
    // A null string from resources throws here rather than propagating.
    return inject.Preconditions.checkNotNull(PlpConfig.getEmptyText(context));
  }

  @Override
  public String get() {
    return provideEmptyText(provider.get());
  }
}
