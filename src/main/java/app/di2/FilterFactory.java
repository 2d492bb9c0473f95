/*
 * Supplies, as Object, what PlpModule.bindSearchHistoryMediator returns for a
 * SearchHistoryRepositoryImpl. get() pulls the repository from its provider and calls the held
 * module instance. A null result fails with a NullPointerException from the Dagger precondition.
 */
package app.di2;

import app.recentsearch.SearchHistoryRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FilterFactory implements Factory<Object> {
  private final PlpModule component;

  private final Provider<SearchHistoryRepositoryImpl> filterProvider;

  private FilterFactory(PlpModule component,
      Provider<SearchHistoryRepositoryImpl> filterProvider) {
    this.component = component;
    this.filterProvider = filterProvider;
  }

  @Override
  public Object get() {
    return provideFilter(component, filterProvider.get());
  }

  public static Object provideFilter(PlpModule instance, SearchHistoryRepositoryImpl provider) {
    return Preconditions.checkNotNullFromProvides(instance.bindSearchHistoryMediator(provider));
  }

  public static FilterFactory create(PlpModule component,
      Provider<SearchHistoryRepositoryImpl> provider) {
    return new FilterFactory(component, provider);
  }
}
