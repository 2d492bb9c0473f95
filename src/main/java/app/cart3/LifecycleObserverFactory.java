/*
 * Creates PersonalizationLifecycleObserver instances for dependency injection. create wraps a
 * presenter provider, and each get pulls one presenter from it and wraps it in a new observer, so
 * each observer drives whichever presenter the provider returned.
 */
package app.cart3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LifecycleObserverFactory implements Factory<PersonalizationLifecycleObserver> {
  private final Provider<PersonalizationPresenter> presenterProvider;

  private LifecycleObserverFactory(Provider<PersonalizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static LifecycleObserverFactory create(
      Provider<PersonalizationPresenter> presenterProvider) {
    return new LifecycleObserverFactory(presenterProvider);
  }

  public static PersonalizationLifecycleObserver provide(PersonalizationPresenter presenter) {
    return new PersonalizationLifecycleObserver(presenter);
  }

  @Override
  public PersonalizationLifecycleObserver get() {
    return provide(presenterProvider.get());
  }
}
