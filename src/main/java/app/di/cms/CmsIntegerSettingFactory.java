/*
 * Dagger Factory that supplies the GridConfig's getCmsBackgroundColor value as an Integer, reading
 * it from the held config on every call.
 */
package app.di.cms;

import dagger.internal.Factory;

public final class CmsIntegerSettingFactory implements Factory<Integer>
{
    private final GridConfig gridConfig;

    private CmsIntegerSettingFactory(GridConfig gridConfig)
    {
        this.gridConfig = gridConfig;
    }

    public static CmsIntegerSettingFactory create(GridConfig gridConfig)
    {
        return new CmsIntegerSettingFactory(gridConfig);
    }

    public static int proxyProvideIntegerSetting(GridConfig gridConfig)
    {
        return gridConfig.getCmsBackgroundColor();
    }

    @Override
    public Integer get()
    {
        // The value is autoboxed here to satisfy Factory<Integer>.
        return this.gridConfig.getCmsBackgroundColor();
    }
}
