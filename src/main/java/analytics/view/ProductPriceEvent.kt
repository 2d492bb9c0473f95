/*
 * Carries product view data as flat key-value pairs: onSelected puts each constructor value into a
 * Bundle under its own fixed key, with the two prices stored as doubles and the rest as nullable
 * strings.
 */
package analytics.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evtetra.analytics.AnalyticsEventType

class ProductPriceEvent(
    private val country: String?,
    private val itemNumber: String?,
    private val originalPrice: Double,
    private val listedPrice: Double,
    private val productName: String?,
    private val primaryClassCode: String?,
    private val currencyCode: String?,
    private val brandID: String?,
    private val guid: String?,
    private val qvcId2: String?,
    private val specialPriceCode: String?,
    private val customerEmail: String?
) : AnalyticsModel {

    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.PRODUCT_VIEW
    }

    override fun onSelected(): Bundle {
        // bundleOf keeps a key even when its value is null, so readers find every key present and
        // must handle null strings.
        return bundleOf(
            "COUNTRY_CODE" to country,
            "ITEM_NUMBER" to itemNumber,
            "LISTED_PRICE" to listedPrice,
            "ORIGINAL_PRICE" to originalPrice,
            "PRODUCT_NAME" to productName,
            "PRODUCT_PRIMARY_CLASS_CODE" to primaryClassCode,
            "CURRENCY_CODE" to currencyCode,
            "BRAND_ID_NAME" to brandID,
            "GUID" to guid,
            "QVC_ID_2" to qvcId2,
            "SPECIAL_PRICE_CODE" to specialPriceCode,
            "CUSTOMER_EMAIL" to customerEmail
        )
    }

    override fun onDeselected(): Int {
        return 8
    }

}
