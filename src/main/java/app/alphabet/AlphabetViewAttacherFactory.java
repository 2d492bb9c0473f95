/*
 * Supplies AlphabetViewAttacher instances for dependency injection from a view provider and a
 * presenter provider. Each get asks both providers for an instance and pairs them through
 * newInstance, so whether the pair is new depends on the providers.
 */
package app.alphabet;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlphabetViewAttacherFactory implements Factory<AlphabetViewAttacher> {
  private final Provider<AlphabetViewImpl> viewProvider;

  private final Provider<AlphabetPresenterImpl> presenterProvider;

  private AlphabetViewAttacherFactory(Provider<AlphabetViewImpl> viewProvider,
      Provider<AlphabetPresenterImpl> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AlphabetViewAttacher get() {
    // No attacher is cached; both parts are fetched again on every call.
    return newInstance(viewProvider.get(), presenterProvider.get());
  }

  public static AlphabetViewAttacherFactory create(Provider<AlphabetViewImpl> viewProvider,
      Provider<AlphabetPresenterImpl> presenterProvider) {
    return new AlphabetViewAttacherFactory(viewProvider, presenterProvider);
  }

  public static AlphabetViewAttacher newInstance(AlphabetViewImpl view,
      AlphabetPresenterImpl presenter) {
    return new AlphabetViewAttacher(view, presenter);
  }
}
