/*
 * Supplies the reset text. Each get() obtains a Context from the provider and reads the string
 * through PlpConfig.getResetText.
 */
package plp.di;

import android.content.Context;

public final class ResetTextFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private ResetTextFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static ResetTextFactory create(final dagger.internal.Provider<Context> provider) {
    return new ResetTextFactory(provider);
  }

  public static String provideResetText(final Context context) {
    // A null lookup result fails here with NullPointerException, so callers never receive null.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getResetText(context));
  }

  @Override
  public String get() {
    return provideResetText(provider.get());
  }
}
