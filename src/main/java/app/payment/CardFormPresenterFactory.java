/*
 * Builds CardFormPresenter instances for dependency injection from eight providers, one per
 * constructor argument. create wraps the providers once. Each get() then asks every provider for a
 * value and passes the values positionally to newInstance, so each call creates a new presenter
 * with its own main-thread Handler. newInstance can also be called directly with ready values,
 * bypassing the providers.
 */
package app.payment;

import app.checkout5.StatusCodeMapper;
import app.search2.SearchTextWatcher;

import dialogs.PaymentMethodDialogArgs;

import account.AccountRepository;

import formatting.DateTextWatcher;

import payment.cards.DinersCardValidator;

import plcc.CustomerServiceNumberView;
import plcc.PlccCardResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardFormPresenterFactory implements Factory<CardFormPresenter> {
  /**
   * Supplies the CustomerServiceNumberView that the presenter uses to classify card types as
   * primary, secondary or PLCC.
   */
  private final Provider<CustomerServiceNumberView> viewProvider;

  /**
   * Supplies the SearchTextWatcher whose count stream drives card type changes and which the
   * presenter re-registers on the view.
   */
  private final Provider<SearchTextWatcher> cardTextWatcherProvider;

  private final Provider<PlccCardResolver> cardFormValidatorProvider;

  private final Provider<DateTextWatcher> dateTextWatcherProvider;

  private final Provider<StatusCodeMapper> cardTypeResolverProvider;

  private final Provider<PaymentMethodDialogArgs> cardStateStoreProvider;

  private final Provider<AccountRepository> cardSaveHandlerProvider;

  private final Provider<DinersCardValidator> cardFormStateProvider;

  /**
   * Private, so instances come only from create.
   */
  private CardFormPresenterFactory(Provider<CustomerServiceNumberView> viewProvider, Provider<SearchTextWatcher> cardTextWatcherProvider, Provider<PlccCardResolver> cardFormValidatorProvider, Provider<DateTextWatcher> dateTextWatcherProvider, Provider<StatusCodeMapper> cardTypeResolverProvider, Provider<PaymentMethodDialogArgs> cardStateStoreProvider, Provider<AccountRepository> cardSaveHandlerProvider, Provider<DinersCardValidator> cardFormStateProvider) {
    this.viewProvider = viewProvider;
    this.cardTextWatcherProvider = cardTextWatcherProvider;
    this.cardFormValidatorProvider = cardFormValidatorProvider;
    this.dateTextWatcherProvider = dateTextWatcherProvider;
    this.cardTypeResolverProvider = cardTypeResolverProvider;
    this.cardStateStoreProvider = cardStateStoreProvider;
    this.cardSaveHandlerProvider = cardSaveHandlerProvider;
    this.cardFormStateProvider = cardFormStateProvider;
  }

  @Override 
  public CardFormPresenter get() {
    // Every provider is queried in constructor order on each call; whether a provider returns a
    // shared or a fresh object is up to that provider.
    return newInstance(viewProvider.get(), cardTextWatcherProvider.get(), cardFormValidatorProvider.get(), dateTextWatcherProvider.get(), cardTypeResolverProvider.get(), cardStateStoreProvider.get(), cardSaveHandlerProvider.get(), cardFormStateProvider.get());
  }

  public static CardFormPresenterFactory create(Provider<CustomerServiceNumberView> viewProvider, Provider<SearchTextWatcher> cardTextWatcherProvider, Provider<PlccCardResolver> cardFormValidatorProvider, Provider<DateTextWatcher> dateTextWatcherProvider, Provider<StatusCodeMapper> cardTypeResolverProvider, Provider<PaymentMethodDialogArgs> cardStateStoreProvider, Provider<AccountRepository> cardSaveHandlerProvider, Provider<DinersCardValidator> cardFormStateProvider) {
    return new CardFormPresenterFactory(viewProvider, cardTextWatcherProvider, cardFormValidatorProvider, dateTextWatcherProvider, cardTypeResolverProvider, cardStateStoreProvider, cardSaveHandlerProvider, cardFormStateProvider);
  }

  /**
   * Arguments go through in the presenter constructor's order, so a parameter reordered there must
   * also be reordered here and in get().
   */
  public static CardFormPresenter newInstance(CustomerServiceNumberView view, SearchTextWatcher cardTextWatcher, PlccCardResolver cardFormValidator, DateTextWatcher dateTextWatcher, StatusCodeMapper cardTypeResolver, PaymentMethodDialogArgs cardStateStore, AccountRepository cardSaveHandler, DinersCardValidator cardFormState) {
    return new CardFormPresenter(view, cardTextWatcher, cardFormValidator, dateTextWatcher, cardTypeResolver, cardStateStore, cardSaveHandler, cardFormState);
  }
}
