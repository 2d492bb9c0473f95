/*
 * Dagger factory that produces a PasswordPresenterFactory: each get() takes a presenter from the
 * injected Provider and wraps it in a new factory, so whether presenters are shared depends on
 * that provider. The private constructor leaves of() as the way to create this class, and
 * newInstance wraps a given presenter directly.
 */
package account.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordPresenterFactoryProvider implements Factory<YourInformationPasswordPresenter.PasswordPresenterFactory> {
  private final Provider<YourInformationPasswordPresenter> presenterProvider;

  private PasswordPresenterFactoryProvider(Provider<YourInformationPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public YourInformationPasswordPresenter.PasswordPresenterFactory get() {
    return newInstance(presenterProvider.get());
  }

  public static PasswordPresenterFactoryProvider of(
      Provider<YourInformationPasswordPresenter> presenterProvider) {
    return new PasswordPresenterFactoryProvider(presenterProvider);
  }

  public static YourInformationPasswordPresenter.PasswordPresenterFactory newInstance(
      YourInformationPasswordPresenter presenter) {
    return new YourInformationPasswordPresenter.PasswordPresenterFactory(presenter);
  }
}
