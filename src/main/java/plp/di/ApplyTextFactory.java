package plp.di;

import android.content.Context;

/**
 * Supplies the apply text string, looked up from the Context on every get().
 */
public final class ApplyTextFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private ApplyTextFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static ApplyTextFactory create(final inject.Provider<Context> provider) {
    return new ApplyTextFactory(provider);
  }

  public static String provideApplyText(final Context context) {
    // A null string from resources throws here rather than propagating.
    return inject.Preconditions.checkNotNull(PlpConfig.getApplyText(context));
  }

  @Override
  public String get() {
    return provideApplyText(provider.get());
  }
}
