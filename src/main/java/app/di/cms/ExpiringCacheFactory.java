/*
 * Stateless Dagger Factory for the CMS content cache; every get builds a new five-minute
 * MemoryCache through CmsProvidersModule.provideCache.
 */
package app.di.cms;

import app.converter.BreadcrumbData;
import app.content.ContentRequest;
import pr.Cache2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpiringCacheFactory implements Factory<Cache2<ContentRequest, BreadcrumbData>>
{
    @Override
    public Cache2<ContentRequest, BreadcrumbData> get()
    {
        return provideCache();
    }

    public static ExpiringCacheFactory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static Cache2<ContentRequest, BreadcrumbData> provideCache()
    {
        return Preconditions.checkNotNullFromProvides(CmsProvidersModule.provideCache());
    }

    /**
     * The single shared factory is created when create first touches this holder, and class
     * initialisation makes that lazy and thread-safe.
     */
    private static final class InstanceHolder
    {
        static final ExpiringCacheFactory INSTANCE = new ExpiringCacheFactory();

        private InstanceHolder()
        {
        }
    }
}
