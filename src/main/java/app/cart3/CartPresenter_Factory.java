/*
 * Builds CartPresenter objects for Dagger from fifteen providers, one for each constructor
 * parameter. create stores the providers, and get pulls one value from each and calls newInstance.
 * newInstance calls the presenter's constructor directly, so a presenter can also be built from
 * plain values without injection. The factory keeps no instance of its own: each get returns a new
 * CartPresenter, and whether its dependencies are shared depends only on how the providers behave.
 */
package app.cart3;

import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.interfaces.apiobservable.CartObservable;

import account.AccountRepository;

import dialogs.AllocatedQuantityDialogArgs;

import app.cart7.LoginStateProvider;

import navigation.Navigator2;
import ui.TrackingPayload;

import product.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  /**
   * The fields follow the presenter constructor's parameter order, starting with the dialog-result
   * source rather than the cart API.
   */
  private final Provider<AccountRepository> bundleSourceProvider;

  private final Provider<AllocatedQuantityDialogArgs> bundleParserProvider;

  /**
   * Supplies the cart API whose addCartItem the presenter calls for adds, retries and stock
   * re-adds.
   */
  private final Provider<CartObservable> cartObservableProvider;

  /**
   * Supplies the idling wrapper that the presenter raises and lowers around its result chain.
   */
  private final Provider<EspressoIdlingResourceWrapper> idlingResourceProvider;

  /**
   * Supplies the ProductRepository whose getProduct fills in missing product data.
   */
  private final Provider<ProductRepository> cartApiProvider;

  /**
   * Supplies the navigator that may take over an add for entries whose itemId is below 32.
   */
  private final Provider<PersonalizationNavigator> skipPolicyProvider;

  /**
   * Supplies the Storage from which the presenter reads cartState and status, and which it resets
   * after each outcome.
   */
  private final Provider<Storage<CartEntry>> cartStorageProvider;

  /**
   * Supplies the CartLoader whose resultSubject the presenter both reads and writes.
   */
  private final Provider<CartLoader> cartStateStoreProvider;

  private final Provider<CartEventBus> eventBusProvider;

  /**
   * Supplies the handler that receives each cart error together with a flag that is true when
   * cartState is 1.
   */
  private final Provider<CartErrorHandler> itemUpdaterProvider;

  /**
   * Must yield a CartItemConverter at runtime, because checkStockAndFetch casts it to that class.
   */
  private final Provider<Converter<CartEntry, CartItem>> cartItemConverterProvider;

  /**
   * Supplies the BundleLoader to which start and syncItem hand entries and callbacks.
   */
  private final Provider<BundleLoader> productLoaderProvider;

  private final Provider<Navigator2> navigatorProvider;

  /**
   * Supplies the reporter that receives errors only for results whose cartState is 1.
   */
  private final Provider<TrackingPayload> pricingUpdaterProvider;

  /**
   * Supplies the fallback used for the single retry after a cart-id error.
   */
  private final Provider<LoginStateProvider> fallbackSourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private CartPresenter_Factory(
      Provider<AccountRepository> bundleSourceProvider,
      Provider<AllocatedQuantityDialogArgs> bundleParserProvider,
      Provider<CartObservable> cartObservableProvider,
      Provider<EspressoIdlingResourceWrapper> idlingResourceProvider,
      Provider<ProductRepository> cartApiProvider,
      Provider<PersonalizationNavigator> skipPolicyProvider,
      Provider<Storage<CartEntry>> cartStorageProvider,
      Provider<CartLoader> cartStateStoreProvider,
      Provider<CartEventBus> eventBusProvider,
      Provider<CartErrorHandler> itemUpdaterProvider,
      Provider<Converter<CartEntry, CartItem>> cartItemConverterProvider,
      Provider<BundleLoader> productLoaderProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<TrackingPayload> pricingUpdaterProvider,
      Provider<LoginStateProvider> fallbackSourceProvider) {
    this.bundleSourceProvider = bundleSourceProvider;
    this.bundleParserProvider = bundleParserProvider;
    this.cartObservableProvider = cartObservableProvider;
    this.idlingResourceProvider = idlingResourceProvider;
    this.cartApiProvider = cartApiProvider;
    this.skipPolicyProvider = skipPolicyProvider;
    this.cartStorageProvider = cartStorageProvider;
    this.cartStateStoreProvider = cartStateStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.itemUpdaterProvider = itemUpdaterProvider;
    this.cartItemConverterProvider = cartItemConverterProvider;
    this.productLoaderProvider = productLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.pricingUpdaterProvider = pricingUpdaterProvider;
    this.fallbackSourceProvider = fallbackSourceProvider;
  }

  public static CartPresenter_Factory create(
      Provider<AccountRepository> bundleSourceProvider,
      Provider<AllocatedQuantityDialogArgs> bundleParserProvider,
      Provider<CartObservable> cartObservableProvider,
      Provider<EspressoIdlingResourceWrapper> idlingResourceProvider,
      Provider<ProductRepository> cartApiProvider,
      Provider<PersonalizationNavigator> skipPolicyProvider,
      Provider<Storage<CartEntry>> cartStorageProvider,
      Provider<CartLoader> cartStateStoreProvider,
      Provider<CartEventBus> eventBusProvider,
      Provider<CartErrorHandler> itemUpdaterProvider,
      Provider<Converter<CartEntry, CartItem>> cartItemConverterProvider,
      Provider<BundleLoader> productLoaderProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<TrackingPayload> pricingUpdaterProvider,
      Provider<LoginStateProvider> fallbackSourceProvider) {
    return new CartPresenter_Factory(
        bundleSourceProvider,
        bundleParserProvider,
        cartObservableProvider,
        idlingResourceProvider,
        cartApiProvider,
        skipPolicyProvider,
        cartStorageProvider,
        cartStateStoreProvider,
        eventBusProvider,
        itemUpdaterProvider,
        cartItemConverterProvider,
        productLoaderProvider,
        navigatorProvider,
        pricingUpdaterProvider,
        fallbackSourceProvider);
  }

  /**
   * Passes its arguments by position in the constructor's order; adding or reordering a presenter
   * parameter means changing this call, create and get together.
   */
  public static CartPresenter newInstance(
      AccountRepository bundleSource,
      AllocatedQuantityDialogArgs bundleParser,
      CartObservable cartObservable,
      EspressoIdlingResourceWrapper idlingResource,
      ProductRepository cartApi,
      PersonalizationNavigator skipPolicy,
      Storage<CartEntry> cartStorage,
      CartLoader cartStateStore,
      CartEventBus eventBus,
      CartErrorHandler itemUpdater,
      Converter<CartEntry, CartItem> cartItemConverter,
      BundleLoader productLoader,
      Navigator2 navigator,
      TrackingPayload pricingUpdater,
      LoginStateProvider fallbackSource) {
    return new CartPresenter(
        bundleSource,
        bundleParser,
        cartObservable,
        idlingResource,
        cartApi,
        skipPolicy,
        cartStorage,
        cartStateStore,
        eventBus,
        itemUpdater,
        cartItemConverter,
        productLoader,
        navigator,
        pricingUpdater,
        fallbackSource);
  }

  @Override
  public CartPresenter get() {
    // Calls every provider's get on each call, so a provider that returns new objects gives each
    // presenter its own instance of that dependency.
    return newInstance(
        bundleSourceProvider.get(),
        bundleParserProvider.get(),
        cartObservableProvider.get(),
        idlingResourceProvider.get(),
        cartApiProvider.get(),
        skipPolicyProvider.get(),
        cartStorageProvider.get(),
        cartStateStoreProvider.get(),
        eventBusProvider.get(),
        itemUpdaterProvider.get(),
        cartItemConverterProvider.get(),
        productLoaderProvider.get(),
        navigatorProvider.get(),
        pricingUpdaterProvider.get(),
        fallbackSourceProvider.get());
  }
}
