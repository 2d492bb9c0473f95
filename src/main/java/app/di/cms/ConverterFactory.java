package app.di.cms;

import app.adobe2.WelteRenInteractor;
import app.cms.CmsProduct;
import com.evtetra.common.utils.converters.Converter;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes the interactor as the CMS product converter.
 */
public final class ConverterFactory implements e_2<Converter<CmsProduct, CharSequence>>
{
    private final j_2<WelteRenInteractor> welteRenInteractorProvider;

    private ConverterFactory(j_2<WelteRenInteractor> welteRenInteractorProvider)
    {
        this.welteRenInteractorProvider = welteRenInteractorProvider;
    }

    public static ConverterFactory create(j_2<WelteRenInteractor> welteRenInteractorProvider)
    {
        return new ConverterFactory(welteRenInteractorProvider);
    }

    public static Converter<CmsProduct, CharSequence> proxyProvideConverter(WelteRenInteractor welteRenInteractor)
    {
        // The i_2.d wrapper is applied to the converter before it is returned.
        return i_2.d(CmsProvidersModule.provideConverter(welteRenInteractor));
    }

    @Override
    public Converter<CmsProduct, CharSequence> get()
    {
        // Reads the interactor from its provider on each get.
        return i_2.d(CmsProvidersModule.provideConverter(this.welteRenInteractorProvider.get()));
    }
}
