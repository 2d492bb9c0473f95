package app.plp4;

import app.adobe2.WelteRenInteractor;
import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.listing.tracking.ListingTracker;

import com.evtetra.snpl.module.plp.PlpImagePreloader;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a PlpPresenter from six providers; a new presenter each call.
 */
public final class PlpPresenterFactory implements e_2<PlpPresenter> {
    private final j_2<WelteRenInteractor> viewProvider;

    private final j_2<ViewCallback> trackerProvider;

    private final j_2<ListingTracker> searchReporterProvider;

    private final j_2<PlpImagePreloader> loaderProvider;

    private final j_2<Boolean> flagProvider;

    private final j_2<PdfOpener> errorHandlerProvider;

    private PlpPresenterFactory(j_2<WelteRenInteractor> provider, j_2<ViewCallback> provider2, j_2<ListingTracker> provider3, j_2<PlpImagePreloader> provider4, j_2<Boolean> provider5, j_2<PdfOpener> provider6) {
        this.viewProvider = provider;
        this.trackerProvider = provider2;
        this.searchReporterProvider = provider3;
        this.loaderProvider = provider4;
        this.flagProvider = provider5;
        this.errorHandlerProvider = provider6;
    }

    public static PlpPresenterFactory create(j_2<WelteRenInteractor> provider, j_2<ViewCallback> provider2, j_2<ListingTracker> provider3, j_2<PlpImagePreloader> provider4, j_2<Boolean> provider5, j_2<PdfOpener> provider6) {
        return new PlpPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static PlpPresenter newInstance(WelteRenInteractor welteRenInteractor, ViewCallback viewCallback, ListingTracker listingTracker, PlpImagePreloader plpImagePreloader, boolean showLabel, PdfOpener pdfOpener) {
        return new PlpPresenter(welteRenInteractor, viewCallback, listingTracker, plpImagePreloader, showLabel, pdfOpener);
    }

    @Override
    public PlpPresenter get() {
        // Unboxing throws NullPointerException if the flag provider returns null.
        return newInstance(this.viewProvider.get(), this.trackerProvider.get(), this.searchReporterProvider.get(), this.loaderProvider.get(), this.flagProvider.get().booleanValue(), this.errorHandlerProvider.get());
    }
}
