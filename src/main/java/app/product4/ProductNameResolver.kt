package app.product4

import app.product3.Product2 as ProductDto
import text.format.TextFormatter

/**
 * Uses the product's showAdditionalInformation text as its display name.
 */
class ProductNameResolver : TextFormatter<ProductDto> {
    override fun format(productDto: ProductDto): String = productDto.showAdditionalInformation
}
