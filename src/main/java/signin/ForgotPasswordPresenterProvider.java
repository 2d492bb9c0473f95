/*
 * Dagger factory for ForgotPasswordPresenter: get reads a SignInMediator from its provider on
 * every call and passes it to newInstance, which calls the constructor. create is the only way to
 * build the factory.
 */
package signin;

import com.evtetra.mediators.SignInMediator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordPresenterProvider implements Factory<ForgotPasswordPresenter> {
  private final Provider<SignInMediator> mediatorProvider;

  private ForgotPasswordPresenterProvider(Provider<SignInMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(mediatorProvider.get());
  }

  public static ForgotPasswordPresenterProvider create(Provider<SignInMediator> mediatorProvider) {
    return new ForgotPasswordPresenterProvider(mediatorProvider);
  }

  public static ForgotPasswordPresenter newInstance(SignInMediator signInMediator) {
    return new ForgotPasswordPresenter(signInMediator);
  }
}
