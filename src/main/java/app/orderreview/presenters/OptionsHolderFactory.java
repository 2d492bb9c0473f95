/*
 * Creates an OptionsHolder around an OptionsPresenter, taken either from a provider or passed
 * directly to newInstance.
 */
package app.orderreview.presenters;

import app.orderreview.presenters.OptionsPresenter.OptionsHolder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionsHolderFactory implements Factory<OptionsHolder> {
  private final Provider<OptionsPresenter> presenterProvider;

  private OptionsHolderFactory(Provider<OptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OptionsHolder get() {
    // Builds a new holder on each call, with whatever presenter the provider returns.
    return newInstance(presenterProvider.get());
  }

  public static OptionsHolderFactory create(Provider<OptionsPresenter> presenterProvider) {
    return new OptionsHolderFactory(presenterProvider);
  }

  public static OptionsHolder newInstance(OptionsPresenter converter) {
    return new OptionsHolder(converter);
  }
}
