package plp.refine;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} implementation that can create {@link
 * RefinementScreenPresenter} instances.
 */
public final class RefinementScreenPresenterProvider implements Factory<RefinementScreenPresenter> {

    /**
     * Both providers are passed through, not resolved, so each screen gets fresh instances.
     */
    private final Provider<StockAvailability> stockAvailabilityProvider;

    private final Provider<RefinePresenter> refinePresenterProvider;

    private RefinementScreenPresenterProvider(Provider<StockAvailability> stockAvailabilityProvider,
                                              Provider<RefinePresenter> refinePresenterProvider) {
        this.stockAvailabilityProvider = stockAvailabilityProvider;
        this.refinePresenterProvider = refinePresenterProvider;
    }

    /**
     * Returns a new {@link RefinementScreenPresenterProvider} given the specified {@code
     * stockAvailabilityProvider,
     * refinePresenterProvider}.
     */
    public static RefinementScreenPresenterProvider of(
            Provider<StockAvailability> stockAvailabilityProvider,
            Provider<RefinePresenter> refinePresenterProvider) {
        return new RefinementScreenPresenterProvider(stockAvailabilityProvider, refinePresenterProvider);
    }

    /**
     * Creates new {@link RefinementScreenPresenter} instances using the provided {@code
     * stockAvailabilityProvider,
     * refinePresenterProvider}.
     */
    public static RefinementScreenPresenter create(
            javax.inject.Provider<StockAvailability> stockAvailabilityProvider,
            javax.inject.Provider<RefinePresenter> refinePresenterProvider) {
        return new RefinementScreenPresenter(stockAvailabilityProvider, refinePresenterProvider);
    }

    /**
     * Creates new {@link RefinementScreenPresenter} instances using the provided {@code
     * stockAvailabilityProvider,
     * refinePresenterProvider}.
     */
    @Override
    public RefinementScreenPresenter get() {
        // Returns a new presenter per call built on the same two providers.
        return create(stockAvailabilityProvider, refinePresenterProvider);
    }

}
