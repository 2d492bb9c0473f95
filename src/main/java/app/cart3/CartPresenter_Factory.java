package app.cart3;

import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.interfaces.apiobservable.CartObservable;

import account.AccountRepository;

import dialogs.AllocatedQuantityDialogArgs;

import login.LoginStateProvider;

import navigation.Navigator2;
import navigation.TrackingPayload;

import product.ProductRepository;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a CartPresenter from fifteen providers; each get() asks every provider again and returns
 * a new presenter.
 */
public final class CartPresenter_Factory implements e_2<CartPresenter> {
  private final j_2<AccountRepository> bundleSourceProvider;

  private final j_2<AllocatedQuantityDialogArgs> bundleParserProvider;

  private final j_2<CartObservable> cartObservableProvider;

  private final j_2<EspressoIdlingResourceWrapper> idlingResourceProvider;

  private final j_2<ProductRepository> cartApiProvider;

  private final j_2<PersonalizationNavigator> skipPolicyProvider;

  private final j_2<Storage<CartEntry>> cartStorageProvider;

  private final j_2<CartLoader> cartStateStoreProvider;

  private final j_2<CartEventBus> eventBusProvider;

  private final j_2<CartErrorHandler> itemUpdaterProvider;

  private final j_2<Converter<CartEntry, CartItem>> cartItemConverterProvider;

  private final j_2<ProductDetailsMapper> productLoaderProvider;

  private final j_2<Navigator2> navigatorProvider;

  private final j_2<TrackingPayload> pricingUpdaterProvider;

  private final j_2<LoginStateProvider> fallbackSourceProvider;

  /**
   * Provider order must match the CartPresenter constructor order exactly, since many adjacent
   * arguments differ only in type.
   */
  private CartPresenter_Factory(
      j_2<AccountRepository> bundleSourceProvider,
      j_2<AllocatedQuantityDialogArgs> bundleParserProvider,
      j_2<CartObservable> cartObservableProvider,
      j_2<EspressoIdlingResourceWrapper> idlingResourceProvider,
      j_2<ProductRepository> cartApiProvider,
      j_2<PersonalizationNavigator> skipPolicyProvider,
      j_2<Storage<CartEntry>> cartStorageProvider,
      j_2<CartLoader> cartStateStoreProvider,
      j_2<CartEventBus> eventBusProvider,
      j_2<CartErrorHandler> itemUpdaterProvider,
      j_2<Converter<CartEntry, CartItem>> cartItemConverterProvider,
      j_2<ProductDetailsMapper> productLoaderProvider,
      j_2<Navigator2> navigatorProvider,
      j_2<TrackingPayload> pricingUpdaterProvider,
      j_2<LoginStateProvider> fallbackSourceProvider) {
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
      j_2<AccountRepository> bundleSourceProvider,
      j_2<AllocatedQuantityDialogArgs> bundleParserProvider,
      j_2<CartObservable> cartObservableProvider,
      j_2<EspressoIdlingResourceWrapper> idlingResourceProvider,
      j_2<ProductRepository> cartApiProvider,
      j_2<PersonalizationNavigator> skipPolicyProvider,
      j_2<Storage<CartEntry>> cartStorageProvider,
      j_2<CartLoader> cartStateStoreProvider,
      j_2<CartEventBus> eventBusProvider,
      j_2<CartErrorHandler> itemUpdaterProvider,
      j_2<Converter<CartEntry, CartItem>> cartItemConverterProvider,
      j_2<ProductDetailsMapper> productLoaderProvider,
      j_2<Navigator2> navigatorProvider,
      j_2<TrackingPayload> pricingUpdaterProvider,
      j_2<LoginStateProvider> fallbackSourceProvider) {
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
      ProductDetailsMapper productLoader,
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

  /**
   * No caching here; scope is decided by whatever holds the factory.
   */
  @Override
  public CartPresenter get() {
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
