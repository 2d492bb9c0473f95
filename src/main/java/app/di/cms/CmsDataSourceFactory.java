/*
 * Dagger Factory that supplies the UseCaseSource typed on BreadcrumbData and ContentRequest for
 * content pages. CmsProvidersModule.provideUseCaseSource returns the ContentPageUseCaseFactory
 * itself, so that factory object doubles as the source and no wrapper is created.
 */
package app.di.cms;

import app.converter.BreadcrumbData;
import app.content.ContentRequest;
import contentpages.ContentPageUseCaseFactory;
import pr.UseCaseSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsDataSourceFactory implements Factory<UseCaseSource<BreadcrumbData, ContentRequest>>
{
    private final Provider<ContentPageUseCaseFactory> contentPageUseCaseFactoryProvider;

    private CmsDataSourceFactory(Provider<ContentPageUseCaseFactory> contentPageUseCaseFactoryProvider)
    {
        this.contentPageUseCaseFactoryProvider = contentPageUseCaseFactoryProvider;
    }

    public static CmsDataSourceFactory create(Provider<ContentPageUseCaseFactory> contentPageUseCaseFactoryProvider)
    {
        return new CmsDataSourceFactory(contentPageUseCaseFactoryProvider);
    }

    public static UseCaseSource<BreadcrumbData, ContentRequest> proxyProvideDataSource(ContentPageUseCaseFactory contentPageUseCaseFactory)
    {
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the returned value.
        return Preconditions.checkNotNullFromProvides(CmsProvidersModule.provideUseCaseSource(contentPageUseCaseFactory));
    }

    @Override
    public UseCaseSource<BreadcrumbData, ContentRequest> get()
    {
        // The ContentPageUseCaseFactory is resolved on each call; a null from the module becomes a
        // NullPointerException through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CmsProvidersModule.provideUseCaseSource(this.contentPageUseCaseFactoryProvider.get()));
    }
}
