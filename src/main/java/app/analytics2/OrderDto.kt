package app.analytics2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A placed order (one shipment) as analytics reports it: its ids, amounts and lines.
 */
@Parcelize
data class OrderDto(
    val orderId: String?,
    val orderNumber: String,
    val currencyCode: String,
    val totalOrderPrice: Double,
    val taxedOrderAmount: Double,
    val taxAmount: Double,
    val shippingCosts: Double,
    val paymentCosts: Double,
    val items: List<OrderLineItemDto>
) : Parcelable
