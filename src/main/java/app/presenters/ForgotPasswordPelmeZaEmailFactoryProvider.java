/*
 * Dagger factory that wraps a ForgotPasswordPelmeZaEmailPresenter from its provider in that
 * presenter's binder class.
 */
package app.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordPelmeZaEmailFactoryProvider implements Factory<ForgotPasswordPelmeZaEmailPresenter.ForgotPasswordPelmeZaEmailPresenterFactory> {
  private final Provider<ForgotPasswordPelmeZaEmailPresenter> presenterProvider;

  private ForgotPasswordPelmeZaEmailFactoryProvider(
      Provider<ForgotPasswordPelmeZaEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPasswordPelmeZaEmailPresenter.ForgotPasswordPelmeZaEmailPresenterFactory get() {
    return newFactory(presenterProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get is called.
   */
  public static ForgotPasswordPelmeZaEmailFactoryProvider create(
      Provider<ForgotPasswordPelmeZaEmailPresenter> presenterProvider) {
    return new ForgotPasswordPelmeZaEmailFactoryProvider(presenterProvider);
  }

  /**
   * Builds the binder around a presenter the caller has already resolved.
   */
  public static ForgotPasswordPelmeZaEmailPresenter.ForgotPasswordPelmeZaEmailPresenterFactory newFactory(
      ForgotPasswordPelmeZaEmailPresenter presenter) {
    return new ForgotPasswordPelmeZaEmailPresenter.ForgotPasswordPelmeZaEmailPresenterFactory(presenter);
  }
}
