package app.di.cms;

import app.callbacks.ViewCallback;
import app.listing.tracking.SearchLabelSource;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * The callback this factory provides wraps the callback from viewCallbackProvider, so both
 * providers must not resolve to this factory itself.
 */
public final class CmsDecoratorFactory implements e_2<ViewCallback>
{
    private final CmsDecoratorModule module;
    private final j_2<ViewCallback> viewCallbackProvider;
    private final j_2<SearchLabelSource> searchLabelSourceProvider;

    private CmsDecoratorFactory(CmsDecoratorModule module, j_2<ViewCallback> viewCallbackProvider, j_2<SearchLabelSource> searchLabelSourceProvider)
    {
        this.module = module;
        this.viewCallbackProvider = viewCallbackProvider;
        this.searchLabelSourceProvider = searchLabelSourceProvider;
    }

    public static CmsDecoratorFactory create(CmsDecoratorModule module, j_2<ViewCallback> viewCallbackProvider, j_2<SearchLabelSource> searchLabelSourceProvider)
    {
        return new CmsDecoratorFactory(module, viewCallbackProvider, searchLabelSourceProvider);
    }

    public static ViewCallback proxyProvideDecorator(CmsDecoratorModule module, ViewCallback viewCallback, SearchLabelSource searchLabelSource)
    {
        // The i_2.d wrapper is applied to the callback before it is returned.
        return i_2.d(module.provideDecorator(viewCallback, searchLabelSource));
    }

    @Override
    public ViewCallback get()
    {
        // Both providers are read on each get.
        return i_2.d(this.module.provideDecorator(this.viewCallbackProvider.get(), this.searchLabelSourceProvider.get()));
    }
}
