package app.product4

import app.product3.Product2 as ProductDto
import text.format.TextFormatter

/**
 * Uses the product's short description as its display name (the list converter's short-description resolver).
 */
class ProductNameResolver : TextFormatter<ProductDto> {
    override fun format(productDto: ProductDto): String = productDto.shortDescription.orEmpty()
}
