/*
 * Supplies TelsaTiaAnalyticsProvider to Dagger, built from the CheckoutPathManager its provider
 * returns.
 */
package telsatia;

import app.checkout8.CheckoutPathManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory<TelsaTiaAnalyticsProvider> {
  private final Provider<CheckoutPathManager> provider;

  private RepositoryFactory(Provider<CheckoutPathManager> provider) {
    this.provider = provider;
  }

  @Override
  public TelsaTiaAnalyticsProvider get() {
    // Calls the provider on each get, so every result is built from whatever CheckoutPathManager
    // that binding returns then.
    return newInstance(provider.get());
  }

  public static RepositoryFactory create(Provider<CheckoutPathManager> provider) {
    return new RepositoryFactory(provider);
  }

  public static TelsaTiaAnalyticsProvider newInstance(CheckoutPathManager paths) {
    return new TelsaTiaAnalyticsProvider(paths);
  }
}
