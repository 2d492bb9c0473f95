/*
 * Supplies CreditCardViewModel instances from four providers: a CartService, storage for the added
 * credit card, storage for a resource-wrapped payment method list, and a PaymentMethodTracker2.
 * create stores the providers, and get resolves all four on every call and passes them to
 * newInstance. newInstance builds a new view model each time, passing the arguments in the
 * constructor's order.
 */
package app.checkout10;

import com.evtetra.common.model.dto.CreditCardAdded;
import com.evtetra.common.storages.Storage;

import analytics.checkout.PaymentMethodTracker2;

import java.util.List;

import app.checkout.repository.CartService;

import payment.PaymentMethod;

import resource.Resource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditCardPresenterFactory implements Factory<CreditCardViewModel> {
  private final Provider<CartService> repositoryProvider;

  private final Provider<Storage<CreditCardAdded>> creditCardStorageProvider;

  /**
   * Holds storage for a Resource wrapping the full list of PaymentMethod values, separate from the
   * single added card that creditCardStorageProvider supplies.
   */
  private final Provider<Storage<Resource<List<PaymentMethod>>>> storageProvider;

  private final Provider<PaymentMethodTracker2> converterProvider;

  /**
   * Private, so instances come only through create.
   */
  private CreditCardPresenterFactory(Provider<CartService> repositoryProvider,
      Provider<Storage<CreditCardAdded>> creditCardStorageProvider,
      Provider<Storage<Resource<List<PaymentMethod>>>> storageProvider,
      Provider<PaymentMethodTracker2> converterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.creditCardStorageProvider = creditCardStorageProvider;
    this.storageProvider = storageProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CreditCardViewModel get() {
    return newInstance(repositoryProvider.get(), creditCardStorageProvider.get(), storageProvider.get(), converterProvider.get());
  }

  public static CreditCardPresenterFactory create(
      Provider<CartService> repositoryProvider,
      Provider<Storage<CreditCardAdded>> creditCardStorageProvider,
      Provider<Storage<Resource<List<PaymentMethod>>>> storageProvider,
      Provider<PaymentMethodTracker2> converterProvider) {
    return new CreditCardPresenterFactory(repositoryProvider, creditCardStorageProvider, storageProvider, converterProvider);
  }

  public static CreditCardViewModel newInstance(CartService repository,
      Storage<CreditCardAdded> creditCardStorage,
      Storage<Resource<List<PaymentMethod>>> storage, PaymentMethodTracker2 converter) {
    return new CreditCardViewModel(repository, creditCardStorage, storage, converter);
  }
}
