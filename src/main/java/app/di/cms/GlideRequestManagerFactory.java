/*
 * Dagger Factory that supplies a Glide RequestManager from the held GlideRequestManagerModule,
 * calling provideRequestManager on every get.
 */
package app.di.cms;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlideRequestManagerFactory implements Factory<RequestManager>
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
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the provided value before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.provideRequestManager());
    }

    @Override
    public RequestManager get()
    {
        // The module returns Glide.with for its fragment, so the manager follows that fragment's
        // lifecycle; a null result is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(this.module.provideRequestManager());
    }
}
