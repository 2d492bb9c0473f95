/*
 * Dagger factory for ScopedListStorage; create returns the one factory from its holder class,
 * initialised on first use, and each get returns a new storage with no list.
 */
package app.storage2;

import dagger.internal.Factory;

public final class ScopedListStorageFactory implements Factory<ScopedListStorage> {
  @Override
  public ScopedListStorage get() {
    return newInstance();
  }

  public static ScopedListStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScopedListStorage newInstance() {
    return new ScopedListStorage();
  }

  private static final class InstanceHolder {
    private static final ScopedListStorageFactory INSTANCE = new ScopedListStorageFactory();
  }
}
