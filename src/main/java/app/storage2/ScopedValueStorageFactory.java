/*
 * Provides ScopedValueStorage through Dagger; create shares a single factory instance from its
 * holder class, and get always constructs a new storage.
 */
package app.storage2;

import dagger.internal.Factory;

public final class ScopedValueStorageFactory implements Factory<ScopedValueStorage> {
  @Override
  public ScopedValueStorage get() {
    return newInstance();
  }

  public static ScopedValueStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScopedValueStorage newInstance() {
    return new ScopedValueStorage();
  }

  private static final class InstanceHolder {
    private static final ScopedValueStorageFactory INSTANCE = new ScopedValueStorageFactory();
  }
}
