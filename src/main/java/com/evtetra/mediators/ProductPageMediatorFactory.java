/*
 * Builds OrderReviewMediator instances for a Dagger graph from fifty-seven dependencies, each held
 * as a provider. create wraps the providers into a factory, get resolves every provider once in a
 * fixed order and passes the values to newInstance, and newInstance calls the OrderReviewMediator
 * constructor with them positionally. The field list, both parameter lists and the two call sites
 * all use that one order, so adding, removing or moving a dependency means editing all of them
 * together. The factory holds no state besides the providers and creates a new mediator on every
 * get call.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;

import analytics.checkout.BillingOptionsTracker;
import analytics.checkout.OrderReviewTracker;

import billing.BillingSelection;

import app.checkout.cart.CartViewFactory;

import app.checkout5.ActionEventHolder;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.Consumer;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;

import config.AppConfiguration;
import config.BuildConfigProvider;
import navigation.Navigator2;
import checkout.ShippingNavigator;
import lineitems.LineItemsProvider;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import app.decorations.CartEvents;

import api.decorators.CartErrorHandler;

import dialogs.CallUsDialogArgs;
import dialogs.DialogNavigator;
import dialogs.PaymentFlowDialogArgs;

import app.di.context.ErrorMessageMapper;

import org.greenrobot.eventbus.EventBus;

import app.module.ExtensionRegistry;

import app.flags2.FeatureFlag;


import feedback.FeedbackPrompter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import payment2.LineItem2;

import java.util.List;

import app.dialog.messages.DialogHelper;

import app.checkout.navigation.CheckoutNavigator;

import app.optin.ValidationAlertMatcher;

import app.cart7.OrderRepository;

import braintree.GooglePayIntegrator;

import app.paypal.PayPalErrorHandler;

import app.promo.CartSummary;

import screentracking.ScreenTracker;

import authentication.AuthenticationObservable;
import cartapi.PaymentOfferRepository;
import cartapi.CreditRepository;
import services.ProductDetailsMapper;
import app.checkout.repository.CartService;
import app.shipping.ShippingOptionsProvider;

import app.motion.CrashLogger;

import app.storage2.ScopedTokenStorage;

/**
 * Every field is final and is set once by the private constructor. No method changes the fields,
 * so one factory can serve repeated get calls, and each call produces a separate mediator.
 */
public final class ProductPageMediatorFactory implements Factory<OrderReviewMediator> {
  /**
   * Comes first in every list. The factory only passes the EventBus along: it neither registers
   * nor unregisters anything on it.
   */
  private final Provider<EventBus> sessionManager;

  private final Provider<CartService> productRepository;

  private final Provider<Navigator2> navigator;

  /**
   * Field names in this class often carry unrelated types, such as the ShippingNavigator held
   * here. Dagger matches arguments by type and position, not by field name, so check the type
   * before relying on the name.
   */
  private final Provider<ShippingNavigator> analyticsTracker;

  private final Provider<RemoteHandledExceptionLogger> exceptionLogger;

  private final Provider<TitleUpdatable> viewStateStore;

  private final Provider<SnackBarPresenter> priceFormatter;

  private final Provider<EspressoIdlingResourceWrapper> idlingResource;

  /**
   * AccountRepository, TitleUpdatable, EventBus, ListenerRegistry, LifecycleOwner and Bundle are
   * also constructor arguments of the other three mediators built in this package.
   */
  private final Provider<AccountRepository> productInteractor;

  private final Provider<CartViewFactory> wishlistManager;

  private final Provider<ListenerRegistry> contentManager;

  /**
   * A LifecycleOwner is resolved directly here, while viewLifecycleProvider supplies a
   * ViewLifecycleOwnerProvider. The mediator receives both as two separate objects of different
   * types, not one owner twice.
   */
  private final Provider<LifecycleOwner> lifecycleRegistry;

