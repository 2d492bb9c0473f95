/*
 * Dagger Factory that supplies the string resource CmsProvidersModule reads through the
 * application Context, resolving that Context from its provider on each get.
 */
package app.di.cms;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationContextStringFactory implements Factory<String>
{
    private final Provider<Context> contextProvider;

    private ApplicationContextStringFactory(Provider<Context> contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    public static ApplicationContextStringFactory create(Provider<Context> contextProvider)
    {
        return new ApplicationContextStringFactory(contextProvider);
    }

    public static String proxyProvideString(Context context)
    {
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the string before it is returned.
        return Preconditions.checkNotNullFromProvides(CmsProvidersModule.provideString(context));
    }

    @Override
    public String get()
    {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a missing value fails here rather than at the injection site.
        return Preconditions.checkNotNullFromProvides(CmsProvidersModule.provideString(this.contextProvider.get()));
    }
}
