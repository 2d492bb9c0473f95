/*
 * Builds CategoryNavigationPublisher instances on demand, pulling the EventBus from the provider
 * at each create call. It throws a NullPointerException when either the provider or the bus it
 * returns is null.
 */
package predictive.search;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

final class CategoryNavigationPublisherFactory {
  private final Provider<EventBus> eventBusProvider;

  CategoryNavigationPublisherFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = checkNotNull(eventBusProvider, 1);
  }

  CategoryNavigationPublisher create() {
    return new CategoryNavigationPublisher(checkNotNull(eventBusProvider.get(), 1));
  }

  /**
   * Returns the reference unchanged when it is non-null; argumentIndex appears only in the
   * exception message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
