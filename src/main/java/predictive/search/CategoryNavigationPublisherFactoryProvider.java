/*
 * Dagger Factory that returns a new CategoryNavigationPublisherFactory on each get, handing each
 * one the same EventBus provider. create wraps a provider into this factory, and
 * newCategoryNavigationPublisherFactory builds a publisher factory directly from a javax.inject
 * provider.
 */
package predictive.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CategoryNavigationPublisherFactoryProvider implements Factory<CategoryNavigationPublisherFactory> {
  private final Provider<EventBus> eventBusProvider;

  private CategoryNavigationPublisherFactoryProvider(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CategoryNavigationPublisherFactory get() {
    // No bus is resolved here; the publisher factory asks the provider only when its own create
    // runs.
    return new CategoryNavigationPublisherFactory(eventBusProvider);
  }

  public static CategoryNavigationPublisherFactoryProvider create(Provider<EventBus> eventBusProvider) {
    return new CategoryNavigationPublisherFactoryProvider(eventBusProvider);
  }

  public static CategoryNavigationPublisherFactory newCategoryNavigationPublisherFactory(javax.inject.Provider<EventBus> eventBusProvider) {
    return new CategoryNavigationPublisherFactory(eventBusProvider);
  }
}
