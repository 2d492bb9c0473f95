/*
 * Dagger Factory that supplies the fallback endpoint String from a CmsEndpointConfig; it mirrors
 * CmsEndpointFactory but reads getFallbackEndpoint.
 */
package app.di.cms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmsFallbackEndpointFactory implements Factory<String>
{
    private final CmsEndpointConfig module;

    private CmsFallbackEndpointFactory(CmsEndpointConfig module)
    {
        this.module = module;
    }

    public static CmsFallbackEndpointFactory create(CmsEndpointConfig module)
    {
        return new CmsFallbackEndpointFactory(module);
    }

    /**
     * Because the config takes the fallback as its first constructor argument, that first argument
     * is the value returned here; a null fails with a NullPointerException.
     */
    public static String provideFallbackEndpoint(CmsEndpointConfig instance)
    {
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the endpoint before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.getFallbackEndpoint());
    }

    @Override
    public String get()
    {
        return provideFallbackEndpoint(this.module);
    }
}
