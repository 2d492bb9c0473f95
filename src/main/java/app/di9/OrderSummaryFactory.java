/*
 * Creates an OrderSummary by passing a SavedItemsRepository and a CartRefresher to createService
 * on the held ApplicationModule; get() resolves both providers per call and performs no caching
 * itself.
 */
package app.di9;

import app.checkout.api.CartRefresher;
import app.checkout9.SavedItemsRepository;
import app.checkout.repository.OrderSummary;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderSummaryFactory implements Factory<OrderSummary> {
  private final ApplicationModule module;

  private final Provider<SavedItemsRepository> repositoryProvider;

  private final Provider<CartRefresher> requestProvider;

  private OrderSummaryFactory(ApplicationModule module,
      Provider<SavedItemsRepository> repositoryProvider,
      Provider<CartRefresher> requestProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.requestProvider = requestProvider;
  }

  /**
   * Takes already-resolved values, so a caller can build an OrderSummary with its own repository
   * and refresher; a null from createService throws a NullPointerException.
   */
  public static OrderSummary provideInstance(ApplicationModule module,
      SavedItemsRepository repository, CartRefresher request) {
    return Preconditions.checkNotNullFromProvides(module.createService(repository, request));
  }

  public static OrderSummaryFactory create(ApplicationModule module,
      Provider<SavedItemsRepository> repositoryProvider,
      Provider<CartRefresher> requestProvider) {
    return new OrderSummaryFactory(module, repositoryProvider, requestProvider);
  }

  @Override
  public OrderSummary get() {
    // The repository is resolved before the refresher, following Java's left-to-right argument
    // evaluation.
    return provideInstance(module, repositoryProvider.get(), requestProvider.get());
  }
}
