package app.di.cms;

import yq0.e_2;
import yq0.i_2;

/**
 * Provides the primary endpoint from the config.
 */
public final class CmsEndpointFactory implements e_2<String>
{
    private final CmsEndpointConfig module;

    private CmsEndpointFactory(CmsEndpointConfig module)
    {
        this.module = module;
    }

    public static CmsEndpointFactory create(CmsEndpointConfig module)
    {
        return new CmsEndpointFactory(module);
    }

    public static String providePrimaryEndpoint(CmsEndpointConfig instance)
    {
        // The i_2.d wrapper is applied to the endpoint before it is returned.
        return i_2.d(instance.getPrimaryEndpoint());
    }

    @Override
    public String get()
    {
        return providePrimaryEndpoint(this.module);
    }
}
