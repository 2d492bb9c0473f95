/*
 * Supplies UpdateCartUseCase instances for Dagger. The factory keeps providers for a
 * CartObservable and a CoroutineDispatcher, resolves both each time get() is called, and hands the
 * values to newInstance.
 */
package com.evtetra.v2.pdp.compose.usecases;

import com.evtetra.interfaces.apiobservable.CartObservable;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CartUseCaseFactory implements Factory<UpdateCartUseCase> {
  private final Provider<CartObservable> cartObservableProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CartUseCaseFactory(Provider<CartObservable> cartObservableProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cartObservableProvider = cartObservableProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CartUseCaseFactory create(Provider<CartObservable> cartObservableProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CartUseCaseFactory(cartObservableProvider, dispatcherProvider);
  }

  /**
   * Takes resolved values rather than providers, so it can build a use case without a factory
   * instance. get() routes through it, so construction stays in one place.
   */
  public static UpdateCartUseCase newInstance(CartObservable cartObservable,
      CoroutineDispatcher dispatcher) {
    return new UpdateCartUseCase(cartObservable, dispatcher);
  }

  @Override
  public UpdateCartUseCase get() {
    return newInstance(cartObservableProvider.get(), dispatcherProvider.get());
  }
}
