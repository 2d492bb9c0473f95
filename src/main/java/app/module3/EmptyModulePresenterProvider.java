/*
 * Dagger factory with no dependencies for EmptyModulePresenter. getInstance returns one shared
 * factory, created lazily through the holder class on first use, while get and newInstance build a
 * new presenter on each call.
 */
package app.module3;

import dagger.internal.Factory;

public final class EmptyModulePresenterProvider implements Factory<EmptyModulePresenter> {
  @Override
  public EmptyModulePresenter get() {
    return newInstance();
  }

  public static EmptyModulePresenterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyModulePresenter newInstance() {
    return new EmptyModulePresenter();
  }

  private static final class InstanceHolder {
    private static final EmptyModulePresenterProvider INSTANCE = new EmptyModulePresenterProvider();
  }
}
