/*
 * Builds PhoneCustomerCreateAccountMediator2 objects for dependency injection, in the same pattern
 * as the other factories in this package. A private constructor stores one Provider per
 * dependency, and create is the public way to get a factory. get resolves every provider and
 * forwards the values to the static newInstance, which calls the mediator constructor, so each
 * call yields a new mediator.
 */
package com.evtetra.mediators;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import analytics.checkout.AccountTracker;

import app.injection.CreateAccountDataSourceProvider;

import dialogs.UserCreationDialogArgs;

import app.checkout.modules.ValidatorRegistry;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import repository.RegistrationRepository;

import account.AccountRepository;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Nothing is resolved while the factory is idle. The provider fields are read only inside get,
 * once each per call.
 */
public final class CheckoutSummaryMediatorFactory implements Factory<PhoneCustomerCreateAccountMediator2> {
  /**
   * TitleUpdatable is the first argument here, with the EventBus second. In
   * CheckoutMediatorFactory the EventBus comes first, so argument positions cannot be copied
   * between the two factories.
   */
  private final Provider<TitleUpdatable> session;

  private final Provider<EventBus> appConfig;

  private final Provider<AccountRepository> repository;

  private final Provider<ListenerRegistry> cmsProvider;

  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Navigator2> productService;

  private final Provider<CreateAccountDataSourceProvider> basketService;

  private final Provider<ValidatorRegistry> productRepository;

  private final Provider<SnackBarPresenter> cartService;

  private final Provider<QvcViewModelProvider> viewModelProvider;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private final Provider<RegistrationRepository> pricingService;

  private final Provider<UserCreationDialogArgs> navigationState;

  private final Provider<AccountTracker> flagsProvider;

  private final Provider<TrackingPayload> priceCalculator;

  /**
   * No validation is done. A null provider is stored as is and only surfaces as a
   * NullPointerException when get dereferences it.
   */
  private CheckoutSummaryMediatorFactory(Provider<TitleUpdatable> session,
      Provider<EventBus> appConfig, Provider<AccountRepository> repository,
      Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleOwner,
      Provider<Navigator2> productService, Provider<CreateAccountDataSourceProvider> basketService,
      Provider<ValidatorRegistry> productRepository, Provider<SnackBarPresenter> cartService,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<RegistrationRepository> pricingService, Provider<UserCreationDialogArgs> navigationState,
      Provider<AccountTracker> flagsProvider, Provider<TrackingPayload> priceCalculator) {
    this.session = session;
    this.appConfig = appConfig;
    this.repository = repository;
    this.cmsProvider = cmsProvider;
    this.lifecycleOwner = lifecycleOwner;
    this.productService = productService;
    this.basketService = basketService;
    this.productRepository = productRepository;
    this.cartService = cartService;
    this.viewModelProvider = viewModelProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.pricingService = pricingService;
    this.navigationState = navigationState;
    this.flagsProvider = flagsProvider;
    this.priceCalculator = priceCalculator;
  }

  /**
   * Returns a new mediator on each call. Arguments are evaluated left to right, from session to
   * priceCalculator. An exception from any provider stops the build, and the providers after it
   * are never queried.
   */
  @Override
  public PhoneCustomerCreateAccountMediator2 get() {
    return newInstance(session.get(), appConfig.get(), repository.get(), cmsProvider.get(), lifecycleOwner.get(), productService.get(), basketService.get(), productRepository.get(), cartService.get(), viewModelProvider.get(), lifecycleOwnerProvider.get(), pricingService.get(), navigationState.get(), flagsProvider.get(), priceCalculator.get());
  }

  /**
   * Wraps the providers without resolving any, so no dependency is created until get is called.
   */
  public static CheckoutSummaryMediatorFactory create(Provider<TitleUpdatable> session,
      Provider<EventBus> appConfig, Provider<AccountRepository> repository,
      Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleOwner,
      Provider<Navigator2> productService, Provider<CreateAccountDataSourceProvider> basketService,
      Provider<ValidatorRegistry> productRepository, Provider<SnackBarPresenter> cartService,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<RegistrationRepository> pricingService, Provider<UserCreationDialogArgs> navigationState,
      Provider<AccountTracker> flagsProvider, Provider<TrackingPayload> priceCalculator) {
    return new CheckoutSummaryMediatorFactory(session, appConfig, repository, cmsProvider, lifecycleOwner, productService, basketService, productRepository, cartService, viewModelProvider, lifecycleOwnerProvider, pricingService, navigationState, flagsProvider, priceCalculator);
  }

  /**
   * Takes resolved values directly. get funnels through here, so this is the single place the
   * factory calls the mediator constructor.
   */
  public static PhoneCustomerCreateAccountMediator2 newInstance(TitleUpdatable session,
      EventBus appConfig, AccountRepository repository, ListenerRegistry cmsProvider,
      LifecycleOwner lifecycleOwner, Navigator2 productService, CreateAccountDataSourceProvider basketService,
      ValidatorRegistry productRepository, SnackBarPresenter cartService,
      QvcViewModelProvider viewModelProvider, ViewLifecycleOwnerProvider lifecycleOwnerProvider,
      RegistrationRepository pricingService, UserCreationDialogArgs navigationState,
      AccountTracker flagsProvider, TrackingPayload priceCalculator) {
    // Arguments keep the same positions as the parameter list above. A new dependency has to be
    // threaded through the field, constructor, create, get and this call in matching order.
    return new PhoneCustomerCreateAccountMediator2(session, appConfig, repository, cmsProvider, lifecycleOwner, productService, basketService, productRepository, cartService, viewModelProvider, lifecycleOwnerProvider, pricingService, navigationState, flagsProvider, priceCalculator);
  }
}
