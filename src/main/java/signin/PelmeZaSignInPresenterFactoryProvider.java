/*
 * Dagger factory for PelmeZaSignInPresenter.Factory. create is its only entry point because the
 * constructor is private, and newInstance wraps a given presenter without Dagger. When the
 * presenter provider is a PelmeZaPresenterFactory, each get constructs a whole new presenter with
 * its own view-model observers.
 */
package signin;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the PelmeZaSignInPresenter binder around a presenter obtained on each get().
 */
public final class PelmeZaSignInPresenterFactoryProvider implements Factory<PelmeZaSignInPresenter.Factory> {
  private final Provider<PelmeZaSignInPresenter> presenterProvider;

  private PelmeZaSignInPresenterFactoryProvider(
      Provider<PelmeZaSignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PelmeZaSignInPresenter.Factory get() {
    return newInstance(presenterProvider.get());
  }

  public static PelmeZaSignInPresenterFactoryProvider create(
      Provider<PelmeZaSignInPresenter> presenterProvider) {
    return new PelmeZaSignInPresenterFactoryProvider(presenterProvider);
  }

  public static PelmeZaSignInPresenter.Factory newInstance(PelmeZaSignInPresenter presenter) {
    return new PelmeZaSignInPresenter.Factory(presenter);
  }
}
