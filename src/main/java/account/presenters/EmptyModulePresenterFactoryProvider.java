/*
 * Dagger factory that produces an EmptyModulePresenterFactory: each get() asks the injected
 * Provider for a presenter and wraps it in a new factory. The constructor is private, so of() is
 * the way to create this class, and newInstance wraps a given presenter directly without any
 * provider.
 */
package account.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmptyModulePresenterFactoryProvider implements Factory<EmptyModulePresenter.EmptyModulePresenterFactory> {
  private final Provider<EmptyModulePresenter> presenterProvider;

  private EmptyModulePresenterFactoryProvider(Provider<EmptyModulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EmptyModulePresenter.EmptyModulePresenterFactory get() {
    return newInstance(presenterProvider.get());
  }

  public static EmptyModulePresenterFactoryProvider of(
      Provider<EmptyModulePresenter> presenterProvider) {
    return new EmptyModulePresenterFactoryProvider(presenterProvider);
  }

  public static EmptyModulePresenter.EmptyModulePresenterFactory newInstance(
      EmptyModulePresenter presenter) {
    return new EmptyModulePresenter.EmptyModulePresenterFactory(presenter);
  }
}
