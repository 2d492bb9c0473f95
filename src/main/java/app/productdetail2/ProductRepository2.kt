package app.productdetail2

import converter.ProductDetailData
import iu0.q_2

interface ProductRepository2 {
    /**
     * Returns a q_2 wrapper of the parsed detail data for one product number.
     */
    fun fetchProduct(productNumber: String): q_2<ProductDetailData>
}