  /**
   * Holds a provider of a javax.inject.Provider rather than of a FeatureFlag, so get hands the
   * mediator the inner provider unresolved. The mediator can then call it for a FeatureFlag
   * whenever it needs one after construction, instead of receiving a single value fixed at build
   * time.
   */
  private final Provider<javax.inject.Provider<FeatureFlag>> pageLoader;

  private final Provider<DialogHelper> resourceProvider;

  private final Provider<OrderRepository> routeHelper;

  private final Provider<CheckoutNavigator> preferenceStore;

  private final Provider<Storage<CartSummary>> productStorage;

  private final Provider<FeedbackPrompter> imageLoader;

  private final Provider<LineItemsProvider> configRepository;

  private final Provider<CreditRepository> cartRepository;

  /**
   * Three Storage providers are told apart only by their type arguments (CartSummary, List of
   * LineItem2, BillingSelection), plus a fourth for ScopedTokenStorage.Token. Changing a type argument
   * moves the value to a different binding.
   */
  private final Provider<Storage<List<LineItem2>>> reviewStorage;

  private final Provider<Storage<BillingSelection>> promotionStorage;

  private final Provider<Intent> launchIntent;

  private final Provider<PayPalErrorHandler> addressManager;

  /**
   * CallUsDialogArgs here and PaymentFlowDialogArgs in productRouter are different types, so the
   * compiler does catch those two being swapped. The AuthenticationObservable pair gets no such
   * check.
   */
  private final Provider<CallUsDialogArgs> ctaProvider;

  private final Provider<PhoneCaller> phoneCaller;

  private final Provider<Bundle> savedState;

  private final Provider<PaymentFlowDialogArgs> productRouter;

  private final Provider<QvcViewModelProvider> viewModelProvider;

  /**
   * One of two AuthenticationObservable providers, the other being fulfillmentHelper. Because both
   * have the same type, swapping them in any parameter list or call site still compiles but hands
   * each value to the other constructor slot.
   */
  private final Provider<AuthenticationObservable> sizeGuide;

  private final Provider<CartErrorHandler> colorSelector;

  private final Provider<CrashLogger> stockChecker;

  private final Provider<ExtensionRegistry> deeplinkParser;

  private final Provider<OrderReviewTracker> sharingHelper;

  private final Provider<TrackingPayload> bannerRepository;

  private final Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider;

  private final Provider<ProductDetailsMapper> variantResolver;

  private final Provider<ShippingOptionsProvider> imageRepository;

  private final Provider<Storage<ScopedTokenStorage.Token>> mediaStorage;

  /**
   * Same type as sizeGuide. This one sits at position forty in every list and sizeGuide at
   * position thirty, and those positions must stay aligned with the OrderReviewMediator
   * constructor.
   */
  private final Provider<AuthenticationObservable> fulfillmentHelper;

  private final Provider<CartEvents> priceCalculator;

  /**
   * Context, Intent, Bundle and LifecycleOwner are all taken from the graph as providers too. They
   * are read when get runs, not when the factory is created.
   */
  private final Provider<Context> context;

  private final Provider<CartObservable> cartObservable;

  private final Provider<SettingsRegistry> settingsRegistry;

  /**
   * A Consumer parameterized with Navigator2. It is a separate binding from the plain Navigator2
   * held in navigator, and this factory does not connect the two values.
   */
  private final Provider<Consumer<Navigator2>> eventConsumer;

  private final Provider<ErrorMessageMapper> reviewLoader;

  private final Provider<ScreenTracker> recommendationLoader;

  private final Provider<ActionEventHolder> wishlistRepository;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PaymentOfferRepository> stockRepository;

  private final Provider<DialogNavigator> productMapper;

  private final Provider<BillingOptionsTracker> shippingEstimator;

  private final Provider<ValidationAlertMatcher> promoRepository;

  private final Provider<GooglePayIntegrator> loyaltyRepository;

  private final Provider<AppConfiguration> sizeRepository;

