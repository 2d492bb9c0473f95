/*
 * Dagger factory that builds a CommonSignInPresenterFactory binder; each get asks the presenter
 * provider for a presenter and wraps it through newInstance. create is the only way to obtain the
 * factory because the constructor is private, and newInstance builds the binder directly without
 * Dagger.
 */
package signin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonSignInPresenterFactoryProvider implements Factory<CommonSignInPresenter.CommonSignInPresenterFactory> {
  private final Provider<CommonSignInPresenter> presenterProvider;

  private CommonSignInPresenterFactoryProvider(
      Provider<CommonSignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommonSignInPresenter.CommonSignInPresenterFactory get() {
    return newInstance(presenterProvider.get());
  }

  public static CommonSignInPresenterFactoryProvider create(
      Provider<CommonSignInPresenter> presenterProvider) {
    return new CommonSignInPresenterFactoryProvider(presenterProvider);
  }

  public static CommonSignInPresenter.CommonSignInPresenterFactory newInstance(
      CommonSignInPresenter presenter) {
    return new CommonSignInPresenter.CommonSignInPresenterFactory(presenter);
  }
}
