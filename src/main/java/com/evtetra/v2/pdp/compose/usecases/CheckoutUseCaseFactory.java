/*
 * Supplies PelmeZaUseCase instances for Dagger by holding one provider per dependency and passing
 * their resolved values, in a fixed order, through newInstance to the use case constructor. create
 * stores the providers, get() resolves them and newInstance constructs the use case. The parameter
 * order must therefore match across the private constructor, create, newInstance and the
 * PelmeZaUseCase constructor.
 */
package com.evtetra.v2.pdp.compose.usecases;

import app.cart.network.TokenExpirationDetector;

import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaErrorHandler;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.cart3.CartDialogsEngine;
import app.cart3.CartEntry;
import app.cart3.PersonalizationNavigator;

import analytics.checkout.CheckoutStartTracker;

import app.checkout8.CheckoutPathManager;

import app.dialogs2.CartRefreshEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import navigation.Navigator2;

import authentication.AuthenticationObservable;

import productnavigation.ProductNavigator;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a PelmeZaUseCase from fourteen dependencies; every get() resolves each provider once and
 * creates a new use case, with no caching here.
 */
public final class CheckoutUseCaseFactory implements Factory<PelmeZaUseCase> {
  /**
   * Fields hold providers rather than values, so nothing is resolved when the factory is built;
   * resolution happens only inside get().
   */
  private final Provider<PersonalizationNavigator> personalizationNavigator;

  /**
   * Paired with checkoutBOStorage: both are Storage providers that differ only in their type
   * argument.
   */
  private final Provider<Storage<CartEntry>> cartEntryStorage;

  private final Provider<Navigator2> navigator2;

  private final Provider<CheckoutPathManager> checkoutPathManager;

  private final Provider<CartDialogsEngine> cartDialogsEngine;

  private final Provider<TokenExpirationDetector> tokenExpirationDetector;

  private final Provider<CartRefreshEventBus> cartRefreshEventBus;

  private final Provider<Storage<CheckoutBO>> checkoutBOStorage;

  private final Provider<AuthenticationObservable> authenticationObservable;

  private final Provider<CheckoutStartTracker> checkoutStartTracker;

  private final Provider<CartObservable> cartObservable;

  private final Provider<ProductNavigator> productNavigator;

  private final Provider<PelmeZaErrorHandler> pelmeZaErrorHandler;

  /**
   * Resolved last in get(), so a failure in any earlier provider is raised before this one is
   * asked.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcher;

  /**
   * Private, so instances come only through create. It stores each provider unchanged with no null
   * checks, so a null provider only fails when get() dereferences it.
   */
  private CheckoutUseCaseFactory(Provider<PersonalizationNavigator> personalizationNavigator,
      Provider<Storage<CartEntry>> cartEntryStorage, Provider<Navigator2> navigator2,
      Provider<CheckoutPathManager> checkoutPathManager,
      Provider<CartDialogsEngine> cartDialogsEngine,
      Provider<TokenExpirationDetector> tokenExpirationDetector,
      Provider<CartRefreshEventBus> cartRefreshEventBus,
      Provider<Storage<CheckoutBO>> checkoutBOStorage,
      Provider<AuthenticationObservable> authenticationObservable,
      Provider<CheckoutStartTracker> checkoutStartTracker,
      Provider<CartObservable> cartObservable, Provider<ProductNavigator> productNavigator,
      Provider<PelmeZaErrorHandler> pelmeZaErrorHandler,
      Provider<CoroutineDispatcher> coroutineDispatcher) {
    this.personalizationNavigator = personalizationNavigator;
    this.cartEntryStorage = cartEntryStorage;
    this.navigator2 = navigator2;
    this.checkoutPathManager = checkoutPathManager;
    this.cartDialogsEngine = cartDialogsEngine;
    this.tokenExpirationDetector = tokenExpirationDetector;
    this.cartRefreshEventBus = cartRefreshEventBus;
    this.checkoutBOStorage = checkoutBOStorage;
    this.authenticationObservable = authenticationObservable;
    this.checkoutStartTracker = checkoutStartTracker;
    this.cartObservable = cartObservable;
    this.productNavigator = productNavigator;
    this.pelmeZaErrorHandler = pelmeZaErrorHandler;
    this.coroutineDispatcher = coroutineDispatcher;
  }

