/*
 * Builds PaymentErrorHandler instances for dependency injection from eight providers. They cover a
 * snackbar presenter, a tracker, an account repository, dialog args, a tracking payload, a dialog
 * show helper, a customer service number lookup and an Android Context. create stores the
 * providers. Each get() resolves all eight at that moment and passes them positionally to
 * newInstance, which calls the PaymentErrorHandler constructor.
 */
package app.payment;

import android.content.Context;

import analytics.checkout.PaymentMethodTracker2;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import dialogs.PaymentMethodDialogArgs;

import ui.SnackBarPresenter;
import ui.TrackingPayload;

import account.AccountRepository;

import app.paymentdialogs.PaymentMethodDialogShowHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardInteractorFactory implements Factory<PaymentErrorHandler> {
  private final Provider<SnackBarPresenter> cardRepositoryProvider;

  private final Provider<PaymentMethodTracker2> expirationParserProvider;

  private final Provider<AccountRepository> cardValidatorProvider;

  private final Provider<PaymentMethodDialogArgs> paymentOfferProvider;

  private final Provider<TrackingPayload> cartProvider;

  private final Provider<PaymentMethodDialogShowHelper> cardTypeProvider;

  private final Provider<GetCustomerServiceNumber> customerServiceNumberProvider;

  /**
   * Resolved on every get(), so each handler holds whatever Context this provider returns at that
   * call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create.
   */
  private CardInteractorFactory(Provider<SnackBarPresenter> cardRepositoryProvider, Provider<PaymentMethodTracker2> expirationParserProvider, Provider<AccountRepository> cardValidatorProvider, Provider<PaymentMethodDialogArgs> paymentOfferProvider, Provider<TrackingPayload> cartProvider, Provider<PaymentMethodDialogShowHelper> cardTypeProvider, Provider<GetCustomerServiceNumber> customerServiceNumberProvider, Provider<Context> contextProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.expirationParserProvider = expirationParserProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.paymentOfferProvider = paymentOfferProvider;
    this.cartProvider = cartProvider;
    this.cardTypeProvider = cardTypeProvider;
    this.customerServiceNumberProvider = customerServiceNumberProvider;
    this.contextProvider = contextProvider;
  }

  @Override 
  public PaymentErrorHandler get() {
    // Every provider is queried each time, in constructor order, and each call produces a new
    // handler.
    return newInstance(cardRepositoryProvider.get(), expirationParserProvider.get(), cardValidatorProvider.get(), paymentOfferProvider.get(), cartProvider.get(), cardTypeProvider.get(), customerServiceNumberProvider.get(), contextProvider.get());
  }

  public static CardInteractorFactory create(Provider<SnackBarPresenter> cardRepositoryProvider, Provider<PaymentMethodTracker2> expirationParserProvider, Provider<AccountRepository> cardValidatorProvider, Provider<PaymentMethodDialogArgs> paymentOfferProvider, Provider<TrackingPayload> cartProvider, Provider<PaymentMethodDialogShowHelper> cardTypeProvider, Provider<GetCustomerServiceNumber> customerServiceNumberProvider, Provider<Context> contextProvider) {
    return new CardInteractorFactory(cardRepositoryProvider, expirationParserProvider, cardValidatorProvider, paymentOfferProvider, cartProvider, cardTypeProvider, customerServiceNumberProvider, contextProvider);
  }

  /**
   * Parameters map one-to-one and in order onto the PaymentErrorHandler constructor, so changing
   * that constructor means changing this method, create and get() together.
   */
  public static PaymentErrorHandler newInstance(SnackBarPresenter cardRepository, PaymentMethodTracker2 expirationParser, AccountRepository cardValidator, PaymentMethodDialogArgs paymentOffer, TrackingPayload cart, PaymentMethodDialogShowHelper cardTypeProvider, GetCustomerServiceNumber customerServiceNumberProvider, Context contextProvider) {
    return new PaymentErrorHandler(cardRepository, expirationParser, cardValidator, paymentOffer, cart, cardTypeProvider, customerServiceNumberProvider, contextProvider);
  }
}
