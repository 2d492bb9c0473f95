/*
 * Supplies PlpPresenter instances for Dagger from six providers: a ProductConverter, a
 * ViewCallback, a ListingTracker, a PlpImagePreloader, a Boolean flag and a PdfOpener. Every get()
 * resolves all six and passes them to newInstance, which calls the package-private constructor, so
 * each call yields a new presenter. The Boolean is unboxed with booleanValue(), so its provider
 * must not yield null. The presenter uses it to switch the converter's badge display.
 */
package app.plp4;

import app.product.convert.ProductConverter;
import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.listing.tracking.ListingTracker;

import com.evtetra.snpl.module.plp.PlpImagePreloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpPresenterFactory implements Factory<PlpPresenter> {
    private final Provider<ProductConverter> viewProvider;

    private final Provider<ViewCallback> trackerProvider;

    private final Provider<ListingTracker> searchReporterProvider;

    private final Provider<PlpImagePreloader> loaderProvider;

    private final Provider<Boolean> flagProvider;

    private final Provider<PdfOpener> errorHandlerProvider;

    /**
     * Private, so create is the entry point. The six providers stay fixed for the factory's
     * lifetime.
     */
    private PlpPresenterFactory(Provider<ProductConverter> provider, Provider<ViewCallback> provider2, Provider<ListingTracker> provider3, Provider<PlpImagePreloader> provider4, Provider<Boolean> provider5, Provider<PdfOpener> provider6) {
        this.viewProvider = provider;
        this.trackerProvider = provider2;
        this.searchReporterProvider = provider3;
        this.loaderProvider = provider4;
        this.flagProvider = provider5;
        this.errorHandlerProvider = provider6;
    }

    public static PlpPresenterFactory create(Provider<ProductConverter> provider, Provider<ViewCallback> provider2, Provider<ListingTracker> provider3, Provider<PlpImagePreloader> provider4, Provider<Boolean> provider5, Provider<PdfOpener> provider6) {
        return new PlpPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static PlpPresenter newInstance(ProductConverter welteRenInteractor, ViewCallback viewCallback, ListingTracker listingTracker, PlpImagePreloader plpImagePreloader, boolean showLabel, PdfOpener pdfOpener) {
        return new PlpPresenter(welteRenInteractor, viewCallback, listingTracker, plpImagePreloader, showLabel, pdfOpener);
    }

    @Override
    public PlpPresenter get() {
        // Arguments follow the constructor's parameter order. The flag is the only primitive and
        // is unboxed at this point.
        return newInstance(this.viewProvider.get(), this.trackerProvider.get(), this.searchReporterProvider.get(), this.loaderProvider.get(), this.flagProvider.get().booleanValue(), this.errorHandlerProvider.get());
    }
}
