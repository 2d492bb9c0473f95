/*
 * Supplies, typed only as Object, the value of PlpModule.bindSearchMediator for a SearchMediator
 * taken from its provider. The module instance is held because bindSearchMediator is called on it.
 * Each get() fetches a fresh mediator from the provider.
 */
package app.di2;

import app.searchscreen.SearchMediator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoryFactory implements Factory<Object> {
  private final PlpModule component;

  private final Provider<SearchMediator> categoryProvider;

  private CategoryFactory(PlpModule component, Provider<SearchMediator> categoryProvider) {
    this.component = component;
    this.categoryProvider = categoryProvider;
  }

  @Override
  public Object get() {
    return provideCategory(component, categoryProvider.get());
  }

  public static Object provideCategory(PlpModule instance, SearchMediator provider) {
    return Preconditions.checkNotNullFromProvides(instance.bindSearchMediator(provider));
  }

  public static CategoryFactory create(PlpModule component,
      Provider<SearchMediator> provider) {
    return new CategoryFactory(component, provider);
  }
}
