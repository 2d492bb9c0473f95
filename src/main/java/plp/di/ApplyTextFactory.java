/*
 * Supplies the apply-button text as a String. Each get() pulls a Context from the provider and
 * reads the string through PlpConfig.getApplyText.
 */
package plp.di;

import android.content.Context;

public final class ApplyTextFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private ApplyTextFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static ApplyTextFactory create(final dagger.internal.Provider<Context> provider) {
    return new ApplyTextFactory(provider);
  }

  public static String provideApplyText(final Context context) {
    // checkNotNull throws NullPointerException if the lookup yields null, so a missing value fails
    // here rather than later.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getApplyText(context));
  }

  @Override
  public String get() {
    return provideApplyText(provider.get());
  }
}
