/*
 * Presenter for the shipping option information row. Each click emitted by the layout's clicks
 * stream is posted on the EventBus as an IntHolderK holding the model's optionIndex. The click
 * listener is set up only when accessibility is enabled. The subscription to clicks is added on
 * every bind either way.
 */
package app.shipping.option;

import android.view.View;

import app.checkout.shippingoption.ShippingOptionInformationModule;
import app.checkout11.IntHolderK;
import app.module.BaseModelView;
import app.resources4.StringIds;
import org.greenrobot.eventbus.EventBus;
import com.evtetra.common.interfaces.AccessibilityHelper;
import com.evtetra.views.shippingoption.customviews.ShippingOptionInformationLayout;

public class ShippingOptionInformationPresenter extends BaseModelView<ShippingOptionInformationLayout, ShippingOptionInformationModule> {

    private final EventBus eventBus;
    private final AccessibilityHelper accessibilityHelper;

    public ShippingOptionInformationPresenter(EventBus eventBus, AccessibilityHelper accessibilityHelper) {
        this.eventBus = eventBus;
        this.accessibilityHelper = accessibilityHelper;
    }

    /**
     * Declared to throw so that it fits the subscribe callback as a method reference.
     */
    private void onInformationClicked(View view) throws Exception {
        eventBus.post(IntHolderK.of(model.optionIndex));
    }

    @Override
    public void onLayoutReady(ShippingOptionInformationLayout layout, int position, long itemId) {
        super.onLayoutReady(layout, position, itemId);

        // Only when accessibility is on does the layout get an explicit click listener.
        if (accessibilityHelper.isEnabled())
            layout.setupClickListener();

        // The subscription goes to addDisposables instead of being stored here.
        addDisposables(layout.clicks.subscribe(this::onInformationClicked));
    }

    @Override
    public int getLayoutId() {
        return StringIds.shipping_option_information;
    }

    /**
     * Binder holder that lets the adapter reach this presenter.
     */
    public static class InformationPresenterHolder extends BaseModelView.BaseViewBinder<ShippingOptionInformationPresenter, ShippingOptionInformationModule> {

        public InformationPresenterHolder(ShippingOptionInformationPresenter presenter) {
            super(presenter);
        }
    }
}
