package app.di.cms;

import app.converter.BreadcrumbData;
import content.ContentRequest;
import pr.Cache2;

import yq0.e_2;
import yq0.i_2;

/**
 * Stateless, so a single holder instance is shared.
 */
public final class ExpiringCacheFactory implements e_2<Cache2<ContentRequest, BreadcrumbData>>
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
        // Each call builds a new five-minute memory cache; sharing one depends on application
        // scope being applied by the caller.
        return i_2.d(CmsProvidersModule.provideCache());
    }

    /**
     * Holder class so the instance is made on first use of create.
     */
    private static final class InstanceHolder
    {
        static final ExpiringCacheFactory INSTANCE = new ExpiringCacheFactory();

        private InstanceHolder()
        {
        }
    }
}
