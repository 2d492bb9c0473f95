/*
 * Creates OptionSelectionViewModel objects for Dagger. The factory keeps providers of EventBus and
 * OptionSelectionInteractor, and every get resolves both, in that order, and hands them to
 * newInstance for a new view model.
 */
package app.di6;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<OptionSelectionViewModel> {
  private final Provider<EventBus> dependencyA;

  private final Provider<OptionSelectionInteractor> dependencyB;

  private PresenterFactory(Provider<EventBus> dependencyA,
      Provider<OptionSelectionInteractor> dependencyB) {
    this.dependencyA = dependencyA;
    this.dependencyB = dependencyB;
  }

  @Override
  public OptionSelectionViewModel get() {
    // Whether the two resolved objects are shared or new depends on the providers that were passed
    // to create.
    return newInstance(dependencyA.get(), dependencyB.get());
  }

  public static PresenterFactory create(Provider<EventBus> dependencyA,
      Provider<OptionSelectionInteractor> dependencyB) {
    return new PresenterFactory(dependencyA, dependencyB);
  }

  public static OptionSelectionViewModel newInstance(EventBus eventBus,
      OptionSelectionInteractor handler) {
    return new OptionSelectionViewModel(eventBus, handler);
  }
}
