package analytics.view

import android.os.Bundle
import annotations.Generated
import com.evtetra.analytics.AnalyticsEventType
import productmodel.AbstractAnalyticsProductModel

data class AddToCartAnalyticsModel @JvmOverloads constructor(
    override val country: String?,
    override val sku: String?,
    val specialPriceCode: String?,
    override val price: Double?,
    override val quantity: Int?,
    override val productName: String?,
    val primaryClassCode: String?,
    val currencyCode: String?,
    override val brandID: String?,
    override val guid: String?,
    override val qvcId2: String?,
    override val email: String?,
    private val overridePostingProviders: Int? = null,
) : AbstractAnalyticsProductModel(
    country,
    sku,
    specialPriceCode,
    price,
    quantity,
    productName,
    primaryClassCode,
    currencyCode,
    brandID,
    guid,
    qvcId2,
    email
) {

    @Generated
    override fun onSelected(): Bundle {
            val bundle = Bundle()
            bundle.putString("COUNTRY_CODE", country)
            bundle.putString("ITEM_NUMBER", sku)
            // The special price code is only sent when one is set
            if (!specialPriceCode.isNullOrEmpty()) {
                bundle.putString("SPECIAL_PRICE_CODE", specialPriceCode)
            }
            bundle.putDouble("LISTED_PRICE", price ?: 0.0)
            bundle.putInt("QUANTITY", quantity ?: 0)
            bundle.putString("PRODUCT_NAME", productName)
            bundle.putString("PRODUCT_PRIMARY_CLASS_CODE", primaryClassCode)
            bundle.putString("CURRENCY_CODE", currencyCode)
            bundle.putString("BRAND_ID_NAME", brandID)
            bundle.putString("GUID", guid)
            bundle.putString("QVC_ID_2", qvcId2)
            bundle.putString("CUSTOMER_EMAIL", email)
            return bundle
        }

    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.ADD_TO_CART
    }

    override fun onDeselected(): Int {
        return overridePostingProviders ?: 2076
    }
}
