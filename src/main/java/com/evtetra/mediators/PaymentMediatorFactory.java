/*
 * Assembles PaymentMethodsPresenter objects for dependency injection. A private constructor stores
 * one Provider per presenter dependency, covering account, cart, credits, payment-method storages,
 * PayPal and Google Pay parts, trackers and dialog arguments. create is the only public way to get
 * the factory. Each get call resolves every provider in a fixed left-to-right order and passes the
 * values to the static newInstance, which calls the presenter constructor, so each call yields a
 * new presenter. The field list, constructor, create, get and newInstance all repeat one sequence
 * and must stay aligned.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import app.module.ExtensionRegistry;

import app.checkout.di.CheckoutCartUpdater;
import app.checkout.payment.ApplyCreditsUseCase;
import app.checkout.payment.CheckoutMessageProvider;

import app.checkout5.FeatureFlags;
import app.checkout5.PriceFormatter2;
import app.checkout5.ProductHelper;

import app.checkout11.NoArgsFactoryE;

import app.storage2.OutcomeStorage;
import app.storage2.PaypalFlagStorage;
import app.storage2.ReferenceFlagCache;

import analytics.checkout.PaymentMethodTracker;
import analytics.checkout.PaymentMethodTracker2;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.LifecycleOwner;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;

import dialogs.CallUsDialogArgs;
import dialogs.DialogHelper;
import dialogs.QCardDialogArgs;

import app.checkout7.CheckoutService;

import app.payment.PaymentErrorHandler;

import app.paypal2.PayPalPaymentFlow;

import braintree.GooglePayIntegrator;

import credits.CreditsState;

import java.util.List;

import navigation.Navigator2;
import presentation.AddCardNavigator;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;
import presentation.LoadingController;

import app.checkout.repository.CartService;

import account.AccountRepository;

import payment.PaymentMethod;

import app.paypal.PayPalErrorHandler;

import app.cart7.OrderRepository;

import resource.Resource;

import feature.toggle.FeatureToggle;

import app.promo.CartSummary;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * No dependency exists while the factory sits idle. Every field is a Provider that is called only
 * inside get, once per get call.
 */
public final class PaymentMediatorFactory implements Factory<PaymentMethodsPresenter> {
  /**
   * TitleUpdatable is the first argument here and the EventBus the second. This matches
   * CheckoutSummaryMediatorFactory but not CheckoutMediatorFactory, so positions must be taken
   * from this class's own lists.
   */
  private final Provider<TitleUpdatable> session;

  private final Provider<EventBus> appConfig;

  private final Provider<AccountRepository> repository;

  private final Provider<CartService> cartService;

  private final Provider<Navigator2> productService;

  private final Provider<ListenerRegistry> cmsProvider;

  /**
   * The LifecycleOwner value and the ViewLifecycleOwnerProvider further down are separate types
   * and separate arguments. Both are resolved at get time like everything else.
   */
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<ApplyCreditsUseCase> networkClient;

  private final Provider<CartObservable> cartObservable;

  private final Provider<CheckoutService> itemMapper;

  private final Provider<CheckoutMessageProvider> sessionStore;

  private final Provider<SnackBarPresenter> addressService;

  private final Provider<OrderRepository> paymentGateway;

  private final Provider<CheckoutCartUpdater> wishlistService;

  /**
   * Several Storage providers differ only by type argument (payment methods, CartSummary,
   * NoArgsFactoryE, CreditsState, Outcome2). The generic type is what separates them, so keep it exact
   * when editing.
   */
  private final Provider<Storage<Resource<List<PaymentMethod>>>> productStorage;

  private final Provider<ExtensionRegistry> bannerLoader;

  private final Provider<Storage<CartSummary>> profileStorage;

  private final Provider<ProductHelper> listingHelper;

  private final Provider<DialogHelper> optionsResolver;

  private final Provider<Storage<NoArgsFactoryE>> orderStorage;

  private final Provider<PhoneCaller> phoneCaller;

  private final Provider<QvcViewModelProvider> viewModelProvider;

  /**
   * This dialog-argument provider and QCardDialogArgs further down are resolved on every get. Each
   * presenter receives whatever arguments object its provider yields at that moment.
   */
  private final Provider<CallUsDialogArgs> stateMachine;

  private final Provider<Storage<CreditsState>> addressStorage;

  private final Provider<Storage<OutcomeStorage.Outcome2>> couponStorage;

  private final Provider<LoadingController> trackingService;

