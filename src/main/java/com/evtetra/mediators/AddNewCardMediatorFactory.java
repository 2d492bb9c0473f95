/*
 * Supplies AddNewCardMediator instances. The of method captures nineteen Provider objects, and
 * each get call reads every provider once and passes the results to newInstance, which calls the
 * mediator constructor in the same argument order. Several field names differ from the constructor
 * parameters they feed, so the pairing follows position only.
 */
package com.evtetra.mediators;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.KeyboardManager;

import app.checkout.di.ModuleRestorer;

import ui.TitleUpdatable;

import account.AccountRepository;

import app.checkout.modules.AddPaymentMethodDataSource;

import app.injection.CheckoutSupplier;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.LifecycleOwner;

import dialogs.PaymentMethodDialogArgs;
import dialogs.QCardDialogArgs;

import app.payment.PaymentErrorHandler;
import analytics.checkout.PaymentMethodTracker;
import app.checkout5.ActionEventHolder;
import navigation.Navigator2;
import app.checkout.navigation.CheckoutActionDispatcher;
import titles.TitleProvider;

public final class AddNewCardMediatorFactory implements Factory<AddNewCardMediator> {
  /**
   * Feeds the EventBus argument; the mediator hands it to its base class after the TitleUpdatable,
   * even though its own constructor lists eventBus first.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<TitleUpdatable> parentProvider;

  /**
   * Feeds the cartStorage argument, which the mediator passes to its base constructor.
   */
  private final Provider<AccountRepository> cartNavigatorProvider;

  private final Provider<ListenerRegistry> cmsProvider;

  /**
   * Feeds the LifecycleOwner handed to the base class, which is separate from the view lifecycle
   * owner that lifecycleOwnerProvider supplies.
   */
  private final Provider<LifecycleOwner> lifecycleProvider;

  /**
   * Feeds modelFactory, the CheckoutSupplier whose get creates a fresh model outside edit mode.
   */
  private final Provider<CheckoutSupplier> repositoryProvider;

  /**
   * Feeds the storage argument, the ModuleRestorer that onOptionsLoaded uses to rebuild the model.
   */
  private final Provider<ModuleRestorer<AddPaymentMethodDataSource>> modelProvider;

  /**
   * Second AccountRepository provider; it feeds stateSourceDialog, which becomes the mediator's
   * stateSource. Both repository providers share a type, so swapping them in the argument list
   * would still compile.
   */
  private final Provider<AccountRepository> dialogNavigatorProvider;

  /**
   * Feeds commonModuleActionDispatcher, which receives restored bundles whose override flag is
   * absent.
   */
  private final Provider<CheckoutActionDispatcher> settingsProvider;

  /**
   * Feeds the Navigator2 used for navigating back.
   */
  private final Provider<Navigator2> formNavigatorProvider;

  /**
   * Feeds bundleReader, which reads the override flag and the payment methods from restored state.
   */
  private final Provider<PaymentMethodDialogArgs> bundleReaderProvider;

  /**
   * Feeds the QvcViewModelProvider from which the mediator takes its AddCreditCardViewModel once.
   */
  private final Provider<QvcViewModelProvider> viewModelProvider;

  /**
   * Feeds the provider of the view lifecycle owner that every LiveData observer in the mediator
   * binds to.
   */
  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  /**
   * Feeds tracker, which receives the add, save and cancel tracking calls.
   */
  private final Provider<PaymentMethodTracker> analyticsProvider;

  /**
   * Feeds eventSource, whose events the mediator records as back presses.
   */
  private final Provider<ActionEventHolder> resourcesProvider;

  private final Provider<KeyboardManager> keyboardProvider;

  /**
   * Feeds cardSaver, which handles error events and card field errors.
   */
  private final Provider<PaymentErrorHandler> cardSaverProvider;

  /**
   * Feeds resultFactory, which builds the bundle posted for credit cards matching
   * isQvOrHsCreditCard.
   */
  private final Provider<QCardDialogArgs> resultProvider;

  private final Provider<TitleProvider> titleProvider;

