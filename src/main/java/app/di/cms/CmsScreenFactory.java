/*
 * Dagger Factory that supplies a StateListener by resolving the ContentLoader from its provider
 * and passing it to CmsScreenModule.provideStateListener, which returns the loader itself.
 * CmsHostScreenFactory builds the same type from a PagePresenter, so the two are alternative
 * sources.
 */
package app.di.cms;

import com.evtetra.cms.ContentLoader;
import com.evtetra.cms.StateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsScreenFactory implements Factory<StateListener>
{
    private final Provider<ContentLoader> contentLoaderProvider;

    private CmsScreenFactory(Provider<ContentLoader> contentLoaderProvider)
    {
        this.contentLoaderProvider = contentLoaderProvider;
    }

    public static CmsScreenFactory create(Provider<ContentLoader> contentLoaderProvider)
    {
        return new CmsScreenFactory(contentLoaderProvider);
    }

    public static StateListener proxyProvideStateListener(ContentLoader contentLoader)
    {
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the listener before it is returned.
        return Preconditions.checkNotNullFromProvides(CmsScreenModule.provideStateListener(contentLoader));
    }

    @Override
    public StateListener get()
    {
        // The ContentLoader is requested on each call and a null one is rejected with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(CmsScreenModule.provideStateListener(this.contentLoaderProvider.get()));
    }
}
