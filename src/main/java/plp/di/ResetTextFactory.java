package plp.di;

import android.content.Context;

public final class ResetTextFactory implements inject.Factory<String> {
  private final inject.Provider<Context> provider;

  private ResetTextFactory(final inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static ResetTextFactory create(final inject.Provider<Context> provider) {
    return new ResetTextFactory(provider);
  }

  public static String provideResetText(final Context context) {
    return inject.Preconditions.checkNotNull(PlpConfig.getResetText(context));
  }

  @Override
  public String get() {
    return provideResetText(provider.get());
  }
}
