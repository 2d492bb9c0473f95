package app.checkout10;

import com.evtetra.common.model.dto.CreditCardAdded;
import com.evtetra.common.storages.Storage;

import java.util.List;

import app.checkout11.NoArgsFactoryE;

import app.promo.CartSummary;

import app.checkout.mapper.CartService;

import app.checkout.mapper.PaymentTokenizationRepository;

import payment.PaymentMethod;

import payment.PaymentMethodTokenizationSessionBO;

import resource.Resource;

import yq0.e_2;
import yq0.j_2;

/**
 * Resolves all seven providers on each get call and builds a new payment-session view model.
 */
public final class PaymentViewModelFactory implements e_2<PaymentSessionViewModel> {
  private final j_2<PaymentTokenizationRepository> apiProvider;

  private final j_2<CartService> repositoryProvider;

  private final j_2<Storage<CreditCardAdded>> creditCardStorageProvider;

  private final j_2<Storage<PaymentMethodTokenizationSessionBO>> paymentStorageProvider;

  private final j_2<Storage<NoArgsFactoryE>> cardStorageProvider;

  private final j_2<Storage<CartSummary>> addressStorageProvider;

  private final j_2<Storage<Resource<List<PaymentMethod>>>> listStorageProvider;

  private PaymentViewModelFactory(j_2<PaymentTokenizationRepository> apiProvider,
      j_2<CartService> repositoryProvider,
      j_2<Storage<CreditCardAdded>> creditCardStorageProvider,
      j_2<Storage<PaymentMethodTokenizationSessionBO>> paymentStorageProvider,
      j_2<Storage<NoArgsFactoryE>> cardStorageProvider,
      j_2<Storage<CartSummary>> addressStorageProvider,
      j_2<Storage<Resource<List<PaymentMethod>>>> listStorageProvider) {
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
    // The order must match newInstance: tokenization, cart service, added-card storage, session
    // storage, card storage, summary storage, then the method list storage.
    return newInstance(apiProvider.get(), repositoryProvider.get(), creditCardStorageProvider.get(), paymentStorageProvider.get(), cardStorageProvider.get(), addressStorageProvider.get(), listStorageProvider.get());
  }

  public static PaymentViewModelFactory create(
      j_2<PaymentTokenizationRepository> apiProvider,
      j_2<CartService> repositoryProvider,
      j_2<Storage<CreditCardAdded>> creditCardStorageProvider,
      j_2<Storage<PaymentMethodTokenizationSessionBO>> paymentStorageProvider,
      j_2<Storage<NoArgsFactoryE>> cardStorageProvider,
      j_2<Storage<CartSummary>> addressStorageProvider,
      j_2<Storage<Resource<List<PaymentMethod>>>> listStorageProvider) {
    return new PaymentViewModelFactory(apiProvider, repositoryProvider, creditCardStorageProvider, paymentStorageProvider, cardStorageProvider, addressStorageProvider, listStorageProvider);
  }

  /**
   * Each storage is passed to the view model in the same position it has here.
   */
  public static PaymentSessionViewModel newInstance(PaymentTokenizationRepository api,
      CartService repository, Storage<CreditCardAdded> creditCardStorage,
      Storage<PaymentMethodTokenizationSessionBO> paymentStorage,
      Storage<NoArgsFactoryE> cardStorage, Storage<CartSummary> addressStorage,
      Storage<Resource<List<PaymentMethod>>> listStorage) {
    return new PaymentSessionViewModel(api, repository, creditCardStorage, paymentStorage, cardStorage, addressStorage, listStorage);
  }
}
