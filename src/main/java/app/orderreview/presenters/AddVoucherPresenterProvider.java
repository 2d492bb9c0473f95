/*
 * Dagger-style factory that builds a new AddVoucherPresenter on each get by resolving the bus and
 * navigator providers at that moment. create only stores the providers, and newInstance builds a
 * presenter from ready values without going through any provider.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;
import navigation.Navigator2;

public final class AddVoucherPresenterProvider implements Factory<AddVoucherPresenter> {
    private final Provider<EventBus> router;

    private final Provider<Navigator2> voucherController;

    private AddVoucherPresenterProvider(Provider<EventBus> router, Provider<Navigator2> voucherController) {
        this.router = router;
        this.voucherController = voucherController;
    }

    public static AddVoucherPresenterProvider create(Provider<EventBus> router, Provider<Navigator2> voucherController) {
        return new AddVoucherPresenterProvider(router, voucherController);
    }

    public static AddVoucherPresenter newInstance(EventBus router, Navigator2 voucherController) {
        return new AddVoucherPresenter(router, voucherController);
    }

    @Override
    public AddVoucherPresenter get() {
        // Resolves the providers in the constructor's parameter order, bus first and then
        // navigator.
        return newInstance(this.router.get(), this.voucherController.get());
    }
}
