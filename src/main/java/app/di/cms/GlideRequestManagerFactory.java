package app.di.cms;

import com.bumptech.glide.RequestManager;

import yq0.e_2;
import yq0.i_2;

/**
 * Each get asks the module again; the screen scope annotation on the module sets how often that
 * should happen.
 */
public final class GlideRequestManagerFactory implements e_2<RequestManager>
{
    private final GlideRequestManagerModule module;

    private GlideRequestManagerFactory(GlideRequestManagerModule module)
    {
        this.module = module;
    }

    public static GlideRequestManagerFactory create(GlideRequestManagerModule module)
    {
        return new GlideRequestManagerFactory(module);
    }

    public static RequestManager proxyProvideRequestManager(GlideRequestManagerModule instance)
    {
        // The i_2.d wrapper is applied to the provided value before it is returned.
        return i_2.d(instance.provideRequestManager());
    }

    @Override
    public RequestManager get()
    {
        // Same path as the static proxy, with the module held by this factory.
        return i_2.d(this.module.provideRequestManager());
    }
}
