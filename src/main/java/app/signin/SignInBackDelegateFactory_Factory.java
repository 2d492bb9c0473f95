package app.signin;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a SignInBackDelegate.Factory around a delegate taken from the given provider.
 */
public final class SignInBackDelegateFactory_Factory implements e_2<SignInBackDelegate.Factory> {
  private final j_2<SignInBackDelegate> factoryProvider;

  private SignInBackDelegateFactory_Factory(j_2<SignInBackDelegate> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static SignInBackDelegateFactory_Factory create(
      j_2<SignInBackDelegate> factoryProvider) {
    return new SignInBackDelegateFactory_Factory(factoryProvider);
  }

  /**
   * The parameter named factory is the delegate itself, not a factory.
   */
  public static SignInBackDelegate.Factory newInstance(SignInBackDelegate factory) {
    return new SignInBackDelegate.Factory(factory);
  }

  @Override
  public SignInBackDelegate.Factory get() {
    return newInstance(factoryProvider.get());
  }
}
