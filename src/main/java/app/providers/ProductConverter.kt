/*
 * Converts a nullable CMS Product into a ContentProduct. Its identifiers, descriptions, URLs and
 * type are passed positionally, and its pricing goes to the injected pricing-info converter. A
 * null product gives a default ContentProduct without calling the pricing converter.
 */
package app.providers

import app.content.ContentProduct
import app.content.ContentProductPricingInfoBO
import app.product3.Pricing2
import com.evtetra.cms.datalayer.content.dto.homepage.Product
import com.evtetra.common.utils.converters.Converter

class ProductConverter(
        productPricingInfoDtoToBoConverter: Converter<Pricing2, ContentProductPricingInfoBO>
) : Converter<Product?, ContentProduct> {

    private val pricingInfoConverter = productPricingInfoDtoToBoConverter

    override fun convert(value: Product?) =
            value?.let {
                // The arguments are positional, so their order must match the ContentProduct
                // constructor's parameter order.
                ContentProduct(
                        it.productNumber,
                        it.shortDescription,
                        it.baseImageUrl,
                        it.productDetailUrl,
                        it.productType,
                        it.shortDubner,
                        it.imageUrl,
                        pricingInfoConverter.convert(it.pricing)
                )
            } ?: ContentProduct()
}
