/*
 * Binds one shipping address row to its ShippingAddressItemModel and reports taps on an EventBus.
 * Every bind resets the row's offset, applies the big or the default offset, and wires clicks by
 * state. An unchecked row answers only root taps, which mark it checked and post an AddressHolder.
 * A checked row shows edit controls and posts a ShippingAddressEditEvent for address or phone
 * edits. The injected ModuleBinder gets the layout last.
 */
package shippingaddress;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.BigOffsetable;
import com.evtetra.views.shippingaddress.customviews.ShippingAddressLayout;

import app.checkout11.AddressHolder;
import app.checkout11.ShippingAddressEditEvent;
import checkout3.ShippingAddressItemModel;
import app.checkout5.OffsetProvider;
import app.module.BaseModelView;
import res.LayoutIds;

import org.greenrobot.eventbus.EventBus;
import modules.ModuleBinder;

public class ShippingAddressPresenter extends BaseModelView<ShippingAddressLayout, ShippingAddressItemModel> {

    private final EventBus eventBus;
    private final OffsetProvider bigOffset;
    private final ModuleBinder<ShippingAddressLayout, ShippingAddressPresenter> moduleBinder;
    private final SettingsRegistry settings;

    public ShippingAddressPresenter(EventBus eventBus,
                                    @BigOffsetable OffsetProvider bigOffset,
                                    ModuleBinder<ShippingAddressLayout, ShippingAddressPresenter> moduleBinder,
                                    SettingsRegistry settings) {
        this.eventBus = eventBus;
        this.bigOffset = bigOffset;
        this.moduleBinder = moduleBinder;
        this.settings = settings;
    }

    public static class Creator extends BaseViewBinder<ShippingAddressPresenter, ShippingAddressItemModel> {
        public Creator(ShippingAddressPresenter presenter) {
            super(presenter);
        }
    }

    /**
     * Read on every bind rather than cached, so a change takes effect on the next bind; a missing
     * key counts as false and hides the address edit button.
     */
    private boolean isEditEnabled() {
        return settings.getBoolean("new.checkout.address.shipping.edit.enabled", false);
    }

    @Override
    public void onLayoutReady(ShippingAddressLayout layout, int position, long id) {
        super.onLayoutReady(layout, position, id);
        // A row redrawn in place (ModuleAdapter.refreshItem) is bound again on the view that showed it, which
        // onViewCreated doesn't reset: each bind starts from the plain row, so a row no longer checked drops its edit controls.
        layout.resetOffset();

        // Example: a model with offsetNeeded true gets the injected big offset, while false falls
        // back to OffsetProvider.DEFAULT, so a reused row never keeps the previous model's offset.
        layout.setOffsetUsability(model.offsetNeeded ? bigOffset : OffsetProvider.DEFAULT);

        if (model.checked) {
            layout.showEditControls();
            // A checked row gets a null root delegate, so postRootClick is wired only while the
            // row is unchecked.
            layout.setRootClickDelegate(null);
            layout.setEditShippingAddressVisibility(isEditEnabled());
            layout.setEditClickDelegate(this::postEditClick);
            layout.setPhoneClickDelegate(this::postPhoneEditClick);
        } else {
            layout.setRootClickDelegate(this::postRootClick);
            layout.setEditClickDelegate(null);
            layout.setPhoneClickDelegate(null);
        }

        // Runs after all the wiring above, so whatever the binder sets on the layout is applied on
        // top of those choices.
        moduleBinder.bind(layout, this);
    }

    private void postEditClick() {
        this.eventBus.post(new ShippingAddressEditEvent(this.model));
    }

    /** The checked row's phone number is edited alone (the list's phone-only edit). */
    private void postPhoneEditClick() {
        this.eventBus.post(new ShippingAddressEditEvent(this.model, true));
    }

    // Marks this address as selected before announcing it.
    private void postRootClick() {
        // The flag is set on the shared model before posting, so subscribers that receive the
        // AddressHolder already see checked as true. The row itself switches to edit controls only
        // when it is bound again.
        this.model.checked = true;
        this.eventBus.post(new AddressHolder(this.model));
    }

    @Override
    public void onViewCreated(ShippingAddressLayout shippingAddressLayout) {
        super.onViewCreated(shippingAddressLayout);
        shippingAddressLayout.resetOffset();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.shippingAddress;
    }
}
