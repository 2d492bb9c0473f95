package app.di.cms;

import app.converter.BreadcrumbData;
import content.ContentRequest;
import contentpages.ContentPageUseCaseFactory;
import pr.UseCaseSource;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Binds the content page use case factory as the CMS use case source.
 */
public final class CmsDataSourceFactory implements e_2<UseCaseSource<BreadcrumbData, ContentRequest>>
{
    private final j_2<ContentPageUseCaseFactory> contentPageUseCaseFactoryProvider;

    private CmsDataSourceFactory(j_2<ContentPageUseCaseFactory> contentPageUseCaseFactoryProvider)
    {
        this.contentPageUseCaseFactoryProvider = contentPageUseCaseFactoryProvider;
    }

    public static CmsDataSourceFactory create(j_2<ContentPageUseCaseFactory> contentPageUseCaseFactoryProvider)
    {
        return new CmsDataSourceFactory(contentPageUseCaseFactoryProvider);
    }

    public static UseCaseSource<BreadcrumbData, ContentRequest> proxyProvideDataSource(ContentPageUseCaseFactory contentPageUseCaseFactory)
    {
        // The i_2.d wrapper is applied to the returned value.
        return i_2.d(CmsProvidersModule.provideUseCaseSource(contentPageUseCaseFactory));
    }

    @Override
    public UseCaseSource<BreadcrumbData, ContentRequest> get()
    {
        // Takes the factory from its provider on each get.
        return i_2.d(CmsProvidersModule.provideUseCaseSource(this.contentPageUseCaseFactoryProvider.get()));
    }
}
