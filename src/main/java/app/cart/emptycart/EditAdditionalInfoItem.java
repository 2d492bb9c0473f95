/*
 * Binds a CheckoutEditAdditionalInfo model to its layout and, on each click of the layout's action
 * button, asks the PersonalizationPresenter to begin editing that model.
 */
package app.cart.emptycart;

import app.checkout.CheckoutEditAdditionalInfo;
import app.cart3.PersonalizationPresenter;
import app.module.BaseModelView;
import resources.LayoutIds;

import com.evtetra.views.shoppingcart.customviews.EditAdditionalInfoModuleLayout;

public class EditAdditionalInfoItem extends BaseModelView<EditAdditionalInfoModuleLayout, CheckoutEditAdditionalInfo> {

    private PersonalizationPresenter additionalInfoPresenter;

    public EditAdditionalInfoItem(PersonalizationPresenter additionalInfoPresenter) {
        this.additionalInfoPresenter = additionalInfoPresenter;
    }

    @Override
    public void onLayoutReady(EditAdditionalInfoModuleLayout layout, int i, long l) {
        super.onLayoutReady(layout, i, l);
        layout.setupOffsetIfItNeeds(model);
        // Subscribing happens after the offset setup, and the subscription goes into
        // addDisposables along with the view's other disposables.
        addDisposables(layout.actionButtonClicks().subscribe(this::onAdditionalInfoChanged));
    }

    /**
     * The click value is ignored; only the current model is passed on.
     */
    private void onAdditionalInfoChanged(Object click) throws Exception {
        additionalInfoPresenter.beginEditing(model);
    }

    public static class EditAdditionalInfoItemFactory extends BaseViewBinder<EditAdditionalInfoItem, CheckoutEditAdditionalInfo> {

        public EditAdditionalInfoItemFactory(EditAdditionalInfoItem modelView) {
            super(modelView);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.editAdditionalInfoModule;
    }
}
