/*
 * Fills a cart in-stock module layout from the checkout line item held by the item's model. It
 * sets the payment method text, the base price with its suffix, the gift-option label, the
 * secondary label, the item price and an order-limit message, and it always hides the
 * save-for-later button. bind calls these steps in a fixed order. Each step re-casts the model to
 * CheckoutInStockItem, so a model of any other type makes bind throw ClassCastException before the
 * layout is fully bound.
 */
package cart.instock

import app.cart.emptycart.CartInStockItem
import app.checkout.CheckoutInStockItem
import app.resources4.ResourceIds
import baseprice.LineItemBasePriceRetriever
import com.evtetra.views.shoppingcart.customviews.CartInStockModuleLayout
import modules.ModuleBinder
import cart.ShippingCostFormatter

class InStockModuleBinder(
    private val shoppingCartPriceDescriptor: ShippingCostFormatter,
    private val lineItemBasePriceRetriever: LineItemBasePriceRetriever
) : ModuleBinder<CartInStockModuleLayout, CartInStockItem> {

    override fun bind(layout: CartInStockModuleLayout, moduleView: CartInStockItem) {
        updatePaymentMethod(layout, moduleView.model as CheckoutInStockItem)
        updatePriceDescription(layout, moduleView.model as CheckoutInStockItem)
        updateTelsaTia(layout, moduleView.model as CheckoutInStockItem)
        updateAvailability(moduleView, layout)
        bindLineItem(moduleView, layout)
        updateOrderLimitError(moduleView, layout)
        layout.setSaveForLaterButtonVisibility(false)
    }

    fun updatePaymentMethod(
        layout: CartInStockModuleLayout,
        model: CheckoutInStockItem
    ) {
        // Only eligible line items touch the layout here; for others nothing is set or reset, so
        // the layout keeps whatever it showed before.
        if (model.lineItem.isEzPayEligible()) {
            layout.setCartPaymentMethodDescription(layout.context.getString(ResourceIds.cartPaymentMethodDescription))
            layout.setCartPaymentMethodDescriptionVisibility(false)
            layout.setOnEzPayDetailsOverlayClickDelegate(null)
        }
    }

    private fun updateTelsaTia(
        layout: CartInStockModuleLayout,
        item: CheckoutInStockItem
    ) {
        layout.setTelsaTiaVisibility(item.lineItem.giftOptionEligible)
    }

    private fun updateOrderLimitError(
        moduleItem: CartInStockItem,
        instockModuleLayout: CartInStockModuleLayout
    ) {
        // The owner label shows the error only when the flag is set and a message exists; a set
        // flag with a null message still hides the label.
        val isOrderLimitReached =
            (moduleItem.model as CheckoutInStockItem).lineItem.orderLimitSkuFlag &&
                    (moduleItem.model as CheckoutInStockItem).lineItem.orderLimitErrorMessage != null
        if (isOrderLimitReached) {
            instockModuleLayout.setOwnerLabel((moduleItem.model as CheckoutInStockItem).lineItem.orderLimitErrorMessage)
        } else {
            instockModuleLayout.hideOwnerLabel()
        }
    }

    private fun updatePriceDescription(
        layout: CartInStockModuleLayout,
        item: CheckoutInStockItem
    ) {
        val desc = shoppingCartPriceDescriptor.describe(item.lineItem)
        // An empty description from the formatter hides the base price entirely; otherwise the
        // retrieved base price is shown together with the description.
        if (desc != "") {
            layout.setBasePriceWithSuffix(desc, lineItemBasePriceRetriever.retrieve(item.lineItem))
        } else {
            layout.hideBasePrice()
        }
    }

    private fun updateAvailability(
        moduleItem: CartInStockItem,
        layout: CartInStockModuleLayout
    ) {
        if ((moduleItem.model as CheckoutInStockItem).lineItem.isVisible()) {
            layout.showSecondaryLabel()
        } else {
            layout.hideSecondaryLabel()
        }
    }

    private fun bindLineItem(moduleItem: CartInStockItem, layout: CartInStockModuleLayout) {
        moduleItem.refreshPrice(layout, (moduleItem.model as CheckoutInStockItem).lineItem)
    }
}
