/*
 * Binds the promo code entry module and writes user edits back into its model. onLayoutReady keeps
 * the layout and fills the promo code. When the module is enabled, it also fills the serial number
 * field. It then registers this presenter as the binding listener. The change callbacks use the
 * kept layout, so they depend on onLayoutReady having run first.
 */
package app.orderreview.presenters;

import android.view.View;

import app.events.CancelPromoCodeEvent;
import app.module.BaseModelView;
import app.resources4.StringIds;
import org.greenrobot.eventbus.EventBus;
import checkout.modules2.AddPromoCodeModule;
import com.evtetra.views.orderreview.customviews.AddPromoCodeModuleLayout;
import presentation.ContentModel;
import presentation.FieldFilters;

public class PromoCodePresenter extends app.module.BaseModelView<AddPromoCodeModuleLayout, AddPromoCodeModule> {
    private ContentModel buttonStateResolver;
    private final FieldFilters promoCodeFilters;
    private final FieldFilters serialNumberFilters;
    /**
     * Set in onLayoutReady and null until then.
     */
    protected AddPromoCodeModuleLayout layout;
    private final EventBus navigator;

    public PromoCodePresenter(EventBus navigator, ContentModel buttonStateResolver, FieldFilters
            promoCodeFilters, FieldFilters serialNumberFilters) {
        this.navigator = navigator;
        this.buttonStateResolver = buttonStateResolver;
        this.promoCodeFilters = promoCodeFilters;
        this.serialNumberFilters = serialNumberFilters;
    }

    public void onCancelClicked() {
        navigator.post(new CancelPromoCodeEvent());
    }

    @Override
    public void onLayoutReady(AddPromoCodeModuleLayout layout, int width, long id) {
        super.onLayoutReady(layout, width, id);
        this.layout = layout;
        layout.setPromoCodeFieldFilters(promoCodeFilters);
        layout.setPromoCode(model.promoCode);
        layout.setApplyButtonState(buttonStateResolver.resolveButtonState(model.promoCode));
        layout.setupPromoCodeFieldErrorState(model.isApplied);

        // Filters, value and IME action for the serial number field are set only for an enabled
        // module.
        if (model.enabled) {
            layout.setSerialNumberFieldFilters(serialNumberFilters);
            layout.setSerialNumber(model.title);
            layout.setPromoCodeImeAction();
        }

        layout.binding.setPrice(model.visible ? View.VISIBLE : View.GONE);
        layout.binding.setListener(this);
    }

    public void onPromoCodeChanged(String promoCode) {
        // While the layout reports a promo code update in progress, the change is ignored, and the
        // model keeps its code and applied flag.
        if (layout.getPromoCodeUpdating()) {
            return;
        }
        // Any edit cancels a previous application. For example, editing an applied ABC to ABD sets
        // isApplied to false, clears the error state and recomputes the apply button from ABD.
        model.isApplied = false;
        layout.setupPromoCodeFieldErrorState(false);
        layout.setApplyButtonState(buttonStateResolver.resolveButtonState(promoCode));
        model.promoCode = promoCode;
    }

    public void onSerialNumberChanged(String serialNumber) {
        // The serial number is kept in model.title, the same field onLayoutReady reads to fill the
        // serial number input.
        model.title = serialNumber;
    }

    @Override
    public int getLayoutId() {
        return StringIds.PROMO_CODE_LAYOUT;
    }

    public static class PromoCodeHolder extends BaseModelView.BaseViewBinder<PromoCodePresenter, AddPromoCodeModule> {
        public PromoCodeHolder(PromoCodePresenter converter) {
            super(converter);
        }
    }
}
