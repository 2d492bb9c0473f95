/*
 * Supplies the sort label. Every get() pulls a Context from the provider and reads the label
 * through PlpConfig.getSortLabel.
 */
package plp.di;

import android.content.Context;

public final class SortLabelFactory implements dagger.internal.Factory<String> {
  private final dagger.internal.Provider<Context> provider;

  private SortLabelFactory(final dagger.internal.Provider<Context> provider) {
    this.provider = provider;
  }

  public static SortLabelFactory create(final dagger.internal.Provider<Context> provider) {
    return new SortLabelFactory(provider);
  }

  public static String provideSortLabel(final Context context) {
    // A null label is rejected here with NullPointerException rather than being handed to callers.
    return dagger.internal.Preconditions.checkNotNull(PlpConfig.getSortLabel(context));
  }

  @Override
  public String get() {
    return provideSortLabel(provider.get());
  }
}