  private final Provider<BuildConfigProvider> couponRepository;

  /**
   * Boxed here but unboxed to a primitive boolean when get passes it to newInstance. A provider
   * returning null would therefore throw NullPointerException inside get, before the mediator is
   * built.
   */
  private final Provider<Boolean> isTablet;

  /**
   * Private so that create is the only entry point. It only stores the providers and calls none of
   * them, so building the factory resolves no dependency and cannot fail on a missing value.
   */
  private ProductPageMediatorFactory(Provider<EventBus> sessionManager,
      Provider<CartService> productRepository,
      Provider<Navigator2> navigator, Provider<ShippingNavigator> analyticsTracker,
      Provider<RemoteHandledExceptionLogger> exceptionLogger,
      Provider<TitleUpdatable> viewStateStore,
      Provider<SnackBarPresenter> priceFormatter,
      Provider<EspressoIdlingResourceWrapper> idlingResource,
      Provider<AccountRepository> productInteractor,
      Provider<CartViewFactory> wishlistManager, Provider<ListenerRegistry> contentManager,
      Provider<LifecycleOwner> lifecycleRegistry, Provider<javax.inject.Provider<FeatureFlag>> pageLoader,
      Provider<DialogHelper> resourceProvider, Provider<OrderRepository> routeHelper,
      Provider<CheckoutNavigator> preferenceStore, Provider<Storage<CartSummary>> productStorage,
      Provider<FeedbackPrompter> imageLoader, Provider<LineItemsProvider> configRepository,
      Provider<CreditRepository> cartRepository, Provider<Storage<List<LineItem2>>> reviewStorage,
      Provider<Storage<BillingSelection>> promotionStorage, Provider<Intent> launchIntent,
      Provider<PayPalErrorHandler> addressManager, Provider<CallUsDialogArgs> ctaProvider,
      Provider<PhoneCaller> phoneCaller, Provider<Bundle> savedState,
      Provider<PaymentFlowDialogArgs> productRouter,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<AuthenticationObservable> sizeGuide, Provider<CartErrorHandler> colorSelector,
      Provider<CrashLogger> stockChecker, Provider<ExtensionRegistry> deeplinkParser,
      Provider<OrderReviewTracker> sharingHelper, Provider<TrackingPayload> bannerRepository,
      Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
      Provider<ProductDetailsMapper> variantResolver,
      Provider<ShippingOptionsProvider> imageRepository,
      Provider<Storage<ScopedTokenStorage.Token>> mediaStorage,
      Provider<AuthenticationObservable> fulfillmentHelper, Provider<CartEvents> priceCalculator,
      Provider<Context> context, Provider<CartObservable> cartObservable,
      Provider<SettingsRegistry> settingsRegistry, Provider<Consumer<Navigator2>> eventConsumer,
      Provider<ErrorMessageMapper> reviewLoader,
      Provider<ScreenTracker> recommendationLoader,
      Provider<ActionEventHolder> wishlistRepository, Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentOfferRepository> stockRepository, Provider<DialogNavigator> productMapper,
      Provider<BillingOptionsTracker> shippingEstimator,
      Provider<ValidationAlertMatcher> promoRepository,
      Provider<GooglePayIntegrator> loyaltyRepository,
      Provider<AppConfiguration> sizeRepository,
      Provider<BuildConfigProvider> couponRepository, Provider<Boolean> isTablet) {
    // Assignments follow the parameter order. Leaving one out leaves a final field unassigned,
    // which the compiler rejects, but assigning a field from the wrong parameter of the same type
    // still compiles.
    this.sessionManager = sessionManager;
    this.productRepository = productRepository;
    this.navigator = navigator;
    this.analyticsTracker = analyticsTracker;
    this.exceptionLogger = exceptionLogger;
    this.viewStateStore = viewStateStore;
    this.priceFormatter = priceFormatter;
    this.idlingResource = idlingResource;
    this.productInteractor = productInteractor;
    this.wishlistManager = wishlistManager;
    this.contentManager = contentManager;
    this.lifecycleRegistry = lifecycleRegistry;
    this.pageLoader = pageLoader;
    this.resourceProvider = resourceProvider;
    this.routeHelper = routeHelper;
    this.preferenceStore = preferenceStore;
    this.productStorage = productStorage;
    this.imageLoader = imageLoader;
    this.configRepository = configRepository;
    this.cartRepository = cartRepository;
    this.reviewStorage = reviewStorage;
    this.promotionStorage = promotionStorage;
    this.launchIntent = launchIntent;
    this.addressManager = addressManager;
    this.ctaProvider = ctaProvider;
    this.phoneCaller = phoneCaller;
    this.savedState = savedState;
    this.productRouter = productRouter;
    this.viewModelProvider = viewModelProvider;
    this.sizeGuide = sizeGuide;
    this.colorSelector = colorSelector;
    this.stockChecker = stockChecker;
    this.deeplinkParser = deeplinkParser;
    this.sharingHelper = sharingHelper;
    this.bannerRepository = bannerRepository;
    this.viewLifecycleProvider = viewLifecycleProvider;
    this.variantResolver = variantResolver;
    this.imageRepository = imageRepository;
    this.mediaStorage = mediaStorage;
    this.fulfillmentHelper = fulfillmentHelper;
    this.priceCalculator = priceCalculator;
    this.context = context;
    this.cartObservable = cartObservable;
    this.settingsRegistry = settingsRegistry;
    this.eventConsumer = eventConsumer;
    this.reviewLoader = reviewLoader;
    this.recommendationLoader = recommendationLoader;
    this.wishlistRepository = wishlistRepository;
    this.schedulerProvider = schedulerProvider;
    this.stockRepository = stockRepository;
    this.productMapper = productMapper;
    this.shippingEstimator = shippingEstimator;
    this.promoRepository = promoRepository;
    this.loyaltyRepository = loyaltyRepository;
    this.sizeRepository = sizeRepository;
    this.couponRepository = couponRepository;
    this.isTablet = isTablet;
  }

