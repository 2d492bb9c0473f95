/*
 * Dagger factory for SaveCredentialsPresenter.Factory: each get takes a presenter from its
 * provider and wraps it via newInstance. The private constructor makes create the only entry
 * point, and newInstance builds the binder without Dagger.
 */
package signin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveCredentialsPresenterFactoryProvider implements Factory<SaveCredentialsPresenter.Factory> {
  private final Provider<SaveCredentialsPresenter> presenterProvider;

  private SaveCredentialsPresenterFactoryProvider(
      Provider<SaveCredentialsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SaveCredentialsPresenter.Factory get() {
    return newInstance(presenterProvider.get());
  }

  public static SaveCredentialsPresenterFactoryProvider create(
      Provider<SaveCredentialsPresenter> presenterProvider) {
    return new SaveCredentialsPresenterFactoryProvider(presenterProvider);
  }

  public static SaveCredentialsPresenter.Factory newInstance(SaveCredentialsPresenter presenter) {
    return new SaveCredentialsPresenter.Factory(presenter);
  }
}
