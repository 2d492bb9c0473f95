/*
 * Dagger Factory that supplies the primary endpoint String from a CmsEndpointConfig, read again on
 * each get.
 */
package app.di.cms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmsEndpointFactory implements Factory<String>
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

    /**
     * A null primary endpoint, such as one passed into the CmsEndpointConfig constructor, fails
     * here with a NullPointerException.
     */
    public static String providePrimaryEndpoint(CmsEndpointConfig instance)
    {
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the endpoint before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.getPrimaryEndpoint());
    }

    @Override
    public String get()
    {
        return providePrimaryEndpoint(this.module);
    }
}
