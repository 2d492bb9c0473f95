/*
 * Supplies the button text. Every get() asks the provider for a Context and reads the string
 * through PlpConfig.getButtonText.
 */
package plp.di;

import android.content.Context;

public final class ButtonTextFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private ButtonTextFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static ButtonTextFactory create(final dagger.internal.Provider<Context> provider) {
    return new ButtonTextFactory(provider);
  }

  public static String provideButtonText(final Context context) {
    // A null string from PlpConfig is rejected here with NullPointerException instead of being
    // passed on to callers.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getButtonText(context));
  }

  @Override
  public String get() {
    return provideButtonText(provider.get());
  }
}
