/*
 * Dagger Factory that supplies a Converter from CmsProduct to CharSequence by resolving a
 * WelteRenInteractor and passing it to CmsProvidersModule.provideConverter, which returns the
 * interactor itself, so the interactor has to implement that Converter.
 */
package app.di.cms;

import app.adobe2.WelteRenInteractor;
import app.cms.CmsProduct;
import com.evtetra.common.utils.converters.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConverterFactory implements Factory<Converter<CmsProduct, CharSequence>>
{
    private final Provider<WelteRenInteractor> welteRenInteractorProvider;

    private ConverterFactory(Provider<WelteRenInteractor> welteRenInteractorProvider)
    {
        this.welteRenInteractorProvider = welteRenInteractorProvider;
    }

    public static ConverterFactory create(Provider<WelteRenInteractor> welteRenInteractorProvider)
    {
        return new ConverterFactory(welteRenInteractorProvider);
    }

    public static Converter<CmsProduct, CharSequence> proxyProvideConverter(WelteRenInteractor welteRenInteractor)
    {
        // The Preconditions.checkNotNullFromProvides wrapper is applied to the converter before it is returned.
        return Preconditions.checkNotNullFromProvides(CmsProvidersModule.provideConverter(welteRenInteractor));
    }

    @Override
    public Converter<CmsProduct, CharSequence> get()
    {
        // The interactor is requested on each call; a null one is rejected with a
        // NullPointerException before it reaches the injection site.
        return Preconditions.checkNotNullFromProvides(CmsProvidersModule.provideConverter(this.welteRenInteractorProvider.get()));
    }
}
