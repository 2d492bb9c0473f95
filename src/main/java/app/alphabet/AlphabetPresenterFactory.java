/*
 * Supplies AlphabetPresenterImpl instances for dependency injection. create wraps a repository
 * provider, and each get pulls a repository from it and builds a presenter through newInstance.
 */
package app.alphabet;

import brand.list.BrandListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlphabetPresenterFactory implements Factory<AlphabetPresenterImpl> {
  private final Provider<BrandListRepository> dataProvider;

  private AlphabetPresenterFactory(Provider<BrandListRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AlphabetPresenterImpl get() {
    // Nothing is cached here, so every get returns a new presenter.
    return newInstance(dataProvider.get());
  }

  public static AlphabetPresenterFactory create(Provider<BrandListRepository> dataProvider) {
    return new AlphabetPresenterFactory(dataProvider);
  }

  public static AlphabetPresenterImpl newInstance(BrandListRepository data) {
    return new AlphabetPresenterImpl(data);
  }
}
