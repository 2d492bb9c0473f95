/*
 * Placeholder presenter for a ShippingAddressSaveStateModel that shows the common empty layout and
 * adds nothing to binding beyond the base class. Creator wraps one presenter as its view binder,
 * matching the other presenters in this package.
 */
package shippingaddress;

import com.evtetra.views.common.customviews.CommonEmptyModuleLayout;

import checkout3.ShippingAddressSaveStateModel;
import app.module.BaseModelView;
import res.LayoutIds;

public class EmptyModulePresenter extends BaseModelView<CommonEmptyModuleLayout, ShippingAddressSaveStateModel> {

    @Override
    public void onLayoutReady(CommonEmptyModuleLayout layout, int position, long id) {
        super.onLayoutReady(layout, position, id);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.commonEmptyModule;
    }


    public static class Creator extends BaseModelView.BaseViewBinder<EmptyModulePresenter, ShippingAddressSaveStateModel> {
        public Creator(EmptyModulePresenter presenter) {
            super(presenter);
        }
    }
}
