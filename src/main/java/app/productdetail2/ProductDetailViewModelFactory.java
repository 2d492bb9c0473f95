/*
 * Assembles ProductDetailPresenter2 from twenty-three providers. create() stores them unresolved.
 * Each get() resolves every provider once, in field order, and passes the values by position
 * through newInstance to the presenter constructor, so each call yields a new presenter. Several
 * inputs are types that other factories here produce: ProductDetailLoader from
 * CartPresenterFactory, AnalyticsNameProvider from DefaultInstanceFactory and CheckoutNavigator
 * from CheckoutStorageFactory. One input is a Boolean that becomes the primitive
 * markPlacementEnabled flag.
 */
package app.productdetail2;

import app.module.ExtensionRegistry;

import app.analytics.checkout.ProductDetailAnalytics;

import app.cart3.CartPresenter;

import app.checkout8.CheckoutPathManager;

import app.di6.ProductItemConverter;
import app.di6.ProductSummaryConverter2;

import app.listing.tracking.SearchEventListener;

import app.productdetail.model.ProductModuleFactory;

import authentication.AuthenticationObservable;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pdp.dialog.AddToWishlistFailureDialog;
import pdp.dialog.WishlistSuccessDialog;

public final class ProductDetailViewModelFactory implements Factory<ProductDetailPresenter2> {
  /**
   * ProductDetailLoader is the type CartPresenterFactory builds; it is resolved first in get().
   */
  private final Provider<ProductDetailLoader> loaderProvider;

  private final Provider<ProductModuleFactory> moduleFactoryProvider;

  /**
   * ProductDetailArguments is also an input to ScreenPresenterFactory and
   * SettingsPresenterFactory; here it is resolved once per get().
   */
  private final Provider<ProductDetailArguments> argumentsProvider;

  /**
   * Its value is the AnalyticsNameProvider type, which DefaultInstanceFactory builds new on each
   * call.
   */
  private final Provider<AnalyticsNameProvider> analyticsNameProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Resolving this yields a ViewLifecycleOwnerProvider, which is passed on as an object; no
   * lifecycle owner is looked up here.
   */
  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  /**
   * Navigator2 and ProductDetailNavigator are separate inputs, each with its own provider.
   */
  private final Provider<Navigator2> navigatorProvider;

  /**
   * Both wishlist dialogs are resolved on every get(), each from its own provider.
   */
  private final Provider<WishlistSuccessDialog> wishlistSuccessDialogProvider;

  private final Provider<AddToWishlistFailureDialog> wishlistFailureDialogProvider;

  /**
   * AuthenticationObservable, like CheckoutPathManager and QvcViewModelProvider below, is also an
   * input to PelmeZaViewModelFactory, and each factory resolves it from its own provider.
   */
  private final Provider<AuthenticationObservable> authenticationObservableProvider;

  private final Provider<CheckoutPathManager> checkoutPathManagerProvider;

  private final Provider<QvcViewModelProvider> viewModelProvider;

  /**
   * CheckoutNavigator is the type CheckoutStorageFactory builds from checkout storage and the host
   * activity.
   */
  private final Provider<CheckoutNavigator> checkoutNavigatorProvider;

  private final Provider<ExtensionRegistry> extensionRegistryProvider;

  private final Provider<CartPresenter> cartPresenterProvider;

  /**
   * ProductDetailNavigator is a different type from the ProductDetailNavigator2 that
   * SettingsPresenterFactory builds.
   */
  private final Provider<ProductDetailNavigator> productDetailNavigatorProvider;

  /**
   * An EventBus from the greenrobot library, resolved on each get() like every other input.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * ProductItemConverter and ProductSummaryConverter2 reach newInstance as converter and
   * converter2; they are distinct types, both imported from app.di6.
   */
  private final Provider<ProductItemConverter> productItemConverterProvider;

  /**
   * Typed with the imported app.analytics.checkout.ProductDetailAnalytics. A single-type import
   * shadows the same-named class in this package, so this is not the type AnalyticsEventFactory
   * builds.
   */
  private final Provider<ProductDetailAnalytics> analyticsHelperProvider;

