/*
 * Dagger Factory that supplies a ViewCallback wrapping another ViewCallback: each get resolves the
 * delegate callback and the SearchLabelSource from their providers and passes both to
 * CmsDecoratorModule.provideDecorator, which builds an OpeningPageTrackingListener around them.
 * The module is held as an instance because provideDecorator is not static.
 */
package app.di.cms;

import app.callbacks.ViewCallback;
import app.listing.tracking.SearchLabelSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsDecoratorFactory implements Factory<ViewCallback>
{
    private final CmsDecoratorModule module;
    private final Provider<ViewCallback> viewCallbackProvider;
    private final Provider<SearchLabelSource> searchLabelSourceProvider;

    private CmsDecoratorFactory(CmsDecoratorModule module, Provider<ViewCallback> viewCallbackProvider, Provider<SearchLabelSource> searchLabelSourceProvider)
    {
        this.module = module;
        this.viewCallbackProvider = viewCallbackProvider;
        this.searchLabelSourceProvider = searchLabelSourceProvider;
    }

    public static CmsDecoratorFactory create(CmsDecoratorModule module, Provider<ViewCallback> viewCallbackProvider, Provider<SearchLabelSource> searchLabelSourceProvider)
    {
        return new CmsDecoratorFactory(module, viewCallbackProvider, searchLabelSourceProvider);
    }

    public static ViewCallback proxyProvideDecorator(CmsDecoratorModule module, ViewCallback viewCallback, SearchLabelSource searchLabelSource)
    {
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the callback before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideDecorator(viewCallback, searchLabelSource));
    }

    @Override
    public ViewCallback get()
    {
        // Each call resolves fresh values from both providers and yields a new decorator; a null
        // result throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(this.module.provideDecorator(this.viewCallbackProvider.get(), this.searchLabelSourceProvider.get()));
    }
}
