/*
 * Dagger Factory that supplies the GridConfig's getCacheAllViews value, reading it from the held
 * config on every call rather than caching it.
 */
package app.di.cms;

import dagger.internal.Factory;

public final class CmsFeatureFlag2Factory implements Factory<Boolean>
{
    private final GridConfig gridConfig;

    private CmsFeatureFlag2Factory(GridConfig gridConfig)
    {
        this.gridConfig = gridConfig;
    }

    public static CmsFeatureFlag2Factory create(GridConfig gridConfig)
    {
        return new CmsFeatureFlag2Factory(gridConfig);
    }

    public static boolean proxyProvideFeatureFlag(GridConfig gridConfig)
    {
        return gridConfig.getCacheAllViews();
    }

    @Override
    public Boolean get()
    {
        // The result is autoboxed to satisfy Factory<Boolean>.
        return this.gridConfig.getCacheAllViews();
    }
}
