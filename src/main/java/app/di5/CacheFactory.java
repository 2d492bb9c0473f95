/*
 * Dagger factory with no dependencies for the breadcrumb cache. Its single instance is created
 * lazily through the holder class. Each get delegates to ApplicationModule.provideCache, which
 * makes a new cache every time.
 */
package app.di5;

import app.converter.BreadcrumbData;
import pr.Cache2;
import app.uri.UrlRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<Cache2<UrlRequest, BreadcrumbData>> {
    public static CacheFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static Cache2<UrlRequest, BreadcrumbData> createCache() {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideCache());
    }

    @Override
    public Cache2<UrlRequest, BreadcrumbData> get() {
        return createCache();
    }

    private static final class SingletonHolder {
        static final CacheFactory instance = new CacheFactory();
    }
}
