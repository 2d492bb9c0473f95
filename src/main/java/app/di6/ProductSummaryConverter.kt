/*
 * Builds a short ProductSummary from a product DTO. The type label and the retail minimum price
 * become empty strings when missing, and the image name comes from the personalization template.
 */
package app.di6

import com.evtetra.common.utils.converters.Converter
import app.product3.Product2
import app.product2.ProductSummary

class ProductSummaryConverter : Converter<Product2, ProductSummary> {
    override fun convert(from: Product2): ProductSummary {
        return ProductSummary(
                from.productNumber,
                from.type?.label ?: "",
                from.shortDescription,
                buildImageName(from.personalizationTemplate, from.productNumber),
                from.pricing?.retailMinimumPrice?.toString() ?: ""
        )
    }

    /**
     * Concatenates the template, the lowercased number and ".001"; for example, "t/" and "AB1"
     * give "t/ab1.001". If either is null, the result is null.
     */
    fun buildImageName(template :String?, prodNumber: String?):String?{
            if (template != null && prodNumber != null) {
                return template + prodNumber.lowercase() + ".001"
            }

            return null
    }
}
