/*
 * Builds StateStorage instances for dependency injection. get passes the builder provider itself
 * rather than a builder taken from it, so StateStorage can obtain a fresh Builder whenever it
 * needs a default state.
 */
package app.cart3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StateStorageFactory implements Factory<StateStorage> {
  private final Provider<PersonalizationState.Builder> builderProvider;

  private StateStorageFactory(Provider<PersonalizationState.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static StateStorageFactory create(Provider<PersonalizationState.Builder> builderProvider) {
    return new StateStorageFactory(builderProvider);
  }

  public static StateStorage provide(javax.inject.Provider<PersonalizationState.Builder> builderProvider) {
    return new StateStorage(builderProvider);
  }

  @Override
  public StateStorage get() {
    return provide(builderProvider);
  }
}
