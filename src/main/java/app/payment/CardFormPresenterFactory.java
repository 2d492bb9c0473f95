package app.payment;

import app.checkout5.StatusCodeMapper;
import app.search2.SearchTextWatcher;

import dialogs.PaymentMethodDialogArgs;

import account.AccountRepository;

import formatting.DateTextWatcher;

import payment.cards.DinersCardValidator;

import plcc.CustomerServiceNumberView;
import plcc.PlccCardResolver;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory for CardFormPresenter. viewProvider supplies the CustomerServiceNumberView collaborator,
 * not the CardFormView.
 */
public final class CardFormPresenterFactory implements e_2<CardFormPresenter> {
  private final j_2<CustomerServiceNumberView> viewProvider;

  private final j_2<SearchTextWatcher> cardTextWatcherProvider;

  private final j_2<PlccCardResolver> cardFormValidatorProvider;

  private final j_2<DateTextWatcher> dateTextWatcherProvider;

  private final j_2<StatusCodeMapper> cardTypeResolverProvider;

  private final j_2<PaymentMethodDialogArgs> cardStateStoreProvider;

  private final j_2<AccountRepository> cardSaveHandlerProvider;

  private final j_2<DinersCardValidator> cardFormStateProvider;

  /**
   * Parameter order must match CardFormPresenter's constructor. AccountRepository and
   * PaymentMethodDialogArgs differ in type, but the order still has to follow the constructor.
   */
  private CardFormPresenterFactory(j_2<CustomerServiceNumberView> viewProvider, j_2<SearchTextWatcher> cardTextWatcherProvider, j_2<PlccCardResolver> cardFormValidatorProvider, j_2<DateTextWatcher> dateTextWatcherProvider, j_2<StatusCodeMapper> cardTypeResolverProvider, j_2<PaymentMethodDialogArgs> cardStateStoreProvider, j_2<AccountRepository> cardSaveHandlerProvider, j_2<DinersCardValidator> cardFormStateProvider) {
    this.viewProvider = viewProvider;
    this.cardTextWatcherProvider = cardTextWatcherProvider;
    this.cardFormValidatorProvider = cardFormValidatorProvider;
    this.dateTextWatcherProvider = dateTextWatcherProvider;
    this.cardTypeResolverProvider = cardTypeResolverProvider;
    this.cardStateStoreProvider = cardStateStoreProvider;
    this.cardSaveHandlerProvider = cardSaveHandlerProvider;
    this.cardFormStateProvider = cardFormStateProvider;
  }

  /**
   * Every get() builds a new presenter; its main-thread Handler is created per instance.
   */
  @Override 
  public CardFormPresenter get() {
    return newInstance(viewProvider.get(), cardTextWatcherProvider.get(), cardFormValidatorProvider.get(), dateTextWatcherProvider.get(), cardTypeResolverProvider.get(), cardStateStoreProvider.get(), cardSaveHandlerProvider.get(), cardFormStateProvider.get());
  }

  public static CardFormPresenterFactory create(j_2<CustomerServiceNumberView> viewProvider, j_2<SearchTextWatcher> cardTextWatcherProvider, j_2<PlccCardResolver> cardFormValidatorProvider, j_2<DateTextWatcher> dateTextWatcherProvider, j_2<StatusCodeMapper> cardTypeResolverProvider, j_2<PaymentMethodDialogArgs> cardStateStoreProvider, j_2<AccountRepository> cardSaveHandlerProvider, j_2<DinersCardValidator> cardFormStateProvider) {
    return new CardFormPresenterFactory(viewProvider, cardTextWatcherProvider, cardFormValidatorProvider, dateTextWatcherProvider, cardTypeResolverProvider, cardStateStoreProvider, cardSaveHandlerProvider, cardFormStateProvider);
  }

  /**
   * Static path for building without providers; the argument order is the same as the
   * constructor's.
   */
  public static CardFormPresenter newInstance(CustomerServiceNumberView view, SearchTextWatcher cardTextWatcher, PlccCardResolver cardFormValidator, DateTextWatcher dateTextWatcher, StatusCodeMapper cardTypeResolver, PaymentMethodDialogArgs cardStateStore, AccountRepository cardSaveHandler, DinersCardValidator cardFormState) {
    return new CardFormPresenter(view, cardTextWatcher, cardFormValidator, dateTextWatcher, cardTypeResolver, cardStateStore, cardSaveHandler, cardFormState);
  }
}
