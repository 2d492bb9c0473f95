package plp.di;

import android.content.Context;

/**
 * Supplies the close text string, looked up from the Context on every get().
 */
public final class CloseTextFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private CloseTextFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static CloseTextFactory create(final inject.Provider<Context> provider) {
    return new CloseTextFactory(provider);
  }

  public static String provideCloseText(final Context context) {
    // A null string from resources throws here rather than propagating.
    return inject.Preconditions.checkNotNull(PlpConfig.getCloseText(context));
  }

  @Override
  public String get() {
    return provideCloseText(provider.get());
  }
}
