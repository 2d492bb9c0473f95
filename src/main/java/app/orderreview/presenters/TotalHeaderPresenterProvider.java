/*
 * Factory that builds a new TotalHeaderPresenter on each get from a tracker provider and a Boolean
 * flag provider; newInstance builds one from ready values.
 */
package app.orderreview.presenters;

import app.checkout5.SectionTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TotalHeaderPresenterProvider implements Factory<TotalHeaderPresenter> {
    private final Provider<SectionTracker> visibilityTracker;

    private final Provider<Boolean> showTotalSavings;

    private TotalHeaderPresenterProvider(Provider<SectionTracker> visibilityTracker, Provider<Boolean> showTotalSavings) {
        this.visibilityTracker = visibilityTracker;
        this.showTotalSavings = showTotalSavings;
    }

    public static TotalHeaderPresenterProvider create(Provider<SectionTracker> visibilityTracker, Provider<Boolean> showTotalSavings) {
        return new TotalHeaderPresenterProvider(visibilityTracker, showTotalSavings);
    }

    public static TotalHeaderPresenter newInstance(SectionTracker visibilityTracker, Boolean showTotalSavings) {
        return new TotalHeaderPresenter(visibilityTracker, showTotalSavings);
    }

    @Override
    public TotalHeaderPresenter get() {
        // Tracker first, then the flag, matching the package-private constructor's parameter
        // order.
        return newInstance(this.visibilityTracker.get(), this.showTotalSavings.get());
    }
}