  /**
   * SearchEventListener reaches newInstance as eventListener.
   */
  private final Provider<SearchEventListener> searchEventListenerProvider;

  /**
   * Supplies the flag that newInstance receives as markPlacementEnabled. get() unboxes it, so a
   * null Boolean from this provider throws NullPointerException before the presenter exists.
   */
  private final Provider<Boolean> booleanProvider;

  /**
   * Holds a RecommendationProcessor, which newInstance receives as eventDetail.
   */
  private final Provider<RecommendationProcessor> eventDetailProvider;

  private final Provider<ProductSummaryConverter2> summaryConverterProvider;

  /**
   * Private; stores twenty-three references and resolves none of them.
   */
  private ProductDetailViewModelFactory(Provider<ProductDetailLoader> loaderProvider,
      Provider<ProductModuleFactory> moduleFactoryProvider,
      Provider<ProductDetailArguments> argumentsProvider,
      Provider<AnalyticsNameProvider> analyticsNameProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<Navigator2> navigatorProvider, Provider<WishlistSuccessDialog> wishlistSuccessDialogProvider,
      Provider<AddToWishlistFailureDialog> wishlistFailureDialogProvider,
      Provider<AuthenticationObservable> authenticationObservableProvider, Provider<CheckoutPathManager> checkoutPathManagerProvider,
      Provider<QvcViewModelProvider> viewModelProvider, Provider<CheckoutNavigator> checkoutNavigatorProvider,
      Provider<ExtensionRegistry> extensionRegistryProvider, Provider<CartPresenter> cartPresenterProvider,
      Provider<ProductDetailNavigator> productDetailNavigatorProvider, Provider<EventBus> eventBusProvider,
      Provider<ProductItemConverter> productItemConverterProvider, Provider<ProductDetailAnalytics> analyticsHelperProvider,
      Provider<SearchEventListener> searchEventListenerProvider, Provider<Boolean> booleanProvider,
      Provider<RecommendationProcessor> eventDetailProvider, Provider<ProductSummaryConverter2> summaryConverterProvider) {
    this.loaderProvider = loaderProvider;
    this.moduleFactoryProvider = moduleFactoryProvider;
    this.argumentsProvider = argumentsProvider;
    this.analyticsNameProvider = analyticsNameProvider;
    this.schedulerProvider = schedulerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.navigatorProvider = navigatorProvider;
    this.wishlistSuccessDialogProvider = wishlistSuccessDialogProvider;
    this.wishlistFailureDialogProvider = wishlistFailureDialogProvider;
    this.authenticationObservableProvider = authenticationObservableProvider;
    this.checkoutPathManagerProvider = checkoutPathManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.checkoutNavigatorProvider = checkoutNavigatorProvider;
    this.extensionRegistryProvider = extensionRegistryProvider;
    this.cartPresenterProvider = cartPresenterProvider;
    this.productDetailNavigatorProvider = productDetailNavigatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.productItemConverterProvider = productItemConverterProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.searchEventListenerProvider = searchEventListenerProvider;
    this.booleanProvider = booleanProvider;
    this.eventDetailProvider = eventDetailProvider;
    this.summaryConverterProvider = summaryConverterProvider;
  }

  /**
   * Twenty-three lookups run in field order before construction. An exception from any provider,
   * including a null Boolean that fails to unbox, ends the call with no presenter built.
   */
  @Override
  public ProductDetailPresenter2 get() {
    return newInstance(loaderProvider.get(), moduleFactoryProvider.get(), argumentsProvider.get(), analyticsNameProvider.get(), schedulerProvider.get(), lifecycleOwnerProvider.get(), navigatorProvider.get(), wishlistSuccessDialogProvider.get(), wishlistFailureDialogProvider.get(), authenticationObservableProvider.get(), checkoutPathManagerProvider.get(), viewModelProvider.get(), checkoutNavigatorProvider.get(), extensionRegistryProvider.get(), cartPresenterProvider.get(), productDetailNavigatorProvider.get(), eventBusProvider.get(), productItemConverterProvider.get(), analyticsHelperProvider.get(), searchEventListenerProvider.get(), booleanProvider.get(), eventDetailProvider.get(), summaryConverterProvider.get());
  }

