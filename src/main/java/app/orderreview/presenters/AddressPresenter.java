/*
 * Fills the order review address layout from an AddressModule. Each of five text fields is shown
 * and set when it holds non-blank text, and hidden otherwise. Only a default address gets an edit
 * click, which posts EditAddressEvent on the event bus. The header view is handed to the section
 * tracker after binding.
 */
package app.orderreview.presenters;

import android.view.View;

import app.events.EditAddressEvent;
import app.resources4.StringIds;
import app.checkout5.SectionTracker;
import org.greenrobot.eventbus.EventBus;
import checkout.modules2.AddressModule;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Consumer;
import com.evtetra.views.orderreview.customviews.OrderReviewAddressModuleLayout;

public class AddressPresenter extends app.module.BaseModelView<OrderReviewAddressModuleLayout, AddressModule> {
    private final EventBus navigator;
    private final SectionTracker viewBinder;

    public AddressPresenter(EventBus navigator, SectionTracker viewBinder) {
        this.navigator = navigator;
        this.viewBinder = viewBinder;
    }

    private void onEditAddressClicked() {
        navigator.post(EditAddressEvent.create());
    }

    /**
     * The show callback runs before the setter. When hasNonBlankText rejects the field, only the
     * hide callback runs and the setter is never called, so the view keeps whatever text it held
     * before.
     */
    protected void bindField(String field, Consumer<String> binder, Runnable onEnoughInput, Runnable
            onInsufficientInput) {
        if (ReferenceCheckerHelper.hasNonBlankText(field)) {
            onEnoughInput.run();
            binder.accept(field);
        } else {
            onInsufficientInput.run();
        }
    }

    @Override
    public void onLayoutReady(OrderReviewAddressModuleLayout view, int width, long id) {
        super.onLayoutReady(view, width, id);

        bindField(model.name, view::setHeader, view::showHeader, view::hideHeader);
        bindField(model.country, view::setName, view::showName, view::hideName);
        bindField(model.city, view::setAddress, view::showAddress, view::hideAddress);
        bindField(model.street, view::setCountry, view::showCountry, view::hideCountry);
        bindField(model.postalCode, view::setPhoneNumber, view::showPhone, view::hidePhone);

        // A null isDefault counts as false here.
        if (Boolean.TRUE.equals(model.isDefault)) {
            view.setClickDelegate(this::onEditAddressClicked);
            view.contentView.setVisibility(View.VISIBLE);
        } else {
            // The delegate is cleared so that a view bound earlier to a default address loses its
            // edit click.
            view.setClickDelegate(null);
            view.contentView.setVisibility(View.GONE);
        }

        viewBinder.track(view.headerView);

    }

    @Override
    public int getLayoutId() {
        return StringIds.ADDRESS_LAYOUT;
    }

    public static class AddressHolder extends BaseViewBinder<AddressPresenter, AddressModule> {
        public AddressHolder(AddressPresenter converter) {
            super(converter);
        }
    }
}
