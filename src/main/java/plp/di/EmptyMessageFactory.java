package plp.di;

import android.content.Context;

/**
 * Supplies the empty-message string, looked up from the Context on every get().
 */
public final class EmptyMessageFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private EmptyMessageFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static EmptyMessageFactory create(final inject.Provider<Context> provider) {
    return new EmptyMessageFactory(provider);
  }

  public static String provideEmptyMessage(final Context context) {
    // A null string from resources throws here rather than propagating.
    return inject.Preconditions.checkNotNull(PlpConfig.getEmptyMessage(context));
  }

  @Override
  public String get() {
    return provideEmptyMessage(provider.get());
  }
}
