/*
 * Presents the add-voucher row of the order review list. Attacher returns one shared presenter for
 * every bind and first registers a position-keyed ModuleCallbacks registration on that presenter's
 * extensions. onLayoutReady keeps the layout and gives the binding this presenter as its view
 * model. removeVoucher forwards to the navigator's remove.
 */
package app.orderreview.presenters;

import com.evtetra.views.orderreview.customviews.AddVoucherModuleLayout;

import app.layout.ModuleCallbacks;
import app.module.BaseModelView;
import app.module.ViewBinder;
import app.resources4.StringIds;
import checkout.modules2.AddVoucherModule;
import org.greenrobot.eventbus.EventBus;
import navigation.Navigator2;

public class AddVoucherPresenter extends BaseModelView<AddVoucherModuleLayout, AddVoucherModule> {

    private EventBus router;
    private final Navigator2 voucherController;
    /**
     * Assigned only in onLayoutReady, so it stays null until a layout has been attached.
     */
    private AddVoucherModuleLayout layout;

    public static class Attacher implements ViewBinder<AddVoucherPresenter, AddVoucherModule> {
        private final AddVoucherPresenter presenter;

        public Attacher(AddVoucherPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public AddVoucherPresenter bind(AddVoucherModule model, long position) {
            // The registration is keyed by the bound position, and the same presenter instance is
            // returned whatever model or position is passed.
            presenter.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(position));
            return presenter;
        }
    }

    public AddVoucherPresenter(EventBus router, Navigator2 voucherController) {
        this.router = router;
        this.voucherController = voucherController;
    }

    public void removeVoucher() {
        voucherController.remove();
    }

    @Override
    public void onLayoutReady(AddVoucherModuleLayout layout, int recycled, long layoutId) {
        this.layout = layout;
        // The binding receives the presenter itself rather than the module, so binding expressions
        // reach this class's public methods.
        layout.binding.setViewModel(this);
    }

    @Override
    public int getLayoutId() {
        return StringIds.ADD_VOUCHER_LAYOUT;
    }
}
