/*
 * Dagger factory for ModuleActionHandler, built from a view callback, an energy-label binder, a
 * PDF opener and a listing tracker. create() keeps the four providers unresolved. get() resolves
 * all four on every call and passes them to newInstance(), which calls the constructor in the same
 * order.
 */
package app.provider3;

import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.energylabel.EnergyLabelBinder;
import app.listing.tracking.ListingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory<ModuleActionHandler> {
    private final Provider<ViewCallback> viewCallbackProvider;

    private final Provider<EnergyLabelBinder> energyLabelBinderProvider;

    private final Provider<PdfOpener> pdfOpenerProvider;

    private final Provider<ListingTracker> listingTrackerProvider;

    /**
     * Private, so instances come only from create(); no argument is checked for null.
     */
    private ModelFactory(Provider<ViewCallback> viewCallbackProvider,
            Provider<EnergyLabelBinder> energyLabelBinderProvider, Provider<PdfOpener> pdfOpenerProvider,
            Provider<ListingTracker> listingTrackerProvider) {
        this.viewCallbackProvider = viewCallbackProvider;
        this.energyLabelBinderProvider = energyLabelBinderProvider;
        this.pdfOpenerProvider = pdfOpenerProvider;
        this.listingTrackerProvider = listingTrackerProvider;
    }

    public static ModelFactory create(Provider<ViewCallback> viewCallbackProvider,
            Provider<EnergyLabelBinder> energyLabelBinderProvider, Provider<PdfOpener> pdfOpenerProvider,
            Provider<ListingTracker> listingTrackerProvider) {
        return new ModelFactory(viewCallbackProvider, energyLabelBinderProvider, pdfOpenerProvider, listingTrackerProvider);
    }

    /**
     * Direct construction for callers that already hold the four dependencies, skipping provider
     * resolution.
     */
    public static ModuleActionHandler newInstance(ViewCallback viewCallback, EnergyLabelBinder energyLabelBinder,
            PdfOpener pdfOpener, ListingTracker listingTracker) {
        return new ModuleActionHandler(viewCallback, energyLabelBinder, pdfOpener, listingTracker);
    }

    @Override
    public ModuleActionHandler get() {
        // Returns a new handler on each call; the dependencies inside it are new or shared
        // according to the providers given to create().
        return newInstance(viewCallbackProvider.get(), energyLabelBinderProvider.get(), pdfOpenerProvider.get(), listingTrackerProvider.get());
    }
}
