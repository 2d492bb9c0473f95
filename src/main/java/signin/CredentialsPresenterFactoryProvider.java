/*
 * Dagger factory for CredentialsPresenter.Factory. Each get pulls one presenter and one
 * CredentialsLayoutBinder from the providers and passes both to newInstance, so the returned
 * binder pairs that presenter with that controller. create is the only entry point because the
 * constructor is private, and newInstance builds the binder without Dagger.
 */
package signin;

import app.signin.CredentialsLayoutBinder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CredentialsPresenterFactoryProvider implements Factory<CredentialsPresenter.Factory> {
  private final Provider<CredentialsPresenter> presenterProvider;

  private final Provider<CredentialsLayoutBinder> controllerProvider;

  private CredentialsPresenterFactoryProvider(Provider<CredentialsPresenter> presenterProvider,
      Provider<CredentialsLayoutBinder> controllerProvider) {
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CredentialsPresenter.Factory get() {
    return newInstance(presenterProvider.get(), controllerProvider.get());
  }

  public static CredentialsPresenterFactoryProvider create(
      Provider<CredentialsPresenter> presenterProvider,
      Provider<CredentialsLayoutBinder> controllerProvider) {
    return new CredentialsPresenterFactoryProvider(presenterProvider, controllerProvider);
  }

  public static CredentialsPresenter.Factory newInstance(CredentialsPresenter presenter,
      CredentialsLayoutBinder controller) {
    return new CredentialsPresenter.Factory(presenter, controller);
  }
}
