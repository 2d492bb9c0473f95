/*
 * Dagger factory for OnAirModuleCreator that passes the presenter and module providers through
 * unresolved. As a result, every bind call on the creator pulls its own module and presenter.
 */
package app.onair3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnAirModuleCreatorProvider implements Factory<OnAirModuleCreator> {
  private final Provider<OnAirPresenter> presenterProvider;

  private final Provider<BrareNoPlaceHolderPresenter> moduleProvider;

  private OnAirModuleCreatorProvider(Provider<OnAirPresenter> presenterProvider,
      Provider<BrareNoPlaceHolderPresenter> moduleProvider) {
    this.presenterProvider = presenterProvider;
    this.moduleProvider = moduleProvider;
  }

  public static OnAirModuleCreatorProvider create(Provider<OnAirPresenter> presenterProvider,
      Provider<BrareNoPlaceHolderPresenter> moduleProvider) {
    return new OnAirModuleCreatorProvider(presenterProvider, moduleProvider);
  }

  /**
   * Nothing is resolved here; the creator receives the providers themselves and calls get on them
   * later, once per bind.
   */
  public static OnAirModuleCreator provide(javax.inject.Provider<OnAirPresenter> presenterProvider, javax.inject.Provider<BrareNoPlaceHolderPresenter> moduleProvider) {
    return new OnAirModuleCreator(presenterProvider, moduleProvider);
  }

  @Override
  public OnAirModuleCreator get() {
    return provide(presenterProvider, moduleProvider);
  }
}
