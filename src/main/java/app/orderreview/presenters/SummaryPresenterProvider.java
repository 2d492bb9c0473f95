/*
 * Factory that builds a new SummaryPresenter on each get from providers for the tracker, bus,
 * price formatter and savings flag. create stores the providers, and newInstance passes ready
 * values straight to the package-private presenter constructor.
 */
package app.orderreview.presenters;

import com.evtetra.common.utils.price.PriceFormatter;

import app.checkout5.SectionTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

public final class SummaryPresenterProvider implements Factory<SummaryPresenter> {
    private final Provider<SectionTracker> visibilityTracker;

    private final Provider<EventBus> router;

    private final Provider<PriceFormatter> priceFormatter;

    /**
     * Resolved on every get, so each presenter receives the flag value current at its creation.
     */
    private final Provider<Boolean> showSavings;

    private SummaryPresenterProvider(Provider<SectionTracker> visibilityTracker, Provider<EventBus> router, Provider<PriceFormatter> priceFormatter, Provider<Boolean> showSavings) {
        this.visibilityTracker = visibilityTracker;
        this.router = router;
        this.priceFormatter = priceFormatter;
        this.showSavings = showSavings;
    }

    public static SummaryPresenterProvider create(Provider<SectionTracker> visibilityTracker, Provider<EventBus> router, Provider<PriceFormatter> priceFormatter, Provider<Boolean> showSavings) {
        return new SummaryPresenterProvider(visibilityTracker, router, priceFormatter, showSavings);
    }

    public static SummaryPresenter newInstance(SectionTracker visibilityTracker, EventBus router, PriceFormatter priceFormatter, Boolean showSavings) {
        return new SummaryPresenter(visibilityTracker, router, priceFormatter, showSavings);
    }

    @Override
    public SummaryPresenter get() {
        // Provider order matches the presenter constructor: tracker, bus, formatter, then the
        // savings flag. This ordering matters because the constructor's parameter types would not
        // catch a misplaced Boolean elsewhere.
        return newInstance(this.visibilityTracker.get(), this.router.get(), this.priceFormatter.get(), this.showSavings.get());
    }
}
