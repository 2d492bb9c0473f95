/*
 * Dagger factory for EmptyModulePresenter, which needs no dependencies: one factory instance is
 * created lazily through SingletonHolder, and each get() returns a new presenter.
 */
package account.presenters;

import dagger.internal.Factory;

public final class EmptyModulePresenterProvider implements Factory<EmptyModulePresenter> {
  private static final class SingletonHolder {
    static final EmptyModulePresenterProvider INSTANCE = new EmptyModulePresenterProvider();
  }

  public static EmptyModulePresenterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static EmptyModulePresenter newInstance() {
    return new EmptyModulePresenter();
  }

  @Override
  public EmptyModulePresenter get() {
    return newInstance();
  }
}
