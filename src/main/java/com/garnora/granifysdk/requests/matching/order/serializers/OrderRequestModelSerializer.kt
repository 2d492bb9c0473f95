/*
 * Encodes an OrderRequestModel into the order request's wire format by copying its fields into a
 * private serializable surrogate. The surrogate's generated serializer then supplies the JSON keys
 * and the custom serializers for prices, dates and site identifiers. Both serialize and descriptor
 * use that same surrogate serializer, so the reported schema matches the output. Only encoding is
 * defined here.
 */
package com.garnora.granifysdk.requests.matching.order.serializers

import com.garnora.granifysdk.models.DiscountCode
import com.garnora.granifysdk.models.LineItem
import com.garnora.granifysdk.models.Price
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.requests.matching.order.OrderRequestModel
import com.garnora.granifysdk.serializers.DateSerializer
import com.garnora.granifysdk.serializers.PriceSerializer
import com.garnora.granifysdk.serializers.SerializerOnly
import com.garnora.granifysdk.serializers.SiteIdentifierSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import java.util.Date

internal class OrderRequestModelSerializer : SerializerOnly<OrderRequestModel> {
    /**
     * The SerialName annotations set the wire keys, including the short keys csid, cv and x, while
     * currency, uuid, session and method keep their property names. Because childSiteId defaults
     * to null, kotlinx Json omits a null csid unless encodeDefaults is enabled.
     */
    @Serializable
    private data class OrderRequestModelSurrogate(
        @SerialName("order_number") val orderNumber: String,
        @SerialName("total_line_items_price") @Serializable(with = PriceSerializer::class) val lineItemsTotal: Price,
        @SerialName("subtotal_price") @Serializable(with = PriceSerializer::class) val subtotal: Price,
        @SerialName("total_tax") @Serializable(with = PriceSerializer::class) val totalTax: Price,
        @SerialName("total_shipping") @Serializable(with = PriceSerializer::class) val totalShipping: Price,
        @SerialName("total_price") @Serializable(with = PriceSerializer::class) val total: Price,
        @SerialName("financial_status") val financialStatus: String,
        @SerialName("line_items") val lineItems: List<LineItem>,
        @SerialName("discount_codes") val discountCodes: List<DiscountCode>,
        @SerialName("client_order_date") @Serializable(with = DateSerializer::class) val clientOrderDate: Date,
        @SerialName("site_id") @Serializable(with = SiteIdentifierSerializer::class) val siteId: SiteIdentifier,
        @SerialName("csid") @Serializable(with = SiteIdentifierSerializer::class) val childSiteId: SiteIdentifier? = null,
        @SerialName("cv") val codeVersion: String,
        @SerialName("x") val protocolVersion: Int,
        val currency: String,
        val uuid: String,
        val session: Long,
        val method: String
    )

    /**
     * The descriptor is borrowed from the surrogate so that it describes exactly the fields
     * serialize writes.
     */
    override val descriptor: SerialDescriptor = OrderRequestModelSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderRequestModel) {
        // Arguments are positional, so their order must follow the surrogate constructor. The six
        // Price values share one type, which means swapping two of them would still compile but
        // put amounts under the wrong keys.
        val surrogate =
            OrderRequestModelSurrogate(
                value.orderNumber,
                value.lineItemsTotal,
                value.subtotal,
                value.totalTax,
                value.totalShipping,
                value.total,
                value.financialStatus,
                value.lineItems,
                value.discountCodes,
                value.clientOrderDate,
                value.siteId,
                value.childSiteId,
                value.codeVersion,
                value.protocolVersion,
                value.currency,
                value.uuid,
                value.session,
                value.method
            )
        // Delegating to the generated serializer writes every surrogate field through its
        // annotated serializer.
        encoder.encodeSerializableValue(OrderRequestModelSurrogate.serializer(), surrogate)
    }
}
