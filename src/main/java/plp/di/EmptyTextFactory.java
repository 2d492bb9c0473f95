/*
 * Supplies the empty text. Each get() pulls a Context from the provider and reads the string
 * through PlpConfig.getEmptyText.
 */
package plp.di;

import android.content.Context;

public final class EmptyTextFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private EmptyTextFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static EmptyTextFactory create(final dagger.internal.Provider<Context> provider) {
    return new EmptyTextFactory(provider);
  }

  public static String provideEmptyText(final Context context) {
    // A null lookup result is rejected with NullPointerException here rather than being returned
    // to the caller.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getEmptyText(context));
  }

  @Override
  public String get() {
    return provideEmptyText(provider.get());
  }
}
