package coupon.analytics

import android.os.Bundle
import annotations.Generated
import app.order.analytics.CartOrder
import app.order.analytics.ProductOrderAnalyticsModel
import com.evtetra.analytics.AnalyticsEventType
import app.environment.Environment2

data class OrderAnalyticsModel @JvmOverloads constructor(
    val country: String?,
    override val orderId: String?,
    val orderSubTotalFormatted: String?,
    val orderSubTotal: Double?,
    val orderShippingChargeFormatted: String?,
    val orderShippingCharge: Double?,
    val orderTotalFormatted: String?,
    val orderTotal: Double?,
    val customerId: String?,
    override val currencyCode: String?,
    val promoCode: String?,
    val isEasyPay: Boolean?,
    val customerParameter: String?,
    val guid: String?,
    val qvcId2: String?,
    val customerEmail: String?,
    val uniqueUserHash: String?,
    val receiptNumber: String?,
    override val productOrderAnalyticsModels: List<ProductOrderAnalyticsModel>,
    private val environment: Environment2,
    private val overridePostingProviders: Int? = null
) : CartOrder(
    country,
    orderId,
    orderSubTotalFormatted,
    orderSubTotal,
    orderShippingChargeFormatted,
    orderShippingCharge,
    orderTotalFormatted,
    orderTotal,
    customerId,
    currencyCode,
    promoCode,
    isEasyPay,
    customerParameter,
    guid,
    qvcId2,
    customerEmail,
    uniqueUserHash,
    receiptNumber,
    productOrderAnalyticsModels,
    environment
) {

    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.ORDER
    }

    @Generated
    override fun onSelected(): Bundle {
        val bundle = Bundle()
        bundle.putString("COUNTRY_CODE", country)
        bundle.putString("ORDER_ID", orderId)
        bundle.putString("ORDER_SUB_TOTAL", orderSubTotalFormatted)
        orderSubTotal?.let {
            bundle.putDouble("ORDER_SUB_TOTAL_DOUBLE", it)
        }
        bundle.putString("ORDER_SHIPPING_CHARGE", orderShippingChargeFormatted)
        orderShippingCharge?.let {
            bundle.putDouble("ORDER_SHIPPING_CHARGE_DOUBLE", it)
        }
        bundle.putString("ORDER_TOTAL", orderTotalFormatted)
        orderTotal?.let {
            bundle.putDouble("ORDER_TOTAL_DOUBLE", it)
        }
        bundle.putString("CUSTOMER_ID", customerId)
        bundle.putString("CUSTOMER_CITY", "")
        bundle.putString("CUSTOMER_STATE", "")
        bundle.putString("CUSTOMER_ZIP", "")
        bundle.putString("CURRENCY_CODE", currencyCode)
        bundle.putInt("ORDERS_SIZE", productOrderAnalyticsModels.size)
        bundle.putStringArray("ITEM_ATTRIBUTES_ARRAY", productOrderAnalyticsModels.map { it.attribute }.toTypedArray())
        bundle.putStringArray("ITEM_SKNS_ARRAY", productOrderAnalyticsModels.map { it.skn }.toTypedArray())
        bundle.putStringArray("ITEM_NUMBER_ARRAY", productOrderAnalyticsModels.map { it.sku }.toTypedArray())
        bundle.putIntArray("QUANTITY_ARRAY", productOrderAnalyticsModels.map { it.quantity }.toIntArray())
        bundle.putDoubleArray("PRICE_ARRAY", productOrderAnalyticsModels.map { it.price }.toDoubleArray())
        bundle.putStringArray("ITEM_NAMES_ARRAY", productOrderAnalyticsModels.map { it.name }.toTypedArray())
        bundle.putDoubleArray("ITEM_DISCOUNTS_ARRAY", productOrderAnalyticsModels.map { it.discount }.toDoubleArray())
        bundle.putStringArray("ITEM_CATEGORIES_ARRAY", productOrderAnalyticsModels.map { it.category }.toTypedArray())
        bundle.putStringArray("ITEM_BRANDS_ARRAY", productOrderAnalyticsModels.map { it.brand }.toTypedArray())
        bundle.putString("PROMO_CODE", promoCode)
        isEasyPay?.let { bundle.putBoolean("EASY_PAY", it) }
        bundle.putString("CUSTOMER_BASE_TYPE", customerParameter)
        bundle.putString("GUID", guid)
        bundle.putString("QVC_ID_2", qvcId2)
        bundle.putString("UNIQUE_USER_HASH", uniqueUserHash)
        bundle.putString("RECEIPT_NUMBER", receiptNumber)
        bundle.putString("CUSTOMER_EMAIL", customerEmail)
        return bundle
    }

    override fun onDeselected(): Int {
        return overridePostingProviders ?: 604
    }

    // environment and overridePostingProviders take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderAnalyticsModel

        if (country != other.country) return false
        if (orderId != other.orderId) return false
        if (orderSubTotalFormatted != other.orderSubTotalFormatted) return false
        if (orderSubTotal != other.orderSubTotal) return false
        if (orderShippingChargeFormatted != other.orderShippingChargeFormatted) return false
        if (orderShippingCharge != other.orderShippingCharge) return false
        if (orderTotalFormatted != other.orderTotalFormatted) return false
        if (orderTotal != other.orderTotal) return false
        if (customerId != other.customerId) return false
        if (currencyCode != other.currencyCode) return false
        if (promoCode != other.promoCode) return false
        if (isEasyPay != other.isEasyPay) return false
        if (customerParameter != other.customerParameter) return false
        if (guid != other.guid) return false
        if (qvcId2 != other.qvcId2) return false
        if (uniqueUserHash != other.uniqueUserHash) return false
        if (receiptNumber != other.receiptNumber) return false
        if (customerEmail != other.customerEmail) return false
        if (productOrderAnalyticsModels != other.productOrderAnalyticsModels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country?.hashCode() ?: 0
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (orderSubTotalFormatted?.hashCode() ?: 0)
        result = 31 * result + (orderSubTotal?.hashCode() ?: 0)
        result = 31 * result + (orderShippingChargeFormatted?.hashCode() ?: 0)
        result = 31 * result + (orderShippingCharge?.hashCode() ?: 0)
        result = 31 * result + (orderTotalFormatted?.hashCode() ?: 0)
        result = 31 * result + (orderTotal?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (promoCode?.hashCode() ?: 0)
        result = 31 * result + (isEasyPay?.hashCode() ?: 0)
        result = 31 * result + (customerParameter?.hashCode() ?: 0)
        result = 31 * result + (guid?.hashCode() ?: 0)
        result = 31 * result + (qvcId2?.hashCode() ?: 0)
        result = 31 * result + (customerEmail?.hashCode() ?: 0)
        result = 31 * result + (uniqueUserHash?.hashCode() ?: 0)
        result = 31 * result + (receiptNumber?.hashCode() ?: 0)
        result = 31 * result + productOrderAnalyticsModels.hashCode()
        return result
    }
}
