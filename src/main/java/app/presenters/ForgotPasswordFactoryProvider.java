/*
 * Dagger factory that wraps a ForgotPasswordPresenter from its provider in a
 * ForgotPasswordPresenterFactory binder.
 */
package app.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordFactoryProvider implements Factory<ForgotPasswordPresenter.ForgotPasswordPresenterFactory> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  private ForgotPasswordFactoryProvider(Provider<ForgotPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPasswordPresenter.ForgotPasswordPresenterFactory get() {
    return newFactory(presenterProvider.get());
  }

  /**
   * Only stores the presenter provider; no presenter is built until get is called.
   */
  public static ForgotPasswordFactoryProvider create(Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordFactoryProvider(presenterProvider);
  }

  public static ForgotPasswordPresenter.ForgotPasswordPresenterFactory newFactory(ForgotPasswordPresenter presenter) {
    return new ForgotPasswordPresenter.ForgotPasswordPresenterFactory(presenter);
  }
}
