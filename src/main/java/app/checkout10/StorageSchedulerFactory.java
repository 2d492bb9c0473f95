/*
 * Creates AddressSelectionViewModel instances from five providers: storage for an OrderReview,
 * storage for a CartSummary, a DisplayFormatter, a ShippingAddressRepository and a
 * SchedulerProvider. create stores the providers, and get resolves all five on every call and
 * forwards them to newInstance in that order. newInstance calls the view model constructor, so
 * each call yields a new view model. The two Storage dependencies differ only by type argument,
 * which keeps them from being mixed up at compile time.
 */
package app.checkout10;

import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.shipping2.ShippingAddressRepository;

import app.promo.CartSummary;

import review.OrderReview;

import app.checkout5.DisplayFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageSchedulerFactory implements Factory<AddressSelectionViewModel> {
  private final Provider<Storage<OrderReview>> subscriptionStorageProvider;

  private final Provider<Storage<CartSummary>> addressStorageProvider;

  /**
   * Typed as a DisplayFormatter; newInstance passes it on as the formStorage argument.
   */
  private final Provider<DisplayFormatter> formStorageProvider;

  private final Provider<ShippingAddressRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private StorageSchedulerFactory(Provider<Storage<OrderReview>> subscriptionStorageProvider,
      Provider<Storage<CartSummary>> addressStorageProvider,
      Provider<DisplayFormatter> formStorageProvider, Provider<ShippingAddressRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.subscriptionStorageProvider = subscriptionStorageProvider;
    this.addressStorageProvider = addressStorageProvider;
    this.formStorageProvider = formStorageProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddressSelectionViewModel get() {
    // Argument order matches newInstance: order review storage, cart summary storage, formatter,
    // repository, scheduler provider.
    return newInstance(subscriptionStorageProvider.get(), addressStorageProvider.get(), formStorageProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static StorageSchedulerFactory create(
      Provider<Storage<OrderReview>> subscriptionStorageProvider,
      Provider<Storage<CartSummary>> addressStorageProvider,
      Provider<DisplayFormatter> formStorageProvider, Provider<ShippingAddressRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new StorageSchedulerFactory(subscriptionStorageProvider, addressStorageProvider, formStorageProvider, repositoryProvider, schedulerProvider);
  }

  public static AddressSelectionViewModel newInstance(
      Storage<OrderReview> subscriptionStorage, Storage<CartSummary> addressStorage,
      DisplayFormatter formStorage, ShippingAddressRepository repository, SchedulerProvider schedulerProvider) {
    return new AddressSelectionViewModel(subscriptionStorage, addressStorage, formStorage, repository, schedulerProvider);
  }
}
