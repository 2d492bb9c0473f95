/*
 * Dagger factory that wraps a SignInBackDelegate from its provider in a new
 * SignInBackDelegate.Factory each time get is called.
 */
package app.signin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInBackDelegateFactory_Factory implements Factory<SignInBackDelegate.Factory> {
  private final Provider<SignInBackDelegate> factoryProvider;

  private SignInBackDelegateFactory_Factory(Provider<SignInBackDelegate> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static SignInBackDelegateFactory_Factory create(
      Provider<SignInBackDelegate> factoryProvider) {
    return new SignInBackDelegateFactory_Factory(factoryProvider);
  }

  /**
   * The parameter named factory is the delegate instance that the Factory will rebind and return.
   */
  public static SignInBackDelegate.Factory newInstance(SignInBackDelegate factory) {
    return new SignInBackDelegate.Factory(factory);
  }

  @Override
  public SignInBackDelegate.Factory get() {
    return newInstance(factoryProvider.get());
  }
}