  @Override
  public OrderReviewMediator get() {
    // Resolves the providers one by one, left to right, in constructor order, then delegates to
    // newInstance. If any provider throws, the ones before it have already been resolved and no
    // mediator is created. Values pass on unchecked, so a null reference from a provider reaches
    // the mediator constructor as is; only isTablet fails early on null.
    return newInstance(sessionManager.get(), productRepository.get(), navigator.get(), analyticsTracker.get(), exceptionLogger.get(), viewStateStore.get(), priceFormatter.get(), idlingResource.get(), productInteractor.get(), wishlistManager.get(), contentManager.get(), lifecycleRegistry.get(), pageLoader.get(), resourceProvider.get(), routeHelper.get(), preferenceStore.get(), productStorage.get(), imageLoader.get(), configRepository.get(), cartRepository.get(), reviewStorage.get(), promotionStorage.get(), launchIntent.get(), addressManager.get(), ctaProvider.get(), phoneCaller.get(), savedState.get(), productRouter.get(), viewModelProvider.get(), sizeGuide.get(), colorSelector.get(), stockChecker.get(), deeplinkParser.get(), sharingHelper.get(), bannerRepository.get(), viewLifecycleProvider.get(), variantResolver.get(), imageRepository.get(), mediaStorage.get(), fulfillmentHelper.get(), priceCalculator.get(), context.get(), cartObservable.get(), settingsRegistry.get(), eventConsumer.get(), reviewLoader.get(), recommendationLoader.get(), wishlistRepository.get(), schedulerProvider.get(), stockRepository.get(), productMapper.get(), shippingEstimator.get(), promoRepository.get(), loyaltyRepository.get(), sizeRepository.get(), couponRepository.get(), isTablet.get());
  }

