/*
 * Concrete row presenter for the full shipping option list. All shared binding and selection
 * handling comes from ShippingOptionBasePresenter, so this class only supplies bindItemDetails.
 * That method renders the full option list. The nested holder wraps an instance for adapter
 * binding.
 */
package app.shipping.option;

import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.views.shippingoption.customviews.ShippingOptionItem;

import app.checkout.shippingoption.InStockShippingOptionModule;
import app.module.BaseModelView;
import org.greenrobot.eventbus.EventBus;
import m10.DateFormatting;
import app.banner.BannerData;

public class ShippingOptionItemPresenter extends ShippingOptionBasePresenter<InStockShippingOptionModule> {

    public ShippingOptionItemPresenter(DateFormatting repository,
                                           EventBus eventBus,
                                           BannerData flavourFormatter,
                                           PriceFormatter priceFormatter) {
        super(repository, eventBus, flavourFormatter, priceFormatter);
    }

    @Override
    public void bindItemDetails(ShippingOptionItem layout) {
        // Shows every option in full layout, using the date and price formatters and the stock
        // flag to format each one.
        layout.setOptions(model.options, repository, model.inStock, priceFormatter);
    }

    /**
     * Created by ShippingOptionItemPresenterFactory around a provided presenter.
     */
    public static class ShippingOptionItemPresenterHolder extends BaseModelView.BaseViewBinder<ShippingOptionItemPresenter, InStockShippingOptionModule> {

        public ShippingOptionItemPresenterHolder(ShippingOptionItemPresenter presenter) {
            super(presenter);
        }
    }
}
