/*
 * Dagger factory with no inputs for ScopedResultListStorage; create returns a holder-class
 * singleton factory, and get creates a separate, empty storage each time.
 */
package app.storage2;

import dagger.internal.Factory;

public final class ScopedResultListStorageFactory implements Factory<ScopedResultListStorage> {
  @Override
  public ScopedResultListStorage get() {
    return newInstance();
  }

  public static ScopedResultListStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScopedResultListStorage newInstance() {
    return new ScopedResultListStorage();
  }

  private static final class InstanceHolder {
    private static final ScopedResultListStorageFactory INSTANCE = new ScopedResultListStorageFactory();
  }
}
