/*
 * Factory that builds a new EasyPayOptionsPresenter on each get from a bus provider and a section
 * tracker provider. newInstance builds one directly from ready values.
 */
package app.orderreview.presenters;

import app.checkout5.SectionTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

public final class PaymentSectionPresenterProvider implements Factory<EasyPayOptionsPresenter> {
    private final Provider<EventBus> router;

    private final Provider<SectionTracker> visibilityTracker;

    private PaymentSectionPresenterProvider(Provider<EventBus> router, Provider<SectionTracker> visibilityTracker) {
        this.router = router;
        this.visibilityTracker = visibilityTracker;
    }

    public static PaymentSectionPresenterProvider create(Provider<EventBus> router, Provider<SectionTracker> visibilityTracker) {
        return new PaymentSectionPresenterProvider(router, visibilityTracker);
    }

    public static EasyPayOptionsPresenter newInstance(EventBus router, SectionTracker visibilityTracker) {
        return new EasyPayOptionsPresenter(router, visibilityTracker);
    }

    @Override
    public EasyPayOptionsPresenter get() {
        // Resolves the bus, then the tracker, in the order the presenter constructor takes them.
        return newInstance(this.router.get(), this.visibilityTracker.get());
    }
}