  /**
   * routeNavigator and priceCalculator are the only pair of providers sharing a type,
   * Provider<TrackingPayload>. They are told apart only by position: in get, routeNavigator is the
   * 27th argument and priceCalculator the 32nd. Swapping them anywhere compiles cleanly and
   * silently exchanges the two values the presenter receives.
   */
  private final Provider<TrackingPayload> routeNavigator;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private final Provider<PayPalErrorHandler> imageLoader;

  private final Provider<ReferenceFlagCache> errorHandler;

  /**
   * PaymentMethodTracker2 here and PaymentMethodTracker in featureToggles are distinct types
   * despite the similar names. Unlike the TrackingPayload pair, the compiler rejects a swap
   * between them.
   */
  private final Provider<PaymentMethodTracker2> flagsProvider;

  /**
   * Second TrackingPayload provider. It must stay at position 32, after routeNavigator at 27, in
   * the constructor, create, get, newInstance and the presenter call alike.
   */
  private final Provider<TrackingPayload> priceCalculator;

  private final Provider<PaypalFlagStorage> localeProvider;

  private final Provider<PayPalPaymentFlow> sizeResolver;

  private final Provider<AddCardNavigator> pageTracker;

  private final Provider<PriceFormatter2> contentResolver;

  private final Provider<FeatureFlags> contentMapper;

  /**
   * The factory does no threading itself. get runs on whichever thread calls it, and every
   * provider, this one included, is queried on that thread.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FeatureToggle> eventRouter;

  /**
   * The Bundle is resolved at get time like every other value. The presenter receives whatever
   * Bundle the provider yields then, not one captured when the factory was created.
   */
  private final Provider<Bundle> savedState;

  private final Provider<AccessTokenAccessor> tokenAccessor;

  private final Provider<GooglePayIntegrator> cookieStore;

  private final Provider<KeyboardManager> keyboardManager;

  private final Provider<PaymentErrorHandler> paymentErrorHandler;

  private final Provider<QCardDialogArgs> sessionTracker;

  private final Provider<PaymentMethodTracker> featureToggles;

  /**
   * Private and free of checks. It only stores the providers, so a missing or null binding shows
   * up at get, not here.
   */
  private PaymentMediatorFactory(Provider<TitleUpdatable> session, Provider<EventBus> appConfig,
      Provider<AccountRepository> repository, Provider<CartService> cartService,
      Provider<Navigator2> productService, Provider<ListenerRegistry> cmsProvider,
      Provider<LifecycleOwner> lifecycleOwner, Provider<ApplyCreditsUseCase> networkClient,
      Provider<CartObservable> cartObservable, Provider<CheckoutService> itemMapper,
      Provider<CheckoutMessageProvider> sessionStore, Provider<SnackBarPresenter> addressService,
      Provider<OrderRepository> paymentGateway, Provider<CheckoutCartUpdater> wishlistService,
      Provider<Storage<Resource<List<PaymentMethod>>>> productStorage,
      Provider<ExtensionRegistry> bannerLoader, Provider<Storage<CartSummary>> profileStorage,
      Provider<ProductHelper> listingHelper, Provider<DialogHelper> optionsResolver,
      Provider<Storage<NoArgsFactoryE>> orderStorage, Provider<PhoneCaller> phoneCaller,
      Provider<QvcViewModelProvider> viewModelProvider, Provider<CallUsDialogArgs> stateMachine,
      Provider<Storage<CreditsState>> addressStorage, Provider<Storage<OutcomeStorage.Outcome2>> couponStorage,
      Provider<LoadingController> trackingService, Provider<TrackingPayload> routeNavigator,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<PayPalErrorHandler> imageLoader, Provider<ReferenceFlagCache> errorHandler,
      Provider<PaymentMethodTracker2> flagsProvider, Provider<TrackingPayload> priceCalculator,
      Provider<PaypalFlagStorage> localeProvider, Provider<PayPalPaymentFlow> sizeResolver,
      Provider<AddCardNavigator> pageTracker, Provider<PriceFormatter2> contentResolver,
      Provider<FeatureFlags> contentMapper, Provider<SchedulerProvider> schedulerProvider,
      Provider<FeatureToggle> eventRouter, Provider<Bundle> savedState,
      Provider<AccessTokenAccessor> tokenAccessor, Provider<GooglePayIntegrator> cookieStore,
      Provider<KeyboardManager> keyboardManager,
      Provider<PaymentErrorHandler> paymentErrorHandler, Provider<QCardDialogArgs> sessionTracker,
      Provider<PaymentMethodTracker> featureToggles) {
    // Each parameter goes to the field of the same name. Swapping the routeNavigator and
    // priceCalculator assignments would compile and go unnoticed, because those two share a type.
    // Any other mismatch is a type error.
    this.session = session;
    this.appConfig = appConfig;
    this.repository = repository;
    this.cartService = cartService;
    this.productService = productService;
    this.cmsProvider = cmsProvider;
    this.lifecycleOwner = lifecycleOwner;
    this.networkClient = networkClient;
    this.cartObservable = cartObservable;
    this.itemMapper = itemMapper;
    this.sessionStore = sessionStore;
    this.addressService = addressService;
    this.paymentGateway = paymentGateway;
    this.wishlistService = wishlistService;
    this.productStorage = productStorage;
    this.bannerLoader = bannerLoader;
    this.profileStorage = profileStorage;
    this.listingHelper = listingHelper;
    this.optionsResolver = optionsResolver;
    this.orderStorage = orderStorage;
    this.phoneCaller = phoneCaller;
    this.viewModelProvider = viewModelProvider;
    this.stateMachine = stateMachine;
    this.addressStorage = addressStorage;
    this.couponStorage = couponStorage;
    this.trackingService = trackingService;
    this.routeNavigator = routeNavigator;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.imageLoader = imageLoader;
    this.errorHandler = errorHandler;
    this.flagsProvider = flagsProvider;
    this.priceCalculator = priceCalculator;
    this.localeProvider = localeProvider;
    this.sizeResolver = sizeResolver;
    this.pageTracker = pageTracker;
    this.contentResolver = contentResolver;
    this.contentMapper = contentMapper;
    this.schedulerProvider = schedulerProvider;
    this.eventRouter = eventRouter;
    this.savedState = savedState;
    this.tokenAccessor = tokenAccessor;
    this.cookieStore = cookieStore;
    this.keyboardManager = keyboardManager;
    this.paymentErrorHandler = paymentErrorHandler;
    this.sessionTracker = sessionTracker;
    this.featureToggles = featureToggles;
  }

