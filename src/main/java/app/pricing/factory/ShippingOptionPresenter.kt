/*
 * Specializes the shipping option base presenter for DeliveryOptionItemModule models. Constructor
 * arguments go straight to the base, and bindItemDetails is the only behaviour added. The nested
 * view holder pairs this presenter with the base binder.
 */
package app.pricing.factory

import app.deliveryoption.DeliveryOptionItemModule
import app.module.BaseModelView
import app.shipping.option.ShippingOptionBasePresenter
import app.banner.BannerData
import com.evtetra.common.utils.price.PriceFormatter
import com.evtetra.views.shippingoption.customviews.ShippingOptionItem
import m10.DateFormatting
import org.greenrobot.eventbus.EventBus

/**
 * Presenter for a [DeliveryOptionItemModule] shown as a shipping option.
 */
class ShippingOptionPresenter(
    formatter: DateFormatting,
    bus: EventBus,
    descriptor: BannerData,
    priceFormatter: PriceFormatter,
) : ShippingOptionBasePresenter<DeliveryOptionItemModule>(formatter, bus, descriptor, priceFormatter) {
    /**
     * Hands the model's options and stock flag to the layout, together with the inherited
     * repository and price formatter.
     */
    override fun bindItemDetails(layout: ShippingOptionItem) {
        layout.setOptions(model.options, repository, model.inStock, priceFormatter)
    }

    class ShippingOptionViewHolder(view: ShippingOptionPresenter) :
        BaseModelView.BaseViewBinder<ShippingOptionPresenter, DeliveryOptionItemModule>(view)
}