  private AddNewCardMediatorFactory(Provider<EventBus> eventBusProvider,
      Provider<TitleUpdatable> parentProvider, Provider<AccountRepository> cartNavigatorProvider,
      Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleProvider,
      Provider<CheckoutSupplier> repositoryProvider, Provider<ModuleRestorer<AddPaymentMethodDataSource>> modelProvider,
      Provider<AccountRepository> dialogNavigatorProvider, Provider<CheckoutActionDispatcher> settingsProvider,
      Provider<Navigator2> formNavigatorProvider, Provider<PaymentMethodDialogArgs> bundleReaderProvider,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<PaymentMethodTracker> analyticsProvider, Provider<ActionEventHolder> resourcesProvider,
      Provider<KeyboardManager> keyboardProvider, Provider<PaymentErrorHandler> cardSaverProvider,
      Provider<QCardDialogArgs> resultProvider, Provider<TitleProvider> titleProvider) {
    this.eventBusProvider = eventBusProvider;
    this.parentProvider = parentProvider;
    this.cartNavigatorProvider = cartNavigatorProvider;
    this.cmsProvider = cmsProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.settingsProvider = settingsProvider;
    this.formNavigatorProvider = formNavigatorProvider;
    this.bundleReaderProvider = bundleReaderProvider;
    this.viewModelProvider = viewModelProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.keyboardProvider = keyboardProvider;
    this.cardSaverProvider = cardSaverProvider;
    this.resultProvider = resultProvider;
    this.titleProvider = titleProvider;
  }

  public static AddNewCardMediatorFactory of(Provider<EventBus> eventBusProvider,
      Provider<TitleUpdatable> parentProvider, Provider<AccountRepository> cartNavigatorProvider,
      Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleProvider,
      Provider<CheckoutSupplier> repositoryProvider, Provider<ModuleRestorer<AddPaymentMethodDataSource>> modelProvider,
      Provider<AccountRepository> dialogNavigatorProvider, Provider<CheckoutActionDispatcher> settingsProvider,
      Provider<Navigator2> formNavigatorProvider, Provider<PaymentMethodDialogArgs> bundleReaderProvider,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<PaymentMethodTracker> analyticsProvider, Provider<ActionEventHolder> resourcesProvider,
      Provider<KeyboardManager> keyboardProvider, Provider<PaymentErrorHandler> cardSaverProvider,
      Provider<QCardDialogArgs> resultProvider, Provider<TitleProvider> titleProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new AddNewCardMediatorFactory(eventBusProvider, parentProvider, cartNavigatorProvider, cmsProvider, lifecycleProvider, repositoryProvider, modelProvider, dialogNavigatorProvider, settingsProvider, formNavigatorProvider, bundleReaderProvider, viewModelProvider, lifecycleOwnerProvider, analyticsProvider, resourcesProvider, keyboardProvider, cardSaverProvider, resultProvider, titleProvider);
  }

  /**
   * Builds a mediator directly from ready instances, without the providers; the arguments follow
   * the AddNewCardMediator constructor order exactly.
   */
  public static AddNewCardMediator newInstance(EventBus eventBus, TitleUpdatable parent,
      AccountRepository cartStorage, ListenerRegistry cms, LifecycleOwner lifecycle, CheckoutSupplier modelFactory,
      ModuleRestorer<AddPaymentMethodDataSource> storage, AccountRepository stateSourceDialog,
      CheckoutActionDispatcher commonModuleActionDispatcher, Navigator2 formNavigator,
      PaymentMethodDialogArgs bundleReader, QvcViewModelProvider viewModelProvider,
      ViewLifecycleOwnerProvider lifecycleOwnerProvider, PaymentMethodTracker tracker,
      ActionEventHolder eventSource, KeyboardManager keyboardManager, PaymentErrorHandler cardSaver,
      QCardDialogArgs resultFactory, TitleProvider titleProvider) {
    return new AddNewCardMediator(eventBus, parent, cartStorage, cms, lifecycle, modelFactory, storage, stateSourceDialog, commonModuleActionDispatcher, formNavigator, bundleReader, viewModelProvider, lifecycleOwnerProvider, tracker, eventSource, keyboardManager, cardSaver, resultFactory, titleProvider);
  }

  @Override
  public AddNewCardMediator get() {
    // Each call draws a value from every provider and returns a new mediator, so two calls yield
    // two distinct mediators even when the providers return shared objects.
    return newInstance(eventBusProvider.get(), parentProvider.get(), cartNavigatorProvider.get(), cmsProvider.get(), lifecycleProvider.get(), repositoryProvider.get(), modelProvider.get(), dialogNavigatorProvider.get(), settingsProvider.get(), formNavigatorProvider.get(), bundleReaderProvider.get(), viewModelProvider.get(), lifecycleOwnerProvider.get(), analyticsProvider.get(), resourcesProvider.get(), keyboardProvider.get(), cardSaverProvider.get(), resultProvider.get(), titleProvider.get());
  }
}
