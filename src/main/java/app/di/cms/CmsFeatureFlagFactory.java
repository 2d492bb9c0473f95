/*
 * Dagger Factory that supplies GridConfig.getEnableLeftTabletColumn as a Boolean, reading the held
 * config on every call; it differs from CmsFeatureFlag2Factory only in which GridConfig getter it
 * uses.
 */
package app.di.cms;

import dagger.internal.Factory;

public final class CmsFeatureFlagFactory implements Factory<Boolean>
{
    private final GridConfig gridConfig;

    private CmsFeatureFlagFactory(GridConfig gridConfig)
    {
        this.gridConfig = gridConfig;
    }

    public static CmsFeatureFlagFactory create(GridConfig gridConfig)
    {
        return new CmsFeatureFlagFactory(gridConfig);
    }

    public static boolean proxyProvideFeatureFlag(GridConfig gridConfig)
    {
        return gridConfig.getEnableLeftTabletColumn();
    }

    @Override
    public Boolean get()
    {
        return this.gridConfig.getEnableLeftTabletColumn();
    }
}
