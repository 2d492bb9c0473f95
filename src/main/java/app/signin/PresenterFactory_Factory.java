/*
 * Dagger factory that wraps the SignInPresenter from its provider in a new SignInPresenter.Factory
 * on each get.
 */
package app.signin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory_Factory implements Factory<SignInPresenter.Factory> {
  private final Provider<SignInPresenter> presenterProvider;

  private PresenterFactory_Factory(Provider<SignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static PresenterFactory_Factory create(Provider<SignInPresenter> presenterProvider) {
    return new PresenterFactory_Factory(presenterProvider);
  }

  public static SignInPresenter.Factory newInstance(SignInPresenter presenter) {
    // The wrapped presenter is not bound yet; create on the Factory attaches form state, layout
    // and the view model.
    return new SignInPresenter.Factory(presenter);
  }

  @Override
  public SignInPresenter.Factory get() {
    return newInstance(presenterProvider.get());
  }
}