  /**
   * Returns a new presenter on every call. Java evaluates the arguments left to right, from
   * session to featureToggles, and an exception from one provider aborts the build. For example,
   * if the savedState provider throws, no presenter is created, and tokenAccessor through
   * featureToggles are never queried.
   */
  @Override
  public PaymentMethodsPresenter get() {
    return newInstance(session.get(), appConfig.get(), repository.get(), cartService.get(), productService.get(), cmsProvider.get(), lifecycleOwner.get(), networkClient.get(), cartObservable.get(), itemMapper.get(), sessionStore.get(), addressService.get(), paymentGateway.get(), wishlistService.get(), productStorage.get(), bannerLoader.get(), profileStorage.get(), listingHelper.get(), optionsResolver.get(), orderStorage.get(), phoneCaller.get(), viewModelProvider.get(), stateMachine.get(), addressStorage.get(), couponStorage.get(), trackingService.get(), routeNavigator.get(), lifecycleOwnerProvider.get(), imageLoader.get(), errorHandler.get(), flagsProvider.get(), priceCalculator.get(), localeProvider.get(), sizeResolver.get(), pageTracker.get(), contentResolver.get(), contentMapper.get(), schedulerProvider.get(), eventRouter.get(), savedState.get(), tokenAccessor.get(), cookieStore.get(), keyboardManager.get(), paymentErrorHandler.get(), sessionTracker.get(), featureToggles.get());
  }

