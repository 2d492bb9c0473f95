package cyneren

import app.product3.Product2

/**
 * The product list endpoint's answer: the listed products by product number.
 */
data class ProductListResponse(
    val products: Map<String, Product2> = emptyMap()
)