  /**
   * The public way to obtain this factory. Provider<T> is invariant in T and every parameter has a
   * distinct T, so passing providers in the wrong slot fails to compile. newInstance takes plain
   * values and gives that guarantee only where the value types are unrelated.
   */
  public static ProductDetailViewModelFactory create(
      Provider<ProductDetailLoader> loaderProvider,
      Provider<ProductModuleFactory> moduleFactoryProvider,
      Provider<ProductDetailArguments> argumentsProvider,
      Provider<AnalyticsNameProvider> analyticsNameProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<Navigator2> navigatorProvider, Provider<WishlistSuccessDialog> wishlistSuccessDialogProvider,
      Provider<AddToWishlistFailureDialog> wishlistFailureDialogProvider,
      Provider<AuthenticationObservable> authenticationObservableProvider, Provider<CheckoutPathManager> checkoutPathManagerProvider,
      Provider<QvcViewModelProvider> viewModelProvider, Provider<CheckoutNavigator> checkoutNavigatorProvider,
      Provider<ExtensionRegistry> extensionRegistryProvider, Provider<CartPresenter> cartPresenterProvider,
      Provider<ProductDetailNavigator> productDetailNavigatorProvider, Provider<EventBus> eventBusProvider,
      Provider<ProductItemConverter> productItemConverterProvider, Provider<ProductDetailAnalytics> analyticsHelperProvider,
      Provider<SearchEventListener> searchEventListenerProvider, Provider<Boolean> booleanProvider,
      Provider<RecommendationProcessor> eventDetailProvider, Provider<ProductSummaryConverter2> summaryConverterProvider) {
    return new ProductDetailViewModelFactory(loaderProvider, moduleFactoryProvider, argumentsProvider, analyticsNameProvider, schedulerProvider, lifecycleOwnerProvider, navigatorProvider, wishlistSuccessDialogProvider, wishlistFailureDialogProvider, authenticationObservableProvider, checkoutPathManagerProvider, viewModelProvider, checkoutNavigatorProvider, extensionRegistryProvider, cartPresenterProvider, productDetailNavigatorProvider, eventBusProvider, productItemConverterProvider, analyticsHelperProvider, searchEventListenerProvider, booleanProvider, eventDetailProvider, summaryConverterProvider);
  }

  /**
   * Direct path: takes values already resolved, including markPlacementEnabled as a primitive, and
   * forwards all twenty-three unchanged and in order to the ProductDetailPresenter2 constructor.
   */
  public static ProductDetailPresenter2 newInstance(ProductDetailLoader productDetailLoader,
      ProductModuleFactory productModuleFactory, ProductDetailArguments arguments,
      AnalyticsNameProvider analyticsNameProvider, SchedulerProvider schedulerProvider,
      ViewLifecycleOwnerProvider viewLifecycleOwnerProvider, Navigator2 navigator,
      WishlistSuccessDialog wishlistSuccessDialog,
      AddToWishlistFailureDialog addToWishlistFailureDialog,
      AuthenticationObservable authenticationObservable, CheckoutPathManager checkoutPathManager,
      QvcViewModelProvider qvcViewModelProvider, CheckoutNavigator checkoutNavigator,
      ExtensionRegistry extensionRegistry, CartPresenter cartPresenter,
      ProductDetailNavigator productDetailNavigator, EventBus eventBus, ProductItemConverter converter,
      ProductDetailAnalytics analyticsHelper, SearchEventListener eventListener,
      boolean markPlacementEnabled, RecommendationProcessor eventDetail, ProductSummaryConverter2 converter2) {
    return new ProductDetailPresenter2(productDetailLoader, productModuleFactory, arguments, analyticsNameProvider, schedulerProvider, viewLifecycleOwnerProvider, navigator, wishlistSuccessDialog, addToWishlistFailureDialog, authenticationObservable, checkoutPathManager, qvcViewModelProvider, checkoutNavigator, extensionRegistry, cartPresenter, productDetailNavigator, eventBus, converter, analyticsHelper, eventListener, markPlacementEnabled, eventDetail, converter2);
  }
}