  /**
   * Only wraps the given providers and resolves none of them, so creating the factory creates no
   * dependency.
   */
  public static PaymentMediatorFactory create(Provider<TitleUpdatable> session,
      Provider<EventBus> appConfig, Provider<AccountRepository> repository,
      Provider<CartService> cartService, Provider<Navigator2> productService,
      Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleOwner,
      Provider<ApplyCreditsUseCase> networkClient, Provider<CartObservable> cartObservable,
      Provider<CheckoutService> itemMapper, Provider<CheckoutMessageProvider> sessionStore,
      Provider<SnackBarPresenter> addressService, Provider<OrderRepository> paymentGateway,
      Provider<CheckoutCartUpdater> wishlistService,
      Provider<Storage<Resource<List<PaymentMethod>>>> productStorage,
      Provider<ExtensionRegistry> bannerLoader, Provider<Storage<CartSummary>> profileStorage,
      Provider<ProductHelper> listingHelper, Provider<DialogHelper> optionsResolver,
      Provider<Storage<NoArgsFactoryE>> orderStorage, Provider<PhoneCaller> phoneCaller,
      Provider<QvcViewModelProvider> viewModelProvider, Provider<CallUsDialogArgs> stateMachine,
      Provider<Storage<CreditsState>> addressStorage, Provider<Storage<OutcomeStorage.Outcome2>> couponStorage,
      Provider<LoadingController> trackingService, Provider<TrackingPayload> routeNavigator,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<PayPalErrorHandler> imageLoader, Provider<ReferenceFlagCache> errorHandler,
      Provider<PaymentMethodTracker2> flagsProvider, Provider<TrackingPayload> priceCalculator,
      Provider<PaypalFlagStorage> localeProvider, Provider<PayPalPaymentFlow> sizeResolver,
      Provider<AddCardNavigator> pageTracker, Provider<PriceFormatter2> contentResolver,
      Provider<FeatureFlags> contentMapper, Provider<SchedulerProvider> schedulerProvider,
      Provider<FeatureToggle> eventRouter, Provider<Bundle> savedState,
      Provider<AccessTokenAccessor> tokenAccessor, Provider<GooglePayIntegrator> cookieStore,
      Provider<KeyboardManager> keyboardManager,
      Provider<PaymentErrorHandler> paymentErrorHandler, Provider<QCardDialogArgs> sessionTracker,
      Provider<PaymentMethodTracker> featureToggles) {
    return new PaymentMediatorFactory(session, appConfig, repository, cartService, productService, cmsProvider, lifecycleOwner, networkClient, cartObservable, itemMapper, sessionStore, addressService, paymentGateway, wishlistService, productStorage, bannerLoader, profileStorage, listingHelper, optionsResolver, orderStorage, phoneCaller, viewModelProvider, stateMachine, addressStorage, couponStorage, trackingService, routeNavigator, lifecycleOwnerProvider, imageLoader, errorHandler, flagsProvider, priceCalculator, localeProvider, sizeResolver, pageTracker, contentResolver, contentMapper, schedulerProvider, eventRouter, savedState, tokenAccessor, cookieStore, keyboardManager, paymentErrorHandler, sessionTracker, featureToggles);
  }

  /**
   * Takes values that are already resolved. get funnels through here, so this is the single place
   * the factory calls the presenter constructor.
   */
  public static PaymentMethodsPresenter newInstance(TitleUpdatable session, EventBus appConfig,
      AccountRepository repository, CartService cartService, Navigator2 productService,
      ListenerRegistry cmsProvider, LifecycleOwner lifecycleOwner,
      ApplyCreditsUseCase networkClient, CartObservable cartObservable, CheckoutService itemMapper,
      CheckoutMessageProvider sessionStore, SnackBarPresenter addressService,
      OrderRepository paymentGateway, CheckoutCartUpdater wishlistService,
      Storage<Resource<List<PaymentMethod>>> productStorage, ExtensionRegistry bannerLoader,
      Storage<CartSummary> profileStorage, ProductHelper listingHelper,
      DialogHelper optionsResolver, Storage<NoArgsFactoryE> orderStorage, PhoneCaller phoneCaller,
      QvcViewModelProvider viewModelProvider, CallUsDialogArgs stateMachine,
      Storage<CreditsState> addressStorage, Storage<OutcomeStorage.Outcome2> couponStorage,
      LoadingController trackingService, TrackingPayload routeNavigator,
      ViewLifecycleOwnerProvider lifecycleOwnerProvider, PayPalErrorHandler imageLoader,
      ReferenceFlagCache errorHandler, PaymentMethodTracker2 flagsProvider,
      TrackingPayload priceCalculator, PaypalFlagStorage localeProvider,
      PayPalPaymentFlow sizeResolver, AddCardNavigator pageTracker,
      PriceFormatter2 contentResolver, FeatureFlags contentMapper,
      SchedulerProvider schedulerProvider, FeatureToggle eventRouter, Bundle savedState,
      AccessTokenAccessor tokenAccessor, GooglePayIntegrator cookieStore,
      KeyboardManager keyboardManager, PaymentErrorHandler paymentErrorHandler,
      QCardDialogArgs sessionTracker, PaymentMethodTracker featureToggles) {
    // Arguments mirror the parameter list above position by position, 46 in all. A new dependency
    // must be inserted at the same index in the field list, constructor, create, get and here.
    return new PaymentMethodsPresenter(session, appConfig, repository, cartService, productService, cmsProvider, lifecycleOwner, networkClient, cartObservable, itemMapper, sessionStore, addressService, paymentGateway, wishlistService, productStorage, bannerLoader, profileStorage, listingHelper, optionsResolver, orderStorage, phoneCaller, viewModelProvider, stateMachine, addressStorage, couponStorage, trackingService, routeNavigator, lifecycleOwnerProvider, imageLoader, errorHandler, flagsProvider, priceCalculator, localeProvider, sizeResolver, pageTracker, contentResolver, contentMapper, schedulerProvider, eventRouter, savedState, tokenAccessor, cookieStore, keyboardManager, paymentErrorHandler, sessionTracker, featureToggles);
  }
}
