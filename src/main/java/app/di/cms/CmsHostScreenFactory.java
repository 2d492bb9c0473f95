package app.di.cms;

import app.pages.PagePresenter;
import com.evtetra.cms.StateListener;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes the page presenter as the state listener.
 */
public final class CmsHostScreenFactory implements e_2<StateListener>
{
    private final j_2<PagePresenter> presenterProvider;

    private CmsHostScreenFactory(j_2<PagePresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static CmsHostScreenFactory create(j_2<PagePresenter> presenterProvider)
    {
        return new CmsHostScreenFactory(presenterProvider);
    }

    public static StateListener proxyProvideStateListener(PagePresenter pagePresenter)
    {
        // The i_2.d wrapper is applied to the listener before it is returned.
        return i_2.d(CmsEndpointConfig.provideStateListener(pagePresenter));
    }

    @Override
    public StateListener get()
    {
        // Reads the presenter from its provider on each get.
        return i_2.d(CmsEndpointConfig.provideStateListener(this.presenterProvider.get()));
    }
}
