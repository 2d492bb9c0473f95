/*
 * Dagger factory that builds an OptionsPresenter2 from two dependencies, an EventBus and a
 * SectionTracker. create and the private constructor only store the two providers; nothing is
 * resolved until get runs. Each get call asks both providers for a value and passes them to
 * newInstance, which creates a new presenter.
 */
package app.orderreview.presenters;

import app.checkout5.SectionTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ModelWithDepsFactory implements Factory<OptionsPresenter2> {
  private final Provider<EventBus> provider;

  private final Provider<SectionTracker> secondProvider;

  private ModelWithDepsFactory(Provider<EventBus> provider,
      Provider<SectionTracker> secondProvider) {
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  @Override
  public OptionsPresenter2 get() {
    // Both providers are queried on every call, the bus first and then the tracker, matching the
    // presenter constructor's parameter order.
    return newInstance(provider.get(), secondProvider.get());
  }

  public static ModelWithDepsFactory create(Provider<EventBus> provider,
      Provider<SectionTracker> secondProvider) {
    return new ModelWithDepsFactory(provider, secondProvider);
  }

  public static OptionsPresenter2 newInstance(EventBus eventBus, SectionTracker sectionTracker) {
    return new OptionsPresenter2(eventBus, sectionTracker);
  }
}
