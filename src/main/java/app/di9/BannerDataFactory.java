/*
 * Builds a BannerData on demand: get() pulls a LineItemLabelFormatter from its provider and hands
 * it, together with the held ImplBinder, to provideInstance, which calls bind on that module.
 */
package app.di9;

import app.banner.BannerData;
import app.checkout9.LineItemLabelFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BannerDataFactory implements Factory<BannerData> {
  private final ImplBinder module;

  private final Provider<LineItemLabelFormatter> repositoryProvider;

  private BannerDataFactory(ImplBinder module,
      Provider<LineItemLabelFormatter> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static BannerDataFactory create(ImplBinder module,
      Provider<LineItemLabelFormatter> repositoryProvider) {
    return new BannerDataFactory(module, repositoryProvider);
  }

  public static BannerData provideInstance(ImplBinder module,
      LineItemLabelFormatter repository) {
    // checkNotNullFromProvides throws a NullPointerException when bind returns null, so a missing
    // binding fails here instead of at the place the banner is used.
    return Preconditions.checkNotNullFromProvides(module.bind(repository));
  }

  @Override
  public BannerData get() {
    return provideInstance(module, repositoryProvider.get());
  }
}
