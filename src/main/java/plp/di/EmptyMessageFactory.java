/*
 * Supplies the empty-state message. Every get() asks the provider for a Context and reads the
 * string through PlpConfig.getEmptyMessage.
 */
package plp.di;

import android.content.Context;

public final class EmptyMessageFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private EmptyMessageFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static EmptyMessageFactory create(final dagger.internal.Provider<Context> provider) {
    return new EmptyMessageFactory(provider);
  }

  public static String provideEmptyMessage(final Context context) {
    // checkNotNull throws NullPointerException if the lookup returns null, so callers never see a
    // null message.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getEmptyMessage(context));
  }

  @Override
  public String get() {
    return provideEmptyMessage(provider.get());
  }
}
