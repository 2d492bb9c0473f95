/*
 * Compact variant of the shipping option row presenter. It reuses all the shared binding and
 * selection posting from ShippingOptionBasePresenter and overrides only bindItemDetails. That
 * override uses the compact option rendering. The nested SummaryPresenterHolder wraps an instance
 * for adapter binding.
 */
package app.shipping.option;

import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.views.shippingoption.customviews.ShippingOptionItem;

import app.checkout.shippingoption.ShippingOptionModuleBase;
import app.module.BaseModelView;
import org.greenrobot.eventbus.EventBus;
import m10.DateFormatting;
import app.banner.BannerData;

public class ShippingOptionSummaryPresenter extends ShippingOptionBasePresenter<ShippingOptionModuleBase> {

    public ShippingOptionSummaryPresenter(DateFormatting repository,
                                          EventBus eventBus,
                                          BannerData flavourFormatter,
                                          PriceFormatter priceFormatter) {
        super(repository, eventBus, flavourFormatter, priceFormatter);
    }

    @Override
    public void bindItemDetails(ShippingOptionItem layout) {
        // Same inputs as the full item presenter, but rendered with setCompactOptions.
        layout.setCompactOptions(model.options, repository, model.inStock, priceFormatter);
    }

    /**
     * Built by SummaryPresenterHolderFactory around a provided presenter.
     */
    public static class SummaryPresenterHolder extends BaseModelView.BaseViewBinder<ShippingOptionSummaryPresenter, ShippingOptionModuleBase> {

        public SummaryPresenterHolder(ShippingOptionSummaryPresenter presenter) {
            super(presenter);
        }
    }
}
