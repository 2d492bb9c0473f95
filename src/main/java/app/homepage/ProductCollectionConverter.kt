/*
 * Converts a CMS collection entry into a CmsProduct. It first builds a Product2 from the entry's
 * fields and then passes it to the injected ProductConverter. The constructor calls
 * setBadgeEnabled(false) on that converter before any conversion happens.
 */
package app.homepage

import app.cms.CmsProduct
import app.product.convert.ProductConverter
import app.product3.Product2
import app.product3.Reviews2
import com.evtetra.cms.datalayer.content.dto.homepage.Collection
import com.evtetra.common.utils.StringUtils
import com.evtetra.common.utils.UrlHttpsEnforcer
import com.evtetra.common.utils.converters.Converter
import java.math.BigDecimal

class ProductCollectionConverter(
    private val entriesConverter: ProductConverter,
    private val urlHttpsEnforcer: UrlHttpsEnforcer
) : Converter<Collection, CmsProduct> {

    init {
        entriesConverter.setBadgeEnabled(false)
    }

    /** The carousel mappers' name for [convert]. */
    fun map(productCollection: Collection): CmsProduct = convert(productCollection)

    override fun convert(productCollection: Collection): CmsProduct {
        val productDetails = buildProductDetails(productCollection)
        return entriesConverter.convert(productDetails)
    }

    private fun buildProductDetails(entry: Collection): Product2 {
        val sku: String? = entry.productNumber
        // Blank URLs count as missing, so the enforcer below receives an empty string instead.
        val mainImageUrl: String? = entry.imageUrl?.takeIf { it.isNotBlank() }
        val shippingAndHandling = entry.shippingAndHandling
        val displayImageUrl: String = urlHttpsEnforcer.enforceHttps(mainImageUrl ?: "")
        val reviews = entry.reviews
        val rating = reviews?.averageRatingFloat?.let {
            // Going through toString keeps the float's short decimal form, so 4.3f becomes 4.3
            // rather than 4.30000019….
            BigDecimal(it.toString())
        }
        // Missing reviews or a missing count default to zero, while a missing rating stays null.
        val totalReviewCount = entry.reviews?.count ?: 0

        return Product2(
            productNumber = sku,
            reviews = Reviews2(totalReviewCount, rating),
            shortDescription = entry.shortDescription,
            baseImageUrl = displayImageUrl,
            shippingAndHandling = shippingAndHandling,
            pricing = entry.pricing,
            energyLabel = entry.energyLabel,
            energyDataSheet = entry.energyDataSheet
        )
    }
}
