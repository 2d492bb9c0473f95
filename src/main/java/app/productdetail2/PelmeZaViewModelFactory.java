/*
 * Assembles PelmeZaController instances. create() keeps all the providers unresolved, and each
 * get() resolves every provider exactly once, in field order, then hands the values to
 * newInstance, which calls the controller constructor in the same order. Every get() therefore
 * returns a new controller. Whether two controllers share a collaborator depends only on how each
 * provider scopes what it returns. Unlike some factories in this package, this one passes no
 * provider through unresolved, so the controller receives plain values only.
 */
package app.productdetail2;

import app.cart3.BundleLoader;
import app.cart3.CartEntry;
import app.cart3.PersonalizationNavigator;

import app.checkout8.CheckoutPathManager;

import app.dialogs2.CartRefreshEventBus;

import analytics.checkout.CheckoutStartTracker;

import authentication.AuthenticationObservable;

import app.cart.network.TokenExpirationDetector;

import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.internals.pelmeza.PelmeZaErrorHandler;
import com.evtetra.models.bo.checkout.CheckoutBO;

import navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a PelmeZaController from twelve providers, whatever the class name says. It uses two
 * separate storages: one for CartEntry and one for CheckoutBO.
 */
public final class PelmeZaViewModelFactory implements Factory<PelmeZaController> {
  private final Provider<PersonalizationNavigator> personalizationNavigatorProvider;

  /**
   * Holds Storage<CartEntry>. Storage<CartEntry> and Storage<CheckoutBO> cannot be assigned to
   * each other, so these two storages cannot be mixed up in create() or newInstance without a
   * compile error.
   */
  private final Provider<Storage<CartEntry>> storageProvider;

  private final Provider<Navigator2> navigatorProvider;

  private final Provider<CheckoutPathManager> checkoutPathManagerProvider;

  private final Provider<BundleLoader> bundleLoaderProvider;

  private final Provider<QvcViewModelProvider> viewModelProvider;

  /**
   * Resolved on each get() like the rest; the controller receives the detector instance and not
   * this provider.
   */
  private final Provider<TokenExpirationDetector> tokenExpirationDetectorProvider;

  private final Provider<CartRefreshEventBus> cartRefreshEventBusProvider;

  /**
   * The CheckoutBO storage, passed ninth as checkoutBOStorage.
   */
  private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  private final Provider<AuthenticationObservable> authenticationObservableProvider;

  private final Provider<PelmeZaErrorHandler> errorHandlerProvider;

  private final Provider<CheckoutStartTracker> checkoutStartTrackerProvider;

  /**
   * Private, so instances come only from create(). It just stores the twelve references.
   */
  private PelmeZaViewModelFactory(Provider<PersonalizationNavigator> personalizationNavigatorProvider,
      Provider<Storage<CartEntry>> storageProvider, Provider<Navigator2> navigatorProvider,
      Provider<CheckoutPathManager> checkoutPathManagerProvider, Provider<BundleLoader> bundleLoaderProvider,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<TokenExpirationDetector> tokenExpirationDetectorProvider,
      Provider<CartRefreshEventBus> cartRefreshEventBusProvider, Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      Provider<AuthenticationObservable> authenticationObservableProvider,
      Provider<PelmeZaErrorHandler> errorHandlerProvider,
      Provider<CheckoutStartTracker> checkoutStartTrackerProvider) {
    this.personalizationNavigatorProvider = personalizationNavigatorProvider;
    this.storageProvider = storageProvider;
    this.navigatorProvider = navigatorProvider;
    this.checkoutPathManagerProvider = checkoutPathManagerProvider;
    this.bundleLoaderProvider = bundleLoaderProvider;
    this.viewModelProvider = viewModelProvider;
    this.tokenExpirationDetectorProvider = tokenExpirationDetectorProvider;
    this.cartRefreshEventBusProvider = cartRefreshEventBusProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
    this.authenticationObservableProvider = authenticationObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.checkoutStartTrackerProvider = checkoutStartTrackerProvider;
  }

  /**
   * Twelve provider lookups happen in field order. If one throws, the lookups before it have
   * already run and no controller is built.
   */
  @Override
  public PelmeZaController get() {
    return newInstance(personalizationNavigatorProvider.get(), storageProvider.get(), navigatorProvider.get(), checkoutPathManagerProvider.get(), bundleLoaderProvider.get(), viewModelProvider.get(), tokenExpirationDetectorProvider.get(), cartRefreshEventBusProvider.get(), checkoutStorageProvider.get(), authenticationObservableProvider.get(), errorHandlerProvider.get(), checkoutStartTrackerProvider.get());
  }

  /**
   * Public entry used to wire the factory. It resolves nothing, so errors inside dependencies show
   * up only when get() runs.
   */
  public static PelmeZaViewModelFactory create(Provider<PersonalizationNavigator> personalizationNavigatorProvider,
      Provider<Storage<CartEntry>> storageProvider, Provider<Navigator2> navigatorProvider,
      Provider<CheckoutPathManager> checkoutPathManagerProvider, Provider<BundleLoader> bundleLoaderProvider,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<TokenExpirationDetector> tokenExpirationDetectorProvider,
      Provider<CartRefreshEventBus> cartRefreshEventBusProvider, Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      Provider<AuthenticationObservable> authenticationObservableProvider,
      Provider<PelmeZaErrorHandler> errorHandlerProvider,
      Provider<CheckoutStartTracker> checkoutStartTrackerProvider) {
    return new PelmeZaViewModelFactory(personalizationNavigatorProvider, storageProvider, navigatorProvider, checkoutPathManagerProvider, bundleLoaderProvider, viewModelProvider, tokenExpirationDetectorProvider, cartRefreshEventBusProvider, checkoutStorageProvider, authenticationObservableProvider, errorHandlerProvider, checkoutStartTrackerProvider);
  }

  /**
   * Direct path for callers that hold the values. It forwards all twelve unchanged, with no null
   * checks, to the PelmeZaController constructor, and its order must match both get() and that
   * constructor.
   */
  public static PelmeZaController newInstance(
      PersonalizationNavigator personalizationNavigator, Storage<CartEntry> cartEntryStorage,
      Navigator2 navigator2, CheckoutPathManager checkoutPathManager, BundleLoader bundleLoader,
      QvcViewModelProvider qvcViewModelProvider, TokenExpirationDetector tokenExpirationDetector,
      CartRefreshEventBus cartRefreshEventBus, Storage<CheckoutBO> checkoutBOStorage,
      AuthenticationObservable authenticationObservable,
      PelmeZaErrorHandler pelmeZaErrorHandler, CheckoutStartTracker checkoutStartTracker) {
    return new PelmeZaController(personalizationNavigator, cartEntryStorage, navigator2, checkoutPathManager, bundleLoader, qvcViewModelProvider, tokenExpirationDetector, cartRefreshEventBus, checkoutBOStorage, authenticationObservable, pelmeZaErrorHandler, checkoutStartTracker);
  }
}
