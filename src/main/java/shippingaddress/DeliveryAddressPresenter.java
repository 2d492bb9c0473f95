/*
 * Binds a NewDeliveryAddressModuleLayout to an AddressSelectionModel and turns its clicks into bus
 * events. Once the layout is ready, an address click posts an IdValue and an edit click posts an
 * EditIdValue. Both carry the model's selectedIndex as read at click time, not at bind time.
 * Creator wraps one presenter for use as the module's view binder.
 */
package shippingaddress;

import com.evtetra.views.shippingaddress.customviews.NewDeliveryAddressModuleLayout;

import events.EditIdValue;
import app.checkout11.IdValue;
import checkout3.AddressSelectionModel;
import app.module.BaseModelView;
import res.LayoutIds;

import org.greenrobot.eventbus.EventBus;

public class DeliveryAddressPresenter extends BaseModelView<NewDeliveryAddressModuleLayout, AddressSelectionModel> {

    private final EventBus eventBus;

    public DeliveryAddressPresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onLayoutReady(NewDeliveryAddressModuleLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);

        // Both subscriptions are handed to the base class's addDisposables instead of being kept
        // in a field. Each handler ignores the emitted click value and reads model only when it
        // fires.
        addDisposables(
                view.addressClicks().subscribe(this::publishSelectEvent),
                view.editClicks().subscribe(this::publishEditEvent)
        );
    }


    private void publishSelectEvent(final Object nothing) throws Exception {
        eventBus.post(IdValue.of(model.selectedIndex));
    }

    private void publishEditEvent(final Object nothing) throws Exception {
        eventBus.post(EditIdValue.of(model.selectedIndex));
    }

    @Override
    public void onViewCreated(NewDeliveryAddressModuleLayout newDeliveryAddressModuleLayout) {
        super.onViewCreated(newDeliveryAddressModuleLayout);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.newDeliveryAddressModule;
    }


    public static class Creator extends BaseModelView.BaseViewBinder<DeliveryAddressPresenter, AddressSelectionModel> {
        public Creator(DeliveryAddressPresenter presenter) {
            super(presenter);
        }
    }
}
