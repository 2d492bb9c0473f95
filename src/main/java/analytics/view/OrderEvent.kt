/*
 * Builds an order analytics event from a checkout cart and its shipping details: onSelected copies
 * totals, costs and every shipping line item into an OrderDto, which it returns as a parcelable
 * under "ORDER_DTO". Prices carry the currency code given at construction, and the country code
 * only affects the taxed amount.
 */
package analytics.view

import android.os.Bundle
import app.analytics2.OrderDto
import app.analytics2.OrderLineItemDto
import app.analytics2.PriceDto
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.checkout.ShippingBO

class OrderEvent(
    private val cartBO: CartBO,
    private val shippingBO: ShippingBO,
    private val currencyCode: String,
    private val countryCode: String
) : AnalyticsModel {

    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.ORDER
    }

    /**
     * Takes the first cost whose name is exactly "tax" (case-sensitive) and yields 0.0 when there
     * is none.
     */
    private fun getTaxAmount(shipment: ShippingBO): Double {
        // find tax cost by name
        return shipment.costs
            .firstOrNull { it.name == "tax" }
            ?.amount ?: 0.0
    }

    /**
     * Available only when stockPhase is exactly "InStock". The original amount falls back to price
     * when basePrice is not positive, so basePrice 0 and price 20 give 20 for both amounts.
     */
    private fun LineItemBO.toOrderLineItem(): OrderLineItemDto {
        return OrderLineItemDto(
            itemId = this.skn,
            productName = this.productDescription,
            productId = this.productNumber,
            isAvailable = this.stockPhase == "InStock",
            price = PriceDto(
                amount = this.price,
                originalAmount = this.basePrice.takeIf { it > 0 } ?: this.price,
                currencyCode = currencyCode
            ),
            imageUrl = this.imageUrl,
            quantity = this.quantity
        )
    }

    override fun onSelected(): Bundle {
        // A country code starting with "de" in any case subtracts tax: a subtotal of 100 with tax
        // 19 gives 81. Other countries keep 100, and taxAmount is 19 either way.
        val orderDto = OrderDto(
            orderId = cartBO.cartId,
            orderNumber = shippingBO.orderNumber.orEmpty(),
            currencyCode = currencyCode,
            totalOrderPrice = shippingBO.shippingSubtotal,
            taxedOrderAmount = shippingBO.shippingSubtotal -
                if (countryCode.startsWith("de", ignoreCase = true)) getTaxAmount(shippingBO) else 0.0,
            taxAmount = getTaxAmount(shippingBO),
            shippingCosts = shippingBO.shippingCost,
            paymentCosts = shippingBO.subTotal?.codCost ?: 0.0,
            items = shippingBO.items.map { it.toOrderLineItem() }
        )
        return Bundle().apply {
            putParcelable("ORDER_DTO", orderDto)
        }
    }

    override fun onDeselected(): Int {
        return 32
    }
}
