package app.productdetail2

import app.product2.ProductModel
import app.product2.RelatedItemsModel
import iu0.q_2

/**
 * Supplies related items for a product as a q_2 stream.
 */
interface ProductOptionsLoader {

    fun loadOptions(productModel: ProductModel): q_2<RelatedItemsModel>
}
