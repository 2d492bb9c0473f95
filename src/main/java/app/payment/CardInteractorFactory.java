package app.payment;

import android.content.Context;

import analytics.checkout.PaymentMethodTracker2;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import dialogs.PaymentMethodDialogArgs;

import messaging.SnackBarPresenter;
import messaging.TrackingPayload;

import account.AccountRepository;

import cardtype.CardType;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory for PaymentErrorHandler. Provider field names do not match their types
 * (cardRepositoryProvider holds a SnackBarPresenter), so go by the types when wiring.
 */
public final class CardInteractorFactory implements e_2<PaymentErrorHandler> {
  private final j_2<SnackBarPresenter> cardRepositoryProvider;

  private final j_2<PaymentMethodTracker2> expirationParserProvider;

  private final j_2<AccountRepository> cardValidatorProvider;

  private final j_2<PaymentMethodDialogArgs> paymentOfferProvider;

  private final j_2<TrackingPayload> cartProvider;

  private final j_2<CardType> cardTypeProvider;

  private final j_2<GetCustomerServiceNumber> customerServiceNumberProvider;

  private final j_2<Context> contextProvider;

  /**
   * Parameter order must match newInstance and the PaymentErrorHandler constructor exactly;
   * several types are distinct, so a swap is caught only where the types differ.
   */
  private CardInteractorFactory(j_2<SnackBarPresenter> cardRepositoryProvider, j_2<PaymentMethodTracker2> expirationParserProvider, j_2<AccountRepository> cardValidatorProvider, j_2<PaymentMethodDialogArgs> paymentOfferProvider, j_2<TrackingPayload> cartProvider, j_2<CardType> cardTypeProvider, j_2<GetCustomerServiceNumber> customerServiceNumberProvider, j_2<Context> contextProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.expirationParserProvider = expirationParserProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.paymentOfferProvider = paymentOfferProvider;
    this.cartProvider = cartProvider;
    this.cardTypeProvider = cardTypeProvider;
    this.customerServiceNumberProvider = customerServiceNumberProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves all eight providers on every call, so each handler gets fresh values unless a
   * provider itself caches.
   */
  @Override 
  public PaymentErrorHandler get() {
    return newInstance(cardRepositoryProvider.get(), expirationParserProvider.get(), cardValidatorProvider.get(), paymentOfferProvider.get(), cartProvider.get(), cardTypeProvider.get(), customerServiceNumberProvider.get(), contextProvider.get());
  }

  public static CardInteractorFactory create(j_2<SnackBarPresenter> cardRepositoryProvider, j_2<PaymentMethodTracker2> expirationParserProvider, j_2<AccountRepository> cardValidatorProvider, j_2<PaymentMethodDialogArgs> paymentOfferProvider, j_2<TrackingPayload> cartProvider, j_2<CardType> cardTypeProvider, j_2<GetCustomerServiceNumber> customerServiceNumberProvider, j_2<Context> contextProvider) {
    return new CardInteractorFactory(cardRepositoryProvider, expirationParserProvider, cardValidatorProvider, paymentOfferProvider, cartProvider, cardTypeProvider, customerServiceNumberProvider, contextProvider);
  }

  /**
   * Parameter names here are reused from the provider fields; the values passed are instances, not
   * providers.
   */
  public static PaymentErrorHandler newInstance(SnackBarPresenter cardRepository, PaymentMethodTracker2 expirationParser, AccountRepository cardValidator, PaymentMethodDialogArgs paymentOffer, TrackingPayload cart, CardType cardTypeProvider, GetCustomerServiceNumber customerServiceNumberProvider, Context contextProvider) {
    return new PaymentErrorHandler(cardRepository, expirationParser, cardValidator, paymentOffer, cart, cardTypeProvider, customerServiceNumberProvider, contextProvider);
  }
}
