/*
 * Builds OrderConfirmationMediator objects for dependency injection. The factory holds one Dagger
 * Provider for each constructor argument of the mediator. On each request it pulls a value from
 * every provider and passes the values on in a fixed order. Instances come only from the static
 * create method, because the constructor is private. get then delegates to the static newInstance,
 * which can also be called directly when the caller already has resolved values instead of
 * providers.
 */
package com.evtetra.mediators;

import android.content.Context;

import app.callbacks.ViewCallback;
import app.checkout.modules.ValidatorRegistry;
import checkout.CheckoutRouter;
import app.checkout10.RoktPurchaseViewModel;

import analytics.checkout.AccountSetupTracker;
import analytics.checkout.CartPurchaseListener;
import analytics.checkout.OrderConfirmTracker;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.nav.NavigationHelper;

import dialogs.OrderDialogArgs;
import checkout4.ItemSource;


import androidx.lifecycle.LifecycleOwner;

import presentation.UserSessionTracker;
import navigation.Navigator2;
import ui.SnackBarPresenter;
import presentation.NavigationHost;
import ui.TrackingPayload;

import account.AccountRepository;

import resource.Resource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every field is a final Provider rather than the dependency itself, so nothing is resolved while
 * the factory is built. Resolution waits until get runs and happens again on every call.
 */
public final class CheckoutMediatorFactory implements Factory<OrderConfirmationMediator> {
  private final Provider<EventBus> appConfig;

  private final Provider<Context> context;

  private final Provider<Navigator2> repository;

  private final Provider<NavigationHost> session;

  private final Provider<AccountRepository> navigator;

  private final Provider<ListenerRegistry> cmsProvider;

  /**
   * LifecycleOwner is passed through untouched. It is read only in get(), and only to hand its value to the
   * mediator.
   */
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<ItemSource> eventBus;

  private final Provider<CheckoutRouter> analytics;

  private final Provider<OrderConfirmTracker> tracker;

  /**
   * The two storage providers differ only by type argument, Resource<CartBO> versus CheckoutBO.
   * The compiler keeps them apart through that argument, so it must stay exact when editing.
   */
  private final Provider<Storage<Resource<CartBO>>> cartStorage;

  private final Provider<Storage<CheckoutBO>> checkoutStorage;

  private final Provider<AccountSetupTracker> orderService;

  private final Provider<TrackingPayload> priceCalculator;

  private final Provider<CartPurchaseListener> couponService;

  private final Provider<SettingsRegistry> settingsRegistry;

  private final Provider<ViewCallback> resourceLoader;

  private final Provider<NavigationHelper> paymentHelper;

  private final Provider<ValidatorRegistry> productRepository;

  private final Provider<KeyboardManager> keyboardManager;

  private final Provider<SnackBarPresenter> validator;

  private final Provider<OrderDialogArgs> stateHolder;

  private final Provider<QvcViewModelProvider> viewModelProvider;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private final Provider<UserSessionTracker> eventLogger;

  private final Provider<RoktPurchaseViewModel> dispatcher;

  /**
   * Private, so create is the only way to get a factory. Each provider is stored as given with no
   * null check. A null provider is not noticed here and only fails with a NullPointerException
   * when get calls it.
   */
  private CheckoutMediatorFactory(Provider<EventBus> appConfig, Provider<Context> context,
      Provider<Navigator2> repository, Provider<NavigationHost> session,
      Provider<AccountRepository> navigator, Provider<ListenerRegistry> cmsProvider,
      Provider<LifecycleOwner> lifecycleOwner, Provider<ItemSource> eventBus,
      Provider<CheckoutRouter> analytics, Provider<OrderConfirmTracker> tracker,
      Provider<Storage<Resource<CartBO>>> cartStorage,
      Provider<Storage<CheckoutBO>> checkoutStorage, Provider<AccountSetupTracker> orderService,
      Provider<TrackingPayload> priceCalculator, Provider<CartPurchaseListener> couponService,
      Provider<SettingsRegistry> settingsRegistry, Provider<ViewCallback> resourceLoader,
      Provider<NavigationHelper> paymentHelper, Provider<ValidatorRegistry> productRepository,
      Provider<KeyboardManager> keyboardManager, Provider<SnackBarPresenter> validator,
      Provider<OrderDialogArgs> stateHolder, Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<UserSessionTracker> eventLogger, Provider<RoktPurchaseViewModel> dispatcher) {
    // Each parameter goes to the field of the same name. Every field here has a distinct type, so
    // assigning a parameter to the wrong field is a compile error rather than a silent mix-up.
    this.appConfig = appConfig;
    this.context = context;
    this.repository = repository;
    this.session = session;
    this.navigator = navigator;
    this.cmsProvider = cmsProvider;
    this.lifecycleOwner = lifecycleOwner;
    this.eventBus = eventBus;
    this.analytics = analytics;
    this.tracker = tracker;
    this.cartStorage = cartStorage;
    this.checkoutStorage = checkoutStorage;
    this.orderService = orderService;
    this.priceCalculator = priceCalculator;
    this.couponService = couponService;
    this.settingsRegistry = settingsRegistry;
    this.resourceLoader = resourceLoader;
    this.paymentHelper = paymentHelper;
    this.productRepository = productRepository;
    this.keyboardManager = keyboardManager;
    this.validator = validator;
    this.stateHolder = stateHolder;
    this.viewModelProvider = viewModelProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.eventLogger = eventLogger;
    this.dispatcher = dispatcher;
  }

