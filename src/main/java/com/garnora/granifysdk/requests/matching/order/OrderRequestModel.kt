/*
 * Builds the body of an order update request from an Order, the SDK configuration and the shopper
 * state, and turns it into a JSONObject through the custom serializer named on the class.
 * Construction goes only through create, which reads the shopper UUID and both site identifiers
 * inside state.runSynced. The property initializers then copy the order totals, convert each
 * product and quantity pair into a LineItem, and stamp the current date, with a fixed financial
 * status, session and method.
 */
package com.garnora.granifysdk.requests.matching.order

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.models.LineItem
import com.garnora.granifysdk.models.Order
import com.garnora.granifysdk.models.Product
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.requests.RequestEncoder
import com.garnora.granifysdk.requests.matching.order.serializers.OrderRequestModelSerializer
import com.garnora.granifysdk.state.State

import java.util.Date

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

import org.json.JSONObject

@Serializable(with = OrderRequestModelSerializer::class)
internal class OrderRequestModel private constructor(orderInfo: Order, sdkConfig: SDKConfiguration, uuid: String, siteId: SiteIdentifier, childSiteId: SiteIdentifier?) {
    companion object {
        fun create(orderInfo: Order, sdkConfig: SDKConfiguration, state: State): OrderRequestModel {
            var orderRequestModel: OrderRequestModel? = null
            // The model is built inside this block and passed out through the nullable local; if
            // the block never assigns it, the elvis below throws IllegalStateException.
            state.runSynced {
                val uuid = shopper.uuid
                val siteId = this.siteId
                val childSiteId = this.childSiteId

                orderRequestModel = OrderRequestModel(orderInfo, sdkConfig, uuid, siteId, childSiteId)
            }
            return orderRequestModel ?: throw IllegalStateException("Unable to create Order Request, missing required values")
        }


        const val defaultFinancialStatus = "paid"
    }

    private fun convertToLineItem(product: Product, quantity: Int) = LineItem(
        sku = product.sku,
        productId = product.productId,
        quantity = quantity,
        price = product.price.amount,
        regularPrice = product.regularPrice.amount,
        title = product.title,
        childSiteId = product.childSiteOwnerId?.identifier
    )

    val currency = orderInfo.currency.description
    val orderNumber = orderInfo.orderNumber
    val lineItemsTotal = orderInfo.lineItemsTotal
    val subtotal = orderInfo.subtotal
    val totalTax = orderInfo.totalTax
    val totalShipping = orderInfo.totalShipping
    val total = orderInfo.total
    val financialStatus = defaultFinancialStatus
    /**
     * Each (product, quantity) entry is destructured into one LineItem; its childSiteId is the
     * product's childSiteOwnerId identifier, or null when that owner is absent.
     */
    val lineItems = orderInfo.lineItems.map { (product, quantity) -> convertToLineItem(product, quantity) }
    val discountCodes = orderInfo.discountCodes
    /**
     * The date is taken when the model is constructed, so every new model built for a request
     * carries its own timestamp.
     */
    val clientOrderDate = Date()
    val siteId = siteId
    var childSiteId = childSiteId
    val uuid = uuid
    val session: Long = -1
    val method = "post"
    val codeVersion = sdkConfig.codeVersion
    val protocolVersion = sdkConfig.protocolVersion

    /**
     * Encodes through the class's serializer to a string, then parses that string back into a
     * JSONObject.
     */
    fun toJSONObject(): JSONObject  = JSONObject(RequestEncoder().format.encodeToString(this))
}
