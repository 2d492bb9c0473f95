package app.di.cms;

import yq0.e_2;
import yq0.i_2;

/**
 * Provides the fallback endpoint from the config.
 */
public final class CmsFallbackEndpointFactory implements e_2<String>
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

    public static String provideFallbackEndpoint(CmsEndpointConfig instance)
    {
        // The i_2.d wrapper is applied to the endpoint before it is returned.
        return i_2.d(instance.getFallbackEndpoint());
    }

    @Override
    public String get()
    {
        return provideFallbackEndpoint(this.module);
    }
}
