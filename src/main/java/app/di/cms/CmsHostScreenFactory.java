/*
 * Dagger Factory that supplies a StateListener by taking the PagePresenter from its provider and
 * passing it to CmsEndpointConfig.provideStateListener, which returns the presenter itself.
 * CmsScreenFactory also supplies a StateListener, from a ContentLoader instead, so the two are
 * alternative sources for the same type.
 */
package app.di.cms;

import app.pages.PagePresenter;
import com.evtetra.cms.StateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsHostScreenFactory implements Factory<StateListener>
{
    private final Provider<PagePresenter> presenterProvider;

    private CmsHostScreenFactory(Provider<PagePresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static CmsHostScreenFactory create(Provider<PagePresenter> presenterProvider)
    {
        return new CmsHostScreenFactory(presenterProvider);
    }

    public static StateListener proxyProvideStateListener(PagePresenter pagePresenter)
    {
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the listener before it is returned.
        return Preconditions.checkNotNullFromProvides(CmsEndpointConfig.provideStateListener(pagePresenter));
    }

    @Override
    public StateListener get()
    {
        // A null presenter passes straight through the module method and is rejected here with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(CmsEndpointConfig.provideStateListener(this.presenterProvider.get()));
    }
}
