/*
 * Dagger factory for ForgotPasswordPresenter.Factory: each get takes a presenter from its provider
 * and wraps it via newInstance. The private constructor makes create the only entry point, and
 * newInstance builds the binder without Dagger.
 */
package signin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordPresenterFactoryProvider implements Factory<ForgotPasswordPresenter.Factory> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  private ForgotPasswordPresenterFactoryProvider(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPasswordPresenter.Factory get() {
    return newInstance(presenterProvider.get());
  }

  public static ForgotPasswordPresenterFactoryProvider create(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordPresenterFactoryProvider(presenterProvider);
  }

  public static ForgotPasswordPresenter.Factory newInstance(ForgotPasswordPresenter presenter) {
    return new ForgotPasswordPresenter.Factory(presenter);
  }
}
