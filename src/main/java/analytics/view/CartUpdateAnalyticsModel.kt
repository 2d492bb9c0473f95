package analytics.view

import android.os.Bundle
import annotations.Generated
import app.analytics2.CartDto
import app.analytics2.CartItemDto
import app.analytics2.PriceDto
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.LineItemBO

class CartUpdateAnalyticsModel(
    private val cartBO: CartBO,
    private val currencyCode: String,
) : AnalyticsModel {

    @Generated
    override fun onSelected(): Bundle {
            val cartDto = CartDto(
                cartBO.shippingBOList
                    .flatMap { it.items.map { item -> item.toCartItem() } }
            )
            val bundle = Bundle()
            bundle.putParcelable("CART_UPDATE_DTO", cartDto)

            return bundle
        }

    override fun type(): AnalyticsEventType = AnalyticsEventType.CART_UPDATE

    override fun onDeselected(): Int {
        return 32
    }

    private fun LineItemBO.toCartItem(): CartItemDto {
        return CartItemDto(
            productId = skn,
            productNumber = productNumber,
            itemDescription = productDescription,
            available = stockPhase == "InStock",
            price = PriceDto(
                amount = price,
                // Falls back to the regular price when there is no positive base price
                originalAmount = basePrice.takeIf { it > 0.0 } ?: price,
                currencyCode = currencyCode
            ),
            imageUrl = imageUrl,
            quantity = quantity
        )
    }
}
