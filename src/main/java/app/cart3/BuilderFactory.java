/*
 * Supplies PersonalizationState.Builder instances for dependency injection. create wraps a storage
 * provider, and each get reads that provider once and hands the storage to a new Builder. Every
 * later build on that Builder stores its result into that storage.
 */
package app.cart3;

import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuilderFactory implements Factory<PersonalizationState.Builder> {
  private final Provider<Storage<PersonalizationState>> storageProvider;

  private BuilderFactory(Provider<Storage<PersonalizationState>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static BuilderFactory create(Provider<Storage<PersonalizationState>> storageProvider) {
    return new BuilderFactory(storageProvider);
  }

  public static PersonalizationState.Builder provide(Storage<PersonalizationState> storage) {
    return new PersonalizationState.Builder(storage);
  }

  @Override
  public PersonalizationState.Builder get() {
    return provide(storageProvider.get());
  }
}
