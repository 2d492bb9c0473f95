package app.checkout10;

import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.checkout.mapper.Product2;

import app.promo.CartSummary;

import orders.OrderReview;

import app.checkout5.DisplayFormatter;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call resolves five providers and builds a new address-selection view model.
 */
public final class StorageSchedulerFactory implements e_2<AddressSelectionViewModel> {
  private final j_2<Storage<OrderReview>> subscriptionStorageProvider;

  private final j_2<Storage<CartSummary>> addressStorageProvider;

  private final j_2<DisplayFormatter> formStorageProvider;

  private final j_2<Product2> repositoryProvider;

  private final j_2<SchedulerProvider> schedulerProvider;

  private StorageSchedulerFactory(j_2<Storage<OrderReview>> subscriptionStorageProvider,
      j_2<Storage<CartSummary>> addressStorageProvider,
      j_2<DisplayFormatter> formStorageProvider, j_2<Product2> repositoryProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    this.subscriptionStorageProvider = subscriptionStorageProvider;
    this.addressStorageProvider = addressStorageProvider;
    this.formStorageProvider = formStorageProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddressSelectionViewModel get() {
    // The order must match the constructor: order review storage, summary storage, formatter,
    // repository, scheduler.
    return newInstance(subscriptionStorageProvider.get(), addressStorageProvider.get(), formStorageProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static StorageSchedulerFactory create(
      j_2<Storage<OrderReview>> subscriptionStorageProvider,
      j_2<Storage<CartSummary>> addressStorageProvider,
      j_2<DisplayFormatter> formStorageProvider, j_2<Product2> repositoryProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    return new StorageSchedulerFactory(subscriptionStorageProvider, addressStorageProvider, formStorageProvider, repositoryProvider, schedulerProvider);
  }

  /**
   * The formatter is taken in the third position under the name formStorage.
   */
  public static AddressSelectionViewModel newInstance(
      Storage<OrderReview> subscriptionStorage, Storage<CartSummary> addressStorage,
      DisplayFormatter formStorage, Product2 repository, SchedulerProvider schedulerProvider) {
    return new AddressSelectionViewModel(subscriptionStorage, addressStorage, formStorage, repository, schedulerProvider);
  }
}
