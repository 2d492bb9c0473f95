/*
 * Dagger factory that wraps a SubmitButtonPresenter from its provider in
 * SubmitButtonPresenterFactory.
 */
package app.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitButtonPresenterFactoryProvider implements Factory<SubmitButtonPresenter.SubmitButtonPresenterFactory> {
  private final Provider<SubmitButtonPresenter> presenterProvider;

  private SubmitButtonPresenterFactoryProvider(Provider<SubmitButtonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubmitButtonPresenter.SubmitButtonPresenterFactory get() {
    return newFactory(presenterProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static SubmitButtonPresenterFactoryProvider create(
      Provider<SubmitButtonPresenter> presenterProvider) {
    return new SubmitButtonPresenterFactoryProvider(presenterProvider);
  }

  public static SubmitButtonPresenter.SubmitButtonPresenterFactory newFactory(SubmitButtonPresenter presenter) {
    return new SubmitButtonPresenter.SubmitButtonPresenterFactory(presenter);
  }
}
