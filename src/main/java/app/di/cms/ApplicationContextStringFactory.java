package app.di.cms;

import android.content.Context;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Provides the CMS string resource from the application context.
 */
public final class ApplicationContextStringFactory implements e_2<String>
{
    private final j_2<Context> contextProvider;

    private ApplicationContextStringFactory(j_2<Context> contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    public static ApplicationContextStringFactory create(j_2<Context> contextProvider)
    {
        return new ApplicationContextStringFactory(contextProvider);
    }

    public static String proxyProvideString(Context context)
    {
        // The i_2.d wrapper is applied to the string before it is returned.
        return i_2.d(CmsProvidersModule.provideString(context));
    }

    @Override
    public String get()
    {
        // Resolves the resource again on each get.
        return i_2.d(CmsProvidersModule.provideString(this.contextProvider.get()));
    }
}
