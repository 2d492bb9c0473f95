package app.storage2;

import dagger.internal.Factory;

/**
 * Supplies ReferenceFlagCache objects: create() always returns the one lazily built factory, while
 * each get() or newInstance() call constructs a new cache with an empty map.
 */
public final class ReferenceFlagCacheFactory implements Factory<ReferenceFlagCache> {
  @Override
  public ReferenceFlagCache get() {
    return newInstance();
  }

  public static ReferenceFlagCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferenceFlagCache newInstance() {
    return new ReferenceFlagCache();
  }

  private static final class InstanceHolder {
    static final ReferenceFlagCacheFactory INSTANCE = new ReferenceFlagCacheFactory();
  }
}
