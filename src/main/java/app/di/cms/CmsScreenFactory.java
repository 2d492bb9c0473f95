package app.di.cms;

import com.evtetra.cms.ContentLoader;
import com.evtetra.cms.StateListener;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes the content loader as the state listener.
 */
public final class CmsScreenFactory implements e_2<StateListener>
{
    private final j_2<ContentLoader> contentLoaderProvider;

    private CmsScreenFactory(j_2<ContentLoader> contentLoaderProvider)
    {
        this.contentLoaderProvider = contentLoaderProvider;
    }

    public static CmsScreenFactory create(j_2<ContentLoader> contentLoaderProvider)
    {
        return new CmsScreenFactory(contentLoaderProvider);
    }

    public static StateListener proxyProvideStateListener(ContentLoader contentLoader)
    {
        // The i_2.d wrapper is applied to the listener before it is returned.
        return i_2.d(CmsScreenModule.provideStateListener(contentLoader));
    }

    @Override
    public StateListener get()
    {
        // Reads the content loader from its provider on each get.
        return i_2.d(CmsScreenModule.provideStateListener(this.contentLoaderProvider.get()));
    }
}
