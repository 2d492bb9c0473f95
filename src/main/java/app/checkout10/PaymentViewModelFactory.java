/*
 * Assembles PaymentSessionViewModel instances from seven providers: a
 * PaymentTokenizationRepository, a CartService and five Storage instances. The storages hold, one
 * each, an added credit card, a tokenization session, NoArgsFactoryE values, a CartSummary and a
 * resource-wrapped payment method list. create keeps the providers, get resolves all seven on
 * every call, and newInstance passes them to the view model constructor in declaration order.
 * Every get call goes through newInstance, so each one yields a separate view model, while the
 * storages it receives are whatever the providers return.
 */
package app.checkout10;

import com.evtetra.common.model.dto.CreditCardAdded;
import com.evtetra.common.storages.Storage;

import java.util.List;

import app.checkout11.NoArgsFactoryE;

import app.promo.CartSummary;

import app.checkout.repository.CartService;

import checkout.PaymentTokenizationRepository;

import payment.PaymentMethod;

import payment.PaymentMethodTokenizationSessionBO;

import resource.Resource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentViewModelFactory implements Factory<PaymentSessionViewModel> {
  private final Provider<PaymentTokenizationRepository> apiProvider;

  private final Provider<CartService> repositoryProvider;

  private final Provider<Storage<CreditCardAdded>> creditCardStorageProvider;

  /**
   * Storage for the tokenization session; it differs from the credit card storage above only by
   * its type argument.
   */
  private final Provider<Storage<PaymentMethodTokenizationSessionBO>> paymentStorageProvider;

  private final Provider<Storage<NoArgsFactoryE>> cardStorageProvider;

  /**
   * Holds CartSummary storage, which newInstance passes as the sixth constructor argument.
   */
  private final Provider<Storage<CartSummary>> addressStorageProvider;

  private final Provider<Storage<Resource<List<PaymentMethod>>>> listStorageProvider;

  private PaymentViewModelFactory(Provider<PaymentTokenizationRepository> apiProvider,
      Provider<CartService> repositoryProvider,
      Provider<Storage<CreditCardAdded>> creditCardStorageProvider,
      Provider<Storage<PaymentMethodTokenizationSessionBO>> paymentStorageProvider,
      Provider<Storage<NoArgsFactoryE>> cardStorageProvider,
      Provider<Storage<CartSummary>> addressStorageProvider,
      Provider<Storage<Resource<List<PaymentMethod>>>> listStorageProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.creditCardStorageProvider = creditCardStorageProvider;
    this.paymentStorageProvider = paymentStorageProvider;
    this.cardStorageProvider = cardStorageProvider;
    this.addressStorageProvider = addressStorageProvider;
    this.listStorageProvider = listStorageProvider;
  }

  @Override
  public PaymentSessionViewModel get() {
    // Provider order here must follow the newInstance parameter list; the generic types make the
    // compiler reject any swap among the five storages.
    return newInstance(apiProvider.get(), repositoryProvider.get(), creditCardStorageProvider.get(), paymentStorageProvider.get(), cardStorageProvider.get(), addressStorageProvider.get(), listStorageProvider.get());
  }

  public static PaymentViewModelFactory create(
      Provider<PaymentTokenizationRepository> apiProvider,
      Provider<CartService> repositoryProvider,
      Provider<Storage<CreditCardAdded>> creditCardStorageProvider,
      Provider<Storage<PaymentMethodTokenizationSessionBO>> paymentStorageProvider,
      Provider<Storage<NoArgsFactoryE>> cardStorageProvider,
      Provider<Storage<CartSummary>> addressStorageProvider,
      Provider<Storage<Resource<List<PaymentMethod>>>> listStorageProvider) {
    return new PaymentViewModelFactory(apiProvider, repositoryProvider, creditCardStorageProvider, paymentStorageProvider, cardStorageProvider, addressStorageProvider, listStorageProvider);
  }

  public static PaymentSessionViewModel newInstance(PaymentTokenizationRepository api,
      CartService repository, Storage<CreditCardAdded> creditCardStorage,
      Storage<PaymentMethodTokenizationSessionBO> paymentStorage,
      Storage<NoArgsFactoryE> cardStorage, Storage<CartSummary> addressStorage,
      Storage<Resource<List<PaymentMethod>>> listStorage) {
    return new PaymentSessionViewModel(api, repository, creditCardStorage, paymentStorage, cardStorage, addressStorage, listStorage);
  }
}
