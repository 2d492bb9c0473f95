/*
 * Dagger factory for TimeMachineModuleCreator. The create method keeps the presenter and view
 * providers; each get resolves both, presenter first, and passes them to newInstance, which calls
 * the constructor directly.
 */
package app.timemachine;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeMachineModuleCreatorFactory implements Factory<TimeMachineModuleCreator> {
  private final Provider<TimeMachinePresenter> presenterProvider;

  private final Provider<TimeMachineViewImpl> viewProvider;

  private TimeMachineModuleCreatorFactory(
      Provider<TimeMachinePresenter> presenterProvider, Provider<TimeMachineViewImpl> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TimeMachineModuleCreator get() {
    // Whether repeated calls share a presenter or view depends on what those providers return, not
    // on this class.
    return newInstance(presenterProvider.get(), viewProvider.get());
  }

  public static TimeMachineModuleCreatorFactory create(
      Provider<TimeMachinePresenter> presenterProvider, Provider<TimeMachineViewImpl> viewProvider) {
    return new TimeMachineModuleCreatorFactory(presenterProvider, viewProvider);
  }

  public static TimeMachineModuleCreator newInstance(
      TimeMachinePresenter presenter, TimeMachineViewImpl view) {
    return new TimeMachineModuleCreator(presenter, view);
  }
}