  /**
   * Static entry point that takes the same fifty-seven providers in the same order as the private
   * constructor and returns a new factory wrapping them. Nothing is resolved here.
   */
  public static ProductPageMediatorFactory create(Provider<EventBus> sessionManager,
      Provider<CartService> productRepository,
      Provider<Navigator2> navigator, Provider<ShippingNavigator> analyticsTracker,
      Provider<RemoteHandledExceptionLogger> exceptionLogger,
      Provider<TitleUpdatable> viewStateStore,
      Provider<SnackBarPresenter> priceFormatter,
      Provider<EspressoIdlingResourceWrapper> idlingResource,
      Provider<AccountRepository> productInteractor, Provider<CartViewFactory> wishlistManager,
      Provider<ListenerRegistry> contentManager, Provider<LifecycleOwner> lifecycleRegistry,
      Provider<javax.inject.Provider<FeatureFlag>> pageLoader, Provider<DialogHelper> resourceProvider,
      Provider<OrderRepository> routeHelper, Provider<CheckoutNavigator> preferenceStore,
      Provider<Storage<CartSummary>> productStorage, Provider<FeedbackPrompter> imageLoader,
      Provider<LineItemsProvider> configRepository, Provider<CreditRepository> cartRepository,
      Provider<Storage<List<LineItem2>>> reviewStorage, Provider<Storage<BillingSelection>> promotionStorage,
      Provider<Intent> launchIntent, Provider<PayPalErrorHandler> addressManager,
      Provider<CallUsDialogArgs> ctaProvider, Provider<PhoneCaller> phoneCaller,
      Provider<Bundle> savedState, Provider<PaymentFlowDialogArgs> productRouter,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<AuthenticationObservable> sizeGuide, Provider<CartErrorHandler> colorSelector,
      Provider<CrashLogger> stockChecker, Provider<ExtensionRegistry> deeplinkParser,
      Provider<OrderReviewTracker> sharingHelper, Provider<TrackingPayload> bannerRepository,
      Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
      Provider<ProductDetailsMapper> variantResolver,
      Provider<ShippingOptionsProvider> imageRepository,
      Provider<Storage<ScopedTokenStorage.Token>> mediaStorage,
      Provider<AuthenticationObservable> fulfillmentHelper, Provider<CartEvents> priceCalculator,
      Provider<Context> context, Provider<CartObservable> cartObservable,
      Provider<SettingsRegistry> settingsRegistry, Provider<Consumer<Navigator2>> eventConsumer,
      Provider<ErrorMessageMapper> reviewLoader,
      Provider<ScreenTracker> recommendationLoader,
      Provider<ActionEventHolder> wishlistRepository, Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentOfferRepository> stockRepository, Provider<DialogNavigator> productMapper,
      Provider<BillingOptionsTracker> shippingEstimator,
      Provider<ValidationAlertMatcher> promoRepository,
      Provider<GooglePayIntegrator> loyaltyRepository, Provider<AppConfiguration> sizeRepository,
      Provider<BuildConfigProvider> couponRepository, Provider<Boolean> isTablet) {
    return new ProductPageMediatorFactory(sessionManager, productRepository, navigator, analyticsTracker, exceptionLogger, viewStateStore, priceFormatter, idlingResource, productInteractor, wishlistManager, contentManager, lifecycleRegistry, pageLoader, resourceProvider, routeHelper, preferenceStore, productStorage, imageLoader, configRepository, cartRepository, reviewStorage, promotionStorage, launchIntent, addressManager, ctaProvider, phoneCaller, savedState, productRouter, viewModelProvider, sizeGuide, colorSelector, stockChecker, deeplinkParser, sharingHelper, bannerRepository, viewLifecycleProvider, variantResolver, imageRepository, mediaStorage, fulfillmentHelper, priceCalculator, context, cartObservable, settingsRegistry, eventConsumer, reviewLoader, recommendationLoader, wishlistRepository, schedulerProvider, stockRepository, productMapper, shippingEstimator, promoRepository, loyaltyRepository, sizeRepository, couponRepository, isTablet);
  }