  /**
   * Builds a brand-new mediator on every call, since it ends in a constructor call and caches
   * nothing. Java evaluates arguments left to right, so the providers are queried in order from
   * appConfig through dispatcher. If one throws, the exception propagates, no mediator is built
   * and the later providers are never queried. Whether repeated calls see the same dependency
   * instances is up to each provider, not this factory.
   */
  @Override
  public OrderConfirmationMediator get() {
    return newInstance(appConfig.get(), context.get(), repository.get(), session.get(), navigator.get(), cmsProvider.get(), lifecycleOwner.get(), eventBus.get(), analytics.get(), tracker.get(), cartStorage.get(), checkoutStorage.get(), orderService.get(), priceCalculator.get(), couponService.get(), settingsRegistry.get(), resourceLoader.get(), paymentHelper.get(), productRepository.get(), keyboardManager.get(), validator.get(), stateHolder.get(), viewModelProvider.get(), lifecycleOwnerProvider.get(), eventLogger.get(), dispatcher.get());
  }

  /**
   * Only wraps the given providers and resolves none of them, so no dependency is created until
   * get is called.
   */
  public static CheckoutMediatorFactory create(Provider<EventBus> appConfig,
      Provider<Context> context, Provider<Navigator2> repository, Provider<NavigationHost> session,
      Provider<AccountRepository> navigator, Provider<ListenerRegistry> cmsProvider,
      Provider<LifecycleOwner> lifecycleOwner, Provider<ItemSource> eventBus,
      Provider<CheckoutRouter> analytics, Provider<OrderConfirmTracker> tracker,
      Provider<Storage<Resource<CartBO>>> cartStorage,
      Provider<Storage<CheckoutBO>> checkoutStorage, Provider<AccountSetupTracker> orderService,
      Provider<TrackingPayload> priceCalculator, Provider<CartPurchaseListener> couponService,
      Provider<SettingsRegistry> settingsRegistry, Provider<ViewCallback> resourceLoader,
      Provider<NavigationHelper> paymentHelper, Provider<ValidatorRegistry> productRepository,
      Provider<KeyboardManager> keyboardManager, Provider<SnackBarPresenter> validator,
      Provider<OrderDialogArgs> stateHolder, Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<UserSessionTracker> eventLogger, Provider<RoktPurchaseViewModel> dispatcher) {
    return new CheckoutMediatorFactory(appConfig, context, repository, session, navigator, cmsProvider, lifecycleOwner, eventBus, analytics, tracker, cartStorage, checkoutStorage, orderService, priceCalculator, couponService, settingsRegistry, resourceLoader, paymentHelper, productRepository, keyboardManager, validator, stateHolder, viewModelProvider, lifecycleOwnerProvider, eventLogger, dispatcher);
  }

  /**
   * Takes values that are already resolved. get routes through here, so both paths build the
   * mediator through the same single constructor call. Its parameters have the same names and
   * positions as the factory fields.
   */
  public static OrderConfirmationMediator newInstance(EventBus appConfig, Context context,
      Navigator2 repository, NavigationHost session, AccountRepository navigator,
      ListenerRegistry cmsProvider, LifecycleOwner lifecycleOwner, ItemSource eventBus,
      CheckoutRouter analytics, OrderConfirmTracker tracker, Storage<Resource<CartBO>> cartStorage,
      Storage<CheckoutBO> checkoutStorage, AccountSetupTracker orderService,
      TrackingPayload priceCalculator, CartPurchaseListener couponService,
      SettingsRegistry settingsRegistry, ViewCallback resourceLoader, NavigationHelper paymentHelper,
      ValidatorRegistry productRepository, KeyboardManager keyboardManager,
      SnackBarPresenter validator, OrderDialogArgs stateHolder, QvcViewModelProvider viewModelProvider,
      ViewLifecycleOwnerProvider lifecycleOwnerProvider, UserSessionTracker eventLogger,
      RoktPurchaseViewModel dispatcher) {
    // This argument list repeats the parameter list above in the same order. Adding a dependency
    // means editing the field, constructor, create, get and newInstance together, with every
    // position kept aligned.
    return new OrderConfirmationMediator(appConfig, context, repository, session, navigator, cmsProvider, lifecycleOwner, eventBus, analytics, tracker, cartStorage, checkoutStorage, orderService, priceCalculator, couponService, settingsRegistry, resourceLoader, paymentHelper, productRepository, keyboardManager, validator, stateHolder, viewModelProvider, lifecycleOwnerProvider, eventLogger, dispatcher);
  }
}
