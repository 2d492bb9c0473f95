/*
 * Dagger factory for ScopedMarkerStorage with no dependencies; create hands out a single factory
 * from the holder class, and every get constructs a fresh storage with no marker set.
 */
package app.storage2;

import dagger.internal.Factory;

public final class MarkerStorageFactory implements Factory<ScopedMarkerStorage> {
  @Override
  public ScopedMarkerStorage get() {
    return newInstance();
  }

  public static MarkerStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScopedMarkerStorage newInstance() {
    return new ScopedMarkerStorage();
  }

  private static final class InstanceHolder {
    private static final MarkerStorageFactory INSTANCE = new MarkerStorageFactory();
  }
}