  /**
   * Builds the mediator from already resolved values, bypassing the providers. Two parameters
   * differ from a plain unwrapping of the fields: pageLoader stays a javax.inject.Provider, and
   * isTablet is a primitive boolean.
   */
  public static OrderReviewMediator newInstance(EventBus sessionManager,
      CartService productRepository, Navigator2 navigator,
      ShippingNavigator analyticsTracker, RemoteHandledExceptionLogger exceptionLogger,
      TitleUpdatable viewStateStore, SnackBarPresenter priceFormatter,
      EspressoIdlingResourceWrapper idlingResource, AccountRepository productInteractor,
      CartViewFactory wishlistManager, ListenerRegistry contentManager,
      LifecycleOwner lifecycleRegistry, javax.inject.Provider<FeatureFlag> pageLoader,
      DialogHelper resourceProvider, OrderRepository routeHelper,
      CheckoutNavigator preferenceStore, Storage<CartSummary> productStorage,
      FeedbackPrompter imageLoader, LineItemsProvider configRepository, CreditRepository cartRepository,
      Storage<List<LineItem2>> reviewStorage, Storage<BillingSelection> promotionStorage,
      Intent launchIntent, PayPalErrorHandler addressManager, CallUsDialogArgs ctaProvider,
      PhoneCaller phoneCaller, Bundle savedState, PaymentFlowDialogArgs productRouter,
      QvcViewModelProvider viewModelProvider, AuthenticationObservable sizeGuide,
      CartErrorHandler colorSelector, CrashLogger stockChecker,
      ExtensionRegistry deeplinkParser, OrderReviewTracker sharingHelper,
      TrackingPayload bannerRepository, ViewLifecycleOwnerProvider viewLifecycleProvider,
      ProductDetailsMapper variantResolver, ShippingOptionsProvider imageRepository,
      Storage<ScopedTokenStorage.Token> mediaStorage, AuthenticationObservable fulfillmentHelper,
      CartEvents priceCalculator, Context context, CartObservable cartObservable,
      SettingsRegistry settingsRegistry, Consumer<Navigator2> eventConsumer,
      ErrorMessageMapper reviewLoader, ScreenTracker recommendationLoader,
      ActionEventHolder wishlistRepository, SchedulerProvider schedulerProvider,
      PaymentOfferRepository stockRepository, DialogNavigator productMapper,
      BillingOptionsTracker shippingEstimator, ValidationAlertMatcher promoRepository,
      GooglePayIntegrator loyaltyRepository, AppConfiguration sizeRepository,
      BuildConfigProvider couponRepository, boolean isTablet) {
    // Forwards all fifty-seven arguments in order to the OrderReviewMediator constructor. A new
    // mediator is allocated on every call, and nothing is cached.
    return new OrderReviewMediator(sessionManager, productRepository, navigator, analyticsTracker, exceptionLogger, viewStateStore, priceFormatter, idlingResource, productInteractor, wishlistManager, contentManager, lifecycleRegistry, pageLoader, resourceProvider, routeHelper, preferenceStore, productStorage, imageLoader, configRepository, cartRepository, reviewStorage, promotionStorage, launchIntent, addressManager, ctaProvider, phoneCaller, savedState, productRouter, viewModelProvider, sizeGuide, colorSelector, stockChecker, deeplinkParser, sharingHelper, bannerRepository, viewLifecycleProvider, variantResolver, imageRepository, mediaStorage, fulfillmentHelper, priceCalculator, context, cartObservable, settingsRegistry, eventConsumer, reviewLoader, recommendationLoader, wishlistRepository, schedulerProvider, stockRepository, productMapper, shippingEstimator, promoRepository, loyaltyRepository, sizeRepository, couponRepository, isTablet);
  }
}