  /**
   * Static entry point for obtaining the factory; it takes the fourteen providers in the same
   * order as the private constructor and forwards them positionally.
   */
  public static CheckoutUseCaseFactory create(
      Provider<PersonalizationNavigator> personalizationNavigator,
      Provider<Storage<CartEntry>> cartEntryStorage, Provider<Navigator2> navigator2,
      Provider<CheckoutPathManager> checkoutPathManager,
      Provider<CartDialogsEngine> cartDialogsEngine,
      Provider<TokenExpirationDetector> tokenExpirationDetector,
      Provider<CartRefreshEventBus> cartRefreshEventBus,
      Provider<Storage<CheckoutBO>> checkoutBOStorage,
      Provider<AuthenticationObservable> authenticationObservable,
      Provider<CheckoutStartTracker> checkoutStartTracker,
      Provider<CartObservable> cartObservable, Provider<ProductNavigator> productNavigator,
      Provider<PelmeZaErrorHandler> pelmeZaErrorHandler,
      Provider<CoroutineDispatcher> coroutineDispatcher) {
    return new CheckoutUseCaseFactory(personalizationNavigator, cartEntryStorage, navigator2, checkoutPathManager, cartDialogsEngine, tokenExpirationDetector, cartRefreshEventBus, checkoutBOStorage, authenticationObservable, checkoutStartTracker, cartObservable, productNavigator, pelmeZaErrorHandler, coroutineDispatcher);
  }

  /**
   * The parameters are forwarded positionally to the PelmeZaUseCase constructor.
   * Storage<CartEntry> and Storage<CheckoutBO> erase to the same class, so keep their positions
   * aligned with the constructor when editing.
   */
  public static PelmeZaUseCase newInstance(PersonalizationNavigator personalizationNavigator,
      Storage<CartEntry> cartEntryStorage, Navigator2 navigator2,
      CheckoutPathManager checkoutPathManager, CartDialogsEngine cartDialogsEngine,
      TokenExpirationDetector tokenExpirationDetector,
      CartRefreshEventBus cartRefreshEventBus, Storage<CheckoutBO> checkoutBOStorage,
      AuthenticationObservable authenticationObservable,
      CheckoutStartTracker checkoutStartTracker, CartObservable cartObservable,
      ProductNavigator productNavigator, PelmeZaErrorHandler pelmeZaErrorHandler,
      CoroutineDispatcher coroutineDispatcher) {
    // Passes each value straight through with no checks, so any null returned by a provider
    // reaches the use case constructor unchanged.
    return new PelmeZaUseCase(personalizationNavigator, cartEntryStorage, navigator2, checkoutPathManager, cartDialogsEngine, tokenExpirationDetector, cartRefreshEventBus, checkoutBOStorage, authenticationObservable, checkoutStartTracker, cartObservable, productNavigator, pelmeZaErrorHandler, coroutineDispatcher);
  }

  /**
   * Arguments are evaluated left to right, so providers are resolved in field order; if one
   * throws, the ones before it have already been called and no use case is built.
   */
  @Override
  public PelmeZaUseCase get() {
    return newInstance(personalizationNavigator.get(), cartEntryStorage.get(), navigator2.get(), checkoutPathManager.get(), cartDialogsEngine.get(), tokenExpirationDetector.get(), cartRefreshEventBus.get(), checkoutBOStorage.get(), authenticationObservable.get(), checkoutStartTracker.get(), cartObservable.get(), productNavigator.get(), pelmeZaErrorHandler.get(), coroutineDispatcher.get());
  }
}
