/*
 * Supplies the PageKey to BreadcrumbData cache from CacheModule.provideCacheTimeout. The factory
 * holds no state, so create returns one shared instance kept in a holder class.
 */
package app.di10;

import app.converter.BreadcrumbData;
import app.pages.PageKey;
import pr.Cache2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheTimeoutFactory implements Factory<Cache2<PageKey, BreadcrumbData>> {
  @Override
  public Cache2<PageKey, BreadcrumbData> get() {
    // Each get() goes through provideCacheTimeout, which builds a new MemoryCache every time.
    return provideCacheTimeout();
  }

  public static CacheTimeoutFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cache2<PageKey, BreadcrumbData> provideCacheTimeout() {
    return Preconditions.checkNotNull(CacheModule.provideCacheTimeout());
  }

  /**
   * The JVM initializes the holder class only when create() first reads INSTANCE, so the instance
   * is created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final CacheTimeoutFactory INSTANCE = new CacheTimeoutFactory();
  }
}
